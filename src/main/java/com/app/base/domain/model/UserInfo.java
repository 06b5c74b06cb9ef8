/*
 * The logged-in user's id, nickname, avatar, phone and newAndOldStatus, kept serializable for
 * caching. Only nickname and avatar have setters, so a profile edit changes those two in place.
 */
package com.app.base.domain.model;

import java.io.Serializable;

/**
 * Logged-in user as returned by user/detail and cached under "user_info"; userId 0 means no user.
 */
public class UserInfo implements Serializable {

    /**
     * A primitive long, so data without an id reads as 0.
     */
    private long userId;
    private String nickname;
    private String avatar;
    private String phone;
    private String newAndOldStatus;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getNewAndOldStatus() {
        return newAndOldStatus;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
