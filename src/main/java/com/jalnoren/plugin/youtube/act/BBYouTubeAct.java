/*
 * Base activity for screens that host a YouTube player. onCreate hides the navigation bar,
 * inflates the layout from getLayoutId and registers itself with App. It then runs initData,
 * initView, initListener and load in that order, for subclasses to fill in. A successful player
 * initialization is forwarded to initYouTubePlayer, and a failure is ignored. For the A005 channel
 * only, onResume saves the user's screen-off timeout in SpUtil and sets five minutes, and onPause
 * writes the saved value back.
 */
package com.jalnoren.plugin.youtube.act;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.jalnoren.app.App;
import com.jalnoren.utils.SpUtil;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Description :视频播放基类
 */
public abstract class BBYouTubeAct extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied to the decor view before the layout is set; with IMMERSIVE_STICKY a swipe shows
        // the bars only briefly.
        hideNavigation();
        setContentView(getLayoutId());
        App.get().addActivity(this);
        // The hooks run in this fixed order, so initView can use state from initData, and load
        // runs after the listeners are attached.
        initData();
        initView();
        initListener();
        load();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // Subclasses override initYouTubePlayer rather than this callback, and wasRestored is
        // passed through unchanged.
        initYouTubePlayer(provider, youTubePlayer, wasRestored);
    }

    /**
     * 播放器初始化成功回调方法
     */
    protected void initYouTubePlayer(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with restoreSystemTimeout in onPause, so the five-minute timeout holds only while
        // this activity is in the foreground.
        initSystemTimeout();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Decremented again in onStop, so the counter tracks activities between onStart and
        // onStop.
        App.get().curShowActNum++;
    }

    @Override
    protected void onStop() {
        App.get().curShowActNum--;
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause, so the user's timeout is written back while this activity is
        // still pausing.
        restoreSystemTimeout();
        super.onPause();
    }


    /**
     * 初始化数据设置
     */
    protected void initData() {
    }

    /**
     * 初始化布局
     */
    protected void initView() {
    }

    /**
     * 初始化监听
     */
    protected void initListener() {
    }

    /**
     * 加载数据
     */
    protected void load() {
    }

    /**
     * 加载布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 设置系统息屏时间
     */
    private void initSystemTimeout() {
        //A005 渠道额外处理
        if ("A005".equals(App.get().channel)) {
            try {
                // From Android M, changing system settings needs the write-settings grant; if
                // canWrite is false, nothing is saved or written.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        // Reads the current value first so onPause can restore it; if the setting
                        // is missing, the exception skips both the save and the write.
                        int userTimeOut = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
                        //保存用户的设置的休眠时间
                        SpUtil.putInt("USER_TIMEOUT", userTimeOut);
                        //设置app内部休眠时间
                        int timeOut = 5 * 60 * 1000;
                        // 5 * 60 * 1000 = 300000 ms, which is five minutes.
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeOut);
                    }
                } else {
                    // Below M no runtime check is made, and the setting is read and overwritten
                    // directly.
                    int userTimeOut = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
                    //保存用户的设置的休眠时间
                    SpUtil.putInt("USER_TIMEOUT", userTimeOut);
                    //设置app内部休眠时间
                    int timeOut = 5 * 60 * 1000;
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeOut);
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 恢复Android原系统息屏时间
     */
    private void restoreSystemTimeout() {
        //A005 渠道额外处理
        if ("A005".equals(App.get().channel)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                    // Falls back to 300000 ms, the same five minutes set in onResume, when no
                    // value was saved.
                    int timeOut = SpUtil.getInt("USER_TIMEOUT", 5 * 60 * 1000);
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeOut);
                }
            } else {
                int timeOut = SpUtil.getInt("USER_TIMEOUT", 5 * 60 * 1000);
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeOut);
            }
        }

    }

    /**
     * 隐藏屏幕底部的导航条
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void hideNavigation() {
        // The version check keeps these flags off older releases; TargetApi only tells lint the
        // call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
