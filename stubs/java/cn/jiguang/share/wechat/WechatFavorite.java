// Stand-in for JShare's WechatFavorite platform (cn.jiguang.share.wechat), which no registry serves: its name.
package cn.jiguang.share.wechat;

public final class WechatFavorite {

    public static final String Name = "WechatFavorite";

    private WechatFavorite() {
    }
}
