/*
 * Stand-in for com.kit.wheellibrary's OptionsPickerView (no registry serves that library): up to
 * three linked wheels, e.g. province, city, district. Each item shows its getPickerViewText(), or
 * its toString() when it has none.
 */
package com.kit.wheellibrary.wheel.view;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.List;

public class OptionsPickerView<T> extends WheelDialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private List<T> options1;
    private List<? extends List<T>> options2;
    private List<? extends List<? extends List<T>>> options3;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context, 3);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> refill(1));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> refill(2));
    }

    /**
     * With linkage, the second list is read at the first wheel's position and the third at both
     * positions; without it every wheel shows the first entry of its level.
     */
    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.linkage = linkage;
        fill(0, labels(options1));
        refill(1);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    private void refill(int from) {
        if (from <= 1) {
            List<T> second = at(options2, linkage ? wheels[0].getValue() : 0);
            fill(1, labels(second));
            wheels[1].setVisibility(options2 == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        List<? extends List<T>> thirdLevel = at(options3, linkage ? wheels[0].getValue() : 0);
        fill(2, labels(at(thirdLevel, linkage ? wheels[1].getValue() : 0)));
        wheels[2].setVisibility(options3 == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = text(items.get(i));
        }
        return labels;
    }

    private static String text(Object item) {
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
