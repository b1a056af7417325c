// Stand-in for the AndroidPicker library (com.github.gzuliyujiang), which no package registry
// serves. Written from this app's callers only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.PickerDialog;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for year, month, day, hour, minute and second, each under its label. Year, month and day
 * offer only dates inside the range; a picked time outside the range is moved to its nearest end.
 * Date mode -1 hides the date wheels (the range's first day is used); time mode -1 hides the time
 * wheels, 0 shows hour and minute, any other value also the second.
 */
public class DatimeWheelLayout extends LinearLayout {
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final TextView[] labels = new TextView[6];
    private final View[] columns = new View[6];
    private final List<Calendar> days = new ArrayList<>();
    private List<Integer> years = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();
    private List<Integer> dayNumbers = new ArrayList<>();
    private int dateMode;
    private int timeMode;
    private long start;
    private long end;

    public DatimeWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            labels[i] = new TextView(context);
            wheels[i] = PickerDialog.newWheel(context);
            column.addView(labels[i]);
            column.addView(wheels[i]);
            columns[i] = column;
            addView(column);
        }
        for (int i = HOUR; i <= SECOND; i++) {
            List<String> rows = new ArrayList<>();
            for (int v = 0; v < (i == HOUR ? 24 : 60); v++) {
                rows.add(String.format(Locale.US, "%02d", v));
            }
            PickerDialog.setWheel(wheels[i], rows, 0);
        }
        wheels[YEAR].setOnValueChangedListener((w, o, n) -> fillMonths());
        wheels[MONTH].setOnValueChangedListener((w, o, n) -> fillDays());
        setRange(DatimeEntity.now(), DatimeEntity.dayOnFuture(365));
        showColumns();
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        showColumns();
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        showColumns();
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        start = startValue.toTimeInMillis();
        end = endValue.toTimeInMillis();
        days.clear();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(start);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        while (day.getTimeInMillis() <= end) {
            days.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        years = values(Calendar.YEAR, -1, -1);
        fill(YEAR, years, 0);
        fillMonths();
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(start);
        wheels[HOUR].setValue(first.get(Calendar.HOUR_OF_DAY));
        wheels[MINUTE].setValue(first.get(Calendar.MINUTE));
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        labels[YEAR].setText(year);
        labels[MONTH].setText(month);
        labels[DAY].setText(day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        labels[HOUR].setText(hour);
        labels[MINUTE].setText(minute);
        labels[SECOND].setText(second);
    }

    /** The chosen date and time, kept inside the range. */
    public Calendar getSelectedDatime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        if (dateMode != -1 && !days.isEmpty()) {
            c.set(years.get(wheels[YEAR].getValue()), months.get(wheels[MONTH].getValue()),
                    dayNumbers.get(wheels[DAY].getValue()));
        }
        c.set(Calendar.HOUR_OF_DAY, timeMode == -1 ? 0 : wheels[HOUR].getValue());
        c.set(Calendar.MINUTE, timeMode == -1 ? 0 : wheels[MINUTE].getValue());
        c.set(Calendar.SECOND, timeMode == -1 || timeMode == 0 ? 0 : wheels[SECOND].getValue());
        c.setTimeInMillis(Math.max(start, Math.min(end, c.getTimeInMillis())));
        if (timeMode == -1 || timeMode == 0) c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void showColumns() {
        for (int i = 0; i < columns.length; i++) {
            // In this stub, any date mode other than -1 shows year, month and day. Any time mode
            // other than -1 and 0 shows a 24-hour clock with seconds. The library's other modes
            // instead drop the year or the day, or use a 12-hour clock.
            boolean shown = i <= DAY ? dateMode != -1 : timeMode != -1 && (i != SECOND || timeMode != 0);
            columns[i].setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private void fillMonths() {
        months = values(Calendar.MONTH, selected(YEAR, years), -1);
        List<Integer> shown = new ArrayList<>();
        for (int m : months) {
            shown.add(m + 1);
        }
        fill(MONTH, shown, 0);
        fillDays();
    }

    private void fillDays() {
        dayNumbers = values(Calendar.DAY_OF_MONTH, selected(YEAR, years), selected(MONTH, months));
        fill(DAY, dayNumbers, 0);
    }

    private int selected(int wheel, List<Integer> list) {
        return list.isEmpty() ? -1 : list.get(wheels[wheel].getValue());
    }

    /** Distinct values of field over the days in range, limited to the given year and month. */
    private List<Integer> values(int field, int year, int month) {
        List<Integer> out = new ArrayList<>();
        for (Calendar c : days) {
            if ((year < 0 || c.get(Calendar.YEAR) == year) && (month < 0 || c.get(Calendar.MONTH) == month)
                    && !out.contains(c.get(field))) {
                out.add(c.get(field));
            }
        }
        return out;
    }

    private void fill(int wheel, List<Integer> numbers, int selected) {
        List<String> rows = new ArrayList<>();
        for (int n : numbers) {
            rows.add(String.valueOf(n));
        }
        PickerDialog.setWheel(wheels[wheel], rows, selected);
    }
}
