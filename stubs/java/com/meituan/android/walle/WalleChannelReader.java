// Stand-in for Walle's channel reader (com.meituan.android.walle), which no registry serves: this
// build is not packed with a channel, so there is none to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        // Always null, even for an APK that was packed with a channel, unlike Walle, which reads
        // the channel written into the APK.
        return null;
    }
}
