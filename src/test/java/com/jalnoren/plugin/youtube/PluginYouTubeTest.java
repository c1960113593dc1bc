/*
 * Robolectric tests for PluginYouTube, each starting from a freshly set up AppActivity held in
 * main. Helpers fake an installed YouTube app and set the write-settings app op. deliver() checks
 * that a screen ended with RESULT_OK and passes that result to main. It then expects the line that
 * the CallNative stub logs for the game. The tests cover four cases: the player screen when
 * YouTube is installed, the web page fallback when it is not, the channel jump, and the screen
 * timeout kept on channel A005.
 */
package com.jalnoren.plugin.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.jalnoren.app.App;
import com.jalnoren.managers.BBPluginManager;
import com.jalnoren.plugin.youtube.act.WebVideoAct;
import com.jalnoren.plugin.youtube.act.YouTubeAct;
import com.ralbetec.jalnoren.shoes.global.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PluginYouTubeTest {
    private AppActivity main;

    @Before
    public void start() throws InterruptedException {
        Thread.sleep(1000); // a call within a second of the last one is dropped
        main = Robolectric.setupActivity(AppActivity.class);
    }

    private static void installYouTube() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.youtube";
        shadowOf(App.get().getPackageManager()).installPackage(info);
    }

    /**
     * Sets the WRITE_SETTINGS app op for this app's uid and package. The A005 test switches it
     * from errored to allowed to see both outcomes.
     */
    private static void allowWriteSettings(int mode) {
        shadowOf(App.get().getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), App.get().getPackageName(), mode);
    }

    /** Ends the screen as the user does and hands its result back to the main activity. */
    private void deliver(ShadowActivity.IntentForResult started, Activity screen) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The data intent is null. The message checked below ends with the result code, and
        // RESULT_OK is -1, hence "-1".
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), null);
        assertTrue(ShadowLog.getLogsForTag("CallNative").stream().anyMatch(
                log -> log.msg.equals("PLAY_YOUTUBE_CALLBACK GLOBAL_PLAY_YOUTUBE_OK -1")));
    }

    @Test
    public void withYouTubeThePlayerPlaysTheChannelList() throws Exception {
        installYouTube();
        File back = new File(App.get().getFilesDir(), "back.png");
        // Copies a bundled asset into the files directory so that a real file path can be handed
        // to the plugin.
        try (InputStream in = App.get().getAssets().open("ad/kids.png"); FileOutputStream out = new FileOutputStream(back)) {
            out.write(in.readAllBytes());
        }
        PluginYouTube.playYouTuBeList(back.getPath());
        // The second, immediate call starts nothing; the assertNull below checks that only one
        // screen was started.
        PluginYouTube.playYouTuBeList(back.getPath());

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The same request code appears in StartTest, where main passes any result for it on to
        // the game.
        assertEquals(8408, started.requestCode);
        assertEquals(YouTubeAct.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(back.getPath(), started.intent.getStringExtra("BACK_PATH"));
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        YouTubeAct screen = Robolectric.buildActivity(YouTubeAct.class, started.intent).setup().get();
        YouTubePlayerView player = screen.findViewById(R.id.player);
        // The stub player keeps the id given to loadPlaylist, so this shows which list the screen
        // asked to play.
        assertEquals("UUpYye8D5fFMUPf9nSfgd4bA", player.playlistId);
        // The screen loads the back button image from the BACK_PATH file.
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_back)).getDrawable());
        screen.findViewById(R.id.iv_back).performClick();
        deliver(started, screen);
    }

    @Test
    public void withoutYouTubeTheWebPageShowsTheList() {
        // YouTube is not installed in this test, so the web screen is chosen. The path is only
        // passed along, so it need not exist.
        PluginYouTube.playYouTuBeList("back.png");

        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(WebVideoAct.class.getName(), started.intent.getComponent().getClassName());
        WebVideoAct screen = Robolectric.buildActivity(WebVideoAct.class, started.intent).setup().get();
        // The WebView is expected as the first child of the activity's content view.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/playlist?list=UUpYye8D5fFMUPf9nSfgd4bA", shadowOf(web).getLastLoadedUrl());
        // A back press also has to end the screen with RESULT_OK for deliver to pass.
        screen.onBackPressed();
        deliver(started, screen);
    }

    @Test
    public void jumpYouTubeChannelOpensTheLanguagesChannel() throws InterruptedException {
        // Uses the instance registered in the plugin manager, looked up by class name, rather than
        // a new one.
        PluginYouTube plugin = (PluginYouTube) BBPluginManager.get().plugins.get(PluginYouTube.class.getName());
        plugin.jumpYouTubeChannel();
        // Without YouTube installed, the channel jump starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Waits out the one-second window so the next call is not dropped.
        Thread.sleep(1000);
        installYouTube();
        Locale before = Locale.getDefault();
        // The Korean locale selects the channel checked below. The default locale is restored
        // right after the call so later code sees the original.
        Locale.setDefault(Locale.KOREA);
        plugin.jumpYouTubeChannel();
        Locale.setDefault(before);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.google.android.youtube", intent.getPackage());
        assertEquals("https://www.youtube.com/channel/UCscjd-azZ1AqHxxrO6YDIQg", intent.getDataString());
    }

    @Test
    public void onChannelA005ThePlayerKeepsTheScreenOnFiveMinutes() throws Exception {
        App.get().channel = "A005";
        // Sets a baseline screen-off timeout of 60000 ms, one minute.
        Settings.System.putInt(App.get().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);

        // With the op errored, the screen cannot write settings, so the timeout stays at 60000.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        ActivityController<YouTubeAct> screen = Robolectric.buildActivity(YouTubeAct.class).setup();
        assertEquals(60000, Settings.System.getInt(App.get().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        // curShowActNum counts shown screens: 1 after setup and 0 after stop.
        assertEquals(1, App.get().curShowActNum);
        screen.pause().stop();
        assertEquals(0, App.get().curShowActNum);

        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        screen.start().resume();
        // While resumed with the op allowed, the timeout is 300000 ms, five minutes. Pausing puts
        // back the 60000 that was there before.
        assertEquals(300000, Settings.System.getInt(App.get().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        screen.pause();
        assertEquals(60000, Settings.System.getInt(App.get().getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
    }
}
