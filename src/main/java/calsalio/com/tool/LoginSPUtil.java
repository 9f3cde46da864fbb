/*
 * Uses the same scheme as the customer draft store, in the "login_data" file. Values go in as
 * their toString text and come back as a String, and parseObject turns stored JSON into a bean.
 * There is no clear here.
 */
package calsalio.com.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * The log-in store: "loginBean" holds the logged-in user as JSON.
 */
public class LoginSPUtil {

    private static final String FILE_NAME = "login_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        // apply writes in the background, and a null value removes the key.
        sp(context).edit().putString(key, value == null ? null : value.toString()).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        // Always returns a String or null, whatever type the default was.
        return sp(context).getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * null when nothing was stored (an empty string)
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }
}
