/*
 * Robolectric tests for the ad business objects, which take a JSON list of ads, download each ad's
 * image and save the ads whose image arrived. Before each test a local HTTP server on a free
 * loopback port is started, and the main activity is set up. The server answers any path ending in
 * .png with IMAGE and every other path with 404. ad() builds one ad entry whose image URL points
 * at that server. feed() hands a list to setData and polls the saved list under kc_selfAd until
 * the expected count appears. Each test then checks what getData answers as end times pass and the
 * ads' apps are installed.
 */
package com.jalnoren.plugin.googlead.logic.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.jalnoren.app.App;
import com.jalnoren.app.Const;
import com.jalnoren.utils.SpUtil;
import com.ralbetec.jalnoren.shoes.global.AppActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class BBGADBoTest {
    /**
     * Body sent for every .png request; the tests only check that a file was written, not its
     * bytes.
     */
    private static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; ad() reads it back through
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith(".png");
            // A length of -1 tells HttpServer there is no body, so the 404 answer stays empty.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? IMAGE.length : -1);
            if (found) {
                exchange.getResponseBody().write(IMAGE);
            }
            exchange.close();
        });
        server.start();
        Robolectric.setupActivity(AppActivity.class);
    }

    @After
    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * startTime is fixed at 0 and endTime comes from the caller. The image file name decides the
     * server's answer: "seven.png" gives 200, and "three.gif" gives 404.
     */
    private String ad(String id, String appKey, String image, long endTime) throws Exception {
        return new JSONObject().put("adID", id).put("adType", "1").put("appKey", appKey).put("appName", "App " + id)
                .put("appLink", "https://example.com/" + id).put("openType", "1")
                .put("appImagePath", "http://127.0.0.1:" + server.getAddress().getPort() + "/img/" + image)
                .put("startTime", 0).put("endTime", endTime).toString();
    }

    /** Hands the list in as the game does and waits until the downloads have saved this many ads. */
    private static void feed(BBGADBaseBo bo, int saved, String... ads) throws Exception {
        bo.setData("[" + String.join(",", ads) + "]");
        // Polls at most 100 times, 50 ms apart, so about 5 seconds, and stops early once the count
        // is reached. The "[]" default lets a missing key parse as an empty list.
        for (int i = 0; i < 100 && new JSONArray(SpUtil.getString(bo.kc_selfAd, "[]")).length() < saved; i++) {
            Thread.sleep(50);
        }
        // Fails if the downloads did not finish in time or saved a different number of ads.
        assertEquals(saved, new JSONArray(SpUtil.getString(bo.kc_selfAd, "[]")).length());
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(App.get().getPackageManager()).installPackage(info);
    }

    @Test
    public void startupAnswersTheValidDownloadedAd() throws Exception {
        long later = System.currentTimeMillis() + 3600000;
        BBGADStartupBo bo = new BBGADStartupBo();
        feed(bo, 1, ad("7", "com.example.seven", "seven.png", later));

        // The startup object stores the image under startup/<adID>/ with its original file name.
        File image = new File(Const.SELF_PATH + "/bbzmt/startup/7/seven.png");
        assertTrue(image.isFile());
        JSONObject answer = new JSONObject(bo.getData());
        assertEquals("7", answer.getString("adID"));
        // The answer gives the image path relative to Const.SELF_PATH, not the absolute file path.
        assertEquals("/bbzmt/startup/7/seven.png", answer.getString("appImagePath"));
        assertEquals("https://example.com/7", answer.getString("appLink"));

        // An installed app, or a missing image file, each make getData answer "": an ad is offered
        // only while its app is absent and its image is on disk.
        install("com.example.seven");
        assertEquals("", bo.getData());
        shadowOf(App.get().getPackageManager()).deletePackage("com.example.seven");
        image.delete();
        assertEquals("", bo.getData());

        BBGADStartupBo late = new BBGADStartupBo();
        // Empties the saved list first so that feed counts from zero rather than from the ads
        // saved earlier in this test.
        SpUtil.putString(late.kc_selfAd, "[]");
        // An end time 1 ms in the past still gets the ad saved, since feed expects 1, but getData
        // then answers "".
        feed(late, 1, ad("8", "com.example.eight", "eight.png", System.currentTimeMillis() - 1));
        assertEquals("", late.getData());
    }

    @Test
    public void welcomeBackAnswersTheAdsWhoseAppsAreMissing() throws Exception {
        long later = System.currentTimeMillis() + 3600000;
        BBGADWelcomeReBo bo = new BBGADWelcomeReBo();
        feed(bo, 2, ad("1", "com.example.one", "one.png", later), ad("2", "com.example.two", "two.png", later));

        // The welcome-back object saves every image under the fixed name icon.
        assertTrue(new File(Const.SELF_PATH + "/bbzmt/welcomere/1/icon").isFile());
        assertTrue(new File(Const.SELF_PATH + "/bbzmt/welcomere/2/icon").isFile());
        assertEquals(2, new JSONArray(bo.getData()).length());

        install("com.example.one");
        JSONArray answer = new JSONArray(bo.getData());
        assertEquals(1, answer.length());
        assertEquals("/bbzmt/welcomere/2/icon", answer.getJSONObject(0).getString("appImagePath"));
        // Installing an ad's app also deletes that ad's folder.
        assertFalse(new File(Const.SELF_PATH + "/bbzmt/welcomere/1").exists());

        install("com.example.two");
        assertEquals("", bo.getData());
    }

    @Test
    public void missingImageLeavesNothingSaved() throws Exception {
        BBGADWelcomeReBo bo = new BBGADWelcomeReBo();
        // Ad 3's .gif image gets a 404, so only one ad is saved. Long.MAX_VALUE end times keep
        // both ads from expiring.
        feed(bo, 1, ad("3", "com.example.three", "three.gif", Long.MAX_VALUE), ad("4", "com.example.four", "four.png", Long.MAX_VALUE));

        assertFalse(new File(Const.SELF_PATH + "/bbzmt/welcomere/3").exists());
        assertEquals("4", new JSONArray(SpUtil.getString(bo.kc_selfAd, "")).getJSONObject(0).getString("adID"));
    }
}
