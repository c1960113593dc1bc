/*
 * Connects the app to YouTube playback. playYouTuBeList opens YouTubeAct when the YouTube app is
 * installed and WebVideoAct otherwise, and both are started for result from the main activity with
 * request code 8408. onActivityResult forwards that request's result code to native code as a
 * PLAY_YOUTUBE_CALLBACK notification. The static lastTime is shared by playYouTuBe, playWebYouTuBe
 * and jumpYouTubeChannel, so any of them called within 1000 ms of the last accepted call is
 * ignored. getChannelId picks a channel from the UI language.
 */
package com.jalnoren.plugin.youtube;

import android.content.Intent;

import com.jalnoren.app.App;
import com.jalnoren.bbmodule.system.jni.CallNative;
import com.jalnoren.plugin.youtube.act.WebVideoAct;
import com.jalnoren.plugin.youtube.act.YouTubeAct;
import com.jalnoren.plugins.BBPlugin;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.UIUtil;
import com.google.android.youtube.player.YouTubeIntents;

public class PluginYouTube extends BBPlugin {

    /**
     * Time of the last accepted launch. The starting value of -1 lets the first call through,
     * since any current time minus -1 exceeds 1000.
     */
    private static long lastTime = -1;

    @Override
    public void onCreate() {

    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestory() {

    }

    /**
     * 回调结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8408 matches the request code used by both launch methods, so only their results are
        // forwarded. The result code is sent as decimal text.
        if (requestCode == 8408) {
            LogUtil.t("PLAY_YOUTUBE resultCode:" + resultCode);
            CallNative.postNotificationWithKeyAndValue("PLAY_YOUTUBE_CALLBACK", "GLOBAL_PLAY_YOUTUBE_OK", resultCode + "");
        }
    }

    @Override
    public void onFinish() {

    }

    /**
     * 开启YouTube视频
     */
    public static void playYouTuBeList(String backPath) {
        if (isYouTubeInstalled()) {//安装了YouTube
            playYouTuBe(backPath);
        } else {//没有安装YouTube
            playWebYouTuBe();
        }
    }

    /**
     * 开启YouTube视频
     */
    public static void playYouTuBe(String backPath) {
        LogUtil.t("PluginYouTube playYouTuBe");
        long curTime = System.currentTimeMillis();
        // For example, a call at 5000 ms after one accepted at 4500 ms gives 500, which is below
        // 1000, so it is dropped without updating lastTime.
        if (curTime - lastTime >= 1000) {
            lastTime = curTime;
            Intent intent = new Intent(App.get(), YouTubeAct.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Only the native player receives BACK_PATH; the web path gets no backPath.
            intent.putExtra("BACK_PATH", backPath);
            App.get().mainActivity.startActivityForResult(intent, 8408);
            App.get().mainActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }


    /**
     * 网络视频
     */
    private static void playWebYouTuBe() {
        LogUtil.t("PluginYouTube playYouTuBe");
        long curTime = System.currentTimeMillis();
        if (curTime - lastTime >= 1000) {
            lastTime = curTime;
            Intent intent = new Intent(App.get().mainActivity, WebVideoAct.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            App.get().mainActivity.startActivityForResult(intent, 8408);
            // Uses the pluginbase animation resources, while playYouTuBe uses this plugin's own R.
            App.get().mainActivity.overridePendingTransition(com.jalnoren.pluginbase.R.anim.fade_in, com.jalnoren.pluginbase.R.anim.fade_out);
        }
    }

    /**
     * 是否安装了YouTube
     *
     * @return true YouTube已经安装
     */
    public static boolean isYouTubeInstalled() {
        return YouTubeIntents.isYouTubeInstalled(App.get());
    }

    /**
     * 跳转youtube对应频道
     */
    public void jumpYouTubeChannel() {
        long curTime = System.currentTimeMillis();
        if (curTime - lastTime >= 1000) {
            // lastTime is updated even when YouTube is missing, so a retry within one second is
            // also ignored.
            lastTime = curTime;
            if (isYouTubeInstalled()) {
                App.get().mainActivity.startActivity(YouTubeIntents.createChannelIntent(App.get(), getChannelId()));
            } else {
                LogUtil.t("YOUTUBE ISN'T INSTALLED");
            }
        }
    }

    /**
     * The YouTube channel for the app's language.
     */
    public static String getChannelId() {
        String language = UIUtil.getLanguage();
        String channelId;
        // Any language other than the four listed falls through to the default channel.
        switch (language) {
            case "zht":
                channelId = "UCttafJi4SCirZhlxsxISbyA";
                break;
            case "ko":
                channelId = "UCscjd-azZ1AqHxxrO6YDIQg";
                break;
            case "ja":
                channelId = "UCwYFFFgr4wl5Oby8gBbAZzg";
                break;
            case "ar":
                channelId = "UCHnhz7XCP6Zx6l22npF-yWA";
                break;
            default:
                channelId = "UCpYye8D5fFMUPf9nSfgd4bA";
                break;
        }
        return channelId;
    }
}
