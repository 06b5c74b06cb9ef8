// Stand-in for the Tencent Cloud OCR SDK WbCloudOcrSdk (not served here): no camera or OCR service; login checks the input it is given, and a scan answers with what it can derive from that input (order number, sign, the images asked for by WbCloudOcrConfig) and leaves the card text unread.
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult;
import com.tencent.cloud.huiyansdkocr.net.resultmodel.ResultOfBank;
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;

public class WbCloudOcrSDK {

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private InputData inputData;
    private WBOCRTYPEMODE mode;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the InputData under "inputData"; a missing context, mode, input or empty field fails
     * the login with the field named in the message.
     */
    public void init(Context context, WBOCRTYPEMODE mode, Bundle data, OcrLoginListener listener) {
        // Login here only checks that the fields are set and never verifies the sign, unlike the
        // real SDK, whose login checks it with the Tencent Cloud service.
        InputData input = data == null ? null : (InputData) data.getSerializable("inputData");
        String missing = context == null ? "context" : mode == null ? "mode" : input == null ? "inputData" : input.missingField();
        if (missing != null) {
            listener.onLoginFailed("-1", missing + " is empty");
            return;
        }
        this.inputData = input;
        this.mode = mode;
        listener.onLoginSuccess();
    }

    /**
     * Answers at once instead of opening a scanner. With no camera the captured frame is a blank
     * card-sized JPEG in the cache folder, named after the order number.
     */
    public void startActivityForOcr(Context context, IDCardScanResultListener listener) {
        InputData input = inputData;
        if (input == null || context == null) {
            listener.onFinish("-2", "Not logged in", null);
            return;
        }
        String full;
        String crop;
        try {
            full = WbCloudOcrConfig.getInstance().isRetPhoto() ? writeFrame(context, input.orderNo + "_full") : null;
            crop = WbCloudOcrConfig.getInstance().isRetCrop() ? writeFrame(context, input.orderNo + "_crop") : null;
        } catch (IOException e) {
            listener.onFinish("-3", "Could not save the scan: " + e.getMessage(), null);
            return;
        }
        Parcelable result;
        if (mode == WBOCRTYPEMODE.WBOCRSDKTypeBankSide) {
            ResultOfBank bank = new ResultOfBank();
            bank.orderNo = input.orderNo;
            bank.sign = input.sign;
            bank.bankcardFullPhotoSrc = full;
            result = bank;
        } else {
            EXIDCardResult card = new EXIDCardResult();
            card.orderNo = input.orderNo;
            card.sign = input.sign;
            if (mode == WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
                card.frontFullImageSrc = full;
                card.frontCropSrc = crop;
            } else {
                card.backFullImageSrc = full;
                card.backCropSrc = crop;
            }
            result = card;
        }
        listener.onFinish("0", "success", result);
    }

    private static String writeFrame(Context context, String name) throws IOException {
        // 856x540 keeps the ID-1 card proportions (85.6 x 54 mm).
        Bitmap frame = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.LTGRAY);
        File file = new File(context.getCacheDir(), "wbocr_" + name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            frame.recycle();
        }
        return file.getAbsolutePath();
    }

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeFrontSide,
        WBOCRSDKTypeBackSide,
        WBOCRSDKTypeBankSide
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String errorCode, String errorMsg, Parcelable result);
    }

    public static class InputData implements Serializable {
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;

        public InputData(String orderNo, String appId, String version, String nonce, String userId, String sign) {
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
        }

        /**
         * The first empty field, or null when every field is set.
         */
        String missingField() {
            String[][] fields = {{"orderNo", orderNo}, {"appId", appId}, {"version", version}, {"nonce", nonce},
                    {"userId", userId}, {"sign", sign}};
            for (String[] field : fields) {
                if (TextUtils.isEmpty(field[1])) {
                    return field[0];
                }
            }
            return null;
        }
    }
}
