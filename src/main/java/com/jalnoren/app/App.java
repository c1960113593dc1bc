package com.jalnoren.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口
 */
public class App extends Application {
    private static App instance;

    /** The build's channel, from the manifest's UMENG_CHANNEL meta-data. */
    public String channel;
    /** The game's activity: plugins start their screens from it. */
    public Activity mainActivity;
    /** How many of the app's screens are started now. */
    public int curShowActNum;

    private final List<Activity> activities = new ArrayList<>();

    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Const.SELF_PATH = getExternalFilesDir(null).getAbsolutePath();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            channel = info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
