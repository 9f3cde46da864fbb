package calsalio.com.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 登录信息存储："loginBean" 存放登录用户的 JSON。
 */
public class LoginSPUtil {

    private static final String FILE_NAME = "login_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        sp(context).edit().putString(key, value == null ? null : value.toString()).apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return sp(context).getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 没有存过（空串）时返回 null
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }
}
