/*
 * Holds one OCR result as plain strings: the identity-card fields, front and back images as base64
 * text, bank-card number and cropped image, order number, signature, warning and clarity values,
 * and a local file path. Producers fill it through setters after one of the two constructors, and
 * toString renders every field for logging or display. Nothing in the class validates or converts
 * any value.
 */
package com.sdk.ocr.domain;

/**
 * ocr结果
 */
public class OcrInfo {

    /**
     * Set by the one-argument constructor; the no-argument constructor leaves it null like every
     * other field.
     */
    private String channel; //渠道
    private String idcard; //身份证号码
    private String name;  //姓名
    private String sex;   //性别
    private String nation; //民族
    private String address; //地址
    /**
     * Birth and validity dates are kept as free text; this class enforces no date format.
     */
    private String birth;  //生日
    private String authority; //签证机关
    private String validDate; //有效日期
    /**
     * Images travel inline as base64 text rather than as bytes or paths, so a single instance can
     * be large; fileLocalPath is the separate field for an on-disk copy.
     */
    private String frontFullImg; //正面图片,base64字符串
    private String backFullImg; //反面图片,base64字符串
    private String orderNo; //订单号
    private String sign;//签名信息
    /**
     * Warning, multiWarning and clarity are stored as raw strings; this class does not interpret
     * them.
     */
    private String warning; //身份证水印信息
    private String multiWarning; //身份证多重编辑信息
    private String clarity; //身份证图片清晰度
    /**
     * Bank-card fields sit beside the identity-card fields. Nothing here ties either group to a
     * document type, so check which fields a given producer fills before reading them.
     */
    private String bankcardFullPhotoSrc; //银行卡正面照裁切图
    private String bankcardNo; //银行卡卡号
    private String fileLocalPath; //图片本地地址


    public OcrInfo() {
    }

    public OcrInfo(String channel) {
        this.channel = channel;
    }

    /**
     * Accessors are ordered alphabetically rather than in field order; each simply reads or writes
     * one field.
     */
    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBackFullImg() {
        return backFullImg;
    }

    public String getBankcardFullPhotoSrc() {
        return bankcardFullPhotoSrc;
    }

    public String getBankcardNo() {
        return bankcardNo;
    }

    public String getBirth() {
        return birth;
    }

    public String getChannel() {
        return channel;
    }

    public String getClarity() {
        return clarity;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public String getFrontFullImg() {
        return frontFullImg;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getMultiWarning() {
        return multiWarning;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getWarning() {
        return warning;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBackFullImg(String backFullImg) {
        this.backFullImg = backFullImg;
    }

    public void setBankcardFullPhotoSrc(String bankcardFullPhotoSrc) {
        this.bankcardFullPhotoSrc = bankcardFullPhotoSrc;
    }

    public void setBankcardNo(String bankcardNo) {
        this.bankcardNo = bankcardNo;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClarity(String clarity) {
        this.clarity = clarity;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public void setFrontFullImg(String frontFullImg) {
        this.frontFullImg = frontFullImg;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setMultiWarning(String multiWarning) {
        this.multiWarning = multiWarning;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order, with nulls printed as 'null' in quotes;
        // because both full base64 images are included, the string can be very long.
        return "OcrInfo{" +
                "channel='" + channel + '\'' +
                ", idcard='" + idcard + '\'' +
                ", name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", nation='" + nation + '\'' +
                ", address='" + address + '\'' +
                ", birth='" + birth + '\'' +
                ", authority='" + authority + '\'' +
                ", validDate='" + validDate + '\'' +
                ", frontFullImg='" + frontFullImg + '\'' +
                ", backFullImg='" + backFullImg + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", sign='" + sign + '\'' +
                ", warning='" + warning + '\'' +
                ", multiWarning='" + multiWarning + '\'' +
                ", clarity='" + clarity + '\'' +
                ", bankcardFullPhotoSrc='" + bankcardFullPhotoSrc + '\'' +
                ", bankcardNo='" + bankcardNo + '\'' +
                ", fileLocalPath='" + fileLocalPath + '\'' +
                '}';
    }
}
