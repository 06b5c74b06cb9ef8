/*
 * Gathers every part of one update run: the checker, downloader, parser, prompters, listeners,
 * display texts and flags. Each part is set through a chained setter or, if left unset, taken
 * lazily from UpdateConfig.getConfig() the first time its getter runs. start checks the check
 * entity and passes it to the checker from getUpdateChecker. That getter injects the context and
 * calls the parser, prompter, downloader and listener getters, which wire in their own parts, so
 * one call builds the whole graph. Setters therefore take effect only if called before start.
 * release releases the checker, downloader and three prompters and clears the listeners, context
 * and display data.
 */
package com.common.lib.ui.update.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.lib.ui.update.UpdateConfig;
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

/**
 * 默认的更新管理器
 *
 */
public class DefaultAppUpdater implements IAppUpdater {

    /**
     * Holds the URL and params that start sends to the checker; start throws unless this has a
     * non-empty URL.
     */
    private CheckEntity mCheckEntity;
    private ICheckLoadingPrompter mCheckLoadingPrompter;
    private Context mContext;
    private Display mDisplay;
    private DisplayDownloadingEntity mDisplayDownloadingEntity;
    private DisplayMobileEntity mDisplayMobileEntity;
    private DisplayUpdateEntity mDisplayUpdateEntity;
    private String mDownloadDir;
    /**
     * Also decides whether getCheckLoadingPrompter and getNoNewVersionPrompter ask the config for
     * a default prompter at all.
     */
    private boolean mIsShowCheckLoading;
    /**
     * Decides whether getOnDownloadNotificationListener asks the config for a default notification
     * listener.
     */
    private boolean mIsShowDownloadingNotification;
    private boolean mIsWifiOnly;
    private IMobileNetworkPrompter mMobileNetworkPrompter;
    private INoNewVersionPrompter mNoNewVersionPrompter;
    private OnDownloadListener mOnDownloadListener;
    private OnDownloadListener mOnDownloadNotificationListener;
    private OnMobileNetworkPromptClickListener mOnMobileNetworkPromptClickListener;
    private OnUpdateCheckListener mOnUpdateCheckListener;
    private OnUpdatePromptClickListener mOnUpdatePromptClickListener;
    private IUpdateChecker mUpdateChecker;
    private IUpdateDownloader mUpdateDownloader;
    private UpdateFrom mUpdateFrom;
    private IUpdateParser mUpdateParser;
    private IUpdatePrompter mUpdatePrompter;

    public DefaultAppUpdater() {
    }

    /**
     * Set this before start, because the getters pass this context on to each prompter, checker
     * and downloader they return.
     */
    @Override
    public IAppUpdater setContext(@NonNull Context context) {
        mContext = context;
        return this;
    }

    @Override
    public DefaultAppUpdater setOnUpdateCheckListener(OnUpdateCheckListener onUpdateCheckListener) {
        mOnUpdateCheckListener = onUpdateCheckListener;
        return this;
    }

    /**
     * Falls back to the config's entity only while the field is null, then caches it, so both
     * calls in start see the same object.
     */
    public CheckEntity getCheckEntity() {
        if (mCheckEntity == null) {
            mCheckEntity = UpdateConfig.getConfig().getCheckEntity();
        }
        return mCheckEntity;
    }

    /**
     * With the flag off and nothing set, this returns null; a prompter passed to the setter is
     * returned whatever the flag says. The context is injected again on every call, so a prompter
     * set before setContext still gets the current context.
     */
    public ICheckLoadingPrompter getCheckLoadingPrompter() {
        if (isShowCheckLoading() && mCheckLoadingPrompter == null) {
            mCheckLoadingPrompter = UpdateConfig.getConfig().getCheckLoadingPrompter(isShowCheckLoading());
        }
        if (mCheckLoadingPrompter != null) {
            mCheckLoadingPrompter.setContext(getContext());
        }
        return mCheckLoadingPrompter;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    public Display getDisplay() {
        if (mDisplay == null) {
            mDisplay = UpdateConfig.getConfig().getDisplay();
        }
        return mDisplay;
    }

    /**
     * Built from the config with whatever context is current on the first call, then cached; a
     * later setContext does not rebuild it.
     */
    public DisplayDownloadingEntity getDisplayDownloadingEntity() {
        if (mDisplayDownloadingEntity == null) {
            mDisplayDownloadingEntity = UpdateConfig.getConfig().getDisplayDownloadingEntity(getContext());
        }
        return mDisplayDownloadingEntity;
    }

    public DisplayMobileEntity getDisplayMobileEntity() {
        if (mDisplayMobileEntity == null) {
            mDisplayMobileEntity = UpdateConfig.getConfig().getDisplayMobileEntity(getContext());
        }
        return mDisplayMobileEntity;
    }

    public DisplayUpdateEntity getDisplayUpdateEntity() {
        if (mDisplayUpdateEntity == null) {
            mDisplayUpdateEntity = UpdateConfig.getConfig().getDisplayUpdateEntity(getContext());
        }
        return mDisplayUpdateEntity;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as unset, so either one falls back to the
     * configured directory.
     */
    public String getDownloadDir() {
        if (TextUtils.isEmpty(mDownloadDir)) {
            mDownloadDir = UpdateConfig.getConfig().getDownloadDir();
        }
        return mDownloadDir;
    }

    /**
     * The context and the mobile display entity are pushed in on every call, so a prompter given
     * through the setter gets them too, not only the config default.
     */
    public IMobileNetworkPrompter getMobileNetworkPrompter() {
        if (mMobileNetworkPrompter == null) {
            mMobileNetworkPrompter = UpdateConfig.getConfig().getMobileNetworkPrompter();
        }
        if (mMobileNetworkPrompter != null) {
            mMobileNetworkPrompter.setContext(getContext());
            mMobileNetworkPrompter.setDisplayMobileEntity(getDisplayMobileEntity());
        }
        return mMobileNetworkPrompter;
    }

    /**
     * Uses the same show-check-loading flag as the loading prompter: with
     * setShowCheckLoading(false) and no prompter set, the checker receives null here.
     */
    public INoNewVersionPrompter getNoNewVersionPrompter() {
        if (isShowCheckLoading() && mNoNewVersionPrompter == null) {
            mNoNewVersionPrompter = UpdateConfig.getConfig().getNoNewVersionPrompter(isShowCheckLoading());
        }
        if (mNoNewVersionPrompter != null) {
            mNoNewVersionPrompter.setContext(getContext());
        }
        return mNoNewVersionPrompter;
    }

    /**
     * Each call re-attaches the downloading display entity to the listener, whether it came from a
     * setter or from the config.
     */
    public OnDownloadListener getOnDownloadListener() {
        if (mOnDownloadListener == null) {
            mOnDownloadListener = UpdateConfig.getConfig().getOnDownloadListener();
        }
        if (mOnDownloadListener != null) {
            mOnDownloadListener.setDownloadingEntity(getDisplayDownloadingEntity());
        }
        return mOnDownloadListener;
    }

    /**
     * Only asks the config when notifications are enabled; otherwise it returns whatever was set,
     * possibly null.
     */
    public OnDownloadListener getOnDownloadNotificationListener() {
        if (isShowDownloadingNotification() && mOnDownloadNotificationListener == null) {
            mOnDownloadNotificationListener = UpdateConfig.getConfig().getOnDownloadNotificationListener(isShowDownloadingNotification());
        }
        if (mOnDownloadNotificationListener != null) {
            mOnDownloadNotificationListener.setDownloadingEntity(getDisplayDownloadingEntity());
        }
        return mOnDownloadNotificationListener;
    }

    public OnMobileNetworkPromptClickListener getOnMobileNetworkPromptClickListener() {
        if (mOnMobileNetworkPromptClickListener == null) {
            mOnMobileNetworkPromptClickListener = UpdateConfig.getConfig().getOnMobileNetworkPromptClickListener();
        }
        return mOnMobileNetworkPromptClickListener;
    }

    public OnUpdateCheckListener getOnUpdateCheckListener() {
        if (mOnUpdateCheckListener == null) {
            mOnUpdateCheckListener = UpdateConfig.getConfig().getOnUpdateCheckListener();
        }
        return mOnUpdateCheckListener;
    }

    public OnUpdatePromptClickListener getOnUpdatePromptClickListener() {
        if (mOnUpdatePromptClickListener == null) {
            mOnUpdatePromptClickListener = UpdateConfig.getConfig().getOnUpdatePromptClickListener();
        }
        return mOnUpdatePromptClickListener;
    }

    /**
     * Builds the checker graph. Every call re-runs the other getters, so parts still null are
     * filled from the config and all parts get the current context.
     */
    public IUpdateChecker getUpdateChecker() {
        if (mUpdateChecker == null) {
            mUpdateChecker = UpdateConfig.getConfig().getUpdateChecker();
        }
        if (mUpdateChecker != null) {
            mUpdateChecker.setContext(getContext());
            // The chain assumes each IUpdateChecker setter returns the checker.
            // getUpdateDownloader here also builds the downloader's own parts, and the loading and
            // no-new-version prompters depend on the flag passed just before them.
            mUpdateChecker.setUpdateParser(getUpdateParser())
                    .setUpdatePrompter(getUpdatePrompter())
                    .setUpdateDownloader(getUpdateDownloader())
                    .setOnUpdateCheckListener(getOnUpdateCheckListener())
                    .setOnUpdatePromptClickListener(getOnUpdatePromptClickListener())
                    .setShowCheckLoading(isShowCheckLoading())
                    .setCheckLoadingPrompter(getCheckLoadingPrompter())
                    .setNoNewVersionPrompter(getNoNewVersionPrompter());
        }
        return mUpdateChecker;
    }

    /**
     * Gives the downloader its directory, its downloading texts, both download listeners, and the
     * mobile-network prompter with its click listener.
     */
    public IUpdateDownloader getUpdateDownloader() {
        if (mUpdateDownloader == null) {
            mUpdateDownloader = UpdateConfig.getConfig().getUpdateDownloader();
        }
        if (mUpdateDownloader != null) {
            mUpdateDownloader.setContext(getContext());
            mUpdateDownloader.setDownloadDir(getDownloadDir())
                    .setDisplayDownloadingEntity(getDisplayDownloadingEntity())
                    .setOnDownloadListener(getOnDownloadListener())
                    .setOnDownloadNotificationListener(getOnDownloadNotificationListener())
                    .setMobileNetworkPrompter(getMobileNetworkPrompter())
                    .setOnMobileNetworkPromptClickListener(getOnMobileNetworkPromptClickListener());
        }
        return mUpdateDownloader;
    }

    /**
     * Read by getUpdateParser to choose which parser the config returns.
     */
    public UpdateFrom getUpdateFrom() {
        if (mUpdateFrom == null) {
            mUpdateFrom = UpdateConfig.getConfig().getUpdateFrom();
        }
        return mUpdateFrom;
    }

    /**
     * The parser is cached after the first call, so calling setUpdateFrom later has no effect
     * until the parser field is cleared by release or by setUpdateParser(null).
     */
    public IUpdateParser getUpdateParser() {
        if (mUpdateParser == null) {
            mUpdateParser = UpdateConfig.getConfig().getUpdateParser(getUpdateFrom());
        }
        return mUpdateParser;
    }

    /**
     * The update display entity and the display type are injected on every call, so the prompter
     * matches the current settings when the checker is built.
     */
    public IUpdatePrompter getUpdatePrompter() {
        if (mUpdatePrompter == null) {
            mUpdatePrompter = UpdateConfig.getConfig().getUpdatePrompter();
        }
        if (mUpdatePrompter != null) {
            mUpdatePrompter.setContext(getContext());
            mUpdatePrompter.setDisplayUpdateEntity(getDisplayUpdateEntity())
                    .setDisplay(getDisplay());
        }
        return mUpdatePrompter;
    }

    public boolean isShowCheckLoading() {
        return mIsShowCheckLoading;
    }

    public boolean isShowDownloadingNotification() {
        return mIsShowDownloadingNotification;
    }

    public boolean isWifiOnly() {
        return mIsWifiOnly;
    }

    /**
     * With isClearEntity false, the check entity survives, so a later start can reuse the same URL
     * and params without calling setCheckEntity again.
     */
    @Override
    public void release(boolean isClearEntity) {
        if (mCheckEntity != null && isClearEntity) {
            // The params are cleared and detached from the entity before it is dropped.
            if (mCheckEntity.getParams() != null) {
                mCheckEntity.getParams().clear();
                mCheckEntity.setParams(null);
            }
            mCheckEntity = null;
        }
        // Each component gets release() before its field is nulled, so it drops its own
        // references; the next getter call then fetches a fresh default from the config.
        if (mUpdateChecker != null) {
            mUpdateChecker.release();
            mUpdateChecker = null;
        }
        if (mUpdateDownloader != null) {
            mUpdateDownloader.release();
            mUpdateDownloader = null;
        }
        if (mCheckLoadingPrompter != null) {
            mCheckLoadingPrompter.release();
            mCheckLoadingPrompter = null;
        }
        if (mNoNewVersionPrompter != null) {
            mNoNewVersionPrompter.release();
            mNoNewVersionPrompter = null;
        }
        if (mMobileNetworkPrompter != null) {
            mMobileNetworkPrompter.release();
            mMobileNetworkPrompter = null;
        }
        // Plain references are only nulled; getters refill them from the config on next use.
        mOnUpdateCheckListener = null;
        mOnUpdatePromptClickListener = null;
        mOnMobileNetworkPromptClickListener = null;
        mOnDownloadNotificationListener = null;
        mOnDownloadListener = null;
        // Nulled so the updater holds no Context after release; call setContext again before the
        // next start.
        mContext = null;
        mDisplay = null;
        mUpdateParser = null;
        mDisplayUpdateEntity = null;
        mDisplayMobileEntity = null;
        mDisplayDownloadingEntity = null;
        mUpdateFrom = null;
    }

    @Override
    public IAppUpdater setCheckEntity(@NonNull CheckEntity checkEntity) {
        mCheckEntity = checkEntity;
        return this;
    }

    @Override
    public IAppUpdater setCheckLoadingPrompter(ICheckLoadingPrompter checkLoadingPrompter) {
        mCheckLoadingPrompter = checkLoadingPrompter;
        return this;
    }

    @Override
    public IAppUpdater setDisplay(Display display) {
        mDisplay = display;
        return this;
    }

    @Override
    public IAppUpdater setDisplayDownloadingEntity(DisplayDownloadingEntity displayDownloadingEntity) {
        mDisplayDownloadingEntity = displayDownloadingEntity;
        return this;
    }

    @Override
    public IAppUpdater setDisplayMobileEntity(DisplayMobileEntity displayMobileEntity) {
        mDisplayMobileEntity = displayMobileEntity;
        return this;
    }

    @Override
    public IAppUpdater setDisplayUpdateEntity(DisplayUpdateEntity displayUpdateEntity) {
        mDisplayUpdateEntity = displayUpdateEntity;
        return this;
    }

    @Override
    public IAppUpdater setDownloadDir(String downloadDir) {
        mDownloadDir = downloadDir;
        return this;
    }

    @Override
    public IAppUpdater setMobileNetworkPrompter(IMobileNetworkPrompter mobileNetworkPrompter) {
        mMobileNetworkPrompter = mobileNetworkPrompter;
        return this;
    }

    @Override
    public IAppUpdater setNoNewVersionPrompter(@NonNull INoNewVersionPrompter noNewVersionPrompter) {
        mNoNewVersionPrompter = noNewVersionPrompter;
        return this;
    }

    @Override
    public IAppUpdater setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
        return this;
    }

    @Override
    public IAppUpdater setOnDownloadNotificationListener(OnDownloadListener onDownloadNotificationListener) {
        mOnDownloadNotificationListener = onDownloadNotificationListener;
        return this;
    }

    @Override
    public IAppUpdater setOnMobileNetworkPromptClickListener(OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener) {
        mOnMobileNetworkPromptClickListener = onMobileNetworkPromptClickListener;
        return this;
    }

    @Override
    public IAppUpdater setOnUpdatePromptClickListener(OnUpdatePromptClickListener onUpdatePromptClickListener) {
        mOnUpdatePromptClickListener = onUpdatePromptClickListener;
        return this;
    }

    /**
     * Read when getUpdateChecker runs inside start, so call this before start for it to change
     * which prompters are used.
     */
    @Override
    public IAppUpdater setShowCheckLoading(boolean isShowCheckLoading) {
        mIsShowCheckLoading = isShowCheckLoading;
        return this;
    }

    @Override
    public IAppUpdater setShowDownloadingNotification(boolean isShowDownloadingNotification) {
        mIsShowDownloadingNotification = isShowDownloadingNotification;
        return this;
    }

    @Override
    public IAppUpdater setUpdateChecker(IUpdateChecker updateChecker) {
        mUpdateChecker = updateChecker;
        return this;
    }

    @Override
    public IAppUpdater setUpdateDownloader(IUpdateDownloader updateDownloader) {
        mUpdateDownloader = updateDownloader;
        return this;
    }

    @Override
    public IAppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        mUpdateFrom = updateFrom;
        return this;
    }

    @Override
    public IAppUpdater setUpdateParser(IUpdateParser updateParser) {
        mUpdateParser = updateParser;
        return this;
    }

    @Override
    public IAppUpdater setUpdatePrompter(IUpdatePrompter updatePrompter) {
        mUpdatePrompter = updatePrompter;
        return this;
    }

    @Override
    public IAppUpdater setWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    /**
     * Throws NullPointerException when there is no check entity or its URL is null or "". For
     * example, an entity from the config with an empty URL fails here before any checker is built.
     */
    @Override
    public void start() {
        if (getCheckEntity() == null || TextUtils.isEmpty(getCheckEntity().getUrl())) {
            throw new NullPointerException("the update check url is null, you must setUrl first!");
        }
        // The checker is built and wired at this moment, so all setters called up to now are
        // honored.
        getUpdateChecker().check(getCheckEntity());
    }
}
