/*
 * Runs the face liveness check of the withdraw flow. Once the user ticks the agreement box and
 * grants the camera, the face config is fetched and passed to FaceHelper, and a passing result is
 * submitted as a UserLiveness. For the KuangShi channel the server result is then polled every two
 * seconds until it is ready, and the recorded video is uploaded. Other channels finish after a
 * successful submit if onFinish marked the check passed. Finishing shows a toast, posts
 * "refresh_withdraw_data" on RxBus and closes the screen. A separate AgreementPresenter fills the
 * agreement line with clickable links.
 */
package com.zenvezo.jkj.mall.ui.withdraw.liveness;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.constant.Constants;
import com.app.base.domain.model.FileUploadVO;
import com.app.base.domain.model.ListInfo;
import com.app.base.net.ErrRspBody;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.base.SimpleClickableSpan;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.dialog.LoadingDialog;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.utils.AppManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sdk.ocr.domain.FaceConfigVO;
import com.sdk.ocr.domain.FaceInfo;
import com.sdk.ocr.domain.KSLiveNessResult;
import com.sdk.ocr.domain.UserLiveness;
import com.sdk.ocr.helper.FaceHelper;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.Agreement;
import com.zenvezo.jkj.mall.ui.us.AgreementContract;
import com.zenvezo.jkj.mall.ui.us.AgreementPresenter;

import form.model.FormField;
import app.permission.PermissionInterceptor;
import app.router.RouterHelper;
import video.LivenessVideoStore;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/liveness")
public class LivenessActivity extends AppMVPActivity<LivenessContract.Presenter<LivenessContract.View>> implements
        LivenessContract.View, AgreementContract.View, RxBus.EventListener {
    public TextView submitView;
    public TextView agreementView;
    public CheckBox agreementCheckBox;
    /**
     * Set only when a KuangShi submit succeeds and dismissed when polling ends, so on other paths
     * it stays null.
     */
    public LoadingDialog loadingDialog;
    /**
     * Sent as the type of every UserLiveness built here.
     */
    public static final int LIVENESS_TYPE = 1;
    /**
     * Second presenter for the agreement line, created next to the main one in createPresenter and
     * used in initData.
     */
    public AgreementPresenter<AgreementContract.View> agreementPresenter;
    /**
     * 用来查询结果
     */
    public String bizToken;
    public static String TAG = "LivenessActivity";
    /**
     * Config from the last successful load. onLivenessSubmitted reads its channel, so a submit
     * must follow a loaded config.
     */
    public FaceConfigVO faceConfig;
    /**
     * Created lazily, the first time a result poll has to be delayed.
     */
    public Handler handler;
    /**
     * Query type passed on every result poll.
     */
    public static final String RESULT_QUERY_TYPE = "2";
    public KSLiveNessResult lastResult;
    /**
     * Number of result answers since the last config load; reset in onFaceConfigLoaded and checked
     * against maxAttempts.
     */
    public int attemptCount = 0;
    public int maxAttempts = 5;
    /**
     * Result code that marks a finished KuangShi check as successful.
     */
    public int successResultCode = 1000;
    public String uploadBizName = "KuangShiVideo";
    /**
     * Set by onFinish from the SDK's success flag. For channels other than KuangShi it decides
     * whether a successful submit ends the screen.
     */
    public Boolean livenessPassed = false;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_liveness;
    }

    @Override
    public void initData() {
        super.initData();
        setupFaceSdk();
        // Asks for the "face" agreements with second type "1"; the reply arrives in
        // showAgreements.
        agreementPresenter.loadAgreements("face", "1");
    }

    public final void setupFaceSdk() {

    }

    @Override
    public void initView() {
        super.initView();
        submitView = findViewById(R.id.tv_submit);
        agreementView = findViewById(R.id.tv_login_agreement);
        agreementCheckBox = findViewById(R.id.cb_live_ness_agreement);
        submitView.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_submit) {
                // The check box gates the whole flow. While it is unticked, no permission is
                // requested and only a toast is shown.
                if (agreementCheckBox.isChecked()) {
                    checkCameraPermission();
                } else {
                    toast("请先同意并勾选协议");
                }
        }
    }

    public final void checkCameraPermission() {
        requestPermissions(Manifest.permission.CAMERA);
    }

    /**
     * 申请权限
     */
    public final void requestPermissions(String... permissions) {
        // XXPermissions runs the request through PermissionInterceptor. Both outcomes go to
        // handlePermissionList with the matching flag, so a partly granted request is split by
        // permission.
        XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        handlePermissionList(permissions, true);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        handlePermissionList(permissions, false);
                    }
                });
    }

    public final void handlePermissionList(List<String> list, boolean grantOrNot) {
        // Each permission in the list is handled on its own, e.g. a denied CAMERA leads to the
        // settings dialog.
        list.forEach(perm -> onPermissionChecked(grantOrNot, perm));

    }

    private void onPermissionChecked(boolean grantOrNot, String permission) {

        // Only CAMERA has a case; any other permission is ignored.
        switch (permission) {
            case Manifest.permission.CAMERA:
                if (grantOrNot) {
                    // Granting starts the check; the config answer arrives in onFaceConfigLoaded.
                    getPresenter().loadFaceConfig();
                } else {
                    // The dialog can't be cancelled by back or an outside touch. Its confirm
                    // button opens this app's system settings page, and cancel only closes it.
                    CustomDialog customDialog = new CustomDialog(this, false);
                    customDialog.setCancelable(false);
                    customDialog.setBodyTextWithGravity("检测到您的相机权限未打开，请在手机设置中打开", Gravity.CENTER);
                    customDialog.setBodyTextColor(Color.parseColor("#ff222328"));
                    customDialog.setPositiveTextWithListener("去设置", view -> {
                        customDialog.dismiss();
                        AppUtils.launchAppDetailsSettings();
                    });
                    customDialog.setNegativeTextWithListener("取消", view -> customDialog.dismiss());
                    customDialog.show();
                }
                break;
        }
    }

    @Override
    public LivenessContract.Presenter<LivenessContract.View> createPresenter() {
        // Both presenters use this activity as their view. The agreement presenter must exist
        // before initData calls it.
        agreementPresenter = new AgreementPresenter<>(this);
        return new LivenessPresenter<>(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFaceConfigLoaded(FaceConfigVO faceConfigVO, ErrRspBody errRspBody) {
        // A null config, which every failure path of loadFaceConfig sends, starts nothing and
        // shows nothing.
        if (faceConfigVO != null) {
            faceConfig = faceConfigVO;
            // A new config begins a fresh check, so the poll counter and pass flag are cleared.
            attemptCount = 0;
            livenessPassed = false;

            FaceHelper.getInstance().start(LivenessActivity.this, faceConfigVO, new FaceHelper.FaceListener() {
                @Override
                public void onLivenessFile(String bizToken) {
                    // Kept for onLivenessResult, which uses this token to look up the recorded
                    // video.
                    LivenessActivity.this.bizToken = bizToken;
                }

                @Override
                public void onSuccess(String bizToken) {
                    // Only this path puts the biz token on the submitted record, and pass is fixed
                    // to true.
                    UserLiveness userLiveness = new UserLiveness();
                    userLiveness.setBizToken(bizToken);
                    userLiveness.setPass(true);
                    userLiveness.setBundleName(Constants.userAgent);
                    userLiveness.setSdkChannel(faceConfigVO.getChannel());
                    userLiveness.setType(LIVENESS_TYPE);
                    getPresenter().submitLiveness(userLiveness);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onLoginFailed(FaceInfo faceInfo) {
                    L.logObject("onFaceFailed", faceInfo);
                }

                @Override
                public void onFinish(FaceInfo faceInfo) {
                    L.logObject("onFaceSuccess", faceInfo);
                    // The SDK reports success as the string "1"; any other value counts as a
                    // failure.
                    livenessPassed = faceInfo.getIsSuccess().equals("1");
                    UserLiveness userLiveness = new UserLiveness();
                    userLiveness.setPass(livenessPassed);
                    userLiveness.setBundleName(Constants.userAgent);
                    userLiveness.setSdkChannel(faceConfigVO.getChannel());
                    userLiveness.setType(LIVENESS_TYPE);
                    // Only a pass is submitted; a failure shows the SDK's reason instead.
                    if(livenessPassed) {
                        getPresenter().submitLiveness(userLiveness);
                    }else{
                        // The reason is not shown when it is empty or is the literal text "null".
                        if(!TextUtils.isEmpty(faceInfo.getErrorReason())&&!faceInfo.getErrorReason().equals("null")){
                            toast(faceInfo.getErrorReason());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onLivenessResult(KSLiveNessResult result, ErrRspBody errRspBody) {
        // The count rises before any check, so with maxAttempts 5 the first five answers are
        // processed and the sixth stops polling.
        attemptCount++;
        // A null result comes from any failed query; polling stops and the loading dialog closes.
        if (result == null || attemptCount > maxAttempts) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            return;
        }

        // 设置上传渠道（目前只有在旷世渠道会调用结果查询接口）
        if (ObjectUtils.isNotEmpty(faceConfig)) {
            result.setChannel(faceConfig.getChannel());
        }

        // 如果数据仍在加载中，延迟重试查询
        if (Boolean.TRUE.equals(result.getLoading())) {
            // 获取Handler实例（懒加载）
            if (handler == null) {
                // new Handler() binds to the looper of the calling thread.
                handler = new Handler();
            }
            // Each retry sends a new query whose answer comes back into this method. For example,
            // if the result is still loading on answers one to five, queries go out at about 0, 2,
            // 4, 6, 8 and 10 seconds, and the last answer only closes the dialog.
            handler.postDelayed(this::retryQueryResult, 2000);
            return;
        }

        // 结果加载完成，关闭加载弹窗
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // 判断识别结果是否成功
        if (result.getResultCode() != successResultCode) {
            // Any other code ends quietly, because the dialog is already closed and no message is
            // shown.
            return;
        }

        // 保存成功结果
        lastResult = result;

        // 视频处理
        FormField[] fields = LivenessVideoStore.getInstance().query(bizToken, result.getVideoKey()).getFields();

        // A null or empty field array ends here without an upload, so the screen stays open.
        if (!ObjectUtils.isNotEmpty(fields)) {
            return;
        }

        // 查找并处理视频文件
        for (FormField field : fields) {
            // A field qualifies when its value is "video" and its key, used as the file path, is
            // not empty. Only the first match is uploaded, and onUploadSuccess then ends the flow.
            String fieldValue = field.getValue();
            String filePath = field.getKey();

            // 如果找到视频类型字段
            if (TextUtils.equals(fieldValue, "video") && !TextUtils.isEmpty(filePath)) {
                // 上传视频文件
                getPresenter().uploadFiles(uploadBizName, "video/mp4", Constants.userAgent, filePath);
                L.v(TAG, "旷世活体开始上传视频文件");
                break; // 找到视频后跳出循环
            }
        }
    }

    /**
     * 查找协议
     */
    public final ArrayList<Integer> findIndexes(String text, String agreement) {
        ArrayList<Integer> indexes = new ArrayList<>();
        if (StringUtils.isEmpty(text)) {
            return indexes;
        }

        // The search resumes past the end of each match, so matches never overlap. For example,
        // "Privacy和Terms" with "Terms" gives [8], and "aaa" with "aa" gives [0]. Null or empty
        // text returns an empty list.
        int index = text.indexOf(agreement);

        while (index != -1) {
            indexes.add(index);
            index = text.indexOf(agreement, index + agreement.length());
        }

        return indexes;
    }

    /**
     * 添加协议规则
     */
    public final void linkAgreementSpan(SpannableStringBuilder spannableStringBuilder, String agreement,
                                   String agreementUrl, int color, String sourceText) {
        // sourceText is the builder's own text, so each index also points into the builder. Each
        // span covers start to start plus length, e.g. [8, 13) for "Terms" at 8, and the exclusive
        // ends keep text added at either edge out of the link.
        ArrayList<Integer> priceIndexes = findIndexes(sourceText, agreement);

        for (Integer startIndex : priceIndexes) {
            spannableStringBuilder.setSpan(new SimpleClickableSpan(new SimpleClickableSpan.OnClickListener() {
                @Override
                public void onClick(View widget) {
                    // Tapping opens the shared web route with the agreement URL, and its name as
                    // the title.
                    RouterHelper.buildPostcardFromPath("/web/activity").
                            withString("url", agreementUrl).
                            withString("title", agreement).navigation();
                }
            }, color), startIndex, startIndex + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public final void handleRecognitionSuccess() {
        // Reached from onUploadSuccess for KuangShi, or straight after the submit for other
        // channels. It posts the refresh_withdraw_data message before closing this screen.
        toast("识别成功");
        RxBus.getInstance().post("refresh_withdraw_data");
        finish();
    }

    @Override
    public void onLivenessSubmitted(Boolean pass, ErrRspBody errRspBody) {
        if(Boolean.TRUE.equals(pass)) {
            // faceConfig is set before FaceHelper starts, so it is present here. KuangShi needs a
            // server result query, shown with a loading dialog on the current top activity, which
            // must be an AppBaseActivity for the cast to hold.
            if (faceConfig.isChannelKuangShi()) {
                Activity currentActivity = AppManager.getInstance().currentActivity();
                loadingDialog =((AppBaseActivity)currentActivity).showLoadingDialog("识别中...");
                loadingDialog.show();
                getPresenter().queryLivenessResult(RESULT_QUERY_TYPE);
            } else if (livenessPassed) {
                handleRecognitionSuccess();
            }
        }
    }

    @Override
    public void showAgreements(ListInfo<Agreement> agreementListInfo) {
        // A missing or empty list leaves the agreement text as it is in the layout.
        if (ObjectUtils.isNotEmpty(agreementListInfo) && ObjectUtils.isNotEmpty(agreementListInfo.getList())) {
            int color = ResourcesCompat.getColor(getResources(), com.app.base.R.color.color_main, null);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            List<Agreement> agreements = agreementListInfo.getList();
            for (Agreement data : agreements) {
                // Names are joined with "和", so Privacy and Terms become "Privacy和Terms". The
                // separator is skipped while the builder is still empty.
                if (!StringUtils.isEmpty(spannableStringBuilder)) {
                    spannableStringBuilder.append("和");
                }
                spannableStringBuilder.append(data.getName());
            }
            // Links are added only after the whole text is built, so the indexes match the final
            // string. Every occurrence of a name is linked, including one inside another
            // agreement's name.
            for (Agreement data : agreements) {
                String agreement = data.getName();
                linkAgreementSpan(spannableStringBuilder, agreement, data.getUrl(), color, spannableStringBuilder.toString());
            }
            // LinkMovementMethod is what passes taps on the TextView to its clickable spans.
            agreementView.setMovementMethod(new LinkMovementMethod());
            agreementView.setText(spannableStringBuilder);
        }
    }

    @Override
    public void onUploadSuccess(List<FileUploadVO> list) {
        handleRecognitionSuccess();
    }

    /**
     * 重试查询旷世活体结果
     */
    private void retryQueryResult() {
        // Posted two seconds after onLivenessResult receives a result that is still loading.
        getPresenter().queryLivenessResult(RESULT_QUERY_TYPE);
    }

    @Override
    public void onUploadFailed(int code, String msg, ErrRspBody errRspBody) {
        // An empty server message is replaced by the generic network error string.
        if (!TextUtils.isEmpty(msg)) {
            toast(msg);
        } else {
            toast(getString(R.string.error_unknown_regard_as_network));
        }
    }

    @Override
    public void onEvent(RxBus.Event event) {

    }
}
