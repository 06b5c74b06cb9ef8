/*
 * Asks the user before an update is downloaded over a mobile network. DefaultUpdateDownloader
 * calls prompt() with itself as the listener, and that listener's down() or cancel() then decides
 * whether the download runs.
 */
package com.common.lib.ui.update.manager;

import androidx.annotation.NonNull;

import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.UpdateInfo;

public interface IMobileNetworkPrompter extends IContext {

    void prompt(@NonNull UpdateInfo updateInfo, @NonNull OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener);

    void release();

    IMobileNetworkPrompter setDisplayMobileEntity(@NonNull DisplayMobileEntity displayMobileEntity);
}
