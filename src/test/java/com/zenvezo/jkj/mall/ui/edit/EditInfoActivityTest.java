/*
 * Follows an avatar change end to end against the shared class server. The test signs in, opens
 * edit info from the my tab's avatar, picks the phone album in the action dialog, answers the
 * gallery intent with a temporary PNG, and waits for the upload to set avatarUrl. Saving closes
 * the screen. The test then reads the user's detail from the server and waits until the my tab's
 * avatar draws blue. get reads from the server with the login token, and centreColour samples a
 * drawable.
 */
package com.zenvezo.jkj.mall.ui.edit;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.nextStarted;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.lib.utils.CacheUtils;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Edit info as the "my" tab opens it: a new avatar from the phone's gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditInfoActivityTest extends WithMallServer {
    @Test
    public void anImageFromTheGalleryIsUploadedSavedAndShownOnTheMyTab() throws IOException {
        MainActivity main = openMain();
        logIn(server, "13800000000");
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the avatar only records the intent, so EditInfoActivity is built from it below.
        main.myFragment.requireView().findViewById(R.id.iv_avatar).performClick();
        Intent intent = nextStarted();
        assertEquals(EditInfoActivity.class.getName(), intent.getComponent().getClassName());
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        edit.findViewById(R.id.rl_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 of the action dialog should be the album entry. Its label is checked before the
        // click, so a reordered list fails here.
        View item = edit.actionDialog.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("手机相册", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
        item.performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());

        // A single-colour image, so the my tab's avatar reads blue wherever it is sampled after
        // scaling. The class's NATIVE graphics mode makes compress and draw produce real pixels.
        Bitmap blue = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, png);
        File picked = File.createTempFile("picked", ".png");
        Files.write(picked.toPath(), png.toByteArray());
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // avatarUrl is set once the upload answers on another thread. The bytes at that URL must
        // equal the PNG.
        waitFor("the upload", () -> edit.avatarUrl != null);
        assertArrayEquals("the server holds the picked image", png.toByteArray(), get(edit.avatarUrl));

        edit.findViewById(R.id.tv_save).performClick();
        waitFor("the saved avatar", edit::isFinishing);
        // Reads user/detail with the saved login token. Its JSON must carry the new URL as the
        // avatar.
        String user = new String(get(server.getBaseUrl() + "user/detail"), StandardCharsets.UTF_8);
        assertTrue(user, user.contains("\"avatar\":\"" + edit.avatarUrl + "\""));
        ImageView avatar = main.myFragment.requireView().findViewById(R.id.iv_avatar);
        // The my tab loads the new image asynchronously, so this polls until the drawable's centre
        // is blue.
        waitFor("the new avatar on the my tab", () -> centreColour(avatar.getDrawable()) == Color.BLUE);
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Sends the cached login token in the server's token header. With no cached token, the
        // header value is empty.
        connection.setRequestProperty(MallServer.TOKEN_HEADER, CacheUtils.getString("token", ""));
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static int centreColour(Drawable drawable) {
        // Draws the drawable into a 9 by 9 bitmap and samples pixel (4, 4), the exact centre,
        // since indices run from 0 to 8.
        Bitmap bitmap = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 9, 9);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }
}
