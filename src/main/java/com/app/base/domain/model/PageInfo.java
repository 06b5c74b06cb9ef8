/*
 * Tracks paging: getOffset derives a row offset from pageNum and pageSize, increment advances
 * after each loaded batch and clears hasMore on a short one, and reset returns to page 1. Only
 * pageNum and pageSize go through a Parcel.
 */
package com.app.base.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PageInfo implements Parcelable {
    public static final int DEFAULT_PAGE_SIZE = 10;

    private int pageNum = 1;
    private int pageSize;
    /**
     * Transient and left out of the parcel, so a copy rebuilt from a Parcel starts with hasMore
     * true from this initializer.
     */
    private transient boolean hasMore = true;

    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel parcel) {
            return new PageInfo(parcel);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };

    public PageInfo() {
        this(DEFAULT_PAGE_SIZE);
    }

    public PageInfo(int pageSize) {
        this.pageSize = pageSize;
    }

    public PageInfo(int pageNum, int pageSize) {
        this(pageSize);
        this.pageNum = pageNum;
    }

    public PageInfo(Parcel in) {
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    /**
     * For pageNum 3 and pageSize 10 the offset is 20.
     */
    public int getOffset() {
        return (pageNum - 1) * pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Returns the page number before advancing; with pageSize 10, a batch of 7 or a null result
     * sets hasMore false, while a full batch of 10 keeps it true.
     */
    public int increment(List<?> result) {
        if (result == null || result.size() < pageSize) {
            hasMore = false;
        }
        return pageNum++;
    }

    /**
     * pageSize is kept; only the page counter and hasMore are restored.
     */
    public void reset() {
        pageNum = 1;
        hasMore = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(pageNum);
        parcel.writeInt(pageSize);
    }
}
