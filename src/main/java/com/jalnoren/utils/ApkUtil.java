/*
 * Checks for and launches other installed apps through the package manager.
 */
package com.jalnoren.utils;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalnoren.app.App;

public class ApkUtil {

    /**
     * Any lookup failure, such as the package not being installed, gives false.
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            App.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts the package's launch intent from the main activity, in a new task when asked.
     */
    public static void launchApp(String packageName, boolean newTask) {
        Intent intent = App.get().getPackageManager().getLaunchIntentForPackage(packageName);
        // A package that is not installed or has no launcher activity gives no intent; this is
        // logged and nothing starts.
        if (intent == null) {
            LogUtil.e("[ApkUtil] no launch intent for " + packageName);
            return;
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        App.get().mainActivity.startActivity(intent);
    }
}
