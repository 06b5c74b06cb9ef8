/*
 * Receives the user's choice in an update prompt: update, ignore this update, or cancel. Dialog
 * buttons are mapped here.
 */
package com.common.lib.ui.update.listener;

import com.common.lib.ui.update.model.UpdateInfo;

public interface OnUpdatePromptClickListener {
    /**
     * 更新
     */
    void onUpdate(UpdateInfo updateInfo);

    /**
     * 忽略本次更新
     */
    void ignore(UpdateInfo updateInfo);

    /**
     * 取消
     */
    void cancel(UpdateInfo updateInfo);
}
