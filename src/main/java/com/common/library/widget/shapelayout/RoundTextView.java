/*
 * Text view that passes its XML attributes to RoundHelper after super has styled it. A round_*
 * attribute replaces the inflated background with the rounded one, and the code-only constructor
 * keeps the plain background.
 */
package com.common.library.widget.shapelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角文字按钮：背景取自 round_radius、round_fillColor、round_strokeColor、round_strokeWidth 属性。
 */
public class RoundTextView extends androidx.appcompat.widget.AppCompatTextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundHelper.apply(this, context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundHelper.apply(this, context, attrs);
    }
}
