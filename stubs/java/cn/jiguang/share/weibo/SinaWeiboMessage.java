// Stand-in for JShare's SinaWeiboMessage platform (cn.jiguang.share.weibo), which no registry serves: its name.
package cn.jiguang.share.weibo;

public final class SinaWeiboMessage {

    public static final String Name = "SinaWeiboMessage";

    private SinaWeiboMessage() {
    }
}
