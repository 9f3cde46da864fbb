package calsalio.com.tool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断分享目标 App 是否安装。
 */
public class HasApp {

    /**
     * 新浪微博是否已安装
     */
    public static boolean isWbInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
