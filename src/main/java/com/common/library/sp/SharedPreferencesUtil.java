/*
 * Wraps one private SharedPreferences file, named after the app package plus "_share_file", with
 * typed getters and setters. Objects are stored as Gson JSON strings through putString and read
 * back through getString, and every write commits on its own editor.
 */
package com.common.library.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 存取工具类
 */
@Deprecated
public class SharedPreferencesUtil {

    public final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        String spName = context.getPackageName() + "_share_file";
        prefs = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // commit writes synchronously, so the removal is persisted before the method returns.
        editor.commit();
    }

    /**
     * 取得一个boolean的对象,如果未取到,返回defValue
     *
     * @param key key
     * @return Boolean
     */
    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
    /**
     * 取得一个对象,如果未取到,null
     *
     * @param key key
     * @return Object
     */
    public Object getObject(String key, Class clazz) {
        // A missing key reads as an empty string, the same value putObject stores for null.
        String jsondata = getString(key, "");
        try {
            return new Gson().fromJson(jsondata, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 取得一个String的对象,如果未取到,返回defValue
     *
     * @param key key
     * @return String
     */
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
    /**
     * 保存一个boolean
     *
     * @param key key
     */
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 保存一个对象
     *
     * @param key 需要保存的key
     * @param object 需要保存的data
     */
    public void putObject(String key, Object object) {
        // A null object is saved as an empty string rather than removing the key.
        if (null != object) {
            Gson gson = new Gson();
            putString(key, gson.toJson(object));
        } else {
            putString(key, "");
        }
    }
    /**
     * 保存一个字符串
     *
     * @param key 需要保存的key
     * @param  value 需要保存的字符串
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
