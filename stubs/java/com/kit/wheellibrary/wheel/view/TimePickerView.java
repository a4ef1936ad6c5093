/*
 * Stand-in for com.kit.wheellibrary's TimePickerView (no registry serves that library): year,
 * month and day wheels within a year range; 确定 hands the chosen date (at midnight) to the
 * listener.
 */
package com.kit.wheellibrary.wheel.view;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends WheelDialog {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context, 3);
        wheels[1].setMinValue(1);
        wheels[1].setMaxValue(12);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fixDays());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fixDays());
        setRange(1900, 2100);
        setTime(new Date());
    }

    public void setRange(int startYear, int endYear) {
        wheels[0].setMinValue(startYear);
        wheels[0].setMaxValue(endYear);
        fixDays();
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date != null ? date : new Date());
        wheels[0].setValue(calendar.get(Calendar.YEAR));
        wheels[1].setValue(calendar.get(Calendar.MONTH) + 1);
        fixDays();
        wheels[2].setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    private void fixDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMinValue(1);
        wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue());
            listener.onTimeSelect(calendar.getTime());
        }
    }
}
