/*
 * Gathers page route paths as string constants so every caller uses one spelling for each
 * destination. Interface fields are implicitly public static final, and these are compile-time
 * constants. Their values are inlined into callers, so changing one needs those callers
 * recompiled.
 */
package com.app.base.constant;

public interface ARouterPath {

    String statementWithdraw = "/statement/withdraw";
    String statementCoins = "/statement/coins";

    String uiOcr = "/ui/ocr";
    String uiLiveness = "/ui/liveness";

    String uiDebugger = "/ui/debugger";

    String basicMain = "/basic/main";
    // 首页
    String tabHome = "/tab/home";

    /**
     * These add a third segment under tabHome's /tab/home, while most other paths here have only
     * two segments.
     */
    String tabHomeBanner = "/tab/home/banner";
    String tabHomeCard = "/tab/home/card";

    // 分类
    String tabClassify = "/tab/classify";
    //编目顶部导航商品列表
    String tabClassifyProducts = "/tab/classify/products";


    // 我的
    String tabMy = "/tab/my";

    String uiSearch = "/ui/search";

    /**
     * Product pages share the /ui/product prefix and differ only in the last segment.
     */
    String uiProductDetail = "/ui/product/detail";
    String uiProductCollect = "/ui/product/collect";
    String uiProductHistory = "/ui/product/history";

    String uiBk = "/ui/bk";

    // webView页面
    String webActivity = "/web/activity";
    String webFragment = "/web/fragment";

    // 登录验证
    String loginActivity = "/login/activity";

    String h5Main = "/h5/h5main";
    String h5Base = "/h5/h5base";

    String baseMaintain = "/base/maintain";

    // 设置
    String uiSetting = "/ui/setting";
    //账号与安全
    String uiAccountSecurity = "/ui/account/security";
    //个人资料编辑
    String uiEditInfo = "/ui/editinfo";
    //注销账号
    String uiLogoff = "/ui/logoff";

    //关于我们
    String uiAboutUs = "/ui/about/us";

    //吐小朝
    String uiTuxiaochao = "/ui/tuxiaochao";

    //提现页面
    String uiWithdraw = "/ui/withdraw";
    //收支明细页面
    String uiStatement = "/ui/statement";


}
