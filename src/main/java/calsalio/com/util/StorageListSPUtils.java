/*
 * Each key holds one list, stored by fastjson as a JSON array string. Loading parses it back,
 * saving overwrites the whole array, and removing deletes the key, all in the named private
 * preferences file.
 */
package calsalio.com.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * String lists kept as JSON in the SharedPreferences file of the given name.
 */
public class StorageListSPUtils {

    private SharedPreferences preferences;

    public StorageListSPUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public List<String> loadDataList(String key) {
        String json = preferences.getString(key, null);
        // A key that was never saved gives a new empty list, so callers can add to it without a
        // null check.
        if (json == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, String.class);
    }

    public void saveDataList(String key, List<String> list) {
        // apply writes to disk in the background, but a later load in the same process already
        // sees the new value.
        preferences.edit().putString(key, JSON.toJSONString(list)).apply();
    }

    public void removeDateList(String key) {
        preferences.edit().remove(key).apply();
    }
}
