/*
 * Robolectric tests of the AdmobNativeActivity ad screen. Each test first starts AppActivity so
 * App.mainActivity is set and the plugins exist, then builds the screen with the given intent
 * extras. Events are checked through the log traces that BBUmengAnalytics writes under the
 * jalnoren tag. Opened links are checked through the activity that the main activity started next.
 */
package com.jalnoren.plugin.admob.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.jalnoren.app.App;
import com.jalnoren.plugin.admob.PluginAdmob;
import com.jalnoren.pluginbase.R;
import com.ralbetec.jalnoren.shoes.global.AppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobNativeActivityTest {

    /**
     * True when an event with this id and label, joined by a space, was logged as sent.
     */
    private static boolean sent(String event) {
        return ShadowLog.getLogsForTag("jalnoren").stream().anyMatch(log -> log.msg.equals("event " + event));
    }

    private AdmobNativeActivity open(Intent intent) {
        // AppActivity starts first, so PluginAdmob has loaded or failed before the ad screen reads
        // its static fields.
        Robolectric.setupActivity(AppActivity.class);
        return Robolectric.buildActivity(AdmobNativeActivity.class, intent).setup().get();
    }

    private static Intent openedLink() {
        // PluginWebView and ApkUtil both start from the main activity, so its shadow records the
        // link or the launch.
        return shadowOf(App.get().mainActivity).getNextStartedActivity();
    }

    /**
     * fill decides whether the ad view loads. It is reset after each test so a loaded ad does not
     * carry into the next one.
     */
    @After
    public void noFill() {
        NativeExpressAdView.fill = false;
    }

    @Test
    public void gameRecommendationShowsItsImageAndOpensOrLaunchesItsApp() {
        Intent intent = new Intent().putExtra("appkey", "com.example.kids").putExtra("name", "Kids")
                .putExtra("url", "https://example.com/kids").putExtra("imgpath", "assets/ad/kids.png");
        AdmobNativeActivity activity = open(intent);

        ImageView bottomAd = activity.findViewById(R.id.bb_bbad_native_bottomad);
        assertTrue(bottomAd.getDrawable() instanceof BitmapDrawable);
        // A bitmap of width 48 shows that the image given in imgpath was decoded, rather than the
        // default resource being kept.
        assertEquals(48, ((BitmapDrawable) bottomAd.getDrawable()).getBitmap().getWidth());
        assertTrue(sent("3a44e4fa87e9420188a09e739b04c80e google"));
        assertTrue(sent("20e38923c26fe12a26d3e670f84733dd com.example.kids"));

        // The app is not installed yet, so the tap opens the url.
        activity.findViewById(R.id.bb_bbad_native_content_button).performClick();
        assertEquals("https://example.com/kids", openedLink().getDataString());
        assertTrue(sent("b137fdb12a3701e61c2186db0a5de986 com.example.kids"));

        ComponentName kids = new ComponentName("com.example.kids", "com.example.kids.Main");
        // Registering a launcher activity for the package gives it a launch intent, so the same
        // tap now launches the app instead.
        shadowOf(App.get().getPackageManager()).addActivityIfNotPresent(kids);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(App.get().getPackageManager()).addIntentFilterForActivity(kids, filter);
        activity.findViewById(R.id.bb_bbad_native_content_button).performClick();
        assertEquals(kids, openedLink().getComponent());
    }

    @Test
    public void gameRecommendationWithoutImageKeepsTheDefaultImage() {
        AdmobNativeActivity activity = open(new Intent().putExtra("appkey", "com.example.kids")
                .putExtra("name", "Kids").putExtra("url", "https://example.com/kids"));

        ImageView bottomAd = activity.findViewById(R.id.bb_bbad_native_bottomad);
        // Without imgpath, the bottom ad keeps the default resource from setAdType.
        assertEquals(R.mipmap.nativead_babybusworld, shadowOf(bottomAd.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.bb_bbad_native_content_button).performClick();
        assertEquals("https://example.com/kids", openedLink().getDataString());
    }

    @Test
    public void withoutExtrasTheDefaultRecommendationShowsAndOpens() {
        // With no extras, the screen falls back to its built-in recommendation.
        AdmobNativeActivity activity = open(new Intent());

        ImageView bottomAd = activity.findViewById(R.id.bb_bbad_native_bottomad);
        assertEquals(R.mipmap.nativead_babybusworld, shadowOf(bottomAd.getDrawable()).getCreatedFromResId());
        assertTrue(sent("20e38923c26fe12a26d3e670f84733dd com.ralbetec.jalnoren.recommendInter"));

        activity.findViewById(R.id.bb_bbad_native_content_button).performClick();
        assertEquals("http://openbox.mobilem.360.cn/index/d/sid/3028526", openedLink().getDataString());
        assertTrue(sent("b137fdb12a3701e61c2186db0a5de986 com.ralbetec.jalnoren.recommendInter"));
    }

    @Test
    public void loadedAdmobAdShowsAndTakesTheTap() {
        // Set before AppActivity starts, because PluginAdmob loads during plugin creation.
        NativeExpressAdView.fill = true;
        AdmobNativeActivity activity = open(new Intent());

        assertTrue(PluginAdmob.isNativeAdImageLoadSuccess);
        android.view.ViewGroup content = activity.findViewById(R.id.bb_bbad_native_content);
        // The loaded ad view is placed first in the content container, and the bottom ad gets a
        // white background.
        assertSame(PluginAdmob.mNativeView, content.getChildAt(0));
        ImageView bottomAd = activity.findViewById(R.id.bb_bbad_native_bottomad);
        assertEquals(Color.WHITE, ((ColorDrawable) bottomAd.getBackground()).getColor());
        assertTrue(sent("cde88fa0333d4b769d83c981e7014eab admob"));

        // The content button passes the tap to the ad, which logs its click trace.
        activity.findViewById(R.id.bb_bbad_native_content_button).performClick();
        assertTrue(sent("5f707ee3151842ce8ee9e88de31d1bff admob"));
        assertTrue(ShadowLog.getLogsForTag("jalnoren").stream().anyMatch(log -> log.msg.equals("admob native ad clicked")));
    }

    @Test
    public void closeButtonFinishesWithTheFade() {
        AdmobNativeActivity activity = open(new Intent());

        activity.findViewById(R.id.bb_bbad_native_close_btn).performClick();
        assertTrue(activity.isFinishing());
        // Closing sets a fade-in and fade-out transition.
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
