/*
 * Dialog that lists card codes, each with a card number and a password, under a title, and can
 * copy all of them to the clipboard. newInstance packs the title and the parcelable card list into
 * the arguments Bundle. onViewCreated reads both back, feeds the list to a vertical RecyclerView
 * and wires the close and copy-all actions. copyAll reads the list field, which is only filled in
 * onViewCreated, so copying depends on the view having been created first. The binding lives from
 * onCreateView until onDestroyView.
 */
package com.valvivik.igamebuy.module.order_record.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.personal_center.ViewGoodsBean;
import com.valvivik.igamebuy.databinding.IgbOrderRecordDialogCardCodeBinding;
import com.valvivik.igamebuy.module.order_record.adapter.CardCodeDialogItemAdapter;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CardCodeDialog extends DialogFragment {
    private static final String TITLE = "title";
    private static final String CARD_INFO = "card_info";
    private IgbOrderRecordDialogCardCodeBinding binding;
    /**
     * Filled from the arguments in onViewCreated, and iterated by copyAll to build the clipboard
     * text.
     */
    private List<ViewGoodsBean.CardinfoBean.CardInfoBean> list;

    /**
     * Passing data through the arguments Bundle rather than the constructor lets the framework
     * hand it back when it recreates the fragment.
     */
    public static CardCodeDialog newInstance(String title, ArrayList<ViewGoodsBean.CardinfoBean.CardInfoBean> list) {
        CardCodeDialog dialog = new CardCodeDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(CARD_INFO,list);
        args.putString(TITLE,title);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = IgbOrderRecordDialogCardCodeBinding.inflate(inflater, container, false);
        // A transparent window background lets the layout's own shape show; the null checks cover
        // the case where the fragment has no dialog or window yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is null when no arguments were set, and the TextView then shows it as empty.
        String title = getArguments() != null ? getArguments().getString(TITLE) : null;
        binding.include.tvOrderRecordDialogCardCodeGoodsName.setText(title);
        binding.imgOrderRecordDialogCardCodeClose.setOnClickListener(v -> dismiss());
        binding.include.tvOrderRecordDialogCardCodeCopyAll.setOnClickListener(v -> copyAll());
        binding.include.rlActiveCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = getArguments().getParcelableArrayList(CARD_INFO);
        binding.include.rlActiveCard.setAdapter(new CardCodeDialogItemAdapter(getActivity(),list));
        binding.include.rlActiveCard.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts an 8dp gap below every card row, including the last one.
                outRect.bottom = ScreenUtils.dpToPx(getContext(),8);
            }
        });
    }

    private void copyAll(){
        StringBuilder builder =new StringBuilder();
        // Entries are numbered from 1; for two cards the builder holds the formatted string for
        // (1, number1, password1) followed directly by the one for (2, number2, password2), with
        // any separator coming only from the format resource.
        for (int i = 0; i < list.size(); i++) {
            ViewGoodsBean.CardinfoBean.CardInfoBean bean = list.get(i);
            builder.append(getString(R.string.igb_order_record_card_code_item_format, i + 1, bean.cardnumber, bean.password));
        }
        // The toast is shown before the clipboard write happens.
        Toast.makeText(getContext(), R.string.igb_order_record_dialog_copy_tip, Toast.LENGTH_SHORT).show();
        copy2Clipboard(builder.toString());
    }

    private void copy2Clipboard(CharSequence content) {
        ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is the clip's user-visible label, and the joined card text is the
        // clip content.
        ClipData clipData = ClipData.newPlainText("IGameBuy", content);
        cm.setPrimaryClip(clipData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding when the view is destroyed keeps the fragment, which can outlive
        // its view, from holding the old view hierarchy.
        binding = null;
    }
}
