/*
 * Robolectric tests of app startup and shared helpers. The first test sets up AppActivity and
 * checks three things: the app records it as the main activity, the channel is google, and three
 * plugins are registered in a fixed order. It also checks that a result for request 8408 reaches
 * the game through CallNative. The other tests check that UIUtil.getLanguage maps locales to
 * language codes, that ReflectUtil.invokeMethod matches a method by name and argument types, and
 * that ApkUtil.isAppInstalled follows the package manager.
 */
package com.ralbetec.jalnoren.shoes.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.jalnoren.app.App;
import com.jalnoren.managers.BBPluginManager;
import com.jalnoren.plugin.webview.PluginWebView;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.ReflectUtil;
import com.jalnoren.utils.UIUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startRegistersPluginsAndPassesResultsOn() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        assertSame(activity, App.get().mainActivity);
        assertEquals("google", App.get().channel);
        // Compares key order, so the test relies on the plugin map iterating in registration
        // order.
        assertEquals(Arrays.asList("com.jalnoren.plugin.youtube.PluginYouTube", "com.jalnoren.plugin.admob.PluginAdmob",
                "com.jalnoren.plugin.webview.PluginWebView"), Arrays.asList(BBPluginManager.get().plugins.keySet().toArray()));

        Intent game = new Intent(Intent.ACTION_VIEW);
        activity.startActivityForResult(game, 8408);
        // RESULT_CANCELED is 0, so the logged message ends in " 0". Any result for this request
        // code is passed on, not only RESULT_OK.
        shadowOf(activity).receiveResult(game, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("CallNative").stream().anyMatch(
                log -> log.msg.equals("PLAY_YOUTUBE_CALLBACK GLOBAL_PLAY_YOUTUBE_OK 0")));
    }

    @Test
    public void getLanguageMarksTraditionalChinese() {
        Locale before = Locale.getDefault();
        // Chinese for Taiwan, Hong Kong and Macao all give "zht". Mainland Chinese gives "zh", and
        // other languages give their plain code, as Korean gives "ko".
        for (String country : new String[]{"TW", "HK", "MO"}) {
            Locale.setDefault(new Locale("zh", country));
            assertEquals("zht", UIUtil.getLanguage());
        }
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals("zh", UIUtil.getLanguage());
        Locale.setDefault(Locale.KOREA);
        assertEquals("ko", UIUtil.getLanguage());
        Locale.setDefault(before);
    }

    @Test
    public void invokeMethodMatchesByNameAndArguments() throws Exception {
        Robolectric.setupActivity(AppActivity.class);
        PluginWebView plugin = new PluginWebView();

        // Five arguments, the last an Integer, match openLink, which opens the link as the data of
        // a started activity.
        ReflectUtil.invokeMethod(plugin, "openLink", new Object[]{"https://example.com/a", "com.example.a", "A", "test", 1});
        assertEquals("https://example.com/a", shadowOf(App.get().mainActivity).getNextStartedActivity().getDataString());

        // Three calls that must fail: one has too few arguments, one has a String where a number
        // is expected, and one has null in that numeric slot. Each must throw
        // NoSuchMethodException.
        for (Object[] args : new Object[][]{{"https://example.com/a"}, {"u", "k", "n", "f", "not a number"}, {"u", "k", "n", "f", null}}) {
            try {
                ReflectUtil.invokeMethod(plugin, "openLink", args);
                fail("no openLink takes " + Arrays.toString(args));
            } catch (NoSuchMethodException expected) {
            }
        }
    }

    @Test
    public void isAppInstalledAsksThePackageManager() {
        Robolectric.setupActivity(AppActivity.class);
        assertFalse(ApkUtil.isAppInstalled("com.example.kids"));
        // A null package name gives false rather than an exception.
        assertFalse(ApkUtil.isAppInstalled(null));

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.kids";
        shadowOf(App.get().getPackageManager()).installPackage(info);
        assertTrue(ApkUtil.isAppInstalled("com.example.kids"));
    }
}
