/*
 * Drives the H5 loan page end to end against a seeded mall server. The class starts one server
 * whose seed changes the "my" tab's type and sets the front address. Each test signs in, reaches
 * the page through the main screen, and then calls the page's ygk_app bridge directly with JSON
 * requests. The app answers by loading javascript: URLs into the shadow WebView, so every check
 * reads the last loaded URL and parses the JSON inside the callback call. openPage needs the class
 * server to be running, and logIn comes after openMain because login needs the started app.
 */
package com.zenvezo.jk.ui.h5;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.opened;
import static com.zenvezo.jkj.mall.StartTest.seedWith;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.base.ui.web.base.BaseWebActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.ui.main.MainActivity;

import mallserver.MallServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The H5 page's bridge, on the page that the "my" tab's loan menu opens from the server's front address. */
@RunWith(RobolectricTestRunner.class)
public class H5MainActivityTest {
    /**
     * The seed's front address. The page's first URL keeps this host and the from=app query, and
     * adds a path and status=1.
     */
    private static final String FRONT = "http://h5.mall.test/?from=app";
    private static MallServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // seedWith edits a temporary copy of the default seed, so other test classes still get the
        // shipped data.
        server = StartTest.startServer(seedWith(seed -> {
            seed.getAsJsonObject("tabMy").addProperty("type", 2);
            seed.getAsJsonObject("appInit").addProperty("front", FRONT);
        }));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The WebView is expected as the first child of the first child of webContainer. With any
     * other nesting, these casts fail.
     */
    private static ShadowWebView page(BaseWebActivity activity) {
        return shadowOf((WebView) ((ViewGroup) activity.webContainer.getChildAt(0)).getChildAt(0));
    }

    /** Signs in, then opens the page through the "my" tab's loan menu. */
    private static H5MainActivity openPage() {
        MainActivity main = openMain();
        logIn(server, "13800000000");
        main.findViewById(R.id.tab_my).performClick();
        // Runs the tab click's pending main-thread work before the loan menu is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View loanMenu = main.findViewById(R.id.ll_my_loan_menu);
        // The menu shows only after the server's answer arrives on another thread, so this polls
        // instead of idling once.
        waitFor("the loan menu", () -> loanMenu.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ll_applying).performClick();
        return opened(H5MainActivity.class);
    }

    @Test
    public void getUserInfoAnswersTheAppsInfoAndOpenUrlOpensH5Base() throws Exception {
        H5MainActivity h5 = openPage();
        ShadowWebView page = page(h5);
        assertEquals("http://h5.mall.test/main/waitreviewrrreject?from=app&status=1", page.getLastLoadedUrl());
        Js2App bridge = (Js2App) page.getJavascriptInterface("ygk_app");

        bridge.ygk_app("{\"method\":\"getUserInfo\",\"callback\":\"onUser\"}");
        String call = page.getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:onUser('") && call.endsWith("')"));
        // 19 is the length of "javascript:onUser('" (11 plus 8). The trailing 2 drops "')", and
        // the replace undoes the escaped quotes inside the single-quoted argument.
        JsonObject user = JsonParser.parseString(call.substring(19, call.length() - 2).replace("\\\"", "\""))
                .getAsJsonObject().getAsJsonObject("data");
        PackageInfo app = h5.getPackageManager().getPackageInfo(h5.getPackageName(), 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bundle_name), user.get("bundleName").getAsString());
        assertEquals(app.versionName, user.get("version").getAsString());
        assertEquals(app.versionCode, user.get("versionCode").getAsInt());

        // type "0" with a URL as content is expected to start H5BaseActivity on that URL. opened
        // then builds that activity from the recorded intent.
        bridge.ygk_app("{\"method\":\"openUrl\",\"callback\":\"onOpen\",\"params\":{\"type\":\"0\",\"content\":\"http://h5.mall.test/next\"}}");
        assertEquals("http://h5.mall.test/next", page(opened(H5BaseActivity.class)).getLastLoadedUrl());
    }

    @Test
    public void locationInfoWithNoLastFixAnswersOnceFromTheGps() {
        // Both location permissions are granted and only GPS is enabled, so GPS is the one
        // provider the bridge can ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations =
                (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowWebView page = page(openPage());
        Js2App bridge = (Js2App) page.getJavascriptInterface("ygk_app");

        // There is no last known fix, so the request must register exactly one GPS listener
        // instead of answering at once.
        bridge.ygk_app("{\"method\":\"locationInfo\",\"callback\":\"onLocation\",\"params\":{\"type\":\"0\"}}");
        assertEquals(1, shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // The fix is delivered when the main looper idles. It should produce the onLocation
        // callback and remove the listener.
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        String call = page.getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:onLocation('") && call.contains("31.23") && call.contains("121.47"));
        assertTrue("still listening after the answer",
                shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }
}
