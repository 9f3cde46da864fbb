/*
 * Stores strings in the private "cts_data" preferences file. put stores any value as its toString
 * text, and get returns the stored string, or the default's text, as an Object. parseObject then
 * turns such JSON back into a bean.
 */
package calsalio.com.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * The customer entry draft: "yxbean" holds LuRuCustomerBean as JSON; clear empties the draft.
 */
public class CtsSPUtil {

    private static final String FILE_NAME = "cts_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        // apply writes in the background, and a null value removes the key.
        sp(context).edit().putString(key, value == null ? null : value.toString()).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        // The result is always a String or null, so callers cast it.
        return sp(context).getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void clear(Context context) {
        // Removes every key in the file, not only the draft.
        sp(context).edit().clear().apply();
    }

    /**
     * null when there is no draft (an empty string)
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }
}
