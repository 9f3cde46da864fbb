/*
 * Lets the user share to a JShare platform. shwoShare fills a ShareBoard with one entry per
 * platform name that JShare reports, then waits for a tap. The tap builds ShareParams from the
 * constructor's fields and calls JShareInterface.share with the tapped keyword. The outcome comes
 * back to shareListener, which shows a success, failure or cancel toast on the main thread.
 */
package calsalio.com.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import calsalio.com.activity.HouseTypeMgsActivity;
import calsalio.com.share.ShareBoard;
import calsalio.com.share.ShareBoardlistener;
import calsalio.com.share.SnsPlatform;
import calsalio.com.util.ToastUtil;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

/**
 * Sharing: shows the platform board, then shares the picture when a path is given, else the link
 * (title, description, address).
 */
public class AllShare {

    /** JShare share types: 2 picture, 3 web page */
    private static final int SHARE_IMAGE = 2;
    private static final int SHARE_WEBPAGE = 3;

    private final Context context;
    private final String url;
    private final String imagePath;
    private final String title;
    private final String text;

    public AllShare(Context context, String url, String imagePath, String title, String text) {
        this.context = context;
        this.url = url;
        this.imagePath = imagePath;
        this.title = title;
        this.text = text;
    }

    public void shwoShare() {
        ShareBoard shareBoard = new ShareBoard(context);
        // A null list leaves the board empty, but it is still shown.
        List<String> platforms = JShareInterface.getPlatformList();
        if (platforms != null) {
            for (String name : platforms) {
                // Each platform name becomes a board entry through
                // HouseTypeMgsActivity.createSnsPlatform, and that entry's keyword is what comes
                // back as platform on a tap.
                shareBoard.addPlatform(HouseTypeMgsActivity.createSnsPlatform(name));
            }
        }
        shareBoard.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, String platform) {
                ShareParams shareParams = new ShareParams();
                // A non-empty imagePath takes priority, and title, text and url are then not sent
                // at all.
                if (!TextUtils.isEmpty(imagePath)) {
                    shareParams.setShareType(SHARE_IMAGE);
                    shareParams.setImagePath(imagePath);
                } else {
                    shareParams.setShareType(SHARE_WEBPAGE);
                    shareParams.setTitle(title);
                    shareParams.setText(text);
                    shareParams.setUrl(url);
                }
                // platform is the tapped entry's keyword, passed to JShare as the platform name.
                JShareInterface.share(platform, shareParams, shareListener);
            }
        });
        shareBoard.show();
    }

    /**
     * A single listener is shared by every share started from this object.
     */
    private final PlatActionListener shareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            toast("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            toast("分享失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            toast("分享取消");
        }
    };

    private void toast(final String msg) {
        // Posts to the main looper so the toast shows on the UI thread, whatever thread the
        // callback runs on.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(context, msg);
            }
        });
    }
}
