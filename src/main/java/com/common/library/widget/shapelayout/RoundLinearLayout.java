/*
 * LinearLayout that passes its XML attributes to RoundHelper once super has applied them. When a
 * round_* attribute is present, the rounded background overrides any android:background; built in
 * code, it stays as LinearLayout draws it.
 */
package com.common.library.widget.shapelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角线性布局：背景取自 round_radius、round_fillColor、round_strokeColor、round_strokeWidth 属性。
 */
public class RoundLinearLayout extends android.widget.LinearLayout {

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundHelper.apply(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundHelper.apply(this, context, attrs);
    }
}
