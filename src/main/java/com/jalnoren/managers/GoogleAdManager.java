package com.jalnoren.managers;

import com.jalnoren.plugin.admob.PluginAdmob;

/**
 * 谷歌广告管理
 */
public class GoogleAdManager {
    private static final GoogleAdManager instance = new GoogleAdManager();

    public static GoogleAdManager get() {
        return instance;
    }

    /**
     * Passes a tap on to the loaded AdMob native ad.
     */
    public void clickAdVideo() {
        if (PluginAdmob.mNativeView != null) {
            PluginAdmob.mNativeView.performClick();
        }
    }
}
