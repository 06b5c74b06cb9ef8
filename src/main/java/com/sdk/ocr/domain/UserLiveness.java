/*
 * Describes a finished liveness and face-comparison check: type, scores, pass flag, channel and
 * app package names, order number, error code, product id and a bizToken for later lookups. It is
 * built either empty and filled by setters, or in one call with all ten values.
 */
package com.sdk.ocr.domain;

/**
 * 产生识别结果后返回的类UserLiveness
 */
public class UserLiveness {
    private Integer type;// 识别类型
    /**
     * Scores are strings, while type, errorCode and productId are Integers, unlike the string
     * error code in the other face result class.
     */
    private String liveScore;// 活体检测分数
    private String similarity;// 人脸比对分数
    /**
     * Boxed Boolean, so null means unset; unboxing it into a primitive boolean throws
     * NullPointerException.
     */
    private Boolean pass;//检测是否通过
    private String sdkChannel;//产品渠道名称
    private String bundleName;//App包名。
    private String orderNo; //请求订单号
    private Integer errorCode;// 错误码
    private Integer productId; //产品id
    private String bizToken; //用于之后查询用户人脸比较结果的key

    /**
     * Values are stored in the listed order; liveScore and similarity, and the run sdkChannel,
     * bundleName, orderNo, are all Strings, so swapped arguments there compile without error.
     */
    public UserLiveness(Integer type, String liveScore, String similarity, Boolean pass, String sdkChannel,
                        String bundleName, String orderNo, Integer errorCode, Integer productId, String bizToken) {
        this.type = type;
        this.liveScore = liveScore;
        this.similarity = similarity;
        this.pass = pass;
        this.sdkChannel = sdkChannel;
        this.bundleName = bundleName;
        this.orderNo = orderNo;
        this.errorCode = errorCode;
        this.productId = productId;
        this.bizToken = bizToken;
    }

    /**
     * Leaves every field null, including pass.
     */
    public UserLiveness() {
    }

    public String getBizToken() {
        return bizToken;
    }

    public String getBundleName() {
        return bundleName;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getLiveScore() {
        return liveScore;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Boolean getPass() {
        return pass;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getSdkChannel() {
        return sdkChannel;
    }

    public String getSimilarity() {
        return similarity;
    }

    public Integer getType() {
        return type;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setLiveScore(String liveScore) {
        this.liveScore = liveScore;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPass(Boolean pass) {
        this.pass = pass;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
