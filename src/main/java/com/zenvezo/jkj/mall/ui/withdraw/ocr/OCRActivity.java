/*
 * Runs the screen that binds an Alipay payee account to ID card details, gathered by OCR scanning
 * or by uploading album photos. initData loads the OCR config through the presenter. Tapping a
 * card area sets cardType and opens a bottom dialog whose camera or album choice sets uploadType
 * and requests a permission. Uploads, whether of a scanner image, an OCR result file or an album
 * photo, go through the presenter and return to onUploadSuccess, which copies recognized fields
 * into ocrDetail and redraws the form. submitBinding checks ocrDetail and saves it, and
 * onBindResult closes the screen on success.
 */
package com.zenvezo.jkj.mall.ui.withdraw.ocr;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.constant.Constants;
import com.app.base.domain.model.FileUploadVO;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.net.ErrRspBody;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.AppUtils;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.utils.DateUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.megvii.megcard.demo.utils.ImageBinder;
import com.qw.photo.callback.CoCoAdapter;
import com.sdk.ocr.domain.OcrConfigVO;
import com.sdk.ocr.domain.OcrInfo;
import com.sdk.ocr.domain.en.CardTypeEnum;
import com.sdk.ocr.helper.OcrHelper;
import com.zenvezo.jk.domain.en.CameraEnum;
import com.zenvezo.jk.ui.dialog.BottomDialog;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.withdraw.OcrInfoDetail;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import imageloader.ImageLoader;
import media.MediaResult;
import multipart.MultipartPartFactory;
import app.permission.PermissionInterceptor;
import picker.PhotoPicker;
import app.statistic.BuryingPointUtils;

/**
 * 实名认证
 */
@Route(path = "/ui/ocr")
public class OCRActivity extends AppMVPActivity<OCRContract.Presenter<OCRContract.View>> implements OCRContract.View, RxBus.EventListener {

    /**
     * 页面TAG标识
     */
    public static String TAG = "OCRActivity";
    /**
     * Serves two purposes: the activity request code for the scanner launched in onLaunchScanner,
     * and the uploadType value for album picks. onUploadSuccess tells the two paths apart only by
     * comparing uploadType with 99.
     */
    public static final int REQUEST_CODE_CAPTURE = 2;
    /**
     * Set by showCardTypeDialog and read after camera permission is granted. OCR calls the
     * presenter's onCameraReady; CAMERA and the default OTHER start nothing.
     */
    public CameraEnum cameraEnum = CameraEnum.OTHER;
    public CardTypeEnum cardType;
    public static final String VALUE_ZERO = "0";
    public static final String VALUE_ONE = "1";

    /**
     * Assigned on every config callback, including a null one. onUploadSuccess reads its channel,
     * and onLaunchScanner reads it to seed a new OcrInfo.
     */
    public OcrConfigVO ocrConfig;
    /**
     * 99 after the camera choice and REQUEST_CODE_CAPTURE (2) after the album choice. Only 99 lets
     * onUploadSuccess parse recognition fields.
     */
    public Integer uploadType;
    /**
     * Holds the request key from onOcrConfigLoaded at the moment the scanner is launched.
     */
    public String pendingOcrKey;
    /**
     * Latest recognition result. OcrHelper success replaces it, and launching the scanner replaces
     * it with an empty OcrInfo for the config's channel. onUploadSuccess adds the uploaded URL to
     * it before copying its fields.
     */
    public OcrInfo ocrInfo;
    public EditText zfbAccountInput;
    public EditText nameInput;
    public EditText idNoInput;
    public ImageView card1Image;
    public ImageView card2Image;
    public ImageView card1TipIcon;
    public ImageView card2TipIcon;
    public LinearLayout nameLayout;
    public LinearLayout idNoLayout;
    public View nameLineView;
    public LinearLayout card1TipLayout;
    public LinearLayout card2TipLayout;
    public LinearLayout card1UploadedLayout;
    public LinearLayout card2UploadedLayout;
    /**
     * Form state that accumulates across scans and server detail. It starts non-null so
     * fillFormFromDetail and submitBinding can read it before any result arrives. onIdCardDetail
     * swaps it for the merged object.
     */
    public OcrInfoDetail ocrDetail = new OcrInfoDetail();
    public ConstraintLayout card2Layout;
    public TextView submitView;
    public ConstraintLayout card1Layout;
    /**
     * Created on first use and then reused; both click listeners are reassigned each time the
     * dialog is shown.
     */
    public BottomDialog bottomDialog;

    public final void requestPermissions(String... permissions) {
        // Both outcomes go to onPermissionsResult: the granted list with true and the denied list
        // with false. The callback's all and never flags are ignored, so with a partial grant the
        // granted permissions are still handled as granted.
        XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> list, boolean all) {
                        onPermissionsResult(list, true);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> list, boolean never) {
                        onPermissionsResult(list, false);
                    }
                });
    }

    @Override
    public OCRContract.Presenter<OCRContract.View> createPresenter() {
        // The presenter gets this activity as its view, so every presenter result comes back
        // through the OCRContract.View callbacks below.
        return new OcrPresenter<>(this);
    }

    /**
     * 获取OCR配置
     */
    public final void fetchOcrConfig() {
        // The result arrives asynchronously in onOcrConfigLoaded, which may start a scan for the
        // current cardType.
        getPresenter().loadOcrConfig();
    }

    /**
     * 权限
     *
     * @param list
     * @param allGranted
     */
    public final void onPermissionsResult(List<String> list, boolean allGranted) {
        // A one-element array acts as a mutable flag the lambda can change. It ensures the storage
        // branch runs once per result. With [READ_EXTERNAL_STORAGE, READ_MEDIA_IMAGES] granted,
        // selectPhoto runs once, not twice.
        final boolean[] tag = {true};
        list.forEach(s -> handlePermissionResult(allGranted, tag, s));
    }

    /**
     * 处理单个权限
     *
     * @param allGranted
     * @param tag
     * @param s
     */
    private void handlePermissionResult(boolean allGranted, boolean[] tag, String s) {
        // The camera branch does not check the flag, so each CAMERA entry in the list is handled.
        switch (s) {
            case Manifest.permission.CAMERA:
                if (allGranted) {
                    switch (cameraEnum) {
                        case OCR:
                            // An empty string is passed as the argument.
                            getPresenter().onCameraReady("");
                            break;
                        case CAMERA:
                            break;
                    }
                } else {
                    // The dialog cannot be cancelled by back or outside touch. "去设置" dismisses it
                    // and opens this app's system settings page, and "取消" only dismisses it.
                    CustomDialog dialog = new CustomDialog(this, false);
                    dialog.setCancelable(false);
                    dialog.setBodyTextWithGravity("检测到您的相机权限未打开，请在手机设置中打开", Gravity.CENTER);
                    dialog.setBodyTextColor(Color.parseColor("#ff222328"));
                    dialog.setPositiveTextWithListener("去设置", v1 -> {
                        dialog.dismiss();
                        AppUtils.launchAppDetailsSettings();
                    });
                    dialog.setNegativeTextWithListener("取消", v1 -> {
                        dialog.dismiss();
                    });
                    dialog.show();
                }
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
                // Clearing the flag before acting blocks the second storage permission entry from
                // opening a second picker or dialog.
                if (tag[0]) {
                    tag[0] = false;
                    if (allGranted) {
                        selectPhoto();
                    } else {
                        CustomDialog dialog = new CustomDialog(this, false);
                        dialog.setCancelable(false);
                        dialog.setBodyTextWithGravity("检测到您的相册权限未打开，请在手机设置中打开", Gravity.CENTER);
                        dialog.setBodyTextColor(Color.parseColor("#ff222328"));
                        dialog.setPositiveTextWithListener("去设置", v1 -> {
                            dialog.dismiss();
                            AppUtils.launchAppDetailsSettings();
                        });
                        dialog.setNegativeTextWithListener("取消", v1 -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    }
                }
                break;
        }
    }

    /**
     * 选择照片
     */
    public final void selectPhoto() {
        // Picks one image, processes it and writes it to a file created by MultipartPartFactory.
        // On success the file is uploaded with the file type of the current cardType. A failure is
        // only logged, so the user sees nothing.
        PhotoPicker.with(this)
                .pick()
                .then()
                .process()
                .output(MultipartPartFactory.createFile(this))
                .start(new CoCoAdapter<MediaResult>() {

                    @Override
                    public void onFailed(@NonNull Exception e) {
                        super.onFailed(e);
                        L.printException(e);
                    }

                    @Override
                    public void onSuccess(MediaResult mediaResult) {
                        // Unlike the OCR success path, which uploads with CAMERA's file type, this
                        // path uses the selected card's own file type.
                        uploadImage(cardType.getFileType(), mediaResult.getFile().getAbsolutePath());
                    }
                });
    }

    /**
     * 用source中非空且不同的字段覆盖target
     */
    public static <T> T mergeNonNullFields(T target, T source) {
        // A null target returns source as it is, and a null source returns target unchanged.
        if (target == null) return source;
        if (source == null) return target;

        // Reads only fields declared on target's runtime class, not inherited ones. A field is
        // copied when the source value is non-null and differs from the target value. Example:
        // target realName "A" with source realName null keeps "A"; target idCardNo null with
        // source "X" becomes "X".
        Class<?> clazz = target.getClass();
        try {
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                Object targetValue = field.get(target);
                Object sourceValue = field.get(source);

                if (sourceValue != null && (!sourceValue.equals(targetValue) || targetValue == null)) {
                    field.set(target, sourceValue);
                }
            }
        } catch (IllegalAccessException e) {
            // The exception ends the loop, so fields copied before the failing one stay copied and
            // later ones are skipped. target is still returned.
            L.error("Could not access field", e);
        }

        return target;
    }

    /**
     * 选中拍摄的图片类型
     *
     * @param type
     */
    public final void showCardTypeDialog(String type) {
        // Both ID card sides and BANK choose the OCR camera flow, and CAMERA chooses the plain
        // camera flow. cardType stays set for the later upload and OCR callbacks.
        cardType = CardTypeEnum.fromCode(type);
        switch (cardType) {
            case ID_CARD_BACK:
                cameraEnum = CameraEnum.OCR;
                break;
            case ID_CARD_FRONT:
                cameraEnum = CameraEnum.OCR;
                break;
            case BANK:
                cameraEnum = CameraEnum.OCR;
                break;
            case CAMERA:
                cameraEnum = CameraEnum.CAMERA;
                break;
        }

        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
        }
        // The camera choice marks the upload as 99 before requesting permission, so the later
        // upload can be parsed as an OCR result.
        bottomDialog.setCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                uploadType = 99;
                requestPermissions(Manifest.permission.CAMERA);
            }
        });
        // Only READ_MEDIA_IMAGES is requested here. The handler also accepts READ_EXTERNAL_STORAGE
        // if that permission appears in the result list.
        bottomDialog.setAlbumClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                uploadType = REQUEST_CODE_CAPTURE;
                requestPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            }
        });
        bottomDialog.show();
    }

    /**
     * 提交绑定
     */
    public final void submitBinding() {
        // Checks run in a fixed order, and the first failure shows a toast and stops: the typed
        // account, then the name and ID number from the portrait side, then idCardFront.
        // onUploadSuccess sets idCardFront only after an ID_CARD_FRONT upload, which is the card2
        // area.
        String accountZfb = zfbAccountInput.getText().toString();
        if (TextUtils.isEmpty(accountZfb)) {
            toast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(ocrDetail.getRealName()) || TextUtils.isEmpty(ocrDetail.getIdCardNo())) {
            toast("请进行人像面识别");
            return;
        }
        if (TextUtils.isEmpty(ocrDetail.getIdCardFront())) {
            toast("请进行国徽面识别");
            return;
        }
        // The typed account and type 1 are written into ocrDetail, and the whole object goes to
        // the presenter, so all recognized fields are saved with it.
        ocrDetail.setZfbPayeeAccount(accountZfb);
        ocrDetail.setType(1);
        getPresenter().saveAccountInfo(ocrDetail);
    }

    /**
     * Only non-empty values are written, and nothing is hidden or cleared, so views shown earlier
     * stay as they are. idCardBack fills the card1 views and idCardFront fills the card2 views,
     * hiding the tip and showing the uploaded state.
     */
    public final void fillFormFromDetail() {
        if (!TextUtils.isEmpty(ocrDetail.getZfbPayeeAccount())) {
            zfbAccountInput.setText(ocrDetail.getZfbPayeeAccount());
        }
        if (!TextUtils.isEmpty(ocrDetail.getRealName())) {
            nameLayout.setVisibility(View.VISIBLE);
            nameInput.setText(ocrDetail.getRealName());
        }
        if (!TextUtils.isEmpty(ocrDetail.getIdCardNo())) {
            idNoLayout.setVisibility(View.VISIBLE);
            nameLineView.setVisibility(View.VISIBLE);
            idNoInput.setText(ocrDetail.getIdCardNo());
        }
        if (!TextUtils.isEmpty(ocrDetail.getIdCardBack())) {
            ImageLoader.getInstance().load(this, ocrDetail.getIdCardBack(), card1Image, R.drawable.bg_default, R.drawable.bg_default);
            card1TipLayout.setVisibility(View.GONE);
            card1UploadedLayout.setVisibility(View.VISIBLE);
            card1TipIcon.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(ocrDetail.getIdCardFront())) {
            ImageLoader.getInstance().load(this, ocrDetail.getIdCardFront(), card2Image, R.drawable.bg_default, R.drawable.bg_default);
            card2TipLayout.setVisibility(View.GONE);
            card2UploadedLayout.setVisibility(View.VISIBLE);
            card2TipIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOcrConfigLoaded(String onRequestKey, OcrConfigVO configVO, ErrRspBody errRspBody) {
        // errRspBody is not used, and a null config starts nothing.
        ocrConfig = configVO;
        if (configVO != null) {
            // 启动扫描
            if (CardTypeEnum.ID_CARD_BACK.getType().equals(cardType.getType()) || CardTypeEnum.ID_CARD_FRONT.getType().equals(cardType.getType()) || CardTypeEnum.BANK.getType().equals(cardType.getType())) {
                // The listener handles two outcomes. A direct result is stored and its local file
                // uploaded. A separate scanner activity is launched with REQUEST_CODE_CAPTURE, and
                // its image comes back through onActivityResult. onError does nothing.
                OcrHelper.getInstance().start(this, configVO, cardType.getType(), new OcrHelper.OcrListener() {
                    @Override
                    public void onSuccess(OcrInfo info) {
                        ocrInfo = info;
                        uploadImage(CardTypeEnum.CAMERA.getFileType(), info.getFileLocalPath());
                        L.log("tencent_ocr_result", info.toString());
                    }

                    @Override
                    public void onError(String code, String message) {

                    }

                    @Override
                    public void onLaunchScanner(Intent scanIntent) {
                        pendingOcrKey = onRequestKey;
                        // The empty OcrInfo is what onUploadSuccess later fills with the uploaded
                        // URL when the scanner result is uploaded.
                        ocrInfo = new OcrInfo(ocrConfig.getChannel());
                        startActivityForResult(scanIntent, REQUEST_CODE_CAPTURE);
                    }
                });
            }
        }
    }

    @Override
    public void onUploadSuccess(List<FileUploadVO> fileUploadVOS) {
        // An empty result list does nothing at all, not even the success event.
        if (CollectionUtils.isNotEmpty(fileUploadVOS)) {
            // Fields are parsed only for a camera-path upload on the Tencent channel with an
            // OcrInfo present. Any other upload reloads the config instead, and its callback may
            // start a new scan for the current cardType.
            if (uploadType.equals(99) && ocrConfig.isChannelTencent() && ocrInfo != null) {
                // 【点击】腾讯OCR权限，有效期，性别，名字，地址, 身份证前，身份证后
                if (CardTypeEnum.ID_CARD_BACK.getType().equals(cardType.getType())) {
                    // The first uploaded URL is stored in the image slot that matches the current
                    // card type.
                    ocrInfo.setBackFullImg(fileUploadVOS.get(0).getFileBrowseUrl());
                } else if (CardTypeEnum.ID_CARD_FRONT.getType().equals(cardType.getType())) {
                    ocrInfo.setFrontFullImg(fileUploadVOS.get(0).getFileBrowseUrl());
                } else if (CardTypeEnum.BANK.getType().equals(cardType.getType())) {
                    ocrInfo.setBankcardFullPhotoSrc(fileUploadVOS.get(0).getFileBrowseUrl());
                }
                if (!TextUtils.isEmpty(ocrInfo.getName())) {
                    ocrDetail.setRealName(ocrInfo.getName());
                }
                if (!TextUtils.isEmpty(ocrInfo.getSex())) {
                    // Gender becomes 1 when sex equals "男" and 0 for any other non-empty value.
                    ocrDetail.setGender("男".equals(ocrInfo.getSex()) ? 1 : 0);
                }
                if (!TextUtils.isEmpty(ocrInfo.getIdcard())) {
                    ocrDetail.setIdCardNo(ocrInfo.getIdcard());
                }
                if (!TextUtils.isEmpty(ocrInfo.getNation())) {
                    ocrDetail.setNation(ocrInfo.getNation());
                }
                if (!TextUtils.isEmpty(ocrInfo.getBirth())) {
                    // Birth date is reformatted from yyyyMMdd to yyyy-MM-dd, for example 19900102
                    // to 1990-01-02.
                    ocrDetail.setBirthday(DateUtils.convertDatePattern(ocrInfo.getBirth(), "yyyyMMdd", "yyyy-MM-dd"));
                }
                if (!TextUtils.isEmpty(ocrInfo.getAddress())) {
                    ocrDetail.setResidenceAddress(ocrInfo.getAddress());
                }
                if (!TextUtils.isEmpty(ocrInfo.getValidDate())) {
                    // The validity string is split on "-": the first part becomes the effective
                    // date and the second the expiry date. For example, "20200101-20300101" gives
                    // 2020-01-01 and 2030-01-01.
                    ocrDetail.setEffectiveDate(DateUtils.convertDatePattern(ocrInfo.getValidDate().split("-")[0], "yyyyMMdd", "yyyy-MM-dd"));
                    ocrDetail.setExpiredDate(DateUtils.convertDatePattern(ocrInfo.getValidDate().split("-")[1], "yyyyMMdd", "yyyy-MM-dd"));
                }
                if (!TextUtils.isEmpty(ocrInfo.getAuthority())) {
                    ocrDetail.setOffice(ocrInfo.getAuthority());
                }
                // Image URLs are copied only for the side matching the current cardType, so a scan
                // of one side never writes the other side's image field.
                if (!TextUtils.isEmpty(ocrInfo.getFrontFullImg()) && CardTypeEnum.ID_CARD_FRONT.getType().equals(cardType.getType())) {
                    ocrDetail.setIdCardFront(ocrInfo.getFrontFullImg());
                }
                if (!TextUtils.isEmpty(ocrInfo.getBackFullImg()) && CardTypeEnum.ID_CARD_BACK.getType().equals(cardType.getType())) {
                    ocrDetail.setIdCardBack(ocrInfo.getBackFullImg());
                }
                fillFormFromDetail();
            } else {
                // 重新获取OCR配置
                fetchOcrConfig();
            }

            // The success event is recorded for every non-empty upload, on both branches above.
            BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE,
                    EventEnum.BIND_ALIPAY_OCR_ID_CARD_UPLOAD_RESULT, new HashMap<String, String>() {{
                        put("type", "成功");
                    }});

        }
    }

    @Override
    public void onUploadFailed(int errCode, String errMsg, ErrRspBody errBody) {
        // A non-empty message is shown and logged as the event type. Otherwise a generic network
        // error is shown, and the event carries the error body as JSON, or the generic text when
        // there is no body.
        if (!TextUtils.isEmpty(errMsg)) {
            toast(errMsg);
            BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE,
                    EventEnum.BIND_ALIPAY_OCR_ID_CARD_UPLOAD_RESULT, new HashMap<String, String>() {{
                        put("type", errMsg);
                    }});
        } else {
            toast(getString(R.string.error_unknown_regard_as_network));
            if (ObjectUtils.isNotEmpty(errBody)) {
                Gson gson = new Gson();
                BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE,
                        EventEnum.BIND_ALIPAY_OCR_ID_CARD_UPLOAD_RESULT, new HashMap<String, String>() {{
                            put("type", gson.toJson(errBody));
                        }});
            } else {
                BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE,
                        EventEnum.BIND_ALIPAY_OCR_ID_CARD_UPLOAD_RESULT, new HashMap<String, String>() {{
                            put("type", getString(R.string.error_unknown_regard_as_network));
                        }});
            }
        }
    }

    @Override
    public void onBindResult(Boolean ok, String msg) {
        // On success a "refresh_withdraw_data" event is posted on RxBus, the result is recorded
        // and the screen closes. On failure only the event is recorded, with msg or the generic
        // error text; no toast is shown.
        if (ok) {
            toast("支付宝绑定成功");
            RxBus.getInstance().post("refresh_withdraw_data");
            BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.BIND_ALIPAY_OCR_SUBMIT_CLICK, new HashMap<String, String>() {{
                put("type", "成功");
            }});
            finish();
        } else {
            if (TextUtils.isEmpty(msg)) {
                BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.BIND_ALIPAY_OCR_SUBMIT_CLICK, new HashMap<String, String>() {{
                    put("type", getString(R.string.error_unknown_regard_as_network));
                }});
            } else {
                BuryingPointUtils.recordEvent(PageEnum.SIGN_IN_PAGE, EventEnum.BIND_ALIPAY_OCR_SUBMIT_CLICK, new HashMap<String, String>() {{
                    put("type", msg);
                }});
            }
        }
    }

    @Override
    public void onIdCardDetail(OcrInfoDetail ocrInfoDetail) {
        // Server detail is merged over local state. Fields the server leaves null keep their local
        // values, so data already recognized is not lost.
        L.w(TAG, "getIdCardDetailResult", ocrInfoDetail);
        if (ocrInfoDetail != null) {
            // 只更新非空值
            ocrDetail = mergeNonNullFields(ocrDetail, ocrInfoDetail);
            fillFormFromDetail();
        }
    }

    public final void uploadImage(String ocrKey, String path) {
        // No folder path is sent, and the single local path is uploaded with the shared user
        // agent.
        getPresenter().uploadFiles(ocrKey, null, Constants.userAgent, path);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_ocr;
    }

    @Override
    public void initData() {
        super.initData();
        // The config is requested as soon as the screen starts, and the page-show event is
        // recorded.
        fetchOcrConfig();
        BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.BIND_ALIPAY_PAGE_SHOW, ExtraEnum.SHOW);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself handles these clicks; onClick dispatches them by view id.
        card1Layout.setOnClickListener(this);
        card2Layout.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Every view reference used by the other methods is assigned here, so initListener and
        // fillFormFromDetail must run after this.
        submitView = findViewById(R.id.tv_submit);
        card1Layout = findViewById(R.id.card1_cl);
        card2Layout = findViewById(R.id.card2_cl);
        zfbAccountInput = findViewById(R.id.input_zfb);
        nameInput = findViewById(R.id.input_name);
        idNoInput = findViewById(R.id.input_no);
        card1Image = findViewById(R.id.card1_iv_ocr_side);
        card2Image = findViewById(R.id.card2_iv_ocr_side);
        nameLayout = findViewById(R.id.ll_input_name);
        idNoLayout = findViewById(R.id.ll_input_sfz);
        nameLineView = findViewById(R.id.view_line_name);
        card1TipLayout = findViewById(R.id.card1_ll_ocr_tip_content);
        card2TipLayout = findViewById(R.id.card2_ll_ocr_tip_content);
        card1UploadedLayout = findViewById(R.id.card1_ll_ocr_tip_content_uploaded);
        card2UploadedLayout = findViewById(R.id.card2_ll_ocr_tip_content_uploaded);
        card1TipIcon = findViewById(R.id.card1_iv_ocr_tip);
        card2TipIcon = findViewById(R.id.card2_iv_ocr_tip);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scanner result with data is handled. The image bytes are read from the
        // "cardimg_bitmap" binder extra and uploaded with the current cardType's file type; null
        // bytes upload nothing.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && data != null) {
            ImageBinder imageBinder = (ImageBinder) data.getExtras().getBinder("cardimg_bitmap");
            L.log(TAG, "face ocr onActivityResult:" + imageBinder);
            byte[] imageData = imageBinder.getImage();
            if (imageData != null) {
                getPresenter().uploadBytes(cardType.getFileType(), Constants.userAgent, imageData);
            }
        }
    }

    @Override
    public void onBackClick() {
        // The toolbar back button and the system back key record the same event before the default
        // handling.
        BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.BIND_ALIPAY_BACK_CLICK, ExtraEnum.CLICK);
        super.onBackClick();
    }

    @Override
    public void onBackPressed() {
        BuryingPointUtils.recordEventWithExtra(PageEnum.SIGN_IN_PAGE, EventEnum.BIND_ALIPAY_BACK_CLICK, ExtraEnum.CLICK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // card1 maps to ID_CARD_BACK and card2 to ID_CARD_FRONT, matching the image views that
        // fillFormFromDetail fills.
        if (id == R.id.card1_cl) {
            showCardTypeDialog(CardTypeEnum.ID_CARD_BACK.getType());
        } else if (id == R.id.card2_cl) {
            showCardTypeDialog(CardTypeEnum.ID_CARD_FRONT.getType());
        } else if (id == R.id.tv_submit) {
            submitBinding();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 收到RxBus事件
     *
     * @param rxEvent
     */
    @Override
    public void onEvent(RxBus.Event rxEvent) {

    }
}
