/*
 * Walks the whole payee-binding flow. After logging in it stores a real name and ID number on the
 * server directly, then taps through the my tab to the withdraw screen and its bind link, building
 * each started activity from its captured intent. On the ID-card screen it grants the camera
 * permission, scans each tile through the bottom dialog's camera entry, and checks which upload
 * field each side fills. It then submits a payee account and reads the saved card back over HTTP
 * with the user's token, comparing it with what the screen uploaded.
 */
package com.zenvezo.jkj.mall.ui.withdraw.ocr;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.nextStarted;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.lib.utils.CacheUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.withdraw.withdraw.WithdrawActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding Alipay on the real-name screen that the withdraw screen opens, with Tencent's card OCR. */
@RunWith(RobolectricTestRunner.class)
public class TencentOcrTest extends WithMallServer {
    @Test
    public void eachTileScansTheSideItsLabelNamesAndTheCardIsSavedWithTheAccount() throws IOException {
        MainActivity main = openMain();
        logIn(server, "13800000000");
        // the portrait side was read on an earlier visit (the stand-in's scans read no card text)
        call("mall/id-card/update", "{\"realName\":\"Li Lei\",\"idCardNo\":\"110101199001011234\"}");

        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.myFragment.requireView().findViewById(R.id.iv_sign_in).performClick();
        // nextStarted returns the intent the click started; its target is checked, then the
        // activity is built from that same intent so whatever extras it carries reach the screen.
        Intent intent = nextStarted();
        assertEquals(WithdrawActivity.class.getName(), intent.getComponent().getClassName());
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        waitFor("the withdraw info", () -> withdraw.withdrawInfo != null);
        withdraw.findViewById(R.id.ll_bind_alipay).performClick();
        intent = nextStarted();
        assertEquals(OCRActivity.class.getName(), intent.getComponent().getClassName());
        OCRActivity ocr = Robolectric.buildActivity(OCRActivity.class, intent).setup().get();
        // The name field showing the value stored above shows the screen loaded the saved card
        // from the server.
        waitFor("the saved name", () -> "Li Lei".equals(ocr.nameInput.getText().toString()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the first tile is the portrait side's: its label says so, and it scans in Tencent's front-side (portrait) mode
        assertEquals("上传身份证人像面", label(ocr, R.id.card1_ll_ocr_tip_content));
        ocr.findViewById(R.id.card1_cl).performClick();
        ocr.bottomDialog.findViewById(com.zenvezo.jk.R.id.layout_camera).performClick();
        // The portrait tile's upload fills idCardBack rather than idCardFront, so that is the
        // field the wait watches; the ocrInfo check shows the scan produced a front-side image.
        waitFor("the uploaded portrait side", () -> ocr.ocrDetail.getIdCardBack() != null);
        assertNotNull("a portrait-side scan", ocr.ocrInfo.getFrontFullImg());

        assertEquals("上传身份证国徽面", label(ocr, R.id.card2_ll_ocr_tip_content));
        ocr.findViewById(R.id.card2_cl).performClick();
        ocr.bottomDialog.findViewById(com.zenvezo.jk.R.id.layout_camera).performClick();
        // The emblem tile's upload fills idCardFront; the config path check shows the OCR setup
        // was fetched from the server.
        waitFor("the uploaded emblem side", () -> ocr.ocrDetail.getIdCardFront() != null);
        assertTrue(server.answeredPaths().contains("mall/ocr/config"));
        // The uploaded image's address is fetched as it stands with a GET, since call uses any
        // path starting with http unchanged.
        byte[] image = call(ocr.ocrDetail.getIdCardFront(), null);
        // Reads the first two bytes little-endian: a JPEG starts FF D8, so byte 0 = 0xFF and byte
        // 1 = 0xD8 give (0xD8 << 8) | 0xFF = 0xD8FF.
        assertEquals("a JPEG", 0xD8FF, (image[1] & 0xFF) << 8 | image[0] & 0xFF);

        ((TextView) ocr.findViewById(R.id.input_zfb)).setText("lilei@example.com");
        ocr.findViewById(R.id.tv_submit).performClick();
        waitFor("the binding", ocr::isFinishing);
        // Reads the saved card from the response's body object to confirm the submit stored the
        // payee account, the uploaded emblem image's address and the number set at the start.
        JsonObject card = JsonParser.parseString(new String(call("mall/id-card", null), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("body");
        assertEquals("lilei@example.com", card.get("zfbPayeeAccount").getAsString());
        assertEquals(ocr.ocrDetail.getIdCardFront(), card.get("idCardFront").getAsString());
        assertEquals("110101199001011234", card.get("idCardNo").getAsString());
    }

    /** The text under a tile's camera icon. */
    private static String label(OCRActivity ocr, int tipContent) {
        // Takes the tip container's child at index 1 as the label, the first child being the icon
        // above it.
        return ((TextView) ((ViewGroup) ocr.findViewById(tipContent)).getChildAt(1)).getText().toString();
    }

    /** A request to the server as the logged-in user: a GET, or a JSON POST with a body. */
    private static byte[] call(String path, String json) throws IOException {
        // Absolute addresses, such as uploaded image links, are used unchanged; any other path is
        // appended to the server's base URL.
        URL url = new URL(path.startsWith("http") ? path : server.getBaseUrl() + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Sends the token cached at login, or an empty string when none is cached, in the server's
        // token header.
        connection.setRequestProperty(MallServer.TOKEN_HEADER, CacheUtils.getString("token", ""));
        // A null body makes a GET; a body turns on output, which makes HttpURLConnection send a
        // POST.
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the input stream performs the request; an error status makes getInputStream
        // throw IOException, which fails the test.
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
