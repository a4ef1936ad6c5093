/*
 * Builds a RadiusUtil background from a view's RoundLayout attributes, with one radius on all four
 * corners plus a fill and a stroke, and installs it. Every Round* widget calls this from its
 * attribute constructors after super.
 */
package com.common.library.widget.shapelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.common.library.R;
import com.common.library.utils.RadiusUtil;

/**
 * Round* 控件共用：按 round_* 属性给控件设一个圆角、填充、描边的背景。
 * 没有写任何 round_* 属性的控件保留原背景。
 */
final class RoundHelper {

    private RoundHelper() {
    }

    static void apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        // getIndexCount counts only attributes that are set, so a view with none keeps its
        // background. The array is recycled on both paths.
        if (a.getIndexCount() == 0) {
            a.recycle();
            return;
        }
        RadiusUtil background = new RadiusUtil();
        background.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int radius = a.getDimensionPixelSize(R.styleable.RoundLayout_round_radius, 0);
        background.radiusTopLeft = radius;
        background.radiusTopRight = radius;
        background.radiusBottomLeft = radius;
        background.radiusBottomRight = radius;
        // Unset colours are transparent and unset sizes are 0, so a view with only round_radius
        // gets a fully transparent background.
        background.fillColor = a.getColor(R.styleable.RoundLayout_round_fillColor, Color.TRANSPARENT);
        background.strokeColor = a.getColor(R.styleable.RoundLayout_round_strokeColor, Color.TRANSPARENT);
        background.strokeWidth = a.getDimensionPixelSize(R.styleable.RoundLayout_round_strokeWidth, 0);
        background.strokeInset = true;
        a.recycle();
        view.setBackground(background);
    }
}
