/*
 * Tracks the trade SDK's init state and finishes an init attempt. shouldStartInit is checked
 * before starting: it declines while init is in progress and, when already initialized, posts
 * onSuccess to the UI executor. When the attempt ends, onInitSuccess or onInitFailure records
 * state code 2 or 3 on the calling thread, then on the UI executor calls the callback, sends
 * user-track and alarm events plus a DAU hit, and writes a debug app-info report; success also
 * registers the pushWindow listener that failure removes.
 */
package app.trade;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.CommonListenerManager;
import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy;
import com.alibaba.alibcprotocol.route.proxy.IAlibcToolProxy;
import com.alibaba.alibcprotocol.route.proxy.impl.AlibcProxy;
import com.alibaba.alibcprotocol.utils.AlibcProtocolUtils;
import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon;
import com.alibaba.baichuan.trade.common.executor.ExecutorManager;
import com.alibaba.baichuan.trade.common.executor.ExecutorType;
import com.alibaba.baichuan.trade.common.network.NetWorkUtils;
import com.alibaba.baichuan.trade.common.ut.AlibcUserTracker;
import com.alibaba.baichuan.trade.common.ut.UserTrackParams;
import com.alibaba.baichuan.trade.common.ut.UserTrackUtils;
import com.alibaba.baichuan.trade.common.utils.AlibcCommonUtils;
import com.alibaba.fastjson.JSONObject;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBaseBiz;
import com.baichuan.nb_trade.impl.AlibcCommonListenerImpl;
import com.baichuan.nb_trade.model.InitResult;
import com.baichuan.nb_trade.model.InitState;
import com.baichuan.nb_trade.utils.AlibcBizUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeSdkInit {
    public static final String TAG = "a";
    public static InitState state = new InitState();
    public static InitResult lastResult;

    public static void reportAppInfo(Context ctx) {
        // Runs only when the analysis tool is enabled and the APK is a debug build; otherwise
        // nothing is collected or saved.
        if (!AlibcCommonUtils.isOpenAnalysisTool() || !AlibcCommonUtils.isApkDebug(ctx)) {
            return;
        }

        HashMap appInfo = new HashMap();
        appInfo.put("appkey", AlibcBaseTradeCommon.getAppKey());
        appInfo.put("sdkVersion", "5.0.2.1");
        appInfo.put("ttid", AlibcBaseTradeCommon.ttid);
        appInfo.put("utdid", AlibcBaseTradeCommon.getUtdid());
        appInfo.put("isLogin", AlibcLogin.getInstance().isLogin() ? "已登录" : "未登录");
        if (AlibcLogin.getInstance().isLogin()) {
            // User info is read only when logged in; a null map leaves loginInfo out, and a
            // missing key shows as the text null through string concatenation.
            Map user = AlibcProxy.get(IAlibcLoginProxy.class).getUserInfo();
            if (user != null) {
                appInfo.put("loginInfo", "openId=" + user.get("userId") + ", nick=" + user.get("nick"));
            }
        }
        appInfo.put("topAuthAbility", supportsTopNativeAuth() ? "请迁移TOP NATIVE授权" : "暂不支持");
        String netType = NetWorkUtils.getNetWorkType(AlibcBaseTradeCommon.context);
        // The label says available only when the network is both available and online; a non-empty
        // type is appended, so a type string "4G" gives the label followed by ": 4G".
        String netInfo = (NetWorkUtils.isNetWorkAvailable(AlibcBaseTradeCommon.context) && NetWorkUtils.isNetWorkOnline(AlibcBaseTradeCommon.context)) ? "网络可用" : "网络不可用";
        if (!TextUtils.isEmpty(netType)) {
            netInfo = netInfo + ": " + netType;
        }
        appInfo.put("netAvailable", netInfo);
        List<String> list = AlibcProtocolUtils.getSuiteList();
        StringBuilder listInfo = new StringBuilder();
        // Each suite name is followed by a newline, so [x, y] becomes "x\ny\n" and an empty list
        // gives an empty string.
        for (String v : list) {
            listInfo.append(v).append("\n");
        }
        appInfo.put("suiteList", listInfo.toString());
        AlibcProxy.get(IAlibcToolProxy.class).saveAppInfo(ctx, appInfo, "bc_info");
    }

    public static void onInitSuccess(final AlibcTradeInitCallback callback, final JSONObject timeCost) {
        // State is set on the calling thread before the UI task is queued, so a shouldStartInit
        // call made after this returns sees it.
        state.setState(2);
        ExecutorManager.getTaskExecutor(ExecutorType.UI).execute(new Runnable() {
            @Override
            public final void run() {
                // The callback runs before any reporting, so the caller has already been notified
                // if a later tracking step throws.
                callback.onSuccess();

                boolean tbInstalled = AlibcCommonUtils.isAppInstalled(AlibcBaseTradeCommon.context, "com.taobao.taobao");
                boolean sessionValid = AlibcProxy.get(IAlibcLoginProxy.class).isLogin();
                UserTrackUtils.sendUserTrack(
                        "api_sdkInit_aliTradesdk_5.0.2.1",
                        new UserTrackParams.UTBuilder()
                                .setSuccess("1")
                                .setSessionValid(sessionValid ? "1" : "0")
                                .setTbInstalled(tbInstalled ? "1" : "0")
                                .build().getProps()
                );

                JSONObject props = new JSONObject();
                props.put("sessionValid", sessionValid ? "1" : "0");
                props.put("tbInstalled", tbInstalled ? "1" : "0");
                props.put("costTime", timeCost.toJSONString());
                props.put("sdkType", "ultimate");
                // putAll runs after the fixed keys, so a timeCost entry named sessionValid,
                // tbInstalled, costTime or sdkType overwrites it; costTime itself carries all of
                // timeCost as one JSON string.
                props.putAll(timeCost);
                AlibcUserTracker.getInstance().trackAlarm(true, "api_sdkInit_aliTradesdk", "", "", props);

                AlibcUserTracker.getInstance().sendInitHit4DAU("19", "5.0.2.1");
                reportAppInfo(AlibcBaseTradeCommon.context);

                // Registered only on success; onInitFailure unregisters the same pushWindow key.
                CommonListenerManager.registerListener("pushWindow", new AlibcCommonListenerImpl());
                AlibcProtocolUtils.executePreLaunch(AlibcBaseTradeCommon.context,
                        AlibcBaseTradeCommon.context.getPackageName(), System.currentTimeMillis());
            }
        });
    }

    public static void onInitFailure(final AlibcTradeInitCallback callback, final InitResult result, final JSONObject timeCost) {
        state.setState(3);
        ExecutorManager.getTaskExecutor(ExecutorType.UI).execute(new Runnable() {
            @Override
            public final void run() {
                InitResult res = result;
                // A null result becomes code -1 with an unknown-error message, so the callback and
                // tracking always receive a code and text.
                if (res == null) {
                    res = InitResult.newFailureResult(-1, "未知错误");
                }
                callback.onFailure(res.errCode, res.errMsg);

                UserTrackUtils.sendUserTrack("api_sdkInit_aliTradesdk_5.0.2.1",
                        new UserTrackParams.UTBuilder()
                                .setSuccess("0")
                                .setErrCode(String.valueOf(res.errCode))
                                .setErrMsg(res.errMsg)
                                .build().getProps());

                JSONObject props = new JSONObject();
                // Unlike the success path, the props hold only timeCost entries; the error code
                // and message go in the trackAlarm arguments.
                props.putAll(timeCost);
                AlibcUserTracker.getInstance().trackAlarm(false, "api_sdkInit_aliTradesdk",
                        String.valueOf(res.errCode), res.errMsg, props);

                AlibcUserTracker.getInstance().sendInitHit4DAU("19",
                        "5.0.2.1");

                reportAppInfo(AlibcBaseTradeCommon.context);
                CommonListenerManager.unRegisterListener("pushWindow");
            }
        });
    }

    /**
     * Constant true, so reportAppInfo always writes the migrate-to-TOP-native text for
     * topAuthAbility.
     */
    public static boolean supportsTopNativeAuth() {
        return true;
    }

    /**
     * Returns true only when neither initializing nor initialized. While initializing it returns
     * false without calling this callback; when initialized it posts callback.onSuccess to the UI
     * executor and returns false.
     */
    public static boolean shouldStartInit(final AlibcTradeInitCallback callback) {
        if (state.isInitialing()) {
            return false;
        }
        if (state.isInitialized()) {
            ExecutorManager.getTaskExecutor(ExecutorType.UI).execute(new Runnable() {
                @Override
                public final void run() {
                    callback.onSuccess();
                }
            });
            return false;
        }
        return true;
    }

    public static int getInitState() {
        // Raw state code; this class itself writes 2 on success and 3 on failure.
        return state.state;
    }

    public static void setChannel(String channel, String group) {
        // Group is passed first and channel second to AlibcBizUtils.getChannel, and its result
        // becomes the trade channel.
        AlibcTradeBaseBiz.setChannel(AlibcBizUtils.getChannel(group, channel));
    }
}
