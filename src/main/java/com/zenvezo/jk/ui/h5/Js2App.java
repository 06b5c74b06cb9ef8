/*
 * Bridges the page's JavaScript to the app through a single exposed method, ygk_app. It takes a
 * JSON message that names a method, its params and a callback. Some methods are served right here
 * from cached and device state, replying through appInterface.sendResult with the callback name.
 * Others are passed on to the App2JsInterface implementation, several names are accepted but do
 * nothing, and unknown names are only logged.
 */
package com.zenvezo.jk.ui.h5;

import android.webkit.JavascriptInterface;

import com.app.base.constant.Constants;
import com.app.base.domain.model.BatteryInfo;
import com.app.base.helper.AccountHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.utils.AppInitializer;
import com.common.lib.utils.ClipboardUtils;
import com.common.lib.utils.CacheUtils;
import com.common.lib.utils.DateUtils;
import com.common.lib.utils.ToastUtils;
import com.zenvezo.jk.domain.App2JsInfo;
import com.zenvezo.jk.domain.Js2AppInfo;

import app.login.LoginHelper;

import utils.MultipartPartFactory;

import app.router.RouterHelper;

/**
 * js调app方法类
 */
public class Js2App {

    /**
     * Receives every forwarded call and every reply, so it must be non-null for any method that
     * uses it.
     */
    public App2JsInterface appInterface;

    public Js2App(App2JsInterface appInterface) {
        this.appInterface = appInterface;
    }

    /**
     * Exposed to page scripts by the JavascriptInterface annotation; WebView calls such methods on
     * a background thread, not the main thread.
     */
    @JavascriptInterface
    public void ygk_app(String json) {
        L.debug("ygk_app : ", json);

        // The message must name a method, because switching on a null string throws
        // NullPointerException.
        Js2AppInfo info = GsonUtils.fromJson(json, Js2AppInfo.class);
        switch (info.getMethod()) {
            case "showToast":
                ToastUtils.show(JsonUtils.getString(info.getParams(),"content"));
                break;

            case "switchAppEnv":
                // Environment switching works only in debug mode; other builds ignore the call.
                if (Constants.debugMode) {
                    String cacheBaseUrl = CacheUtils.getString("http_base_url", Constants.channel);
                    // Toggles the cached base URL value. When the cache holds Constants.channel,
                    // which is also the default when nothing is cached, it writes
                    // Constants.appVersion; otherwise it writes Constants.channel back. So the
                    // first call on a fresh install writes appVersion.
                    CacheUtils.putString("http_base_url", Constants.channel.equals(cacheBaseUrl) ? Constants.appVersion : Constants.channel);
                    // The value is written before logout, teardown and relaunch, so the relaunched
                    // app starts with the new value and no old session.
                    AccountHelper.logout();  
                    appInterface.close();
                    RxBus.getInstance().post("finish_activity");
                    AppUtils.relaunchApp(true);
                }
                break;


            case "updateTokenString":
                // The new token is stored first so that the user info fetch that follows can use
                // it.
                CacheUtils.putString("token", JsonUtils.getString(info.getParams(), "content"));
                AccountHelper.fetchUserInfo(null);   
                break;

            case "logout":
                AccountHelper.logout();  
                // After the account is cleared, the login screen is opened from the application
                // context.
                LoginHelper.getInstance().startLoginInternal(AppInitializer.getContext(), false);
                break;

            case "getPhone":
                appInterface.sendResult(info.getCallback(), AccountHelper.getPhone());   
                break;

            case "getTokenString":
                // Sends an empty string when no token is cached; the token is wrapped in
                // App2JsInfo and sent as JSON.
                String token = CacheUtils.getString("token", "");
                App2JsInfo infoTk = new App2JsInfo(new App2JsInfo.SubDataContent(token));
                appInterface.sendResult(info.getCallback(), GsonUtils.toJson(infoTk));    
                break;

            case "navBar":
                // Heights are sent as plain decimal strings.
                appInterface.sendResult(info.getCallback(), "" + BarUtils.getNavBarHeight());    
                break;

            case "pushNew":
                String nav = JsonUtils.getString(info.getParams(), "url"); 
                String hasJs = JsonUtils.getString(info.getParams(), "hasJs"); 

                // When hasJs is "1", the /h5/h5main page opens with the navigation flags. Anything
                // else, including a missing value, opens /h5/h5base with the product extras.
                if ("1".equals(hasJs)) {
                    String isNav = JsonUtils.getString(info.getParams(), "isNav");
                    String isBack = JsonUtils.getString(info.getParams(), "isBack");
                    String isClose = JsonUtils.getString(info.getParams(), "isClose");
                    RouterHelper.buildPostcardFromPath("/h5/h5main")
                            .withString("url", nav)
                            .withString("isNav", isNav)
                            .withString("isBack", isBack)
                            .withString("isClose", isClose)
                            .navigation();
                    return;
                }

                // Defaults to 0 when absent, which makes H5BaseActivity skip its download tag
                // handling.
                long productId = JsonUtils.getLong(info.getParams(), "productId", 0l);
                String productName = JsonUtils.getString(info.getParams(), "productName");
                String strategyCode = JsonUtils.getString(info.getParams(), "strategyCode");
                String referer = JsonUtils.getString(info.getParams(), "referer");

                RouterHelper.buildPostcardFromPath("/h5/h5base")
                        .withString("url", nav)
                        .withLong("productId", productId)
                        .withString("productName", productName)
                        .withString("strategyCode", strategyCode)
                        .withString("referer", referer)
                        .navigation();
                // return and break have the same effect here because nothing follows the switch.
                return;

            case "pasteboard":
                ClipboardUtils.copyText(JsonUtils.getString(info.getParams(), "content"));
                ToastUtils.showSuccess("内容已复制");
                break;

            case "getUserInfo":
                App2JsInfo infoUser = new App2JsInfo(new App2JsInfo.UserInfo());
                appInterface.sendResult(info.getCallback(), GsonUtils.toJson(infoUser));
                break;

            case "deviceInfo":
                BatteryInfo battery = MultipartPartFactory.getBatteryInfo();
                // Time and date are formatted separately with these patterns and sent together
                // with the battery level and status.
                String time = DateUtils.formatNowWithPattern("HH:mm:ss");
                String date = DateUtils.formatNowWithPattern("yyyy-MM-dd");
                App2JsInfo infoDevice = new App2JsInfo(new App2JsInfo.DeviceInfo(battery.getBatteryLevel(), battery.getBatteryStatus(), time, date));
                appInterface.sendResult(info.getCallback(), GsonUtils.toJson(infoDevice));
                break;

            case "timeStatusBar":
                appInterface.sendResult(info.getCallback(), "" + BarUtils.getStatusBarHeight());
                break;

            // Accepted and ignored: names like this one end with no reply, unlike unknown names,
            // which the default branch logs.
            case "changeBarColor":
                break;

            case "openUrl":
                appInterface.openUrl(info.getCallback(), info.getParams());
                break;

            case "closeLoading":
                break;

            case "openLoading":
                break;

            case "jumpOtherPage":
                break;

            case "endEdit":
                break;

            case "firstHome":
                break;

            case "microphone":
                break;

            case "navBack":
                break;

            case "wbCard":
                break;

            case "navigationBar":
                break;

            // exit and closeNew both simply close the container.
            case "exit":
                appInterface.close();
                break;

            case "closeNew":
                appInterface.close();
                break;

            case "navClose":
                break;

            case "forbiddenPageBack":
                appInterface.forbidPageBack();   
                break;

            case "checkAppUpdate":
                appInterface.checkUpdate(info.getCallback());
                break;

            case "openNotifications":
                appInterface.openNotifications(info.getCallback(), info.getParams());
                break;

            case "locationInfo":
                appInterface.requestLocation(info.getCallback(), info.getParams());
                break;

            case "selectImage":
                appInterface.selectImage(info.getCallback(), info.getParams());
                break;

            case "openContact":
                appInterface.openContact(info.getCallback(), info.getParams());
                break;

            case "openPhotos":
                break;

            case "addCalendar":
                appInterface.addCalendarEvent(info.getCallback(), info.getParams());
                break;

            case "wbFace":
                appInterface.startFaceVerification(info.getCallback(), info.getParams());
                break;

            case "openAlbum":
                break;

            // Unknown methods get no reply, so the page's callback is never called.
            default:
                L.e("js 调用 " + info.getMethod() + " 无定义");
                break;

        }
    }


}
