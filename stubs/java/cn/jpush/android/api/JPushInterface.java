// Stand-in for the JPush SDK entry point (cn.jpush.android.api), which no registry serves: there is
// no push service here, so init connects to nothing and no push broadcast is ever sent.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }
}
