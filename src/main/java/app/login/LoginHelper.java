/*
 * Drives one-tap phone-number login through the UMVerify SDK, with the app's own login screen as
 * the fallback. startLogin stores the context, reads the cached app_init settings, shows a loading
 * dialog and starts the SDK environment check. The SDK answers through onTokenSuccess and
 * onTokenFailed. These configure and open the authorization page, act on its result codes, or
 * route to /login/activity. A token goes to submitLogin, whose success fetches the user detail and
 * posts login_complete. The singleton holds the SDK helper, context, dialog and flags, and release
 * drops them all.
 */
package app.login;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.base.R;
import com.app.base.constant.Constants;
import com.app.base.domain.model.AgreementInfo;
import com.app.base.domain.model.AppInitInfo;
import com.app.base.domain.model.LoginInfo;
import com.app.base.domain.model.LoginVO;
import com.app.base.domain.model.UserInfo;
import com.app.base.domain.model.event.LoginCompleteEvent;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.domain.service.LoginService;
import com.app.base.helper.AccountHelper;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import app.statistic.BuryingPointUtils;
import app.router.RouterHelper;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.common.BaseConstants;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.rx.LifecycleProvider;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.AppManager;
import com.common.lib.utils.ToastUtils;
import com.common.lib.utils.CacheUtils;
import com.nirvana.tools.core.AppUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.HashMap;
import java.util.List;

import channel.ChannelUtils;

/**
 * Implements UMTokenResultListener so the SDK sends both the environment-check result and the
 * token result to the same two callbacks.
 */
public class LoginHelper implements UMTokenResultListener {
    /**
     * Set by getInstance and cleared by release, so a call after release builds a fresh helper
     * with default flags.
     */
    public static LoginHelper instance = null;

    /**
     * Stored by startLoginInternal and read by onTokenSuccess to configure the page and request
     * the token. release nulls it.
     */
    public Context context;
    /**
     * Created lazily by initAndCheckEnv. Callers that can run before it exists check it for null.
     */
    public UMVerifyHelper verifyHelper;

    /**
     * Set true once the authorization page is requested and false when it fails to open. Read
     * through isAuthPageShown.
     */
    public boolean authPageShown = false;
    /**
     * Blocks a second login start while one is in flight. It is cleared when the page shows, on
     * any token failure, on unknown success codes and on exceptions in onTokenSuccess.
     */
    public boolean tokenRequesting = false;

    /**
     * Kept here so every callback path can close the same dialog through dismissLoadingDialog.
     */
    public LoadingDialog loadingDialog;



    /*
     * whether the login page hides its back icon.
     * */
    public Boolean hideBackIcon = false;

    //订阅管理者
    public LifecycleProvider disposables = new LifecycleProvider();

    /**
     * The outer null check skips the lock once the helper exists. The inner check stops two
     * threads that both saw null from each building one.
     */
    public static LoginHelper getInstance() {
        if (instance == null) {
            synchronized (LoginHelper.class) {
                if (instance == null) {
                    instance = new LoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Click handler of the custom text view on the authorization page. It routes to the code-login
     * screen and records the click.
     */
    private void switchToSmsLogin(Context context) {
        //切换到短信登录
        ToastUtils.show("切换到短信登录方式");
        openLoginActivity();

        BuryingPointUtils.recordEventWithExtra(PageEnum.LOGON, EventEnum.LOGIN_ONE_CODE_CLICK, ExtraEnum.CLICK);
    }

    /**
     * Builds the SDK helper once, with this class as its listener, then starts the environment
     * check whose result arrives in onTokenSuccess or onTokenFailed.
     */
    public final void initAndCheckEnv(Context context) {
        if (verifyHelper == null) {
            verifyHelper = UMVerifyHelper.getInstance(context, this);
        }
        verifyHelper.checkEnvAvailable(2);
    }

    /**
     * Registers the extra text view and the page style. It must run before requestLoginToken so
     * the page opens with them, and onTokenSuccess calls it in that order.
     */
    public final void configureAuthPage(Context context) {
        // register a view below login button.
        verifyHelper.addAuthRegistViewConfig("switch_msg",
                new UMAuthRegisterViewConfig.Builder()
                        .setRootViewId(0)
                        .setView(createSwitchMsgView(context, 350.f))
                        .setCustomInterface((Context ctx) -> switchToSmsLogin(ctx))
                        .build()
        );
        // Android 8.0 (API 26) alone gets SCREEN_ORIENTATION_BEHIND. Every other level gets sensor
        // portrait.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        	screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        verifyHelper.expandAuthPageCheckedScope(true);
        // Expects the cached app_init data to hold at least two agreements. With fewer entries,
        // get(1) throws.
        List<AgreementInfo> agreementList = CacheUtils.getObject("app_init", AppInitInfo.class).getAgreementList();
        // When hideBackIcon is true the back image drawable is null, so the page shows no back
        // arrow.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setScreenOrientation(screenOrientation)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne(agreementList.get(0).getName(), agreementList.get(0).getUrl())
                .setAppPrivacyTwo(agreementList.get(1).getName(), agreementList.get(1).getUrl())
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#133160"))
                .setCheckboxHidden(false)
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_login_check))
                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_login_uncheck))
                .setNavHidden(false)
                .setNavReturnHidden(false)
                .setNavReturnImgDrawable(Boolean.TRUE.equals(hideBackIcon) ? null : ContextCompat.getDrawable(context, R.drawable.round_arrow_back_ios_new_24))
                .setNavText("")
                .setNavColor(Color.WHITE)
                .setSwitchAccHidden(true)
                .setLogoHidden(false)
                .setLogoWidth(90)
                .setLogoHeight(90)
                .setLogoImgDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setWebViewStatusBarColor(ContextCompat.getColor(context, R.color.white))
                .setWebNavColor(ContextCompat.getColor(context, R.color.white))
                .setWebNavTextColor(Color.BLACK)
                .setWebNavTextSize(18)
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_button_play_enabled))
                .create()
        );
    }

    /**
     * Drops the reference even when the dialog is not showing, so the next start builds a new one.
     * If dismiss throws, the exception is swallowed and the old reference stays.
     */
    public void dismissLoadingDialog(){
        try {
            if(loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        } catch (Exception e){

        }
    }

    /**
     * Sets this class as the listener again before asking for the token, so the result reaches
     * onTokenSuccess or onTokenFailed.
     */
    public final void requestLoginToken(Context context) {
        verifyHelper.setAuthListener(this);
        //获取登录Token
        verifyHelper.getLoginToken(context, 1500);
    }

    /**
     * Only onComplete does any work here. The success and failure callbacks of the user-detail
     * fetch are empty.
     */
    public final void loadUserDetail(LoginInfo loginInfo, Uri route) {
        AccountHelper.fetchUserInfo(new AccountHelper.IUserDetail() {
            @Override
            public void onSuccess2(UserInfo user) {

            }

            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onComplete(){
                // Only one-tap logins close the SDK authorization page here, before login_complete
                // is posted with success true.
                if(loginInfo.isLoginTypeDirect()){
                    quitAuthPage(true);
                }

                // 发送登录完成事件
                RxBus.getInstance().postWithContent("login_complete", new LoginCompleteEvent(true, null));
            }
        });
    }

    /**
     * The null check matters because quitAuthPage also runs from openLoginActivity when direct
     * login is off and the SDK helper was never created.
     */
    public final void hideLoginLoading() {
        if (verifyHelper != null) {
            verifyHelper.hideLoginLoading();
        }
    }

    /**
     * Builds a text view 50 dp high, centered horizontally, with a top margin of y dp.
     * configureAuthPage passes 350, so the margin is dp2px(350) pixels.
     */
    public final View createSwitchMsgView(Context context, float y) {
        TextView sw = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                AppUtils.dp2px(context, 50)
        );
        layoutParams.setMargins(0, AppUtils.dp2px(context, y), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        sw.setText("其他手机号码登录");
        sw.setTextColor(Color.BLACK);
        sw.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        sw.setLayoutParams(layoutParams);
        return sw;
    }


    public boolean isAuthPageShown() {
        return authPageShown;
    }

    /**
     * Failure callback for both the environment check and the token request. Code 700000 only
     * closes the page and records a close click. Any other code marks the page as not shown and
     * falls back to the login activity with a toast.
     */
    @Override
    public void onTokenFailed(String s) {
        L.e("唤起授权页失败：" + s);
        tokenRequesting = false;

        dismissLoadingDialog();

        UMTokenRet tokenRet = UMTokenRet.fromJson(s);
        if("700000".equals(tokenRet.getCode())){
            quitAuthPage(false);

            BuryingPointUtils.recordEventWithExtra(
                    PageEnum.LOGON, EventEnum.LOGIN_PAGE_CLOSE_CLICK, ExtraEnum.CLICK
            );
        } else {
            // if failed to show auth page. just jump to login activity.
            authPageShown = false;

            openLoginActivity();
            ToastUtils.show("一键登录唤起失败，切换到短信登录方式");
        }
    }

    /**
     * Dispatches on the result code string. 600024 configures the page and requests the token,
     * 600001 ends the loading state and posts one_btn_login_page_close, and 600000 sends the token
     * to the backend. Any other code falls back to the login activity.
     */
    @Override
    public void onTokenSuccess(String s) {
        try{
            L.e("sdk onTokenSuccess：" + s);
            UMTokenRet tokenRet = UMTokenRet.fromJson(s);
            String code = tokenRet.getCode();
            if ("600024".equals(code)) {
                configureAuthPage(context);
                requestLoginToken(context);
                // The flag is set right after the token request is issued, before the SDK reports
                // whether the page opened.
                authPageShown = true;
            } else if ("600001".equals(code)) {
                L.e("唤起授权页成功：" + s);
                tokenRequesting = false;

                dismissLoadingDialog();

                BuryingPointUtils.recordEventWithExtra(PageEnum.LOGON, EventEnum.LOGIN_ONE_PAGE_SHOW, ExtraEnum.SHOW);

                RxBus.getInstance().post("one_btn_login_page_close");
            } else if ("600000".equals(code)) {
                // 拿到了token，login()
                // 失败现阶段不做任何处理，在通用错误回调会做跳转
                String token = tokenRet.getToken();

                // Builds a direct-type LoginInfo with the token, and with the SDK request id as
                // verifyId. submitLogin adds the device fields.
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.setLoginType(LoginInfo.LOGIN_TYPE_DIRECT);
                loginInfo.setToken(token);
                loginInfo.setVerifyId(tokenRet.getRequestId());

                submitLogin(loginInfo, null);
            } else {
                // 其他结果码唤起授权页失败直接切换到短信登录方式
                tokenRequesting = false;

                openLoginActivity();
            }
        }catch (Exception e){
            L.logException("LoginHelper", e);
            tokenRequesting = false;

            openLoginActivity();
        }

    }

    /**
     * Fills channel, device and version fields into the caller's LoginInfo, then sends it through
     * LoginService.login with a callback tied to disposables.
     */
    public void submitLogin(LoginInfo loginInfo, Uri route){
        loginInfo.setBundleName(Constants.userAgent);
        loginInfo.setChannel(ChannelUtils.getChannel());
        loginInfo.setState(3);
        loginInfo.setMobileModel(DeviceUtils.getModel());
        loginInfo.setMobileDevice(android.os.Build.DEVICE);
        loginInfo.setMobileType(android.os.Build.BRAND);
        loginInfo.setMobileBrand(DeviceUtils.getManufacturer());
        loginInfo.setDeviceId(DeviceUtils.getUniqueDeviceId());
        loginInfo.setOaid(CacheUtils.getString("device_oaid", null));
        loginInfo.setImei(CacheUtils.getString("device_imei", null));
        loginInfo.setAppVersionCode(BaseConstants.APP_VERSION_CODE);
        loginInfo.setAndroidId(CacheUtils.getString("android_id", null));
        loginInfo.setImei(CacheUtils.getString("device_imei", ""));
        loginInfo.setOsVersion(Build.VERSION.RELEASE);
        LoginService.service
                .login(loginInfo)
                .compose(RxTransformers.ioMain())
                .subscribe(new SimpleCallBack<LoginVO>(disposables) {
                    @Override
                    public void onSuccess(LoginVO loginVO) {
                        super.onSuccess(loginVO);

                        // The outcome is recorded as the one-tap or the code-login event depending
                        // on login type. Other login types record nothing.
                        HashMap<String, Object> attrs = new HashMap<>(1);
                        attrs.put("click", "登录成功");
                        if(hideBackIcon) {
                            // 隐藏返回时需要跳转到主页
                            RouterHelper.buildPostcardFromPath("/basic/main").navigation();

                            hideBackIcon = false;
                        }
                        if(loginInfo.isLoginTypeDirect()){
                            BuryingPointUtils.recordEventWithLevel(PageEnum.LOGON, EventEnum.LOGIN_ONE_LOGIN_CLICK, attrs, null);
                        }else if(loginInfo.isLoginTypeSMS()){
                            BuryingPointUtils.recordEventWithLevel(PageEnum.LOGON, EventEnum.LOGIN_CODE_LOGIN_CLICK, attrs, null);
                        }

                        // The user-detail fetch is what posts login_complete and, for one-tap
                        // logins, closes the SDK page.
                        loadUserDetail(loginInfo, route);
                    }

                    // Posts login_complete with the server message, which is also recorded as the
                    // event label. One-tap failures fall back to the code-login screen.
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);

                        // 发送登录完成事件
                        RxBus.getInstance().postWithContent("login_complete", new LoginCompleteEvent(false, message));

                        HashMap<String, Object> attrs = new HashMap<>(1);
                        attrs.put("click", message);
                        if(loginInfo.isLoginTypeDirect()){
                            ToastUtils.show("一键登录失败，切换验证码登录");
                            openLoginActivity();

                            BuryingPointUtils.recordEventWithLevel(PageEnum.LOGON, EventEnum.LOGIN_ONE_LOGIN_CLICK, attrs, null);
                        }else if(loginInfo.isLoginTypeSMS()){
                            BuryingPointUtils.recordEventWithLevel(PageEnum.LOGON, EventEnum.LOGIN_CODE_LOGIN_CLICK, attrs, null);
                        }
                    }
        });
    }

    /**
     * Hides the SDK loading spinner, then closes the authorization page if the SDK helper exists.
     */
    public final void quitAuthPage(Boolean animation){
        hideLoginLoading();
        if(verifyHelper != null) verifyHelper.quitLoginPage();
    }

    /**
     * Clears the context, the tracked subscriptions, the SDK listener and the registered custom
     * views, then nulls the singleton so getInstance builds a new helper.
     */
    public void release() {
        if (context != null) {
            context = null;
        }
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }

        if (verifyHelper != null) {
            verifyHelper.releasePreLoginResultListener();
            verifyHelper.removeAuthRegisterViewConfig();
            verifyHelper.removeAuthRegisterXmlConfig();
            verifyHelper = null;
        }


        if (instance != null) {
            instance = null;
        }
    }

    /**
     * The extra carries hideBackIcon before the flag is reset below, so the login screen sees the
     * caller's value. When the flag is true, one_btn_login_page_close is also posted.
     */
    public final void openLoginActivity(){
        dismissLoadingDialog();

        RouterHelper.buildPostcardFromPath("/login/activity")
                .withBoolean("hideBackIcon", hideBackIcon)
                .navigation();

        quitAuthPage(false);
        if(Boolean.TRUE.equals(hideBackIcon)){
            // hide the current page.
            RxBus.getInstance().post("one_btn_login_page_close");
            hideBackIcon = false;
        }
    }

    /**
     * Starts login with the loading dialog shown.
     */
    public void startLogin(Context context){
        startLoginInternal(context, true);
    }

    /**
     * When the cached direct-login switch is off, goes straight to the login activity. Otherwise
     * it sets tokenRequesting and starts the SDK check, so a repeat call before any callback
     * clears the flag returns at once.
     */
    public void startLoginInternal(Context context, boolean showLoading){
        this.context = context;

        AppInitInfo appInitInfo = CacheUtils.getObject("app_init", AppInitInfo.class);
        boolean directLoginSwitch = appInitInfo.getDirectLoginSwitch();
        if(directLoginSwitch){
            // prevent double tap for multiple request.
            if (tokenRequesting) return;
            tokenRequesting = true;

            // try to hide the old one.
            dismissLoadingDialog();
            // show a new loading dialog.
            if(showLoading){
                try{
                    if(loadingDialog == null){
                        // If the top activity is not an AppBaseActivity, the cast throws and the
                        // empty catch swallows it. Login then continues without a dialog.
                        AppBaseActivity activity = (AppBaseActivity) AppManager.getInstance().getTopActivity();
                        if(activity != null && !activity.isFinishing()){
                            loadingDialog = activity.showLoadingDialog("一键登录唤起中...");
                        }
                    }
                    if(loadingDialog != null && !loadingDialog.isShowing()){
                        loadingDialog.show();
                    }
                }catch (Exception e){

                }
            }
            initAndCheckEnv(context);
        } else {
            openLoginActivity();
        }

    }

    /**
     * Sets hideBackIcon before starting, so the SDK page omits its back arrow and both success and
     * fallback act on the flag.
     */
    public void startLoginWithHideBack(Context context, boolean showLoading, Boolean hideBack){
        this.hideBackIcon = hideBack;

        startLoginInternal(context, showLoading);
    }

    /**
     * Sends a WeChat login code to the backend. The result only reaches the base callback and is
     * not used here.
     */
    public void sendLoginCode(String code){
        LoginService.service
                .getWechatLoginDetail(code)
                .compose(RxTransformers.ioMain())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object t) {
                        super.onSuccess(t);
                    }
                });
    }
}
