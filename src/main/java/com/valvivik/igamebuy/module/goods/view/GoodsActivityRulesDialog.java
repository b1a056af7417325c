/*
 * Shows an activity rules text as HTML in a dialog that cannot be dismissed by back or an outside
 * touch, only by its close icon. A caller creates it with newInstance, passes the text through
 * setListener, then shows it. The text is written to the saved state and read back in onCreate, so
 * it survives recreation. The layout is inflated in onCreateView and bound with ButterKnife before
 * onViewCreated fills the text and wires the close icon.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;

public class GoodsActivityRulesDialog extends DialogFragment {

    private String mInfo;

    public static GoodsActivityRulesDialog newInstance() {
        return new GoodsActivityRulesDialog();
    }

    /**
     * Despite its name this takes the rules text to display, not a listener; it returns this so it
     * can be chained after newInstance.
     */
    public GoodsActivityRulesDialog setListener(String info) {
        mInfo = info;
        return this;
    }


    @BindView(R.id.igb2_activity_rules_close)
    public ImageView igb2_activity_rules_close;

    @BindView(R.id.textView)
    public TextView textView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment is rebuilt without setListener, so the text must come
        // back from the bundle key saved in onSaveInstanceState.
        if (savedInstanceState != null && savedInstanceState.containsKey("mInfo")) {
            mInfo = savedInstanceState.getString("mInfo");
        }
        // Together with setCanceledOnTouchOutside below, this leaves the close icon as the only
        // way out of the dialog.
        setCancelable(false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mInfo", mInfo);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.igb2_activity_rules_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty string leaves whatever text the layout already holds.
        if (!mInfo.isEmpty()) {
            // From API 24 onward fromHtml takes mode flags; older releases only offer the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(mInfo, Html.FROM_HTML_MODE_LEGACY | Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(mInfo));
            }
        }

        igb2_activity_rules_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
