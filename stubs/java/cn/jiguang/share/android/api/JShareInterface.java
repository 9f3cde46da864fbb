// Stand-in for the JShare SDK entry point (cn.jiguang.share.android.api), which no registry serves:
// no social app or network is reached; a share reports to the listener what would have been sent.
package cn.jiguang.share.android.api;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class JShareInterface {

    private static final int ACTION_SHARE = 9;
    private static final int ERROR_UNKNOWN_PLATFORM = 40001;

    private JShareInterface() {
    }

    public static List<String> getPlatformList() {
        return new ArrayList<>(Arrays.asList(Wechat.Name, WechatMoments.Name, WechatFavorite.Name,
                SinaWeibo.Name, SinaWeiboMessage.Name, QQ.Name, QZone.Name));
    }

    /** Completes with the shared fields, or fails for a platform that is not in the list. */
    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        Platform target = new Platform(platform);
        if (!getPlatformList().contains(platform)) {
            listener.onError(target, ACTION_SHARE, ERROR_UNKNOWN_PLATFORM,
                    new IllegalArgumentException("unknown platform: " + platform));
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("title", params.getTitle());
        data.put("text", params.getText());
        data.put("shareType", params.getShareType());
        data.put("url", params.getUrl());
        data.put("imagePath", params.getImagePath());
        // Reports completion before share returns and never calls onCancel, unlike the real SDK,
        // which reports only after the chosen platform's app hands control back and can report a
        // cancel.
        listener.onComplete(target, ACTION_SHARE, data);
    }
}
