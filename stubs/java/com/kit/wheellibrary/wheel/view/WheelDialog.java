/*
 * Stand-in for the wheel picker library com.kit.wheellibrary, which no registry serves: the part
 * that OptionsPickerView and TimePickerView share. A bottom dialog with a row of NumberPicker
 * wheels and a 确定 button that hands the chosen positions to the subclass.
 */
package com.kit.wheellibrary.wheel.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

abstract class WheelDialog {

    final Dialog dialog;
    final NumberPicker[] wheels;

    WheelDialog(Context context, int count) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#FF6C00"));
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.END);
        confirm.setPadding(32, 24, 32, 24);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm();
        });
        root.addView(confirm);
        LinearLayout row = new LinearLayout(context);
        wheels = new NumberPicker[count];
        for (int i = 0; i < count; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows labels on wheel index, keeping the selection within the new range.
     */
    void fill(int index, String[] labels) {
        NumberPicker wheel = wheels[index];
        int selected = Math.min(wheel.getValue(), Math.max(labels.length - 1, 0));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(labels.length - 1, 0));
        wheel.setDisplayedValues(labels.length == 0 ? new String[]{""} : labels);
        wheel.setValue(selected);
    }

    abstract void onConfirm();

    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
