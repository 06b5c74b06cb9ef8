/*
 * Checks the selectImage bridge call on an H5 screen reached from a home shortcut. The class
 * server's seed gains one shortcut that opens H5MainActivity, and the single test reaches it after
 * signing in. It then goes through the album choice twice: once cancelled, once with a temporary
 * file whose upload it waits for. selectFromAlbum makes the page's request, picks the album in the
 * app's bottom dialog and returns the gallery intent that receiveResult answers. answer reads the
 * callback that the app loaded into the WebView.
 */
package com.zenvezo.jk.ui.h5;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.nextStarted;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import mallserver.MallServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's selectImage from the album, on the H5 screen that a home shortcut opens. */
@RunWith(RobolectricTestRunner.class)
public class H5SelectImageTest {
    /**
     * Started once for the class and shared by its single test.
     */
    private static MallServer server;

    /** The seed with one more home shortcut, to an H5 page (click type 3). */
    @BeforeClass
    public static void startServer() throws IOException {
        JsonObject page = new JsonObject();
        page.addProperty("name", "Card");
        page.addProperty("logo", "");
        // The test then expects this shortcut's click to start H5MainActivity.
        page.addProperty("clickType", 3);
        page.addProperty("clickTo", "about:blank#card");
        // The shortcut is appended to the kingKong array, after the shipped entries.
        server = StartTest.startServer(StartTest.seedWith(seed -> seed.getAsJsonArray("kingKong").add(page)));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void backingOutTellsThePageSoAndAPickedImageReachesItUploaded() throws IOException {
        MainActivity main = openMain();
        logIn(server, "13800000000");
        RecyclerView shortcuts = main.homeFragment.requireView().findViewById(R.id.rv_king);
        // Position 4 is the fifth item, where the test expects the appended shortcut. The list
        // fills only after the home data arrives from the server.
        waitFor("the H5 shortcut", () -> shortcuts.findViewHolderForAdapterPosition(4) != null);
        shortcuts.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(H5MainActivity.class.getName(), intent.getComponent().getClassName());
        // The shortcut's intent is only recorded, so the activity is built from it here.
        H5MainActivity h5 = Robolectric.buildActivity(H5MainActivity.class, intent).setup().get();
        WebView web = find(h5.getWindow().getDecorView());
        Js2App page = (Js2App) shadowOf(web).getJavascriptInterface("ygk_app");
        AppOpsManager appOps = h5.getSystemService(AppOpsManager.class);
        // Sets the app's all-files storage op to allowed for its uid before any image is selected.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, h5.getApplicationInfo().uid,
                h5.getPackageName(), AppOpsManager.MODE_ALLOWED);

        Intent gallery = selectFromAlbum(h5, page);
        // A cancelled result with no data must still reach the page, as status 0 with errorCode
        // "1".
        shadowOf(h5).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        JsonObject cancelled = answer(web);
        assertEquals(0, cancelled.get("status").getAsInt());
        assertEquals("1", cancelled.getAsJsonObject("data").get("errorCode").getAsString());

        // Eight arbitrary bytes written under a .jpg name. The last check compares them byte for
        // byte with what the server serves.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), image);
        // A fresh request and gallery intent for the second round, because the first request was
        // already answered with the cancel.
        gallery = selectFromAlbum(h5, page);
        shadowOf(h5).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload runs off the main thread, so this polls until a callback carrying
        // fileBrowseUrl has been loaded.
        waitFor("the upload's answer", () -> shadowOf(web).getLastLoadedUrl().contains("fileBrowseUrl"));
        JsonObject uploaded = answer(web).getAsJsonObject("data");
        assertEquals(2, uploaded.get("way").getAsInt());
        String url = uploaded.getAsJsonArray("files").get(0).getAsJsonObject().get("fileBrowseUrl").getAsString();
        // Fetching the browse URL with no token header checks that the stored file equals the
        // picked bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals("the server holds the picked image", image, in.readAllBytes());
        }
    }

    /** The page asks for an image; the user chooses the album in the app's dialog. */
    private static Intent selectFromAlbum(H5MainActivity h5, Js2App page) {
        page.ygk_app("{\"method\":\"selectImage\",\"callback\":\"picked\",\"params\":{\"type\":\"0\",\"cardType\":\"4\",\"cameraDesc\":\"拍一张\",\"photoDesc\":\"从相册选\"}}");
        // Lets the main thread show the bottom dialog before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(h5.bottomDialog.isShowing());
        // layout_album comes from the com.zenvezo.jk resources, not from the app's own R.
        h5.bottomDialog.findViewById(com.zenvezo.jk.R.id.layout_album).performClick();
        Intent gallery = shadowOf(h5).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        return gallery;
    }

    /** What the app last handed the page's callback, as JSON. */
    private static JsonObject answer(WebView web) {
        String call = shadowOf(web).getLastLoadedUrl();
        // The 19-character prefix is cut off before parsing, along with the closing "')" and the
        // escaped quotes.
        String prefix = "javascript:picked('";
        assertTrue(call, call.startsWith(prefix) && call.endsWith("')"));
        return JsonParser.parseString(call.substring(prefix.length(), call.length() - 2).replace("\\\"", "\"")).getAsJsonObject();
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if the tree holds
     * none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = find(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }
}
