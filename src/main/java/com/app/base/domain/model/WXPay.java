/*
 * Holds seven string values, appId, mchId, prepayId, nonceStr, timeStamp, packages and paySign,
 * and copies them through a Parcel in one fixed order; the constructor that takes a Parcel must
 * read them back in that same order.
 */
package com.app.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WXPay implements Parcelable {

    private String appId;
    private String mchId;
    private String prepayId;
    private String nonceStr;

    /**
     * timeStamp is kept as text, not as a number, so no conversion happens here.
     */
    private String timeStamp;
    private String packages;
    private String paySign;

    public WXPay() {
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them; a null written as a string
     * is read back as null, so unset fields survive the round trip as null.
     */
    public WXPay(Parcel in) {
        appId = in.readString();
        mchId = in.readString();
        prepayId = in.readString();
        nonceStr = in.readString();
        timeStamp = in.readString();
        packages = in.readString();
        paySign = in.readString();
    }

    public String getAppId() {
        return appId;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackages() {
        return packages;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(appId);
        parcel.writeString(mchId);
        parcel.writeString(prepayId);
        parcel.writeString(nonceStr);
        parcel.writeString(timeStamp);
        parcel.writeString(packages);
        parcel.writeString(paySign);
    }

    public static final Parcelable.Creator<WXPay> CREATOR = new Parcelable.Creator<WXPay>() {
        public WXPay createFromParcel(Parcel in) {
            return new WXPay(in);
        }

        public WXPay[] newArray(int size) {
            return new WXPay[size];
        }
    };
}
