/*
 * Holds one share payload, a video id, channel, title, content, image, url and type, which can be
 * written to and rebuilt from a Parcel.
 */
package com.app.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {
    private long videoId;
    private int channel;
    private String title;
    private String content;
    private String image;
    private String url;
    private int type;

    /**
     * Numeric fields start at 0 and strings at null when built with this constructor.
     */
    public ShareInfo() {
    }

    /**
     * Reads in the same sequence writeToParcel uses, a long, an int, four strings, then an int;
     * the order and types must match exactly, since the parcel holds no field names.
     */
    public ShareInfo(Parcel in) {
        videoId = in.readLong();
        channel = in.readInt();
        title = in.readString();
        content = in.readString();
        image = in.readString();
        url = in.readString();
        type = in.readInt();
    }


    public int getChannel() {
        return channel;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each field written here needs a matching read at the same position in the Parcel
        // constructor, so a new field must be added to both.
        parcel.writeLong(videoId);
        parcel.writeInt(channel);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(image);
        parcel.writeString(url);
        parcel.writeInt(type);
    }

    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };
}
