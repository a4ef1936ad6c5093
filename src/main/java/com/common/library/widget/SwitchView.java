/*
 * Draws a pill-shaped track in COLOR_ON or COLOR_OFF, with a white knob at the right end when
 * checked and the left end otherwise. State changes only through setCheck.
 */
package com.common.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：只显示状态，点击时不自己翻转，由页面在点击监听里调用 setCheck。
 */
public class SwitchView extends View {

    private static final int COLOR_ON = Color.parseColor("#FF6C00");
    private static final int COLOR_OFF = Color.parseColor("#E7E7E7");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48 by 28 dp, e.g. 144 by 84 px at density 3. An exact spec overrides this and
        // an at-most spec caps it.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height rounds the track ends fully, and the knob centre sits one radius in from
        // either end.
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float cx = checked ? getWidth() - radius : radius;
        // The knob radius is 3 px less than the track's, leaving a 3 px rim of track colour.
        canvas.drawCircle(cx, radius, radius - 3, paint);
    }
}
