package calsalio.com.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名打开的 SharedPreferences，值按字符串保存。
 */
public class SharedPreferencesHelper {

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object object) {
        sharedPreferences.edit().putString(key, object == null ? null : object.toString()).apply();
    }

    public Object getSharedPreference(String key, Object defaultObject) {
        return sharedPreferences.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
