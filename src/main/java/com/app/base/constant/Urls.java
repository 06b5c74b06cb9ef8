/*
 * Lists server request paths as string constants, one per endpoint, each written as a relative
 * path without a leading slash. Several endpoints appear twice under different prefixes, such as
 * mall/ocr/config and api/ocr/config, or mall/file/upload and api/file/upload, and picking the
 * wrong one reaches a different path. The values are compile-time constants inlined into callers.
 * A nested Constants.Urls interface shares this simple name, so code inside Constants that means
 * this interface must use com.app.base.constant.Urls.
 */
package com.app.base.constant;

// 请求url管理
public interface Urls {
    // 首页-推荐搜索
    String homeRecommendSearch = "mall/home/recommend/search";
    // 商品详情
    String productDetail = "mall/product/detail";
    // 我的收藏-添加
    String myCollectionAdd = "mall/my/collection/add";
    // 我的收藏-删除
    String myCollectionDelete = "mall/my/collection/delete";
    // 我的收藏-查询
    String myCollectionGet = "mall/my/collection/get";
    // 上报浏览商品
    String productReportBrowsing = "mall/product/report/browsing";
    // 浏览记录-查询
    String myBrowsingHistory = "mall/my/browsing/history";
    // 浏览记录-删除
    String myBrowsingDelete = "mall/my/browsing/delete";
    // 分类：一级分类列表
    String classLevelOne = "mall/class/level/one";
    // 分类：二级分类列表
    String classLevelTwo = "mall/class/level/two";
    // 分类：二级分类商品
    String classProduct = "mall/class/product";
    // 我的Tab信息
    String myTabInfo = "mall/my/tab-info";
    // 我的Tab商品推荐
    String myProductRecommend = "mall/my/product/recommend";
    // 更新消息角标
    String notificationBadgeUpdate = "msg/notification/update/user/badge";

    //金币明细
    String taskCoinsDetail="mall/task/manage/coins/detail";
    //提现记录列表
    String taskWithdrawList="mall/task/manage/withdraw/list";
    //查询配置的可提现金额
    String taskWithdrawTypeHome = "mall/task/manage/withdraw/type/home";
    //速提提现检查
    String taskImmediateWithdrawCheck = "mall/task/manage/immediately/withdraw/check";
    //立即提现
    String taskImmediateWithdraw = "mall/task/manage/immediately/withdraw";

    //支付宝账号授权码参数
    String alipayAuthCodeUrlParams="mall/userPay/alipay/auth/code/url/params";
    //支付宝授权
    String alipayOauthToken = "mall/userPay/alipay/oauth/token";
    //获取金币
    String taskObtainCoins = "mall/task/manage/obtain/coins";

    //用户中心-身份证信息查询
    String idCard = "mall/id-card";
    //用户中心-保存身份证信息
    String idCardUpdate = "mall/id-card/update";
    // OCR配置信息查询
    String ocrConfig = "mall/ocr/config";
    // 人脸识别配置信息
    String faceConfig = "mall/face/config";
    // 用户信息
    String userDetail = "user/detail";
    // 活体结果
    String livenessResult = "mall/liveness/result";
    // 更新用户信息
    String userUpdate = "user/update";
    // 保存活体信息
    String livenessUpdate = "mall/liveness/update";
    /**app全局请求获取项目的接口*/
    String appInit = "user/app/init";
    // 获取APP配置信息
    String appConfig = "user/app/config";
    // ICP备案信息
    String appBeian = "user/app/beian";
    /**更新设备信息*/
    String deviceDetail = "user/mobile/device/detail";
    /**APP升级接口*/
    String appVersion = "user/app/version";
    /**获取短信验证码*/
    String sendVerifyCode = "msg/sms/send-verify-code";
    /**登录*/
    String login = "user/login";
    /**登出*/
    String logout = "user/login/logout";
    /**注销账号*/
    String logoff = "user/login/logoff";
    /**注销账号通知*/
    String logoffNotice = "mall/register/logoff/notice";

    /**微信授权信息*/
    String wechatLoginDetail = "user/login/wechat/obtain/detail";

    /*事件统计上报*/
    String statisticReport = "statistic/report";
    /*登录协议隐私政策*/
    String agreementList= "mall/agreement/list";

    /**上传*/
    String apiFileUpload = "api/file/upload";
    /**上传*/
    String fileUpload = "mall/file/upload";

    // OCR配置信息查询
    String apiOcrConfig = "api/ocr/config";
    // 人脸识别配置信息
    String apiFaceConfig = "api/face/config";
    // 保存活体信息
    String apiLivenessUpdate = "api/liveness/update";
    //活体结果
    String apiLivenessResult="api/liveness/result";
    // 点击记录上报
    String hyperlinkActionReport = "api/hyperlink/action/report";
    // 首页轮播图查询
    String homeInfoBanner = "mall/home/info/banner";
    // 首页金刚位
    String homeInfoKingKong = "mall/home/info/king/kong";
    // 首页商品列表
    String homeInfoProduct = "mall/home/info/product";

    /**
     * Unlike the other entries, this path holds a {location} placeholder that must be replaced
     * before it is requested; filling it with idCard, for example, gives api/credit/idCard.
     */
    String creditByLocation = "api/credit/{location}";
    // 首页-默认搜索框
    String homeSearchField = "mall/home/search/field";
}
