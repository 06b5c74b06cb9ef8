/*
 * Hosts an H5 web page and answers the requests it makes through a bridge object: camera and album
 * images, OCR card scans, face liveness checks, location, notifications, contacts, phone calls,
 * calendar events and app updates. Most requests take one path: the bridge method saves any state
 * it will need later, asks for runtime permissions through requestPermissions, and
 * handlePermissionResult then either starts the feature or only reports the permission outcome.
 * Longer work goes through the presenter, whose on... callbacks come back here and carry the chain
 * on, for example face config, liveness submit, polling and video upload. Every answer reaches the
 * page through sendResult, which serialises an App2JsInfo to JSON and calls the page's callback by
 * id. Fields such as cardType, cameraEnum, calendarInfo, phoneNumber and the saved callback ids
 * hold state between the start of a request and its asynchronous result, so a new request of the
 * same kind overwrites them.
 */
package com.zenvezo.jk.ui.h5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.constant.Constants;
import com.app.base.domain.model.FileUploadVO;
import com.app.base.net.ErrRspBody;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.common.lib.common.BaseConstants;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.ui.update.UpdateConfig;
import com.common.lib.ui.update.UpdateManager;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.RequestParams;
import com.common.lib.ui.update.util.UpdateSP;
import com.common.lib.utils.AppManager;
import com.common.lib.utils.CacheUtils;
import com.common.lib.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.megvii.megcard.demo.utils.ImageBinder;
import com.qw.photo.callback.CoCoAdapter;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.FaceInfo;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.OcrConfigVO;
import com.sdk.ocr.domain.OcrInfo;
import com.sdk.ocr.domain.UserLiveness;
import com.sdk.ocr.domain.en.CardTypeEnum;
import com.sdk.ocr.helper.FaceHelper;
import com.sdk.ocr.helper.OcrHelper;
import com.zenvezo.jk.R;
import com.zenvezo.jk.domain.App2JsInfo;
import com.zenvezo.jk.domain.AppConfigVO;
import com.zenvezo.jk.domain.WriteCalendarInfo;
import com.zenvezo.jk.domain.en.CameraEnum;
import com.zenvezo.jk.domain.event.CallbackEvent;
import com.zenvezo.jk.ui.dialog.BottomDialog;
import com.umeng.analytics.MobclickAgent;

import app.router.RouterHelper;
import app.share.ShareHelper;
import form.model.FormField;
import location.LocationHelper;
import picker.PhotoPicker;
import app.permission.PermissionInterceptor;
import media.MediaResult;
import multipart.MultipartPartFactory;
import video.LivenessVideoStore;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import com.common.lib.ui.update.manager.DefaultCheckLoadingPrompter;
import update.MobileNetworkPromptClickListener;
import com.common.lib.ui.update.manager.DefaultMobileNetworkPrompter;
import com.common.lib.ui.update.manager.DefaultNoNewVersionPrompter;
import com.common.lib.ui.update.listener.DefaultNotificationDownloadListener;
import com.common.lib.ui.update.manager.DefaultUpdatePrompter;

/**
 * h5页面
 */
@Route(path = "/h5/h5main")
public class H5MainActivity extends H5BaseActivity implements App2JsInterface, H5Contract.View, RxBus.EventListener {
    /**
     * String codes the page sends in its "type" field and that the intent extras use: "0" means
     * act once permission is granted, "1" means only report the permission state. "2" is the way
     * code sent when album access is denied.
     */
    public static final String INT_ONE_STR = "1";
    public static final String STR_ZERO = "0";
    /**
     * Request codes that tell the contact picker result apart from the OCR scanner result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CONTACT = 1;
    public static final int REQUEST_CODE_OCR = 2;
    public static final String STR_TWO = "2";
    public static final int INT_ONE = 1;
    /**
     * Log tag used for the OCR scanner result and liveness video upload messages.
     */
    public final String tag = "H5MainActivity";
    @Nullable
    public H5Contract.Presenter<H5Contract.View> presenter;
    @Nullable
    public String navFlag, faceToken, contactCallbackId, phoneNumber, ocrCallbackId;
    @Nullable
    public LoadingDialog loadingDialog;
    /**
     * Set by forbidPageBack. Once true, back presses are handed to the page's own pageBack
     * function and never reach the default handling.
     */
    public boolean forbidBack = false;
    public BottomDialog bottomDialog;
    /**
     * Built on first use in startUpdate and dropped again in releaseResources.
     */
    @Nullable
    public UpdateManager updateManager;
    /** 最大轮询次数 */
    public int maxPollCount = 5;
    /**
     * pollCount counts liveness query responses and is reset to 0 each time a face config loads.
     * successCode is the liveness result code that counts as a pass and triggers the video upload.
     */
    public int pollCount, successCode = 1000;
    /**
     * File name given to the liveness video when it is uploaded.
     */
    public String videoName = "KuangShiVideo";
    /**
     * Decides what a CAMERA grant starts: FACES loads the face config, OCR loads the OCR config,
     * CAMERA opens the plain camera. startFaceVerification and startCardCamera set it, and OTHER
     * leads to no action.
     */
    public CameraEnum cameraEnum = CameraEnum.OTHER;
    public FaceConfigVO faceConfig;
    public OcrInfo ocrInfo;
    public OcrConfigVO ocrConfig;
    /**
     * Set from the page's "cardType" by startCardAlbum or startCardCamera. The upload callbacks,
     * OCR config handling and onUploadSuccess read it later, so it has to be set before any of
     * them run.
     */
    public CardTypeEnum cardType;
    /**
     * Created lazily on the first liveness poll that needs a delay. It is bound to the thread that
     * first needs it.
     */
    public Handler handler;
    /**
     * Holds a passing liveness result while its video uploads, so onUploadSuccess can send it to
     * the page afterwards.
     */
    public KSLiveNessResult lastLivenessResult;
    /**
     * Parsed request kept across the asynchronous calendar permission request, then read by
     * writeCalendarEvent.
     */
    public WriteCalendarInfo calendarInfo;

    /**
     * {@inheritDoc}
     * 获取H5页面布局id
     * @return 布局Id
     */
    @Override
    public int getContentViewResId() {
        // Captures the "isNav" extra here so that hasDefaultToolbar, which compares it with "1",
        // has a value when the layout is chosen.
        navFlag = getIntent().getStringExtra("isNav");
        return super.getContentViewResId();
    }

    /**
     * {@inheritDoc}
     * 初始化布局
     */
    @Override
    public void initView() {
        super.initView();
        // Intent extras equal to "0" hide the back and close-all buttons, and only the default
        // toolbar has them. Any other value, or no extra, leaves them visible.
        if (hasDefaultToolbar()) {
            String isBack = getIntent().getStringExtra("isBack");
            String isClose = getIntent().getStringExtra("isClose");
            if (STR_ZERO.equals(isBack)) {
                setBackVisibility(View.GONE);
            }
            if (STR_ZERO.equals(isClose)) {
                setCloseAllVisibility(View.GONE);
            }
            getImmersionBar().fitsSystemWindows(true).init();
        }
        // The presenter must exist before loadAppConfig below, because getPresenter simply returns
        // this field.
        presenter = new H5Presenter<>(this);
        // Subscribes to the two bus tags handled in onEvent. The subscription is added to the base
        // class's disposables.
        RxBus.getInstance().listenTags(this, disposables, "selectImage", "finish_activity");
        WebView.setWebContentsDebuggingEnabled(Constants.debugEnabled);
        getPresenter().loadAppConfig();
    }

    /**
     * 获取Presenter
     * @return Presenter对象
     */
    public final H5Contract.Presenter<H5Contract.View> getPresenter() {
        return presenter;
    }

    @Override
    public boolean isFinished() {
        // Lets the presenter check whether the activity is closing before it delivers results.
        return isFinishing();
    }

    /**
     * 是否有默认标题栏
     * 返回true使用默认标题栏，返回false使用h5的标题栏
     * @return boolean:true=使用默认标题栏，false=使用h5的标题栏
     */
    @Override
    public boolean hasDefaultToolbar() {
        // True only when the "isNav" extra was exactly "1". Otherwise the H5 page draws its own
        // title bar.
        return INT_ONE_STR.equals(navFlag);
    }

    /**
     * {@inheritDoc}
     * 获取状态栏颜色
     * @return int:颜色值
     */
    @Override
    public int getStatusBarColor() {
        return com.common.lib.R.color.color_transparent;
    }

    /**
     * {@inheritDoc}
     * 是否透明状态栏
     * @return boolean:true=透明状态栏，false=不透明状态栏
     */
    @Override
    public boolean transparentStatusBar() {
        return false;
    }

    /**
     * 禁止返回键
     */
    @Override
    public void forbidPageBack() {
        // This call cannot be undone, so back handling stays with the page for the rest of the
        // activity's life.
        forbidBack = true;
    }

    /**
     * 开始人脸识别
     * @param callbackId 回调id
     * @param params 参数
     */
    @Override
    public void startFaceVerification(String callbackId, String params) {
        // The mode is set before the permission request because handlePermissionResult reads it
        // when the CAMERA result arrives. Type "0" means the face flow starts as soon as the
        // camera is granted.
        cameraEnum = CameraEnum.FACES;
        requestPermissions(callbackId, STR_ZERO, Manifest.permission.CAMERA);
    }

    /**
     * 查看相册
     * @param callbackId 回调id
     * @param params 类型、卡类型等
     */
    @Override
    public void selectImage(String callbackId, String params) {
        // The request goes through the bus instead of being handled directly, so every listening
        // instance gets it; onEvent then lets only the foreground one show the chooser.
        RxBus.getInstance().postWithContent("selectImage", new CallbackEvent(callbackId, params));
    }

    /**
     * 事件回调
     * @param event 事件
     */
    @Override
    public void onEvent(@Nullable RxBus.Event event) {
        // Events are ignored once the activity is finishing, and null events are ignored too.
        if (isFinished() || null == event) {
            return;
        }
        // The isForeground check stops background H5 pages that also listen for "selectImage" from
        // opening a second dialog.
        if (TextUtils.equals("selectImage", event.getTag())
                && isForeground() && event.getContent() instanceof CallbackEvent) {
            String callback = ((CallbackEvent) event.getContent()).getCallback(), params = ((CallbackEvent) event.getContent()).getParams();
            String cameraDesc = JsonUtils.getString(params, "cameraDesc"), photoDesc = JsonUtils.getString(params, "photoDesc");
            // One dialog is reused. Labels are replaced only when the page sends non-blank text,
            // so a label set by an earlier request stays otherwise.
            if (null == bottomDialog) {
                bottomDialog = new BottomDialog(this);
            }
            if (!StringUtils.isSpace(cameraDesc)) {
                bottomDialog.setCameraText(cameraDesc);
            }
            if (!StringUtils.isSpace(photoDesc)) {
                bottomDialog.setAlbumText(photoDesc);
            }
            // Listeners are replaced on each event so they capture this request's callback and
            // params, not an earlier one's.
            bottomDialog.setCameraClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                    startCardCamera(callback, params);
                }
            });
            bottomDialog.setAlbumClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                    startCardAlbum(callback, params);
                }
            });
            bottomDialog.show();
        } else if (TextUtils.equals("finish_activity", event.getTag())) {
            finish();
        }
    }

    /**
     * Stores the card type for the later upload, then asks for storage access. With type "0" a
     * grant opens the album; with "1" only the permission state is reported.
     */
    public final void startCardAlbum(String callback, String params) {
        String type = JsonUtils.getString(params, "type");
        cardType = CardTypeEnum.fromCode(JsonUtils.getString(params, "cardType"));
        requestPermissions(callback, type, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Maps the card type to a camera mode: ID card front or back and bank card use OCR, and the
     * generic CAMERA type uses the plain camera. Any other type leaves cameraEnum as it was, so an
     * earlier mode still applies.
     */
    public final void startCardCamera(String callback, String params) {
        String type = JsonUtils.getString(params, "type");
        cardType = CardTypeEnum.fromCode(JsonUtils.getString(params, "cardType"));
        if (CardTypeEnum.ID_CARD_BACK.getType().equals(cardType.getType())
                || CardTypeEnum.ID_CARD_FRONT.getType().equals(cardType.getType())
                || CardTypeEnum.BANK.getType().equals(cardType.getType())) {
            cameraEnum = CameraEnum.OCR;
        } else if (CardTypeEnum.CAMERA.getType().equals(cardType.getType())) {
            cameraEnum = CameraEnum.CAMERA;
        }
        requestPermissions(callback, type, Manifest.permission.CAMERA);
    }

    /**
     * 检查更新
     * @param callbackId 回调id
     */
    @Override
    public void checkUpdate(String callbackId) {
        // The callbackId is not used; the update library shows its own feedback instead of
        // answering the page.
        startUpdate(true);
    }

    /**
     * check=true is the manual path. It also turns on the "checking" loading prompt and the "no
     * new version" prompt, so the user sees feedback even when no update exists. check=false, from
     * initUpdate, starts a check without those prompts.
     */
    public final void startUpdate(boolean check) {
        if (null == updateManager) {
            updateManager = new UpdateManager.Builder(this).setDebug(Constants.debugMode).build();
        }
        if (check && null != updateManager) {
            // 设置检查更新提示信息
            updateManager.getAppUpdater().setShowCheckLoading(true)
                    .setCheckLoadingPrompter(new DefaultCheckLoadingPrompter())
                    .setNoNewVersionPrompter(new DefaultNoNewVersionPrompter());
        }
        updateManager.start();
    }

    /**
     * 添加日历事件
     * @param callbackId 回调id
     * @param params 添加日历事件参数
     */
    @Override
    public void addCalendarEvent(String callbackId, String params) {
        // If the JSON cannot be parsed the method returns and the page gets no answer. Otherwise
        // the parsed info is kept for writeCalendarEvent, which runs after the permission result.
        calendarInfo = GsonUtils.fromJson(params, WriteCalendarInfo.class);
        if (null == calendarInfo) {
            return;
        }
        requestPermissions(callbackId, calendarInfo.getType(), Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    // 轮询活体检测结果
    private void pollLiveness(String callbackId) {
        // Called from the delayed handler task in onLivenessQueried. Each response raises
        // pollCount by one.
        getPresenter().queryLiveness("2", callbackId);
    }

    /**
     * 获取js提供给h5的接口
     * @return 接口
     */
    @Override
    public HashMap<String, Object> getJsInterfaces() {
        // Exposes the Js2App bridge under the name "ygk_app", which the page uses to call into
        // this activity.
        HashMap<String, Object> jsInterfaces = new HashMap<>(1);
        jsInterfaces.put("ygk_app", new Js2App(this));
        return jsInterfaces;
    }

    /**
     * 应用配置加载结果，配置了下载域名时缓存
     * @param appConfig 应用配置
     */
    @Override
    public void onAppConfigLoaded(AppConfigVO appConfig) {
        // A config is cached only when it has download domains, so an empty config never replaces
        // a cached one.
        if (ObjectUtils.isNotEmpty(appConfig) && ObjectUtils.isNotEmpty(appConfig.getDownloadDomains())) {
            CacheUtils.put("app_config", appConfig);
        }
    }

    /**
     * 请求定位
     * @param callbackId 回调id
     * @param params:参数
     */
    @Override
    public void requestLocation(String callbackId, String params) {
        String type = JsonUtils.getString(params, "type");
        requestPermissions(callbackId, type, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 通知
     * @param callbackId 回调id
     * @param params 参数
     */
    @Override
    public void openNotifications(String callbackId, String params) {
        String type = JsonUtils.getString(params, "type");
        // Type "1" only checks the current state without asking: 1 if notifications are allowed,
        // -1 if not. Any other type shows the permission request.
        if (TextUtils.equals(type, INT_ONE_STR)) {
            int subData = XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS) ? INT_ONE : -INT_ONE;
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(subData)));
        } else {
            requestPermissions(callbackId, type, Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * 打开url
     * @param callbackId 回调id
     * @param params 类型、内容等
     */
    @Override
    public void openUrl(String callbackId, String params) {
        String content = JsonUtils.getString(params, "content");
        // Blank content is ignored and the page gets no answer.
        if (StringUtils.isSpace(content)) {
            return;
        }
        String type = JsonUtils.getString(params, "type");
        // Content is matched in order: exact keywords first, then prefixes. Content matching no
        // branch is ignored silently.
        if (content.equals("openNotificationsPage")) {
            XXPermissions.startPermissionActivity(this, new String[]{Manifest.permission.POST_NOTIFICATIONS});
        } else if (content.startsWith("tel:")) {
            // Stores the number without the "tel:" prefix, for example "tel:123" gives "123". The
            // call itself happens only after CALL_PHONE is granted, in handlePermissionResult.
            phoneNumber = content.substring(4);
            requestPermissions(callbackId, type, Manifest.permission.CALL_PHONE);
        } else if (content.equals("openSetting")) {
            com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();//跳转到系统设置界面
        } else if (content.equals("location")) {
            startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));//跳转到定位服务设置页面
        } else if (content.startsWith("pkg:")) {
            // Everything after "pkg:" is taken as the package name to launch.
            com.blankj.utilcode.util.AppUtils.launchApp(content.substring("pkg:".length()));
        } else if (content.startsWith("http")) {
            // 打开h5页面
            RouterHelper.buildPostcardFromPath("/h5/h5base")
                    .withString("url", content)
                    .navigation();
        }
    }

    /**
     * 打开通讯录
     * @param callbackId 回调id
     * @param params 参数
     */
    @Override
    public void openContact(String callbackId, String params) {
        // Saved because the picker result arrives later in onActivityResult, which has no other
        // way to reach the page's callback.
        contactCallbackId = callbackId;
        String type = JsonUtils.getString(params, "type");
        requestPermissions(callbackId, type, Manifest.permission.READ_CONTACTS);
    }

    /**
     * 弹出提示
     * @param sequence 提示内容
     */
    @Override
    public void toast(CharSequence sequence) {
        if (!TextUtils.isEmpty(sequence)) {
            ToastUtils.show(sequence);
        }
    }

    /**
     * 调用拍照
     * @param callbackId 回调id
     */
    public final void openCamera(String callbackId) {
        // Captures a photo into a new image file from MultipartPartFactory and uploads it with the
        // file type of the current cardType. Failure, including the user cancelling, sends a
        // STATUS_FAIL reply with the cancel error.
        PhotoPicker.with(this)
                .take(MultipartPartFactory.createImageFile(this))
                .then()
                .process()
                .start(new CoCoAdapter<MediaResult>() {
                    @Override
                    public void onFailed(@NonNull Exception e) {
                        super.onFailed(e);
                        sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, App2JsInfo.ErrInfo.cancel)));
                        L.error(e);
                    }

                    @Override
                    public void onSuccess(MediaResult data) {
                        // The upload result comes back through onUploadSuccess with WAY_CAMERA,
                        // which sends the page the generic UploadFileInfo.
                        uploadFile(App2JsInfo.UploadFileInfo.WAY_CAMERA, callbackId, cardType.getFileType(), data.getFile().getAbsolutePath());
                    }
                });
    }

    /**
     * 打开相册
     * @param callbackId 回调id
     */
    public final void openAlbum(String callbackId) {
        // Picks an existing image and saves the processed copy into a new image file before
        // uploading it as WAY_ALBUM. Failure sends the same cancel reply as openCamera.
        PhotoPicker.with(this)
                .pick()
                .then()
                .process()
                .saveTo(MultipartPartFactory.createImageFile(this))
                .start(new CoCoAdapter<MediaResult>() {
                    @Override
                    public void onFailed(@NonNull Exception e) {
                        super.onFailed(e);
                        sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, App2JsInfo.ErrInfo.cancel)));
                        L.error(e);
                    }

                    @Override
                    public void onSuccess(MediaResult data) {
                        uploadFile(App2JsInfo.UploadFileInfo.WAY_ALBUM, callbackId, cardType.getFileType(), data.getFile().getAbsolutePath());
                    }
                });
    }

    /**
     * 权限回调
     * @param allList 已授权或被拒绝的权限列表
     * @param callbackId 回调id
     * @param type 0=授权后执行操作，1=仅返回权限结果
     * @param allGranted:true=已授权，false=被拒绝
     */
    public final void dispatchPermissionResults(
            List<String> allList, String callbackId, String type, boolean allGranted) {
        // The page sees 1 for granted and -1 for denied. allGranted may already count a
        // coarse-only location grant as granted, as set in requestPermissions.
        int subCode = allGranted ? 1 : -1;
        // A one-element array lets the lambda flip a shared flag. Permissions that arrive as a
        // group (the two location permissions, the storage variants, read and write calendar) then
        // produce only one answer, from whichever comes first in the list.
        final boolean[] isOnce = {true};
        allList.forEach(
                permission -> handlePermissionResult(allGranted, callbackId, subCode, type, isOnce, permission));
    }

    private void handlePermissionResult(
            boolean allGranted, String callbackId, int subCode, String type, boolean[] isOnce, String permission) {
        // Each case matches a permission string and either starts the feature (usually type "0"
        // with a grant) or reports the outcome. Permissions not listed here produce no answer.
        switch (permission) {
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION: {
                if (!isOnce[0]) {
                    return;
                }
                isOnce[0] = false;
                // GPS or Wi-Fi location must also be switched on. If not, the page gets sub-code
                // 99 instead of a fix, even though the permission was granted.
                if (allGranted && STR_ZERO.equals(type)) {
                    if (LocationHelper.isLocationEnabled()) {
                        LocationHelper.requestLocation(this, callbackId);
                    } else {
                        sendSubResult(99, "\u6ca1\u6709\u5f00\u542f GPS \u6216 Wi-Fi \u7f51\u7edc", callbackId);
                    }
                } else {
                    sendSubResult(subCode, allGranted ? "\u6709\u5b9a\u4f4d\u6743\u9650" : "\u6ca1\u6709\u5f00\u542f\u5b9a\u4f4d\u6743\u9650", callbackId);
                }
                break;
            }
            case Manifest.permission.POST_NOTIFICATIONS: {
                sendSubResult(subCode, allGranted ? "\u6709\u901a\u77e5\u6743\u9650" : "\u6ca1\u6709\u901a\u77e5\u6743\u9650", callbackId);
                break;
            }
            case Manifest.permission.READ_CONTACTS: {
                // Opens the system contact picker unless the page asked only for the permission
                // state. The chosen contact is returned through onActivityResult and readContact.
                if (allGranted && !INT_ONE_STR.equals(type)) {
                    Intent mIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(mIntent, REQUEST_CODE_CONTACT);
                } else {
                    sendSubResult(subCode, allGranted ? "\u6709\u901a\u8baf\u5f55\u6743\u9650" : "\u6ca1\u6709\u5f00\u542f\u901a\u8baf\u5f55\u6743\u9650", callbackId);
                }
                break;
            }
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_EXTERNAL_STORAGE: {
                if (!isOnce[0]) {
                    return;
                }
                isOnce[0] = false;
                // For storage, a denial always sends way "2" whether type is "0" or "1". A type
                // other than "0" or "1" gives no answer.
                if (STR_ZERO.equals(type)) {
                    if (allGranted) {
                        openAlbum(callbackId);
                    } else {
                        sendWayResult(STR_TWO, callbackId);
                    }
                } else if (INT_ONE_STR.equals(type)) {
                    if (allGranted) {
                        sendSubResult(INT_ONE, "\u6709\u76f8\u518c\u6743\u9650", callbackId);
                    } else {
                        sendWayResult(STR_TWO, callbackId);
                    }
                }
                break;
            }
            case Manifest.permission.CALL_PHONE: {
                // phoneNumber was stored by openUrl just before this request. Type "1", or a
                // denial, only reports the permission.
                if (allGranted && !INT_ONE_STR.equals(type)) {
                    PhoneUtils.call(phoneNumber);
                } else {
                    sendSubResult(subCode, allGranted ? "\u6709\u62e8\u6253\u7535\u8bdd\u6743\u9650" : "\u6ca1\u6709\u5f00\u542f\u62e8\u6253\u7535\u8bdd\u6743\u9650", callbackId);
                }
                break;
            }
            case Manifest.permission.CAMERA: {
                // With type "1", only the permission state is reported, and only when a camera
                // mode is set. With mode OTHER no answer is sent.
                if (INT_ONE_STR.equals(type)) {
                    if ((CameraEnum.FACES == this.cameraEnum || CameraEnum.OCR == this.cameraEnum || CameraEnum.CAMERA == this.cameraEnum)) {
                        if (allGranted) {
                            sendSubResult(INT_ONE, "\u6709\u76f8\u673a\u6743\u9650", callbackId);
                        } else {
                            sendWayResult(INT_ONE_STR, callbackId);
                        }
                    }
                } else {
                    if (allGranted) {
                        if (CameraEnum.FACES == this.cameraEnum) {
                            getPresenter().loadFaceConfig(callbackId);
                        } else if (CameraEnum.OCR == this.cameraEnum) {
                            getPresenter().loadOcrConfig(callbackId);
                        } else if (CameraEnum.CAMERA == this.cameraEnum) {
                            // From Android 11 (API 30) the camera opens right away. On older
                            // releases it first asks for WRITE_EXTERNAL_STORAGE, and that case
                            // below opens the camera.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                openCamera(callbackId);
                            } else {
                                requestPermissions(callbackId, type, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    } else if ((CameraEnum.FACES == this.cameraEnum || CameraEnum.OCR == this.cameraEnum || CameraEnum.CAMERA == this.cameraEnum)) {
                        sendWayResult(INT_ONE_STR, callbackId);
                    }
                }
                break;
            }
            case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                if (allGranted) {
                    openCamera(callbackId);
                } else {
                    // Storage denial before taking a photo is reported with the storage way code.
                    sendWayResult(App2JsInfo.Way.WAY_STORAGE, callbackId);
                }
                break;
            }
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                // Read and write calendar come as a pair; the flag makes sure only one event is
                // written or one result is reported.
                if (!isOnce[0]) {
                    return;
                }
                isOnce[0] = false;
                if (allGranted && STR_ZERO.equals(type)) {
                    writeCalendarEvent(callbackId);
                } else {
                    sendSubResult(subCode, allGranted ? "\u6709\u4fee\u6539\u65e5\u5386\u6743\u9650" : "\u6ca1\u6709\u5f00\u542f\u4fee\u6539\u65e5\u5386\u6743\u9650", callbackId);
                }
                break;
        }
    }

    /**
     * 返回给js方式
     * @param way 方式
     * @param callbackId 回调id
     */
    public final void sendWayResult(String way, String callbackId) {
        // Reports a denial as STATUS_DENIED together with a way code that tells the page which
        // access was refused, for example "1" for camera and "2" for album.
        sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_DENIED, new App2JsInfo.Way(way))));
    }

    /**
     * 返回给js方法
     * @param subCode 结果码
     * @param subDataContent 内容
     * @param callbackId 回调id
     */
    public final void sendSubResult(int subCode, String subDataContent, String callbackId) {
        // Wraps a numeric result and a message as the payload, for example sub-code 1 or -1 after
        // a permission request.
        sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(subCode, new App2JsInfo.SubDataContent(subDataContent))));
    }

    /**
     * 上传文件
     * @param resultCode 返回码
     * @param callbackId 回调id
     * @param fileType 文件类型
     * @param path 文件路径
     */
    public final void uploadFile(int resultCode, String callbackId, String fileType, String path) {
        // The upload is sent with the app's user agent, and its result comes back through
        // onUploadSuccess or onUploadFailure with the same resultCode.
        getPresenter().uploadFiles(resultCode, callbackId, fileType, null, Constants.userAgent, path);
    }

    public final void readContact(@Nullable Uri contactData) {
        // A null Uri sends nothing to the page.
        if (null == contactData) {
            return;
        }
        String[] cols = { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER };

        // Queries the picked contact, then for each row looks up a phone number in the phone data
        // table by contact id. The page gets the name and the first number found for the last row
        // read.
        Cursor cursor = getContentResolver().query(contactData, cols, null, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            String name = "";
            String phoneNumber = "";
            do {
                int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                if (nameColumn >= 0) {
                    name = cursor.getString(nameColumn);
                }
                long contactId = cursor.getLong(0);
                Cursor phoneCursor = getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER }, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                if (null != phoneCursor && phoneCursor.moveToFirst()) {
                    phoneNumber = phoneCursor.getString(0);
                }
                if (null != phoneCursor) {
                    phoneCursor.close();
                }
            } while (cursor.moveToNext());

            // The name is passed for both name fields of ContactInfo. The reply uses the saved
            // contactCallbackId, because this method has no callback parameter.
            App2JsInfo<App2JsInfo.ContactInfo> info = new App2JsInfo<>(new App2JsInfo.ContactInfo(name, name, phoneNumber));
            sendResult(contactCallbackId, GsonUtils.toJson(info));
        }
        // Closed here, whether or not a row was read, so an empty result still releases the
        // cursor.
        if (null != cursor) {
            cursor.close();
        }
    }

    /**
     * {@inheritDoc}
     * 返回
     */
    @Override
    public void onBackClick() {
        log("js pageBack");
        if (Boolean.TRUE.equals(forbidBack)) {
            // Hands back navigation to the page, which must define a global pageBack function.
            loadUrl("javascript:{window.pageBack();}");
        } else {
            super.onBackClick();
        }
    }

    /**
     * 关闭页面
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * 提交活体检测结果回调
     * @param isSuccess            是否成功
     * @param callbackId           回调id
     * @param errRspBody           错误回报
     */
    @Override
    public void onLivenessSubmitted(Boolean isSuccess, String callbackId, ErrRspBody errRspBody) {
        if (Boolean.TRUE.equals(isSuccess)) {
            // The loading dialog is shown on whatever activity AppManager reports as current,
            // which may not be this one.
            AppBaseActivity appBaseActivity = (AppBaseActivity) AppManager.getInstance().currentActivity();
            loadingDialog = appBaseActivity.showLoadingDialog("\u8bc6\u522b\u4e2d...");
            loadingDialog.show();

            // 开始轮询查询接口
            getPresenter().queryLiveness("2", callbackId);
        } else {
            App2JsInfo.ErrInfo errInfo = errRspBody != null
                    ? new App2JsInfo.ErrInfo(errRspBody.getCode(), errRspBody.getMsg())
                    : new App2JsInfo.ErrInfo("2", "");
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, errInfo)));
        }
    }

    /**
     * 设置加载中
     * @param isLoading 是否加载中
     */
    @Override
    public void setLoading(Boolean isLoading) {
        if (isLoading) {
            // Like onLivenessSubmitted, the dialog belongs to the current activity. The field
            // keeps the last dialog shown so that a later false call can dismiss it.
            AppBaseActivity appBaseActivity = (AppBaseActivity) AppManager.getInstance().currentActivity();
            loadingDialog = appBaseActivity.showLoadingDialog("\u52a0\u8f7d\u4e2d...");
            loadingDialog.show();
        } else {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 查询活体检测结果回调
     *
     * @param callbackId          回调id
     * @param ksLiveNessResult    活体检测结果
     * @param errRspBody          错误回报
     */
    @Override
    public void onLivenessQueried(String callbackId, KSLiveNessResult ksLiveNessResult, ErrRspBody errRspBody) {
        // With the limit at 5 and pollCount reset to 0 per face flow, the sixth response fails
        // with code "3" (or the server's error) even if that response is final. A null result
        // fails at once.
        pollCount++;
        if (null == ksLiveNessResult || pollCount > maxPollCount) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            App2JsInfo.ErrInfo errInfo = errRspBody != null
                    ? new App2JsInfo.ErrInfo(errRspBody.getCode(), errRspBody.getMsg())
                    : new App2JsInfo.ErrInfo("3", "");
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, errInfo)));
        } else {
            // Adds the face config's channel to the result before it is sent or stored.
            if (ObjectUtils.isNotEmpty(faceConfig)) {
                ksLiveNessResult.setChannel(faceConfig.getChannel());
            }
            if (Boolean.TRUE.equals(ksLiveNessResult.getLoading())) {
                if (null == handler) {
                    handler = new Handler();
                }
                // While the server still reports loading, the same query runs again after 2000 ms,
                // on the handler's thread.
                handler.postDelayed(() -> pollLiveness(callbackId), 2000); // 2秒后再次查询
            } else {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                // A code equal to successCode (1000) means the check passed. The page gets no
                // answer here; the reply waits for the video upload to finish in onUploadSuccess.
                // Any other code is sent to the page at once.
                if (ksLiveNessResult.getResultCode().intValue() == successCode) {
                    lastLivenessResult = ksLiveNessResult;
                    // Finds the recorded liveness video by faceToken and the result's video key.
                    // Each FormField with value "video" holds the file path as its key, and only
                    // the first one is uploaded.
                    FormField[] formValues = LivenessVideoStore.getInstance().query(faceToken, ksLiveNessResult.getVideoKey()).getFields();
                    if (ObjectUtils.isNotEmpty(formValues)) {
                        for (FormField formField : formValues) {
                            String key = formField.getKey();
                            String value = formField.getValue();
                            if (TextUtils.equals(value, "video") && !TextUtils.isEmpty(key)) {
                                getPresenter().uploadFiles(App2JsInfo.UploadFileInfo.KS_LIVE_NESS, callbackId, videoName, "video/mp4", Constants.userAgent, key);
                                L.v(tag, "\u65f7\u4e16\u6d3b\u4f53\u5f00\u59cb\u4e0a\u4f20\u89c6\u9891\u6587\u4ef6");
                                break;
                            }
                        }
                    }
                } else {
                    sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(ksLiveNessResult)));
                }
            }
        }
    }

    /**
     * 文件上传成功回调
     * @param requestCode 结果码
     * @param callbackId 回调id
     * @param files 文件
     */
    @Override
    public void onUploadSuccess(int requestCode, String callbackId, List<FileUploadVO> files) {
        // An OCR upload fills in the image URL that matches the card side or bank card, using the
        // first uploaded file, and returns the whole OcrInfo. If ocrInfo is null or there are no
        // files, it falls through to the generic reply below.
        if (App2JsInfo.UploadFileInfo.WAY_OCR == requestCode && null != ocrInfo && CollectionUtils.isNotEmpty(files)) {
            if (CardTypeEnum.ID_CARD_BACK.getType().equals(cardType.getType())) {
                ocrInfo.setBackFullImg(files.get(0).getFileBrowseUrl());
            } else if (CardTypeEnum.ID_CARD_FRONT.getType().equals(cardType.getType())) {
                ocrInfo.setFrontFullImg(files.get(0).getFileBrowseUrl());
            } else if (CardTypeEnum.BANK.getType().equals(cardType.getType())) {
                ocrInfo.setBankcardFullPhotoSrc(files.get(0).getFileBrowseUrl());
            }
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(ocrInfo)));
        } else if (App2JsInfo.UploadFileInfo.KS_LIVE_NESS == requestCode) {
            // Ends the liveness chain: the page gets the passing liveness result saved before the
            // video upload, not the upload details.
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(lastLivenessResult)));
        } else {
            // Camera and album uploads, and any other code, return the uploaded file list together
            // with the request code.
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(new App2JsInfo.UploadFileInfo(files, requestCode))));
        }
    }

    /**
     * 文件上传失败回调
     * @param requestCode 结果码
     * @param callbackId 回调id
     * @param errCode 错误码
     * @param errMsg 错误信息
     * @param errRspBody 错误信息
     */
    @Override
    public void onUploadFailure(int requestCode, String callbackId, int errCode, String errMsg, ErrRspBody errRspBody) {
        // The server's error body, when present, takes the place of the transport error code and
        // message.
        App2JsInfo.ErrInfo errInfo = errRspBody != null
                ? new App2JsInfo.ErrInfo(errRspBody.getCode(), errRspBody.getMsg())
                : new App2JsInfo.ErrInfo(String.valueOf(errCode), errMsg);
        sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, errInfo)));
    }

    /**
     * 人脸识别配置结果
     *
     * @param callbackId           回调id
     * @param faceConfigVO faceConfigVO 实体类
     * @param errRspBody           错误回报
     */
    @Override
    public void onFaceConfigLoaded(String callbackId, FaceConfigVO faceConfigVO, ErrRspBody errRspBody) {
        if (null != faceConfigVO) {
            // Saved so that later liveness results can carry its channel. pollCount is reset so
            // that each face flow gets a full set of polls.
            faceConfig = faceConfigVO;
            // 重置轮询次数
            pollCount = 0;
            FaceHelper.getInstance().start(this, faceConfigVO,
            new FaceHelper.FaceListener() {
                @Override
                public void onSuccess(String bizToken) {
                    // 提交活体检测结果
                    UserLiveness userLiveness = new UserLiveness();
                    userLiveness.setBizToken(bizToken);
                    userLiveness.setPass(true);
                    userLiveness.setBundleName(Constants.userAgent);
                    userLiveness.setSdkChannel(faceConfigVO.getChannel());
                    userLiveness.setType(INT_ONE);
                    getPresenter().submitLiveness(userLiveness, callbackId);
                }
                @Override
                public void onError() {
                    App2JsInfo<Object> call2Js = new App2JsInfo<>(App2JsInfo.STATUS_FAIL, null);
                    sendResult(callbackId, GsonUtils.toJson(call2Js));
                }

                @Override
                public void onFinish(@Nullable FaceInfo faceInfo) {
                    App2JsInfo<Object> call2Js = new App2JsInfo<>(faceInfo);
                    sendResult(callbackId, GsonUtils.toJson(call2Js));
                }

                @Override
                public void onLoginFailed(@Nullable FaceInfo faceInfo) {
                    App2JsInfo<Object> call2Js = new App2JsInfo<>(App2JsInfo.STATUS_FAIL, faceInfo);
                    sendResult(callbackId, GsonUtils.toJson(call2Js));
                }

                @Override
                public void onLivenessFile(String faceToken) {
                    // Kept for onLivenessQueried, which uses it to find the recorded video once
                    // the check passes.
                    H5MainActivity.this.faceToken = faceToken;
                }
            });
        } else {
            // Without a server error body the page gets code "2" with the text "msg is null".
            App2JsInfo.ErrInfo errInfo = errRspBody != null
                    ? new App2JsInfo.ErrInfo(errRspBody.getCode(), errRspBody.getMsg())
                    : new App2JsInfo.ErrInfo("2", "msg is null");
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, errInfo)));
        }
    }

    /**
     * ocr 配置结果
     *
     * @param callbackId           回调id
     * @param ocrConfigVO ocrConfigVO 实体类
     * @param errRspBody           错误信息
     */
    @Override
    public void onOcrConfigLoaded(String callbackId, OcrConfigVO ocrConfigVO, ErrRspBody errRspBody) {
        // Stored before the null check because onLaunchScanner reads the channel from this field
        // later.
        ocrConfig = ocrConfigVO;
        if (null != ocrConfigVO) {
            // Only the two ID card sides and bank cards start OCR. Any other card type does
            // nothing and sends no answer.
            if (CardTypeEnum.ID_CARD_BACK.getType().equals(cardType.getType())
                    || CardTypeEnum.ID_CARD_FRONT.getType().equals(cardType.getType())
                    || CardTypeEnum.BANK.getType().equals(cardType.getType())) {
                OcrHelper.getInstance().start(this, ocrConfigVO, cardType.getType(),
                    new OcrHelper.OcrListener() {
                    @Override
                    public void onSuccess(OcrInfo ocrInfo) {
                        H5MainActivity.this.ocrInfo = ocrInfo;
                        // The OCR image is uploaded with the CAMERA card type's file type,
                        // whatever card was scanned. onUploadSuccess then puts the image URL into
                        // this OcrInfo.
                        H5MainActivity.this.uploadFile(App2JsInfo.UploadFileInfo.WAY_OCR, callbackId, CardTypeEnum.CAMERA.getFileType(), ocrInfo.getFileLocalPath());
                    }

                    @Override
                    public void onError(String code, String message) {
                        sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, new App2JsInfo.ErrInfo(code, message))));
                    }

                    @Override
                    public void onLaunchScanner(Intent intent) {
                        // For a scanner that runs as a separate activity, the callback id and a
                        // fresh OcrInfo for this channel are saved first; the image bytes come
                        // back in onActivityResult.
                        H5MainActivity.this.ocrCallbackId = callbackId;
                        H5MainActivity.this.ocrInfo = new OcrInfo(ocrConfig.getChannel());
                        startActivityForResult(intent, REQUEST_CODE_OCR);
                    }
                });
            }
        } else {
            App2JsInfo.ErrInfo errInfo = errRspBody != null
                    ? new App2JsInfo.ErrInfo(errRspBody.getCode(), errRspBody.getMsg())
                    : new App2JsInfo.ErrInfo("2", "msg is null");
            sendResult(callbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, errInfo)));
        }
    }

    /**
     * 返回给js
     * @param callback 回调
     * @param params 参数
     */
    @Override
    public void sendResult(String callback, String params) {
        log("app2Js callback:" + callback + " params:" + params);
        // Builds a call to the page's global callback with the JSON as a single-quoted string. For
        // example callback "cb1" with {"a":1} becomes javascript:cb1('{\"a\":1}'). The callback
        // name is used as given.
        loadUrl("javascript:" + callback + "('" + escapeJsString(params) + "')");
    }

    /**
     * 转义为js单引号字符串内容
     * @param value 原始内容
     * @return 转义后的内容
     */
    private static String escapeJsString(String value) {
        // String.valueOf turns a null value into the text "null" instead of throwing.
        String text = String.valueOf(value);
        // The 16 spare chars leave room for a few escapes before the builder has to grow.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                // The backslash is escaped first in meaning, though not in order: each char is
                // handled once, so escapes added for other chars are never escaped again. For
                // example a'b becomes a\'b.
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // U+2028 and U+2029 are line terminators in JavaScript source, so left raw they
                // would break the string literal.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                // A javascript: URL is percent-decoded before it runs, so a raw % followed by hex
                // digits would be changed. \x25 keeps the literal %, and \x3c writes < as an
                // escape instead of the raw char.
                case '%': sb.append("\\x25"); break;
                case '<': sb.append("\\x3c"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }

    /**
     * 检查权限
     * @param callbackId 回调id
     * @param type 0=授权后执行操作，1=仅返回权限结果
     * @param permissions 权限
     */
    public final void requestPermissions(String callbackId, String type, String... permissions) {
        // 申请权限
        XXPermissions.with(H5MainActivity.this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Approximate location alone still gives a fix; any other partial grant
                        // counts as denied.
                        dispatchPermissionResults(permissions, callbackId, type,
                                allGranted || permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION));
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // Denied permissions are always reported as not granted, whether or not
                        // the user chose not to be asked again.
                        dispatchPermissionResults(permissions, callbackId, type, false);
                    }
                });
    }

    /**
     * 返回结果
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class handles the result first. Request codes other than the two below are
        // ignored here.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CONTACT:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    readContact(data.getData());
                } else {
                    // Cancelling the picker, or getting no data back, sends the cancel error to
                    // the contact callback.
                    sendResult(contactCallbackId, GsonUtils.toJson(new App2JsInfo<>(App2JsInfo.STATUS_FAIL, App2JsInfo.ErrInfo.cancel)));
                }
                break;
            case REQUEST_CODE_OCR:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // The scanner returns the image through a binder extra. A null byte array
                    // means nothing is uploaded and the page is not answered.
                    ImageBinder receiver = (ImageBinder) data.getExtras().getBinder("cardimg_bitmap");
                    L.debug(tag, "face ocr onActivityResult:" + receiver);
                    byte[] bytes = receiver.getImage();
                    if (null != bytes) {
                        // 上传 bytes 到服务器
                        getPresenter().uploadBytes(App2JsInfo.UploadFileInfo.WAY_OCR, ocrCallbackId, cardType.getFileType(), Constants.userAgent, bytes);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 写日历任务
     */
    public final void writeCalendarEvent(String callbackId) {
        // Uses the first calendar on the device, creating one first if there is none. A negative
        // id means no calendar could be found or made.
        int id = getOrCreateCalendarId(this);
        if (id < 0) {
            // 未找到日历，请先创建一个日历账户
            sendSubResult(App2JsInfo.STATUS_FAIL, "\u5931\u8d25", callbackId);
            return;
        }
        ContentResolver cr = this.getContentResolver();
        ContentValues values = new ContentValues();
        //所属日历
        values.put(CalendarContract.Events.CALENDAR_ID, id);
        values.put(CalendarContract.Events.TITLE, calendarInfo.getName());
        values.put(CalendarContract.Events.DESCRIPTION, calendarInfo.getDescription());
        // Sets a timed event with alarms on, in the device's default time zone.
        values.put(CalendarContract.Events.ALL_DAY, 0);
        //提醒
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        //这里是时区，需要与地区相同
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // dateTime is an offset in seconds from now. For example 3600 starts the event one hour
        // from now, and the event lasts one hour.
        long start = System.currentTimeMillis() + calendarInfo.getDateTime() * 1000L;
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, start + 60 * 60 * 1000);
        Uri newEvent = cr.insert(CalendarContract.Events.CONTENT_URI, values);
        if (null == newEvent) {
            // 添加日历事件失败
            sendSubResult(App2JsInfo.STATUS_FAIL, "\u5931\u8d25", callbackId);
            return;
        }
        // 事件提醒的设定
        if (null == calendarInfo.getAlarmTime()) {
            sendSubResult(1, "\u6210\u529f", callbackId);
            return;
        }
        long eventID = ContentUris.parseId(newEvent);
        ContentValues values1 = new ContentValues();
        values1.put(CalendarContract.Reminders.EVENT_ID, eventID);
        //提前提醒的分钟数
        values1.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The alarm time is in seconds, and its sign is ignored. Integer division truncates: -900
        // gives 15 minutes, and 90 gives 1 minute.
        values1.put(CalendarContract.Reminders.MINUTES, Math.abs(calendarInfo.getAlarmTime()) / 60);
        Uri uri = cr.insert(CalendarContract.Reminders.CONTENT_URI, values1);
        // If the reminder insert fails, failure is reported even though the event itself was
        // already inserted.
        if (null == uri) {
            // 添加日历事件失败
            sendSubResult(App2JsInfo.STATUS_FAIL, "\u5931\u8d25", callbackId);
            return;
        }
        sendSubResult(1, "\u6210\u529f", callbackId);
    }

    /**
     * 创建日历账户
     * @param context context
     * @return 账户id
     */
    public final long createCalendar(Context context) {
        // Creates a local calendar owned by the app. With CALLER_IS_SYNCADAPTER set, the provider
        // also needs the account name and type as query parameters, and they must match the
        // inserted values.
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, Constants.Calendar.today);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, Constants.Calendar.todayLabel);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, Constants.Calendar.defaultLabel);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, getString(R.string.app_name));
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, Constants.Calendar.todayLabel);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, Constants.Calendar.todayLabel)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, Constants.Calendar.defaultLabel)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // Returns the new row id, or -1 when the provider rejects the insert.
        return null == result ? -1 : ContentUris.parseId(result);
    }

    /**
     * 获取日历账户id
     * @param context context
     * @return 账户id
     */
    @SuppressLint("Range")
    public final int queryCalendarId(Context context) {
        // Returns the _ID of the first calendar row, or -1 when there are no calendars or the
        // query gives no cursor.
        int id = -1;
        //查询账户
        Cursor userCursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        if (null != userCursor) {
            try {
                if (userCursor.getCount() > 0) {
                    //游标移动到第一个数据位置，防止报错：引用未初始化的空对象
                    userCursor.moveToFirst();
                    //获取指定列的索引
                    id = userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
                } else {
                    // 未找到日历，请先创建一个日历账户
                    return -1;
                }
            } finally {
                // The finally block also runs on the early return inside try, so the cursor is
                // closed on every path.
                if (null != userCursor) {
                    userCursor.close();
                }
            }
        }
        return id;
    }

    /**
     * 获取日历账户id，没有时先创建
     * @param context context
     * @return 账户id
     */
    public final int getOrCreateCalendarId(Context context) {
        // After creating a calendar the table is queried again, and the id returned is again that
        // of the first row.
        int calId = queryCalendarId(context);
        if (0 > calId) {
            long result = createCalendar(context);
            if (0 > result) {
                return -1;
            }
            calId = queryCalendarId(context);
        }
        return calId;
    }

    /**
     * Sets up the update library: preferences, the version-check request with app version, bundle,
     * system type and channel, dialog texts and prompters. It then starts a check without the
     * manual-check prompts.
     */
    public final void initUpdate(Context context) {
        // 初始化 SharedPreferences
        UpdateSP.init(context.getApplicationContext());

        // 配置检查版本更新参数
        RequestParams params = RequestParams.get();
        params.put("versionCode", BaseConstants.versionCode);
        params.put("bundleName", Constants.userAgent);
        params.put("phoneSystem", Constants.envType);
        params.put("channel", MultipartPartFactory.getChannel());
        CheckEntity checkEntity = new CheckEntity();
        // The check URL is built from Constants.channel with the version path added.
        checkEntity.setUrl(Constants.channel + "user/app/version");
        checkEntity.setParams(params);

        // 添加header(如登录验证token)
        String token = CacheUtils.getString("token", null);
        // The cached token is sent as an "Authentication" header only when it is not empty, so
        // checks without a login go out with no header.
        if (!TextUtils.isEmpty(token)) {
            HashMap<String, String> headers = new HashMap<>(INT_ONE);
            headers.put("Authentication", token);
            checkEntity.setHeaders(headers);
        }

        // 配置弹窗信息
        DisplayUpdateEntity displayUpdateEntity = new DisplayUpdateEntity();
        displayUpdateEntity.setTitle(context.getString(com.app.base.R.string.update_title));
        displayUpdateEntity.setTitleForce(context.getString(com.app.base.R.string.update_title_force));
        displayUpdateEntity.setContent(context.getString(com.app.base.R.string.update_content_force));
        displayUpdateEntity.setBtnForce(context.getString(com.app.base.R.string.update_btn_update));
        displayUpdateEntity.setBtnPositive(context.getString(com.app.base.R.string.update_btn_update));
        displayUpdateEntity.setBtnNegative(context.getString(com.app.base.R.string.update_btn_cancel1));

        // 配置流量弹窗信息
        DisplayMobileEntity displayMobileEntity = new DisplayMobileEntity();
        displayMobileEntity.setTitle(context.getString(com.app.base.R.string.update_mobile_prompter_title));
        displayMobileEntity.setContent(context.getString(com.app.base.R.string.update_mobile_prompter_content));
        displayMobileEntity.setBtnPositive(context.getString(com.app.base.R.string.update_mobile_prompter_btn_update));
        displayMobileEntity.setBtnNegative(context.getString(com.app.base.R.string.update_mobile_prompter_btn_cancel));

        UpdateConfig.getConfig().init(context.getApplicationContext())
                .setCheckEntity(checkEntity)
                .setDisplayMobileEntity(displayMobileEntity)
                .setDisplayUpdateEntity(displayUpdateEntity)
                .setUpdatePrompter(new DefaultUpdatePrompter())
                .setOnDownloadListener(new DefaultNotificationDownloadListener(context))
                .setMobileNetworkPrompter(new DefaultMobileNetworkPrompter())
                .setOnMobileNetworkPromptClickListener(new MobileNetworkPromptClickListener());
        startUpdate(false);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears the activity down.
        if (null != getPresenter()) {
            getPresenter().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 释放资源
     */
    public final void releaseResources() {
        // Every release step runs in one try block, so an exception in one step skips the steps
        // after it and is only logged.
        try {
            // 释放分享资源
            ShareHelper.getInstance().release();

            // 释放更新管理器
            if (null != updateManager) {
                // The manager is set to null so that a later startUpdate builds a fresh one.
                updateManager.release(true);
                updateManager = null;
            }

            // 释放更新配置
            UpdateConfig.getConfig().release();

            // 通知友盟统计进程结束
            MobclickAgent.onKillProcess(H5MainActivity.this);
        } catch (Exception e) {
            L.error(e);
        }
    }
}
