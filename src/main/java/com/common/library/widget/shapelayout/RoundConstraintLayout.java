/*
 * ConstraintLayout whose attribute constructors hand their attributes to RoundHelper after super.
 * Any round_* attribute therefore replaces the XML background with a rounded one, while the
 * code-only constructor keeps the default background.
 */
package com.common.library.widget.shapelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角约束布局：背景取自 round_radius、round_fillColor、round_strokeColor、round_strokeWidth 属性。
 */
public class RoundConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundHelper.apply(this, context, attrs);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundHelper.apply(this, context, attrs);
    }
}
