/*
 * Holds one push message: its record id, a click type chosen among the three TYPE constants, the
 * click target and extra data, plus a userId. The is-helpers compare clickType with those
 * constants, and writeToParcel copies fields in a fixed order that the Parcel constructor must
 * read back identically.
 */
package com.app.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送信息实体
 */
public class PushInfo implements Parcelable {
    public static final int TYPE_APP_NATIVE = 1;
    public static final int TYPE_H5_JS = 2;
    public static final int TYPE_H5_COMMON = 3;

    //push推送记录ID
    private String id;
    //点击类型:
    // 1.到APP 的原生页面
    // 2.调用H5的JS方法
    // 3.纯打开H5地址
    private int clickType = 0;
    //点击跳转地址
    private String clickTo;
    //点击额外数据
    private String extra;
    private long userId;

    public PushInfo() {
    }

    /**
     * Reads id, clickType, clickTo and extra in the order writeToParcel writes them; reordering
     * either side shifts every later field. userId is not part of the parcel, so here it keeps its
     * default 0.
     */
    public PushInfo(Parcel in) {
        id = in.readString();
        clickType = in.readInt();
        clickTo = in.readString();
        extra = in.readString();
    }

    public String getClickTo() {
        return clickTo;
    }

    public int getClickType() {
        return clickType;
    }

    public String getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * clickType starts at 0, which matches no TYPE constant, so all three helpers return false
     * until a type is set.
     */
    public boolean isClickTypeAppNative() {
        return clickType == TYPE_APP_NATIVE;
    }

    public boolean isClickTypeH5Common() {
        return clickType == TYPE_H5_COMMON;
    }

    public boolean isClickTypeH5Js() {
        return clickType == TYPE_H5_JS;
    }

    public void setClickTo(String clickTo) {
        this.clickTo = clickTo;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeInt(clickType);
        parcel.writeString(clickTo);
        parcel.writeString(extra);
    }

    public static final Parcelable.Creator<PushInfo> CREATOR = new Parcelable.Creator<PushInfo>() {
        public PushInfo createFromParcel(Parcel in) {
            return new PushInfo(in);
        }

        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };
}
