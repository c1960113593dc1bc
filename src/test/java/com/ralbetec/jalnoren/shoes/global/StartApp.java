package com.ralbetec.jalnoren.shoes.global;

import android.app.Activity;
import android.content.Intent;

import com.jalnoren.app.App;
import com.jalnoren.managers.BBPluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, as the launcher does and prints what came up:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = App.get().getPackageManager().getLaunchIntentForPackage(App.get().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        System.out.println("started " + App.get().mainActivity.getClass().getName() + " on channel " + App.get().channel);
        for (String plugin : BBPluginManager.get().plugins.keySet()) {
            System.out.println("plugin " + plugin);
        }
    }
}
