/*
 * Reports the display's width and height in pixels, using the context returned by ComMain's
 * singleton.
 */
package com.common.library.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.common.library.ComMain;

public class ScreenUtils {

    public static Context getContext() {
        return ComMain.getInstance().getContext();
    }

    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // -1 signals that no window manager was available.
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        // getRealSize gives the full display size, including areas taken by system bars, rather
        // than the app-usable area.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}
