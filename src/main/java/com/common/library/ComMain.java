/*
 * Holds process-wide state for the library: one lazily created instance keeps the context from
 * init, while the debug flag is a static field usable without any instance.
 */
package com.common.library;

import android.content.Context;

/**
 * 库的全局初始化：保存应用 Context 与日志开关，供 utils 下的静态工具读取。
 */
public class ComMain {

    private static ComMain instance;
    private static boolean debug;

    private Context context;

    private ComMain() {
    }

    public static synchronized ComMain getInstance() {
        if (instance == null) {
            instance = new ComMain();
        }
        return instance;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Keeps the application context, so an Activity passed here is not leaked.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Null until init has run; no other method sets it.
     */
    public Context getContext() {
        return context;
    }
}
