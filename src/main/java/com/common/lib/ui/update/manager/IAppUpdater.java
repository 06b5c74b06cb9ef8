/*
 * Declares the single entry point that wires together the whole update flow. Each setter returns
 * the updater, so calls can be chained. Through these setters a caller supplies the check request,
 * the update source and parser, the checker, the prompters for update, mobile network, check
 * loading and no new version, the downloader, the display texts, the listeners and the flags.
 * After that, start() runs the flow and release(kill) tears it down. It extends IContext, so it is
 * also bound to a Context.
 */
package com.common.lib.ui.update.manager;

import androidx.annotation.NonNull;

import com.common.lib.ui.update.listener.OnDownloadListener;
import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.listener.OnUpdateCheckListener;
import com.common.lib.ui.update.listener.OnUpdatePromptClickListener;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.DisplayDownloadingEntity;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.parser.IUpdateParser;
import com.common.lib.ui.update.type.Display;
import com.common.lib.ui.update.type.UpdateFrom;

public interface IAppUpdater extends IContext {

    void start();

    void release(boolean kill);

    IAppUpdater setDisplay(Display type);

    IAppUpdater setCheckEntity(@NonNull CheckEntity checkEntity);

    IAppUpdater setUpdateFrom(UpdateFrom updateFrom);

    IAppUpdater setUpdateParser(IUpdateParser updateParser);

    IAppUpdater setUpdateChecker(IUpdateChecker updateChecker);

    IAppUpdater setUpdatePrompter(IUpdatePrompter updatePrompter);

    IAppUpdater setMobileNetworkPrompter(IMobileNetworkPrompter mobileNetworkPrompter);

    IAppUpdater setUpdateDownloader(IUpdateDownloader updateDownloader);

    IAppUpdater setCheckLoadingPrompter(ICheckLoadingPrompter checkLoadingPrompter);

    IAppUpdater setNoNewVersionPrompter(INoNewVersionPrompter noNewVersionPrompter);

    IAppUpdater setDisplayUpdateEntity(DisplayUpdateEntity displayUpdateEntity);

    IAppUpdater setDisplayMobileEntity(DisplayMobileEntity displayMobileEntity);

    IAppUpdater setOnUpdateCheckListener(OnUpdateCheckListener onUpdateCheckListener);

    IAppUpdater setOnUpdatePromptClickListener(OnUpdatePromptClickListener onUpdatePromptClickListener);

    IAppUpdater setOnMobileNetworkPromptClickListener(OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener);

    IAppUpdater setDisplayDownloadingEntity(DisplayDownloadingEntity displayDownloadingEntity);

    IAppUpdater setDownloadDir(String downloadDir);

    IAppUpdater setOnDownloadListener(OnDownloadListener onDownloadListener);

    IAppUpdater setOnDownloadNotificationListener(OnDownloadListener onDownloadListener);

    IAppUpdater setShowCheckLoading(boolean showCheckLoading);

    IAppUpdater setShowDownloadingNotification(boolean showDownloadingNotification);

    IAppUpdater setWifiOnly(boolean wifiOnly);
}
