/*
 * Registers itself as the main activity, creates the three plugins by class name and forwards each
 * lifecycle step to them through BBPluginManager.
 */
package com.ralbetec.jalnoren.shoes.global;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnoren.app.App;
import com.jalnoren.managers.BBPluginManager;

/**
 * The launcher activity: it stands where the game's own activity stands, creates the plugins
 * and passes its lifecycle on to them.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, because plugins such as PluginAdmob build views on the main activity in their
        // onCreate.
        App.get().mainActivity = this;
        BBPluginManager.get().createPlugins(
                "com.jalnoren.plugin.youtube.PluginYouTube",
                "com.jalnoren.plugin.admob.PluginAdmob",
                "com.jalnoren.plugin.webview.PluginWebView");
    }

    @Override
    protected void onResume() {
        super.onResume();
        BBPluginManager.get().onResume();
    }

    @Override
    protected void onPause() {
        // On the way down the plugins hear first, before the activity's own teardown; on the way
        // up they hear after it.
        BBPluginManager.get().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        BBPluginManager.get().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        BBPluginManager.get().onDestory();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // finish is not a lifecycle callback, so it is overridden to tell the plugins when the
        // activity is asked to close.
        BBPluginManager.get().onFinish();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BBPluginManager.get().onActivityResult(requestCode, resultCode, data);
    }
}
