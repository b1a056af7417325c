/*
 * A dialog fragment that cannot be cancelled and shows a note in textView8, with a close icon that
 * dismisses it and button10 that reports a tap through GoodsShareListener. Callers pass the note
 * and the listener with setListener before showing the dialog; both are read in onViewCreated.
 * Tapping button10 does not dismiss the dialog, so the listener decides what happens next.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;

public class GoodsShareDialog extends DialogFragment {
    @BindView(R.id.igb2_share_activity_close)
    public ImageView igb2_share_activity_close;
    @BindView(R.id.textView8)
    public TextView textView8;
    @BindView(R.id.button10)
    public Button button10;

    /**
     * Both are set only through setListener and read in onViewCreated. They are plain fields, not
     * fragment arguments.
     */
    private String mNote;
    private GoodsShareListener mListener;

    public static GoodsShareDialog newInstance() {
        return new GoodsShareDialog();
    }

    /**
     * The method returns this so it can be chained with newInstance. A null listener is allowed,
     * and button10 then does nothing.
     */
    public GoodsShareDialog setListener(String note, GoodsShareListener listener) {
        mNote = note;
        mListener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.igb2_share_activity_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The note is passed straight to setText, so a null note shows empty text.
        textView8.setText(mNote);

        //igb2_share_activity_close 關閉
        igb2_share_activity_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //button10 通知 mListener
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so a dialog shown without a listener
                // ignores taps on button10.
                if (mListener != null) {
                    mListener.onButton();
                }
            }
        });
    }

    /**
     * Implemented by the caller to react to button10. The callback carries no arguments, so any
     * data it needs must come from the caller's own state.
     */
    public interface GoodsShareListener {
        void onButton();
    }
}
