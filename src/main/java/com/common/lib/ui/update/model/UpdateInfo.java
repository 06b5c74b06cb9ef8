/*
 * Describes one available update: version, package, download URL and size, MD5, channel, release
 * notes, a force/normal type, and a local download path. It implements Parcelable so it can travel
 * between Android components. writeToParcel and the Parcel constructor must read and write the
 * same fields in the same order, or the values shift into the wrong fields. JsonParser fills every
 * field except downloadFilePath, which stays null until set elsewhere.
 */
package com.common.lib.ui.update.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo implements Parcelable {
    /**
     * Android uses this to rebuild instances and arrays from a Parcel. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel parcel) {
            return new UpdateInfo(parcel);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };
    /**
     * The two updateType values. isUpdateForce tests only against 0, so any other int, such as 2,
     * behaves as a normal update.
     */
    public static final int UPDATE_TYPE_FORCE = 0;
    public static final int UPDATE_TYPE_NORMAL = 1;
    private String channel;
    private String downloadFilePath;
    private String md5;
    private String packageName;
    private long size;
    private String updateContent;
    /**
     * Defaults to normal, so a parsed response without a type field is treated as optional.
     */
    private int updateType = UPDATE_TYPE_NORMAL;
    private String url;
    private int versionCode;
    private String versionName;

    public UpdateInfo() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: two ints, five strings, a
     * long, then a string. Adding a field means changing both methods at the same position.
     */
    public UpdateInfo(Parcel parcel) {
        this.updateType = parcel.readInt();
        this.versionCode = parcel.readInt();
        this.versionName = parcel.readString();
        this.packageName = parcel.readString();
        this.url = parcel.readString();
        this.updateContent = parcel.readString();
        this.channel = parcel.readString();
        this.md5 = parcel.readString();
        this.size = parcel.readLong();
        this.downloadFilePath = parcel.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public String getChannel() {
        return this.channel;
    }


    public String getDownloadFilePath() {
        return this.downloadFilePath;
    }


    public String getMd5() {
        return this.md5;
    }


    public String getPackageName() {
        return this.packageName;
    }


    public long getSize() {
        return this.size;
    }


    public String getUpdateContent() {
        return this.updateContent;
    }


    public int getUpdateType() {
        return this.updateType;
    }


    public String getUrl() {
        return this.url;
    }


    public int getVersionCode() {
        return this.versionCode;
    }


    public String getVersionName() {
        return this.versionName;
    }


    /**
     * Any value other than UPDATE_TYPE_FORCE counts as not forced.
     */
    public boolean isUpdateForce() {
        return this.updateType == UPDATE_TYPE_FORCE;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }


    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }


    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    public void setSize(long size) {
        this.size = size;
    }


    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }


    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }


    public void setUrl(String url) {
        this.url = url;
    }


    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }


    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * The flags argument is ignored. Each field is written as a plain int, long or string.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.updateType);
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.versionName);
        parcel.writeString(this.packageName);
        parcel.writeString(this.url);
        parcel.writeString(this.updateContent);
        parcel.writeString(this.channel);
        parcel.writeString(this.md5);
        parcel.writeLong(this.size);
        parcel.writeString(this.downloadFilePath);

    }
}
