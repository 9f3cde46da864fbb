package calsalio.com.share;

/**
 * 分享面板上点中某个平台
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, String platform);
}
