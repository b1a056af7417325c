// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item from a list; each row shows the item's toString().
 */
public class OptionPicker extends PickerDialog {
    private NumberPicker wheel;
    private List<?> data = new ArrayList<>();
    private int defaultPosition;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    public void setData(List<?> data) {
        this.data = data;
        if (wheel != null) fill();
    }

    public void setDefaultPosition(int position) {
        defaultPosition = position;
        if (wheel != null) fill();
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBodyView() {
        wheel = newWheel(getContext());
        return wheel;
    }

    @Override
    protected void initData() {
        super.initData();
        fill();
    }

    private void fill() {
        List<String> rows = new ArrayList<>();
        for (Object item : data) {
            // Rows use only String.valueOf here; the library first asks an item that implements
            // its TextProvider for the text to show.
            rows.add(String.valueOf(item));
        }
        setWheel(wheel, rows, defaultPosition);
    }

    @Override
    protected void onOk() {
        if (listener != null && !data.isEmpty()) {
            listener.onOptionPicked(wheel.getValue(), data.get(wheel.getValue()));
        }
    }
}
