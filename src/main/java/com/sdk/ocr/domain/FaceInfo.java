/*
 * Holds the outcome of one face check as ten plain strings: channel, error code and texts, success
 * flag, liveness and comparison scores, order number, signature and a base64 user image. It is
 * filled either by setters or all at once through the ten-argument constructor, and toString dumps
 * every field.
 */
package com.sdk.ocr.domain;

public class FaceInfo {

    private String channel; //渠道

    private String errorCode; // 错误码
    private String errorDesc;  // 错误说明
    private String errorReason;//错误原因
    /**
     * Success is kept as text, not a boolean, so callers must compare the string themselves;
     * nothing here checks its value.
     */
    private String isSuccess; //活体成功失败标识
    /**
     * Both scores stay strings as received; this class does no parsing or range check on them.
     */
    private String liveRate; //活体分数
    private String orderNo; //订单号
    private String sign;//签名信息
    private String similarity; //对照分数
    private String userImage; // base64

    public FaceInfo() {
    }

    public FaceInfo(String channel) {
        this.channel = channel;
    }

    /**
     * All ten parameters are Strings, so arguments passed out of order still compile; they are
     * stored in exactly the order listed, channel first and userImage last.
     */
    public FaceInfo(String channel, String errorCode, String errorDesc, String errorReason, String isSuccess, String liveRate, String orderNo, String sign, String similarity, String userImage) {
        this.channel = channel;
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.errorReason = errorReason;
        this.isSuccess = isSuccess;
        this.liveRate = liveRate;
        this.orderNo = orderNo;
        this.sign = sign;
        this.similarity = similarity;
        this.userImage = userImage;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with nulls as 'null' inside quotes, and
        // includes the whole base64 image, so the text grows with the picture.
        return "FaceInfo{" +
                "channel='" + channel + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDesc='" + errorDesc + '\'' +
                ", errorReason='" + errorReason + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", liveRate='" + liveRate + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", sign='" + sign + '\'' +
                ", similarity='" + similarity + '\'' +
                ", userImage='" + userImage + '\'' +
                '}';
    }
}
