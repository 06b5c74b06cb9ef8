/*
 * Static setup for the analytics, verification and push SDKs, plus handling of push click payloads
 * and a badge reset. initAll runs analytics init, then verification, then push registration, and
 * isDebug turns on logging and turns off encryption. handlePushClick parses the payload and, only
 * for the signed-in user it names, opens a native screen or one of two web routes. resetBadge
 * sends a zero badge count to the server on a new thread and clears the local badge only after
 * that succeeds.
 */
package push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.router.RouterHelper;
import com.app.base.constant.Constants;
import com.app.base.domain.model.PushInfo;
import com.app.base.domain.model.UserBadgeDTO;
import com.app.base.domain.model.UserInfo;
import com.app.base.domain.service.MsgService;
import com.app.base.helper.AccountHelper;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.push.PushMessageHandler;
import com.common.lib.common.L;
import com.common.lib.rx.LifecycleProvider;
import com.common.lib.utils.JsonUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import channel.ChannelUtils;

public class SdkInitializer {

    public static void initAll(Context ctx, boolean isDebug) {
        // This order makes UMConfigure.init run before the push agent registers.
        initAnalytics(ctx, isDebug);
        initVerify(ctx, isDebug);
        registerPush(ctx, isDebug);
    }

    public static void registerPush(Context ctx, boolean isDebug) {
        PushAgent pushAgent = PushAgent.getInstance(ctx);
        pushAgent.setPackageListenerEnable(false);
        pushAgent.setNotificationOnForeground(true);
        pushAgent.setPushCheck(true);
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setNotificationPlayVibrate(1);
        pushAgent.setMessageHandler(new PushMessageHandler(ctx));
        pushAgent.setNotificationClickHandler(new PushClickHandler());
        // The callback keeps the agent so that a successful registration can bind the account
        // alias on it.
        UPushRegisterCallback callback = new PushRegistrationCallback(pushAgent);
        // The outcome arrives through the callback, not as a return value.
        pushAgent.register(callback);
    }

    public static void initAnalytics(Context ctx, boolean isDebug) {
        UMConfigure.init(ctx, Constants.baseUrl, ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, Constants.packageName);
        UMConfigure.setLogEnabled(isDebug);
        // Encryption is the inverse of the debug flag, so with isDebug true logs are on and
        // encryption is off, and the reverse when it is false.
        UMConfigure.setEncryptEnabled(!isDebug);
        UMConfigure.submitPolicyGrantResult(ctx, true);
        // With manual mode, pages are counted only where the app reports them itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    public static void initVerify(Context context, boolean isDebug) {
        // The listener only passes each token result to L.e, and nothing else here acts on it.
        UMTokenResultListener tokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                L.e("UMVerifyHelper onTokenSuccess : " + s);
            }

            @Override
            public void onTokenFailed(String s) {
                L.e("UMVerifyHelper onTokenFailed : " + s);
            }
        };
        UMVerifyHelper umVerifyHelper = UMVerifyHelper.getInstance(context, tokenResultListener);
        umVerifyHelper.setLoggerEnable(isDebug);
        umVerifyHelper.setAuthSDKInfo(Constants.sdkVersion);
    }

    public static void preInitSdk(Context context) {
        // This takes the same base url and channel arguments as the full init in initAnalytics.
        UMConfigure.preInit(context, Constants.baseUrl, ChannelUtils.getChannel());
    }

    public static void handlePushClick(Context ctx, String body) {
        PushInfo pushInfo = null;
        // A null or empty body leaves pushInfo null, and the method returns without acting.
        if (!TextUtils.isEmpty(body)) {
            pushInfo = JsonUtil.fromJson(body, PushInfo.class);
        }
        if (pushInfo == null) {
            return;
        }
        UserInfo userInfo = AccountHelper.getUserInfo();
        // Pushes for another user id, or pushes that arrive while no valid user is signed in, are
        // ignored.
        if (AccountHelper.isValidUser(userInfo) && userInfo.getUserId() == pushInfo.getUserId()) {
            int clickType = pushInfo.getClickType();
            // A click type other than these three matches no case and does nothing.
            switch (clickType) {
                case PushInfo.TYPE_APP_NATIVE:
                    // clickTo is used as a class name within ctx's package. NEW_TASK is set
                    // because ctx need not be an activity.
                    ComponentName cn = new ComponentName(ctx, pushInfo.getClickTo());
                    Intent intent = new Intent();
                    intent.setComponent(cn);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                    break;
                case PushInfo.TYPE_H5_JS:
                    RouterHelper.buildPostcardFromPath("/h5/h5main")
                            .withString("url", pushInfo.getClickTo())
                            .withString("isBack", "0")
                            .withString("isClose", "0")
                            .navigation();
                    break;
                case PushInfo.TYPE_H5_COMMON:
                    RouterHelper.buildPostcardFromPath("/web/activity").withString("url", pushInfo.getClickTo()).navigation();
                    break;
            }
        }
    }

    public static void resetBadge(Context context) {
        // final so that the anonymous classes below can capture the agent.
        final PushAgent pushAgent = PushAgent.getInstance(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                //同步服务器角标数
                MsgService.service.updateUserBadge(new UserBadgeDTO(1, 0))
                        .subscribe(new SimpleCallBack<Object>(new LifecycleProvider()) {
                            // A failure is ignored, and the local badge keeps its current number.
                            @Override
                            public void onFailure(int errCode, String errMsg) {
                            }

                            @Override
                            public void onSuccess(Object o) {
                                // The base onSuccess runs before the local badge is set to 0.
                                super.onSuccess(o);
                                pushAgent.setBadgeNum(0);
                            }
                        });
            }
        }).start();
    }
}
