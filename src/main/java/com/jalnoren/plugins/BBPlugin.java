package com.jalnoren.plugins;

import android.content.Intent;

/**
 * 插件基类: the main activity's lifecycle, passed on by BBPluginManager.
 */
public abstract class BBPlugin {

    public void onCreate() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    public void onStop() {
    }

    public void onDestory() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onFinish() {
    }

    /** onResume and onPause are protected: the manager reaches them through these. */
    public final void resume() {
        onResume();
    }

    public final void pause() {
        onPause();
    }
}
