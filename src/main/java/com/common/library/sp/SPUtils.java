/*
 * Keeps key-value data in one private preferences file named after the app's package, reached
 * through the Context that ComMain holds, so ComMain must hold one before any call. Objects are
 * stored as Gson JSON strings alongside plain strings, and every write commits synchronously
 * before returning.
 */
package com.common.library.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.library.ComMain;
import com.google.gson.Gson;

/**
 * 静态的 SharedPreferences 工具，取 ComMain 保存的 Context；对象以 Gson 存为 JSON 字符串。
 */
public class SPUtils {

    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences() {
        Context context = ComMain.getInstance().getContext();
        return context.getSharedPreferences(context.getPackageName() + "_share_file", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    /**
     * An absent key reads as false, so false and unset cannot be told apart.
     */
    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).commit();
    }

    /**
     * Returns null when nothing is stored under key or the stored JSON no longer parses.
     */
    public static <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key);
        if (json == null) {
            return null;
        }
        try {
            // Gson signals malformed or mismatched JSON with runtime exceptions, which turn into
            // null here.
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void putObject(String key, Object value) {
        putString(key, GSON.toJson(value));
    }

    public static void remove(String key) {
        preferences().edit().remove(key).commit();
    }
}
