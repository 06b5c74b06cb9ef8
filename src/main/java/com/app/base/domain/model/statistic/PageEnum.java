/*
 * Catalogue of tracked pages, each pairing a page id with a description.
 */
package com.app.base.domain.model.statistic;

public enum PageEnum {

    /**
     * LOGON and LOGON_PAGE hold identical id and description, so a pageId does not map back to one
     * constant.
     */
    LOGON("logon_page", "登录页"),
    DISCOVERY("discovery_page", "发现页"),
    HOME_PAGE("home_page", "首页"),
    CATEGORY_PAGE("category_page", "分类"),
    MY_PAGE("my_page", "我的"),
    SIGN_IN_PAGE("sign_in_page", "签到页面"),
    SET("set", "设置页"),
    LOGON_PAGE("logon_page", "登录页");

    private String pageId;
    private String pageDesc;

    PageEnum(String pageId, String pageDesc) {
        this.pageId = pageId;
        this.pageDesc = pageDesc;
    }

    public String getPageDesc() {
        return pageDesc;
    }

    public String getPageId() {
        return pageId;
    }
}
