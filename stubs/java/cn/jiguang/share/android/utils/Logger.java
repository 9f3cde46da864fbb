// Stand-in for JShare's logger (cn.jiguang.share.android.utils): writes to the Android log.
package cn.jiguang.share.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
