/*
 * Static logging helpers that pass a tag and message to android.util.Log at the info, verbose,
 * debug, warn or error level.
 */
package calsalio.com.jupush;

import android.util.Log;

/**
 * 日志记录工具类
 */
public class Logger {
    /**
     * A compile-time constant; set to false, every method below returns without logging.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String TAG, String msg) {
        if (LOG_ENABLE) {
            Log.i(TAG, msg);
        }
    }

    public static void v(String TAG, String msg) {
        if (LOG_ENABLE) {
            Log.v(TAG, msg);
        }
    }

    public static void d(String TAG, String msg) {
        if (LOG_ENABLE) {
            Log.d(TAG, msg);
        }
    }

    public static void w(String TAG, String msg) {
        if (LOG_ENABLE) {
            Log.w(TAG, msg);
        }
    }

    public static void e(String TAG, String msg) {
        if (LOG_ENABLE) {
            Log.e(TAG, msg);
        }
    }
}
