// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

import java.util.Calendar;

/**
 * Picks a date and time through its DatimeWheelLayout.
 */
public class DatimePicker extends PickerDialog {
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBodyView() {
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (listener == null) return;
        Calendar c = wheelLayout.getSelectedDatime();
        listener.onDatimePicked(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND));
    }
}
