// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Picker dialog built in code: a bar with cancel, title and ok, above the picker's wheels.
 * Order on first show: onInit, views are built, initData.
 */
public abstract class PickerDialog extends Dialog {
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    private CharSequence title;

    protected PickerDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        Context context = getContext();
        int pad = dp(context, 12);
        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(pad, pad, pad, pad);
        cancelView = new TextView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(context);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(okView);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        View body = createBodyView();
        root.addView(body);
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        initData();
    }

    /** Places the window as DialogConfig's style says at this moment. */
    public void onInit(Bundle savedInstanceState) {
        if (DialogConfig.getDialogStyle() != 0) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Gives the bar its default texts; subclasses then fill their wheels. */
    protected void initData() {
        cancelView.setText(android.R.string.cancel);
        okView.setText(android.R.string.ok);
        titleView.setText(title);
    }

    protected abstract View createBodyView();

    /** The ok button was pressed; the dialog closes afterwards. */
    protected abstract void onOk();

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static NumberPicker newWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    /** Shows values in the wheel (one blank row when empty) with the given row selected. */
    public static void setWheel(NumberPicker wheel, List<String> values, int selected) {
        String[] rows = values.isEmpty() ? new String[]{""} : values.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(rows.length - 1);
        wheel.setDisplayedValues(rows);
        wheel.setValue(Math.max(0, Math.min(selected, rows.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }
}
