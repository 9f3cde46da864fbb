/*
 * Asks the package manager whether a package with that name is installed.
 */
package calsalio.com.tool;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a share target app is installed.
 */
public class HasApp {

    /**
     * Whether Sina Weibo is installed
     */
    public static boolean isWbInstall(Context context) {
        try {
            // Throws NameNotFoundException when no such package is installed, and the catch turns
            // that into false.
            context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
