/*
 * Runs card OCR for either ID card side or a bank card through one of two channels, reporting to a
 * single OcrListener held on a shared singleton. start records the channel, context, listener and
 * parsed card type. The WbCloud branch initialises the OCR SDK, whose login callback opens the
 * scan screen and converts its result through toIdCardInfo or toBankInfo. The other branch checks
 * a cached card-quality license, first on the calling thread and, failing that, on a new thread; a
 * positive check hands a scanner Intent to the listener to launch.
 */
package com.sdk.ocr.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.common.lib.common.L;
import com.common.lib.utils.ParcelUtils;
import com.megvii.megcard.demo.activity.MegCardDetectActivity;
import com.megvii.megcardquality.MegCardQualityLicenseManager;
import com.sdk.ocr.domain.OcrConfigVO;
import com.sdk.ocr.domain.OcrInfo;
import com.sdk.ocr.domain.en.CardTypeEnum;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.WBOCRTYPEMODE;
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult;
import com.tencent.cloud.huiyansdkocr.net.resultmodel.ResultOfBank;
import com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig;

import license.LicenseVerifier;

import app.card.InstallIdStore;

public class OcrHelper implements WbCloudOcrSDK.OcrLoginListener{

    public static OcrHelper instance;

    public String tag = OcrHelper.class.getSimpleName();

    public OcrListener listener;
    public String channel;

    public Context context;

    public CardTypeEnum cardType;


    public static OcrHelper getInstance() {
        if (instance == null) {
            synchronized (OcrHelper.class) {
                if (instance == null) {
                    instance = new OcrHelper();
                }
            }
        }
        return instance;
    }

    public interface OcrListener {
        void onSuccess(OcrInfo ocrInfo);

        void onError(String code, String msg);

        void onLaunchScanner(Intent intent);
    }


    public void start(Context context, OcrConfigVO configVO, String cardType, OcrListener listener) {
        this.channel = configVO.getChannel();
        this.context = context;
        this.listener = listener;

        // Kept on the instance because the result callback and the KuangShi scanner read it after
        // start returns.
        this.cardType = CardTypeEnum.fromCode(cardType);

        // 腾讯OCR
        if (configVO.isChannelTencent()) {
            // Gives the same kind as the stored cardType, so unknown codes get CAMERA's mode.
            WBOCRTYPEMODE wbocrtypemode = CardTypeEnum.fromCode(cardType).getTencentOcrMode();

            WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(
                    configVO.getOrderNo(),
                    configVO.getAppId(),
                    configVO.getVersion(),
                    configVO.getNonce(),
                    configVO.getUserId(),
                    configVO.getSign()
            );
            Bundle bundle = new Bundle();
            bundle.putSerializable("inputData", inputData);
            // Asks for both the full image and the cropped image; toIdCardInfo reads the crop
            // paths for fileLocalPath.
            WbCloudOcrConfig.getInstance().setRetPhoto(true);  //返回全图
            WbCloudOcrConfig.getInstance().setRetCrop(true);
            //启动SDK
            WbCloudOcrSDK.getInstance().init(context, wbocrtypemode, bundle, this);
        }
        // 旷视OCR
        else if (configVO.isChannelKuangShi()) {
            initLicense();
        }
    }

    /**
     * Runs on the thread started by initLicense, so the license check and any scanner hand-off it
     * triggers happen off the calling thread.
     */
    private void checkLicenseInBackground() {
        checkCachedLicense();
    }

    public final String bankcardType = "type_bankcard";

    /**
     * Created by initLicense; checkCachedLicense reads it, so it may only run after initLicense.
     */
    public MegCardQualityLicenseManager licenseManager;


    /**
     * Binds a LicenseVerifier to the shared manager and feeds it the manager's context for this
     * install's id from InstallIdStore. It then hands off the scanner only when the cached check
     * returns a positive value. The check is called a second time just for the log line.
     */
    public final void checkCachedLicense() {

        LicenseVerifier licenseVerifier = new LicenseVerifier(context, false);

        licenseVerifier.setLicenseManager(licenseManager);

        String uuid = InstallIdStore.getOrCreateUuid(context);

        licenseVerifier.setLicense(licenseManager.getContext(uuid));

        if (licenseManager.checkCachedLicense() > 0) {
            launchScanActivity();
        }

        L.c(tag, "checkCachedLicense checkCachedLicense = " + licenseManager.checkCachedLicense());
    }

    /**
     * Picks the side-specific warning, clarity and crop path according to cardType. For BANK or
     * CAMERA these stay empty strings and no local path is set. The other fields are copied
     * straight across, and warning is always taken from frontWarning. For example, ID_CARD_FRONT
     * takes frontMultiWarning and frontClarity.
     */
    public final OcrInfo toIdCardInfo(EXIDCardResult result) {

        String multiWarning = "";
        String clarity = "";


        OcrInfo info = new OcrInfo(this.channel);

        if (CardTypeEnum.ID_CARD_BACK.equals(this.cardType)) {
            multiWarning = result.backMultiWarning;
            clarity = result.backClarity;
            info.setFileLocalPath(result.frontCropSrc);
        } else if (CardTypeEnum.ID_CARD_FRONT.equals(this.cardType)) {
            multiWarning = result.frontMultiWarning;
            clarity = result.frontClarity;
            info.setFileLocalPath(result.backCropSrc);
        }


        info.setIdcard(result.cardNum);
        info.setName(result.name);
        info.setSex(result.sex);
        info.setNation(result.nation);
        info.setAddress(result.address);
        info.setBirth(result.birth);
        info.setAuthority(result.office);
        info.setValidDate(result.validDate);
        info.setFrontFullImg(result.frontFullImageSrc);
        info.setBackFullImg(result.backFullImageSrc);
        info.setOrderNo(result.orderNo);
        info.setSign(result.sign);
        info.setWarning(result.frontWarning);
        info.setMultiWarning(multiWarning);
        info.setClarity(clarity);

        return info;
    }

    /**
     * The full photo path is used both as bankcardFullPhotoSrc and as fileLocalPath.
     */
    public final OcrInfo toBankInfo(ResultOfBank result) {

        OcrInfo info = new OcrInfo(this.channel);
        info.setBankcardNo(result.bankcardNo);
        info.setBankcardFullPhotoSrc(result.bankcardFullPhotoSrc);
        info.setOrderNo(result.orderNo);
        info.setSign(result.sign);
        info.setWarning(result.warning);
        info.setMultiWarning(result.multiWarningMsg);
        info.setClarity(result.clarity);
        info.setFileLocalPath(result.bankcardFullPhotoSrc);

        return info;
    }

    //调用身份证OCR验证，启动OCR验证界面，检测登录态
    @Override
    public void onLoginSuccess() {

        // Uses the context stored by start. The finish callback decides between success and error
        // from errcode and the class of the returned parcel.
        WbCloudOcrSDK.getInstance().startActivityForOcr(context, new WbCloudOcrSDK.IDCardScanResultListener() {
            @Override
            public void onFinish(final String errcode, final String errmsg, Parcelable parcelable) {

                L.e("ocr result : " + ParcelUtils.dump(parcelable));

                try {
                    // CAMERA and any other type fall into the ID card branch, matching its front-side
                    // mode.
                    switch (getCardType(OcrHelper.this)) {

                        case ID_CARD_BACK:
                        case ID_CARD_FRONT:
                        default:
                            // Success needs errcode "0" and an ID card result. Any other
                            // combination, including a bank result, goes to onError with the SDK's
                            // own code and message.
                            if ("0".equals(errcode) && parcelable != null && parcelable instanceof EXIDCardResult) {
                                if (getListener(OcrHelper.this) != null) {
                                    getListener(OcrHelper.this).onSuccess(buildIdCardInfo(OcrHelper.this, (EXIDCardResult) parcelable));
                                }
                            } else if (getListener(OcrHelper.this) != null) {
                                getListener(OcrHelper.this).onError(errcode, errmsg);
                            }
                            break;
                        case BANK:
                            // The same rule applies to bank cards: code "0" together with a
                            // ResultOfBank.
                            if ("0".equals(errcode) && parcelable != null && parcelable instanceof ResultOfBank) {
                                if (getListener(OcrHelper.this) != null) {
                                    getListener(OcrHelper.this).onSuccess(buildBankInfo(OcrHelper.this, (ResultOfBank) parcelable));
                                }
                            } else if (getListener(OcrHelper.this) != null) {
                                getListener(OcrHelper.this).onError(errcode, errmsg);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //调用身份证OCR验证，登录态失败回调和错误信息
    @Override
    public void onLoginFailed(String p0, String p1) {
        L.e("ocr login failed p0 : " + p0 + " p1 : " + p1);
        // The listener always receives the fixed code "2" and "fail"; the SDK's own values appear
        // only in the log.
        if (this.listener != null) {
            this.listener.onError("2", "fail");
        }
    }

    /**
     * These static accessors let the anonymous result listener read this instance's fields.
     */
    public static CardTypeEnum getCardType(OcrHelper helper) {
        return helper.cardType;
    }

    public static OcrListener getListener(OcrHelper helper) {
        return helper.listener;
    }

    public static OcrInfo buildIdCardInfo(OcrHelper helper, EXIDCardResult result) {
        return helper.toIdCardInfo(result);
    }

    public static OcrInfo buildBankInfo(OcrHelper helper, ResultOfBank result) {
        return helper.toBankInfo(result);
    }


    /**
     * 启动扫描
     */
    public final void launchScanActivity() {
        // cardType must be set by start before this runs.
        Log.d(tag, "startActivity: cardSide = " + this.cardType.getKsCardSide());
        // card_side carries 1, 2, 3 or 0 from getKsCardSide, and the scanner is set to landscape.
        Intent intent = new Intent(this.context, MegCardDetectActivity.class);
        intent.putExtra("is_vertical", false);
        intent.putExtra("card_side", this.cardType.getKsCardSide());

        // The helper never starts the activity itself; launching the Intent is left to the
        // listener.
        this.listener.onLaunchScanner(intent);
    }

    // 旷视KS - 扫描
    public void initLicense() {
        // Each call replaces any earlier manager. A Throwable from the cached check is printed and
        // treated as state 0, which sends the flow down the background path.
        licenseManager = new MegCardQualityLicenseManager(context);
        long cardQuality_check_state = 0;
        try {
            cardQuality_check_state = licenseManager.checkCachedLicense();
        } catch (Throwable tr) {
            tr.printStackTrace();
        }

        if (cardQuality_check_state > 0) {
            launchScanActivity();
        } else {
            // If the background check also returns nothing positive, the listener receives no
            // call.
            new Thread(OcrHelper.this::checkLicenseInBackground).start();
        }

        L.c(tag, "checkCachedLicense status = " + cardQuality_check_state);
    }
}
