/*
 * Displays a single image loaded from a URL with Glide and closes when a button is tapped, telling
 * an optional listener. setListener stores the URL and the callback and must run before the view
 * is created, since onViewCreated starts the load.
 */
package com.valvivik.igamebuy.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbImageShowDialogBinding;

public class IGBImageShowDialog extends DialogFragment implements View.OnClickListener {

    private IgbImageShowDialogBinding binding;
    private IGBImageShowListener mListener;
    private String mPicUrl;

    public IGBImageShowDialog() {
    }

    public static IGBImageShowDialog newInstance() {
        return new IGBImageShowDialog();
    }

    public IGBImageShowDialog setListener(String picUrl, IGBImageShowListener listener) {
        this.mPicUrl = picUrl;
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IgbImageShowDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide.with(this) ties the request to this fragment's lifecycle. The same icon is shown
        // while the image loads and if loading fails.
        Glide.with(this).load(mPicUrl).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(binding.igbImageShow);
        binding.idIgbImageClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.idIgbImageClose.getId()) {
            // Dismisses first, then notifies. Here the listener is optional, and the dialog closes
            // either way.
            dismiss();
            if (mListener != null) {
                mListener.onClose();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }


    public interface IGBImageShowListener {
        public void onClose();
    }
}
