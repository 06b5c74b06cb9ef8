package com.zenvezo.jkj.mall.ui.main;

import static com.zenvezo.jkj.mall.StartTest.nextStarted;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.seedWith;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the main screen does on its own: the update check at start, and the burying point of a tab switch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends WithMallServer {
    private static final byte[] APK = "PK\u0003\u0004 version 2 package".getBytes();

    @After
    public void defaultSeed() throws IOException {
        server.stop();
        server = StartTest.startServer(null);
    }

    /** The server again with a version 2 whose package it serves; needUpdates 0 forces the update. */
    private static void newVersion(int needUpdates) throws IOException {
        Path apk = Files.createTempFile("mall", ".apk");
        apk.toFile().deleteOnExit();
        Files.write(apk, APK);
        String download = server.getBaseUrl() + "app/download";
        server.stop();
        server = StartTest.startServer(seedWith(seed -> {
            JsonObject version = seed.getAsJsonObject("appVersion");
            version.addProperty("versionCode", 2);
            version.addProperty("needUpdates", needUpdates);
            version.addProperty("downloadUrl", download);
            version.addProperty("apkFile", apk.toString());
        }));
    }

    private static AlertDialog prompt(String title) {
        Dialog[] dialog = new Dialog[1];
        waitFor(title, () -> (dialog[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog && dialog[0].isShowing()
                && title.equals(((TextView) dialog[0].findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()));
        return (AlertDialog) dialog[0];
    }

    @Test
    public void anOptionalUpdateIsDownloadedAndHandedToTheInstaller() throws IOException {
        newVersion(1);
        openMain();
        AlertDialog update = prompt(RuntimeEnvironment.getApplication().getString(R.string.update_title));
        assertEquals(View.VISIBLE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the host's network is mobile data: the app asks first
        prompt(RuntimeEnvironment.getApplication().getString(R.string.update_cellular_tips_title))
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        waitFor("the install intent", () -> {
            for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    install[0] = intent;
                }
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        Uri apk = install[0].getData();
        assertEquals("com.zenvezo.jkj.mall.fileprovider", apk.getAuthority());
        assertEquals("the internal cache: no external storage here", "update_cache", apk.getPathSegments().get(0));
        File downloaded = new File(RuntimeEnvironment.getApplication().getCacheDir(), apk.getLastPathSegment());
        assertArrayEquals(APK, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() throws IOException {
        newVersion(0);
        openMain();
        AlertDialog update = prompt(RuntimeEnvironment.getApplication().getString(R.string.update_title_force));
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    @Test
    public void aTabSwitchReportsItsBuryingPointWithTheDevice() {
        MainActivity main = openMain();
        main.findViewById(R.id.tab_classify).performClick();
        JsonObject[] point = new JsonObject[1];
        waitFor("the tab click's report", () -> {
            for (JsonElement report : server.statisticReports()) {
                JsonObject p = report.getAsJsonObject().getAsJsonArray("dataPointList").get(0).getAsJsonObject();
                if ("tab_click".equals(p.getAsJsonObject("eventInfo").get("eventId").getAsString())) {
                    point[0] = p;
                }
            }
            return point[0] != null;
        });
        assertTrue(point[0].getAsJsonObject("eventInfo").get("extraInfo").getAsString().contains("分类"));
        assertTrue("with the device", point[0].has("deviceInfo"));
        JsonObject device = point[0].getAsJsonObject("deviceInfo");
        assertEquals(Build.VERSION.RELEASE, device.get("osVersion").getAsString());
        assertEquals(Build.DEVICE, device.get("mobileDevice").getAsString());
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, device.get("screenWidth").getAsInt());
    }
}
