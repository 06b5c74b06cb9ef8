/*
 * Catalogue of analytics events, each constant pairing a fixed event id string with a
 * human-readable description; both are final and exposed only through getters. Constants are
 * grouped by screen or flow: login, app lifecycle and downloads, home, category, my page, sign-in,
 * Alipay binding, withdrawal, and settings with account removal and logout.
 */
package com.app.base.domain.model.statistic;

public enum EventEnum {

    /**
     * Every eventId in the list is distinct and is case-sensitive text, such as home_Kong_click
     * with its capital K, so it must be kept exactly when sent or compared.
     */
    LOGIN_CODE_PAGE_SHOW("verification_login_show", "验证码登录页面展示"),
    LOGIN_CODE_MSG_CLICK("verification_button_click", "点击获取验证码"),
    LOGIN_CODE_LOGIN_CLICK("verification_login_button_click", "验证码登录页点击登录按钮"),
    LOGIN_ONE_PAGE_SHOW("one_click_login_page_show", "一键登录页面展示"),
    LOGIN_ONE_LOGIN_CLICK("one_click_login_button_click", "一键登录页面点击一键登录按钮"),
    LOGIN_ONE_CODE_CLICK("one_click_login_verification_click", "一键登录页面点击验证码登录按钮"),
    LOGIN_PAGE_CLOSE_CLICK("login_page_close_click", "关闭登录页面"),

    /**
     * APP_START and APP_START_HOME have different ids but descriptions that differ only in letter
     * case, so the id, not the description, tells them apart.
     */
    APP_START("app_start", "APP启动"),
    APP_CLOSE("app_close", "关闭APP"),
    DOWNLOAD_CLICK("loan_product_app_download_click", "贷超产品的下载按钮点击"),
    APP_DOWNLOAD("app_download", "APP下载"),

    APP_START_HOME("app_start_home", "app启动"),
    HOME_PAGE_SHOW("home_page_show", "首页展示"),
    HOME_BANNER_SHOW("home_banner_show", "首页banner展示"),
    HOME_BANNER_CLICK("home_banner_click", "首页banner点击"),
    APP_START_HOME_LOAN_MALL("app_start_home_loan_mall", "h5贷超页面展示"),
    HOME_KONG_CLICK("home_Kong_click", "金刚区点击"),
    HOME_SEARCH_CLICK("home_search_click", "首页搜索框点击"),
    PRODUCT_CLICK("product_click", "商品点击"),
    TAB_CLICK("tab_click", "tab点击"),

    CATEGORY_PAGE_SHOW("category_page_show", "分类页面展示"),
    CATEGORY_SEARCH_CLICK("category_search_click", "分类页面搜索框点击"),
    CATEGORY_ONE_CLICK("category_one_click", "一级分类点击"),
    CATEGORY_TWO_CLICK("category_two_click", "二级分类点击"),

    MY_PAGE_SHOW("my_page_show", "我的页面展示"),
    COLLECT_CLICK("collect_click", "点击商品收藏按钮"),
    BROWSING_HISTORY_CLICK("browsing_history_click", "点击浏览记录按钮"),
    /**
     * Shares its description text with SIGN_IN_BUTTON_CLICK below; only the ids differ, so
     * descriptions are not unique keys.
     */
    SIGN_IN_CLICK("sign_in_click", "点击签到按钮"),
    SET_CLICK("set_click", "点击设置按钮"),

    SIGN_IN_PAGE_SHOW("sign_in_page_show", "签到页面展示"),
    ACCOUNT_DETAILS_CLICK("account_details_click", "账户明细按钮点击"),
    SIGN_IN_PAGE_BACK_CLICK("sign_in_page_back_click", "签到页面返回按钮点击"),
    SIGN_IN_BUTTON_CLICK("sign_in_button_click", "点击签到按钮"),

    BIND_ALIPAY_CLICK("bind_alipay_click", "绑定支付宝按钮点击"),
    BIND_ALIPAY_PAGE_SHOW("bind_alipay_page_show", "绑定支付宝页面展示"),
    BIND_ALIPAY_OCR_ID_CARD_UPLOAD_RESULT("bind_alipay_ocr_id_card_upload_result", "绑定支付宝上传身份证结果"),
    BIND_ALIPAY_OCR_SUBMIT_CLICK("bind_alipay_ocr_submit_click", "绑定支付宝OCR提交按钮点击"),
    BIND_ALIPAY_BACK_CLICK("bind_alipay_back_click", "绑定支付宝页面返回按钮点击"),

    WITHDRAW_CLICK("withdraw_click", "提现按钮点击"),
    WITHDRAW_RESULT("withdraw_result", "提现结果"),

    SET_PAGE_SHOW("set_page_show", "设置页面展示"),
    SET_PAGE_BACK_CLICK("set_page_back_click", "设置页面返回按钮点击"),
    AGREEMENT_ENTRY_CLICK("agreement_entry_click", "协议入口点击"),
    AGREEMENT_DETAILS_CLICK("agreement_details_click", "具体的协议点击"),
    ACCOUNT_SECURITY_CLICK("account_security_click", "账户安全点击"),
    WRITE_OFF_ENTRY_CLICK("write_off_entry_click", "注销账户入口点击"),
    WRITE_OFF_PAGE_SHOW("write_off_page_show", "注销账户页面展示"),
    WRITE_OFF_PAGE_BACK_CLICK("write_off_page_back_click", "注销账户返回按钮点击"),
    WRITE_OFF_NO_CLICK("write_off_no_click", "暂不注销按钮点击"),
    /**
     * The removal flow has separate ids for the first and second confirmation clicks and for the
     * final result, so each step yields a distinct event.
     */
    WRITE_OFF_CONFIRM_CLICK("write_off_confirm_click", "确认注销按钮点击"),
    WRITE_OFF_CONFIRM_TWO_CLICK("write_off_confirm_two_click", "二次确认注销按钮点击"),
    WRITE_OFF_RESULT("write_off_result", "注销结果"),
    PROBLEM_FEEDBACK("problem_feedback", "意见反馈按钮点击"),
    LOG_OUT_CLICK("log_out_click", "退出登录按钮点击"),
    LOG_OUT_TWO_CLICK("log_out_two_click", "二次确认退出登录按钮点击");

    private final String eventId;
    private final String eventName;

    /**
     * Enum constructors are only callable by the constants above; adding an event means adding a
     * constant with a new, unused id.
     */
    EventEnum(String eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }
}
