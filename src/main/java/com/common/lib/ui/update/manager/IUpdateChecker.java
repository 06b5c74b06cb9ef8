/*
 * Runs the update check for a CheckEntity. Before check() is called, the parser, downloader and
 * prompter are attached along with optional loading and no-new-version prompters and listeners.
 * Each setter returns the checker, so setup can be chained. release() ends its use.
 */
package com.common.lib.ui.update.manager;

import androidx.annotation.NonNull;

import com.common.lib.ui.update.listener.OnUpdateCheckListener;
import com.common.lib.ui.update.listener.OnUpdatePromptClickListener;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.parser.IUpdateParser;

public interface IUpdateChecker extends IContext {

    IUpdateChecker setUpdateParser(@NonNull IUpdateParser updateParser);

    IUpdateChecker setUpdateDownloader(@NonNull IUpdateDownloader updateDownloader);

    IUpdateChecker setUpdatePrompter(@NonNull IUpdatePrompter updatePrompter);

    IUpdateChecker setCheckLoadingPrompter(ICheckLoadingPrompter checkLoadingPrompter);

    IUpdateChecker setNoNewVersionPrompter(INoNewVersionPrompter noNewVersionPrompter);

    IUpdateChecker setOnUpdateCheckListener(OnUpdateCheckListener update);

    IUpdateChecker setOnUpdatePromptClickListener(OnUpdatePromptClickListener update);

    IUpdateChecker setShowCheckLoading(boolean showCheckLoading);

    void check(@NonNull CheckEntity updateType);


    void release();




}
