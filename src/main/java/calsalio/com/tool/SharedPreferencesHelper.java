/*
 * Every value goes in through toString, so whatever is put comes back as a String or null, never
 * as its original type. Reads and writes use the private preferences file named at construction.
 */
package calsalio.com.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences opened by file name; values are stored as strings.
 */
public class SharedPreferencesHelper {

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object object) {
        // apply writes in the background; a null object stores a null string, which
        // SharedPreferences treats as removing the key.
        sharedPreferences.edit().putString(key, object == null ? null : object.toString()).apply();
    }

    public Object getSharedPreference(String key, Object defaultObject) {
        // The default also goes through toString, so an Integer default of 0 comes back as "0".
        return sharedPreferences.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
