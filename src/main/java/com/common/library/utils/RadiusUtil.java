/*
 * Draws a rounded rectangle with its own radius for each corner, optionally filled and outlined.
 * The path is built in setBounds from the radius and stroke fields, so those must be set before
 * bounds are applied. paint must also be assigned before draw runs.
 */
package com.common.library.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RadiusUtil extends Drawable {
    /** 存储路径对象 */
    public Path path ;
    /** 画笔 */
    public Paint paint ;
    public int fillColor;
    public int strokeWidth;
    public int strokeColor;
    public boolean strokeInset;
    public int radiusTopLeft;
    public int radiusTopRight;
    public int radiusBottomLeft;
    public int radiusBottomRight;
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;
    
    @Override
    public void draw(Canvas canvas) {
        // A transparent fill color skips the fill pass. The stroke is drawn afterwards so it lies
        // on top of the fill.
        if (fillColor != Color.TRANSPARENT) {
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
        }
        if (strokeWidth > 0) {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        }

    }
    @Override
    public void setAlpha(int alpha) {
    }
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
    
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        boundsLeft = left;
        boundsTop = top;
        boundsRight = right;
        boundsBottom = bottom;
        if (strokeInset) {
            // Half the stroke width is removed on each side so the stroke stays inside the bounds.
            // For example, width 4 on bounds 0 to 100 gives a path from 2 to 98, whose stroke
            // reaches exactly 0 and 100. Odd widths round down.
            int strokeLen = strokeWidth / 2;
            left = left + strokeLen;
            top = top + strokeLen;
            right = right - strokeLen;
            bottom = bottom - strokeLen;
        }
        path = new Path();
        path.moveTo(left + radiusTopLeft, top);
        path.lineTo(right - radiusTopRight, top);
        // Each corner arc uses an oval twice the radius across and sweeps 90 degrees clockwise.
        // With radius 10, right 100 and top 0, the oval is 80,0 to 100,20, and the arc runs from
        // its top to its right side.
        path.arcTo(new RectF(right - radiusTopRight * 2, top, right, radiusTopRight * 2 + top), -90, 90);
        path.lineTo(right, bottom - radiusBottomRight);
        path.arcTo(new RectF(right - radiusBottomRight * 2, bottom - radiusBottomRight * 2, right, bottom), 0, 90);
        path.lineTo(left + radiusBottomLeft, bottom);
        path.arcTo(new RectF(left, bottom - radiusBottomLeft * 2, left + radiusBottomLeft * 2, bottom), 90, 90);
        path.lineTo(left, top + radiusTopLeft);
        path.arcTo(new RectF(left, top, left + radiusTopLeft * 2, top + radiusTopLeft * 2), 180, 90);
        path.close();
    }

}
