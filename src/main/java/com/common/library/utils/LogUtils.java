/*
 * Debug logging that ComMain's debug flag, read on every call, turns on or off.
 */
package com.common.library.utils;

import android.util.Log;

import com.common.library.ComMain;

/**
 * 日志：只在 ComMain.setDebug(true) 时输出。
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        if (ComMain.isDebug()) {
            Log.d(tag, msg);
        }
    }
}
