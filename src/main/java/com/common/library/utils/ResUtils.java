/*
 * Looks up resources and colors through the context returned by ComMain's singleton instance.
 */
package com.common.library.utils;

import android.content.Context;
import android.content.res.Resources;

import com.common.library.ComMain;

public final class ResUtils {

    public static Context getContext() {
        return ComMain.getInstance().getContext();
    }
    
    public static int getColor(int resId) {
        // Uses the theme-less getColor(int) of Resources.
        return getResources().getColor(resId);
    }

    public static Resources getResources() {
        return getContext().getResources();
    }
}
