/*
 * Hooks around an update check: before it starts, and after with the result and hasUpdate flag.
 */
package com.common.lib.ui.update.listener;

import com.common.lib.ui.update.model.UpdateInfo;

public interface OnUpdateCheckListener {
    /**
     * 检查之前
     */
    void onPreCheck();

    /**
     * 检查之后
     */
    boolean onPostCheck(UpdateInfo updateInfo, boolean hasUpdate);
}
