/*
 * Snapshot of the account's user id and new/old status plus the current and registration channels,
 * read once in the constructor.
 */
package com.app.base.domain.model.statistic;

import com.app.base.helper.AccountHelper;
import com.common.lib.common.BaseConstants;

import channel.ChannelUtils;

public class UserInfo {

    private Long userId;

    private String userCurrentChannel;

    private String registerChannel;

    private String newAndOldStatus;

    /**
     * AccountHelper.getUserInfo() is called twice, once per field, so both reads assume it returns
     * an object; a later account change does not update this instance.
     */
    public UserInfo() {
        this.userId = AccountHelper.getUserInfo().getUserId();
        // The current channel comes from BaseConstants and the registration channel from
        // ChannelUtils, separate sources that may hold different values.
        this.userCurrentChannel = BaseConstants.CURRENT_CHANNEL;
        this.registerChannel = ChannelUtils.getRegisterChannel();
        this.newAndOldStatus = AccountHelper.getUserInfo().getNewAndOldStatus();
    }

    public String getNewAndOldStatus() {
        return newAndOldStatus;
    }

    public String getRegisterChannel() {
        return registerChannel;
    }

    public String getUserCurrentChannel() {
        return userCurrentChannel;
    }

    public Long getUserId() {
        return userId;
    }

    public void setNewAndOldStatus(String newAndOldStatus) {
        this.newAndOldStatus = newAndOldStatus;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    public void setUserCurrentChannel(String userCurrentChannel) {
        this.userCurrentChannel = userCurrentChannel;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
