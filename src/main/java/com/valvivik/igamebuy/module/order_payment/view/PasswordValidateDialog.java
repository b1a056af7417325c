/*
 * Shows a dialog whose close image only dismisses it and whose button dismisses it and then calls
 * the CallBackListener set through setListener, if one is set. Views are bound in onCreateView and
 * released in onDestroyView, and the click handlers set in onViewCreated work only between those
 * two points.
 */
package com.valvivik.igamebuy.module.order_payment.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;

import butterknife.BindView;
import butterknife.Unbinder;

/**
 * Tells the user the pay password must be set again before paying, and leads there.
 */
public class PasswordValidateDialog extends DialogFragment {

    @BindView(R.id.img_close2)
    ImageView img_close;
    @BindView(R.id.textView81)
    Button btnModify;

    private Unbinder unbinder;
    private CallBackListener listener;

    public PasswordValidateDialog() {
        // Required empty public constructor
    }

    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.igb_password_validate_dialog, container, false);
        // Fills the @BindView fields from this view; the returned Unbinder clears them again in
        // onDestroyView.
        unbinder = new PasswordValidateDialog_ViewBinding(this, view);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // Drops the default dialog window background so only the layout's own drawing shows.
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        img_close.setOnClickListener(v -> dismiss());
        btnModify.setOnClickListener(v -> {
            // Dismisses before calling back, so the listener runs with the dialog already going
            // away.
            dismiss();
            if (listener != null) {
                listener.onModify();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface CallBackListener {
        void onModify();
    }
}
