/*
 * Holds app-wide settings in mutable static fields that initConfig fills at startup, plus fixed
 * keys grouped in nested interfaces for cache entries, events, share targets, apply statuses and
 * apply steps. initConfig hands four values to BaseConstants.init and copies the rest into fields
 * here, so a read before that call sees null, false or the declared default. The static fields are
 * shared by every thread with no locking. The Calendar constants are copied from userAgent when
 * that nested interface is first initialized, so what they hold depends on whether initConfig ran
 * first.
 */
package com.app.base.constant;

import com.common.lib.common.BaseConstants;

/**
 * Extending BaseConstants lets its static members be reached through Constants as well, as
 * Calendar does with defaultLabel.
 */
public class Constants extends BaseConstants {

    public static final int TYPE_SECONDARY = 2;

    public static String appName;
    public static String userAgent;
    public static String channel;
    public static String appVersion;
    public static String baseUrl;
    public static String sdkVersion;
    public static String packageName;
    public static boolean debugMode;
    /**
     * initConfig never writes this field; its envType argument goes only to BaseConstants.init, so
     * this keeps 1 unless assigned elsewhere.
     */
    public static int envType = 1;
    public static String oaidSecret = "msaoaidsec";
    public static String coldStartTag = "冷启动";

    /**
     * Call before the fields below are read; calling again overwrites each field it sets. gnetUrl
     * and gStatServer are passed on to BaseConstants.init and not kept here. The deviceOaidKey
     * parameter is a separate value from the Cache.deviceOaidKey constant.
     */
    public static void initConfig(String userAgent, String deviceOaidKey, String gnetUrl, String gStatServer, int envType,
                                  String channel, boolean debugMode, String appName, String baseUrl, String sdkVersion,
                                  String packageName, String appVersion) {
        BaseConstants.init(deviceOaidKey, gnetUrl, gStatServer, envType);
        Constants.userAgent = userAgent;
        Constants.channel = channel;
        Constants.appVersion = appVersion;
        Constants.debugMode = debugMode;
        Constants.appName = appName;
        Constants.baseUrl = baseUrl;
        Constants.sdkVersion = sdkVersion;
        Constants.packageName = packageName;

    }

    public static final int TYPE_PRIMARY = 1;

    public static final String socketUrl = "app://shop.example:168";
    public static final String taobaoPackage = "com.taobao.taobao";
    public static final String taobaoDownloadUrl = "https://market.m.taobao.com/app/starlink/core/downloadTaobao.html";

    /**
     * Boxed Boolean rather than boolean, so these fields can be assigned null, and unboxing a null
     * one throws NullPointerException.
     */
    public static Boolean privacyAgreed = false;
    public static Boolean channelRefreshPending = false;
    public static Boolean debugEnabled = false;

    /**
     * Inside Constants the simple name Urls means this nested interface, not the top-level
     * com.app.base.constant.Urls of request paths; code that needs both must qualify one of them.
     */
    public interface Urls {
        public static final String officialUrl = "https://txc.qq.com/products/653658";
    }

    public interface SCHEME {
        String sharePath = "/share";
    }

    /**
     * Key strings grouped by purpose; deviceOaidKey here has the same text as Event.deviceOaid, so
     * code matching only on the string cannot tell this cache key from that event.
     */
    public interface Cache {

        public static final String dataKey = "data";
        public static final String authKey = "Authentication";
        public static final String tokenKey = "token";
        public static final String userInfoKey = "user_info";
        public static final String appInitKey = "app_init";
        public static final String appRealChannelKey = "app_real_channel";
        public static final String privacyVersionKey = "privacy_version";
        public static final String privacyDlgShowedKey = "privacy_dlg_showed";
        public static final String authDateKey = "auth_date";
        public static final String channelKey = "channel";
        public static final String deviceImeiKey = "device_imei";
        public static final String deviceOaidKey = "device_oaid";
        public static final String deviceAaidKey = "device_aaid";
        public static final String deviceVaidKey = "device_vaid";
        public static final String androidIdKey = "android_id";
        public static final String productIdKey = "product_id";
        public static final String applyClickSignKey = "apply_click_sign";
        public static final String searchHistoryFieldKey = "search_history_field";

        public static final String httpBaseUrlKey = "http_base_url";

        public static final String appConfigKey = "app_config";
    }

    public interface Event {
        //微信认证
        public static final String wechatAuthorized = "wechat_authorized";
        public static final String paySuccess = "pay_success";
        public static final String pushEvent = "push_event";
        public static final String shareEvent = "share_event";
        public static final String payEvent = "pay_event";
        public static final String userInfoChanged = "user_info_changed";
        public static final String userInfoUpdated = "user_info_updated";
        public static final String logout = "logout";
        public static final String loginSuccess = "login_success";
        public static final String loginComplete = "login_complete";
        public static final String oneBtnLoginPageClose = "one_btn_login_page_close";
        public static final String deviceOaid = "device_oaid";
        public static final String appRealChannelChanged = "app_real_channel_changed";

        // 下载
        public static final String download = "download";
        public static final String downloadSecond = "download2";
        //注销账号成功
        public static final String logoff = "logoff";

        //首页切换到指定Tab
        public static final String changeTab = "change_tab";

        //绑定支付宝账号时，账号输入完成通知关闭键盘
        public static final String bindAccountInputComplete = "bind_account_input_complete";

        //刷新提现数据：金额、提现码数量等
        public static final String refreshWithdrawData = "refresh_withdraw_data";

        //关闭V层Activity
        public static final String finishActivity = "finish_activity";
    }

    public interface JsMethod {
        public static final String selectImage = "selectImage";
    }

    /**
     * 数据日历标签类型
     */
    public interface Calendar {

        /**
         * userAgent is not final, so today is not a compile-time constant. It takes userAgent's
         * value when Calendar is first initialized, stays null if that happens before initConfig,
         * and does not follow later changes.
         */
        public static final String today = userAgent;
        /**
         * Assigned in the same initialization, so todayLabel always equals today.
         */
        public static final String todayLabel = Calendar.today;
        public static final String defaultLabel = BaseConstants.defaultLabel;

    }

    public interface Share_TO {

        public static final String appMessage = "app-message";
        public static final String timeline = "timeline";
    }

    /**
     * 申请状态
     */
    public interface ApplyStatus {
        /**
         * Typed Integer, so these are not compile-time constants and cannot serve as switch case
         * labels; the values run from 0 to 3.
         */
        Integer pending = 0;
        Integer approved = 1;
        Integer rejected = 2;
        Integer finished = 3;
    }

    public enum OAIDStatus {
        VALID, EXPIRED, NOT_VALID
    }

    /**
     * Callers must match these as exact strings; most are camelCase, but offlineIdentity's value
     * is snake_case.
     */
    public interface ApplyLocationType {
        public static final String initial = "initial";
        public static final String supplement = "supplement";
        public static final String idCard = "idCard";
        public static final String liveness = "liveness";
        public static final String aggProfile = "aggProfile";
        public static final String identity = "identity";
        public static final String job = "job";
        public static final String bindCard = "bindCard";
        public static final String checkLoading = "checkLoading";
        public static final String submit = "submit";
        public static final String home = "home";
        public static final String offlineIdentity = "offline_identity";
        public static final String hyperlink = "hyperlink";
    }

}
