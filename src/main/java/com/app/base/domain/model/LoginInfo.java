/*
 * Collects the fields of one login request as a mutable bean: the login route in loginType, the
 * credentials for that route, and a set of device and app identifiers. When Jackson serializes it,
 * the JsonIgnore marks keep the two isLoginType helpers from appearing as extra boolean
 * properties. Only platform starts with a non-null value, and appVersionCode, being a primitive,
 * starts at 0.
 */
package com.app.base.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * 登录信息实体
 */
public class LoginInfo {

    // 短信登录
    public static final Integer LOGIN_TYPE_SMS = 1;
    // 一键登录
    public static final Integer LOGIN_TYPE_DIRECT = 2;
    //微信登录
    public static final Integer LOGIN_TYPE_WECHAT = 3;


    //短信验证码
    public static final Integer MSG_TYPE_CODE = 1;
    //语音验证码
    public static final Integer MSG_TYPE_VOICE = 2;


    //维信code
    private String wechatCode;
    //手机号
    private String phone;
    //验证码
    private String code;
    //电话号
    private String mobileDevice;
    //设备号
    private String deviceId;
    //电信id
    private String imei;
    //机型
    private String mobileModel;
    //手机品牌
    private String mobileBrand;
    //系统版本
    private String osVersion;
    //应用安装包名
    private String bundleName;
    //应用渠道
    private String channel;
    //请求随机数
    private String seqNo;

    //登录方式
    private Integer loginType;

    /**
     * Primitive int, so it reads 0 rather than null until setAppVersionCode is called; the other
     * numeric fields are boxed and start null.
     */
    private int appVersionCode;


    //设备类型
    private String mobileType;

    /**
     * state, token and verifyId have no defaults and start null; nothing in this class reads them.
     */
    private Integer state;


    private String token;

    private String verifyId;

    /**
     * No check ties msgType to the MSG_TYPE_CODE or MSG_TYPE_VOICE constants; any Integer,
     * including null, is accepted.
     */
    private Integer msgType;

    //平台
    private String platform = "1";

    /**
     * The four device identifiers are plain strings with no default, left null until set.
     */
    private String oaid;
    private String vaid;
    private String aaid;
    private String androidId;

    /**
     * JsonIgnore stops Jackson from treating this is-prefixed method as a loginTypeDirect
     * property.
     */
    @JsonIgnore
    public boolean isLoginTypeDirect() {
        // Calling equals on the constant rather than on loginType makes a null loginType yield
        // false instead of a NullPointerException; loginType 2 returns true, while 1 or null
        // returns false.
        return LOGIN_TYPE_DIRECT.equals(loginType);
    }

    @JsonIgnore
    public boolean isLoginTypeSMS() {
        // Same null-tolerant check against LOGIN_TYPE_SMS; there is no matching helper for
        // LOGIN_TYPE_WECHAT, so that case needs a direct equals on getLoginType.
        return LOGIN_TYPE_SMS.equals(loginType);
    }

    public String getAaid() {
        return aaid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public String getMobileDevice() {
        return mobileDevice;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getMobileType() {
        return mobileType;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public Integer getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public String getVaid() {
        return vaid;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Accepts any Integer; values other than the three LOGIN_TYPE constants make both isLoginType
     * helpers return false.
     */
    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public void setMobileDevice(String mobileDevice) {
        this.mobileDevice = mobileDevice;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Replaces the initial "1"; passing null leaves the platform unset.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }
}
