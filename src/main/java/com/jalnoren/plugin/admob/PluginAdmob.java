/*
 * Starts loading one AdMob native express ad when the plugin manager creates this plugin. The
 * result is published through two static fields read elsewhere: GoogleAdManager taps mNativeView,
 * and the ad screen checks the flag.
 */
package com.jalnoren.plugin.admob;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.jalnoren.app.App;
import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.utils.LogUtil;

/**
 * AdMob原生广告插件: loads the native ad that AdmobNativeActivity shows.
 */
public class PluginAdmob extends BBPlugin {
    /** The app's AdMob native ad unit. */
    private static final String NATIVE_AD_UNIT_ID = "";

    public static boolean isNativeAdImageLoadSuccess;
    public static View mNativeView;

    @Override
    public void onCreate() {
        // The ad view is built on the main activity, so AppActivity must set App.mainActivity
        // before it creates plugins.
        final NativeExpressAdView adView = new NativeExpressAdView(App.get().mainActivity);
        adView.setAdUnitId(NATIVE_AD_UNIT_ID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                LogUtil.t("admob native ad loaded");
                // mNativeView is set only on a load; a later failure clears the flag but leaves
                // the previous view in place.
                mNativeView = adView;
                isNativeAdImageLoadSuccess = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogUtil.t("admob native ad failed: " + errorCode);
                isNativeAdImageLoadSuccess = false;
            }

            @Override
            public void onAdClicked() {
                // The ad screen test looks for this trace after a tap.
                LogUtil.t("admob native ad clicked");
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
