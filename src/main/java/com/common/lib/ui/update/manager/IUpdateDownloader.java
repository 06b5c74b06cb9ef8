/*
 * Downloads an update described by UpdateInfo. DefaultUpdateDownloader chooses between Wi-Fi, the
 * mobile-network prompt or nothing, depending on connectivity, and its release() cancels the
 * running download. The listeners and display entity set here shape how progress and completion
 * are reported.
 */
package com.common.lib.ui.update.manager;

import com.common.lib.ui.update.listener.OnDownloadListener;
import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.model.DisplayDownloadingEntity;
import com.common.lib.ui.update.model.UpdateInfo;

public interface IUpdateDownloader extends IContext {

    IUpdateDownloader setDownloadDir(String downloadDir);

    IUpdateDownloader setMobileNetworkPrompter(IMobileNetworkPrompter mobileNetworkPrompter);

    IUpdateDownloader setOnDownloadListener(OnDownloadListener downloadListener);

    IUpdateDownloader setOnDownloadNotificationListener(OnDownloadListener downloadNotificationListener);

    IUpdateDownloader setOnMobileNetworkPromptClickListener(OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener);

    IUpdateDownloader setDisplayDownloadingEntity(DisplayDownloadingEntity displayDownloadingEntity);

    void download(UpdateInfo updateInfo);

    void release();
}
