/*
 * Stateless helpers: a ceiling division for page counts and a bitmap snapshot of a view.
 */
package com.common.library.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 杂项工具：分页页数与控件截图。
 */
public class ComUtils {

    /**
     * Number of pages needed for total rows at pageSize rows a page, e.g. 21 rows of 10 give 3.
     * A pageSize of 0 or less counts as one page.
     */
    public static int getTotalPage(int pageSize, int total) {
        if (pageSize <= 0) {
            return 1;
        }
        // Integer ceiling division: (21 + 9) / 10 = 3, (20 + 9) / 10 = 2, and 0 rows give 0.
        return (total + pageSize - 1) / pageSize;
    }

    /**
     * Draws the view as it is laid out now into a new bitmap.
     */
    public static Bitmap createBitmapFromView(View view) {
        // A view not yet laid out measures 0, so the bitmap is kept at least 1 by 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
