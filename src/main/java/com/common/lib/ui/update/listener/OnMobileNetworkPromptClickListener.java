/*
 * Receives the user's answer on a mobile-network download prompt.
 */
package com.common.lib.ui.update.listener;

import com.common.lib.ui.update.model.UpdateInfo;

public interface OnMobileNetworkPromptClickListener {
    boolean down(UpdateInfo updateInfo);

    void cancel(UpdateInfo updateInfo);
}
