/*
 * Configures and starts an app-update flow. Builder collects a context, flags, display texts,
 * listeners and pluggable checker, parser, prompter and downloader objects. build() passes the
 * builder to the constructor, which sets the static debug flag, initialises UpdateSP and, if
 * needed, UpdateConfig, then picks an IAppUpdater and copies the remaining builder values onto it.
 * Display and check entities reach the updater only if they were set directly or created by one of
 * the per-field setters; otherwise the updater receives null. After construction, start() and
 * release() forward to the chosen updater.
 */
package com.common.lib.ui.update;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.common.lib.ui.update.listener.OnDownloadListener;
import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.listener.OnUpdateCheckListener;
import com.common.lib.ui.update.listener.OnUpdatePromptClickListener;
import com.common.lib.ui.update.manager.IAppUpdater;
import com.common.lib.ui.update.manager.ICheckLoadingPrompter;
import com.common.lib.ui.update.manager.IMobileNetworkPrompter;
import com.common.lib.ui.update.manager.INoNewVersionPrompter;
import com.common.lib.ui.update.manager.IUpdateChecker;
import com.common.lib.ui.update.manager.IUpdateDownloader;
import com.common.lib.ui.update.manager.IUpdatePrompter;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.DisplayDownloadingEntity;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.RequestParams;
import com.common.lib.ui.update.parser.IUpdateParser;
import com.common.lib.ui.update.type.Display;
import com.common.lib.ui.update.type.HttpMethod;
import com.common.lib.ui.update.type.UpdateFrom;
import com.common.lib.ui.update.util.UpdateSP;

public class UpdateManager {
    /**
     * Holds either the builder's own updater or the default from UpdateConfig; start() and
     * release() act on it.
     */
    private IAppUpdater mAppUpdater;

    private UpdateManager(Builder builder) {
        // UpdateConfig.isDebug is static, so this builder's flag replaces the value seen by every
        // reader of that field. It is written before UpdateSP and UpdateConfig are initialised.
        UpdateConfig.isDebug = Builder.isDebug(builder);
        UpdateSP.init(Builder.getContext(builder));
        // Calling getContext() only tests whether UpdateConfig already holds a context. Any
        // exception leads to init with this builder's context. If the call returns normally, the
        // existing config is kept and this builder's context is not given to it.
        try {
            UpdateConfig.getConfig().getContext();
        } catch (Exception e) {
            UpdateConfig.getConfig().init(Builder.getContext(builder));
        }
        // An updater set on the builder takes priority; otherwise the updater from the config is
        // used and all settings below are applied to that object.
        if (Builder.getAppUpdater(builder) == null) {
            mAppUpdater = UpdateConfig.getConfig().getAppUpdater();
        } else {
            mAppUpdater = Builder.getAppUpdater(builder);
        }

        mAppUpdater.setContext(Builder.getContext(builder));
        // Entities are read with the peek accessors. So an entity that was never set, and never
        // filled by a per-field setter, arrives as null rather than as a config default. Every
        // other value, including unset listeners and parts, is passed exactly as stored, so unset
        // ones are null.
        mAppUpdater.setCheckEntity(Builder.peekCheckEntity(builder))
                .setDisplay(Builder.getDisplay(builder))
                .setDisplayUpdateEntity(Builder.peekDisplayUpdateEntity(builder))
                .setDisplayMobileEntity(Builder.peekDisplayMobileEntity(builder))
                .setDisplayDownloadingEntity(Builder.peekDisplayDownloadingEntity(builder))
                .setUpdateFrom(Builder.getUpdateFrom(builder))
                .setDownloadDir(Builder.getDownloadDir(builder))
                .setShowDownloadingNotification(Builder.isShowDownloadingNotification(builder))
                .setShowCheckLoading(Builder.isShowCheckLoading(builder))
                .setWifiOnly(Builder.isWifiOnly(builder))
                .setOnUpdateCheckListener(Builder.getOnUpdateCheckListener(builder))
                .setOnUpdatePromptClickListener(Builder.getOnUpdatePromptClickListener(builder))
                .setOnMobileNetworkPromptClickListener(Builder.getOnMobileNetworkPromptClickListener(builder))
                .setOnDownloadListener(Builder.getOnDownloadListener(builder))
                .setOnDownloadNotificationListener(Builder.getOnDownloadNotificationListener(builder))
                .setUpdateChecker(Builder.getUpdateChecker(builder))
                .setUpdateParser(Builder.getUpdateParser(builder))
                .setUpdatePrompter(Builder.getUpdatePrompter(builder))
                .setUpdateDownloader(Builder.getUpdateDownloader(builder))
                .setCheckLoadingPrompter(Builder.getCheckLoadingPrompter(builder))
                .setNoNewVersionPrompter(Builder.getNoNewVersionPrompter(builder))
                .setMobileNetworkPrompter(Builder.getMobileNetworkPrompter(builder));
    }

    /**
     * This is the only public constructor; the marker argument is never read, and build() passes
     * null for it.
     */
    public UpdateManager(Builder builder, UpdateMarker marker) {
        this(builder);
    }

    /**
     * Returns the updater chosen and configured in the constructor.
     */
    public IAppUpdater getAppUpdater() {
        return mAppUpdater;
    }

    /**
     * Passes the recursive flag unchanged to the updater, and does nothing when no updater is
     * held.
     */
    public void release(boolean recursive) {
        if (mAppUpdater != null) {
            mAppUpdater.release(recursive);
        }
    }

    /**
     * Starts the flow on the updater that received the builder's settings, and does nothing when
     * no updater is held.
     */
    public void start() {
        if (mAppUpdater != null) {
            mAppUpdater.start();
        }
    }

    /**
     * Mutable holder of update settings with chained setters. Every object field stays null until
     * it is set. The four booleans get defaults in the constructor. The static accessors, which
     * take a Builder argument, are how the UpdateManager constructor reads the fields.
     */
    public static class Builder {
        private Context mContext;
        private IAppUpdater mAppUpdater;
        private CheckEntity mCheckEntity;
        private Display mDisplay;
        private DisplayUpdateEntity mDisplayUpdateEntity;
        private DisplayMobileEntity mDisplayMobileEntity;
        private DisplayDownloadingEntity mDisplayDownloadingEntity;
        /**
         * Passed to the updater as-is, null when never set.
         */
        private String mDownloadDir;
        private boolean mIsShowCheckLoading;
        private boolean mIsShowDownloadingNotification;
        private boolean mIsWifiOnly;
        private boolean mIsDebug;
        private UpdateFrom mUpdateFrom;
        private OnUpdateCheckListener mOnUpdateCheckListener;
        private OnUpdatePromptClickListener mOnUpdatePromptClickListener;
        private OnMobileNetworkPromptClickListener mOnMobileNetworkPromptClickListener;
        private OnDownloadListener mOnDownloadListener;
        /**
         * A second download listener, separate from mOnDownloadListener; it is passed to the
         * updater through setOnDownloadNotificationListener.
         */
        private OnDownloadListener mOnDownloadNotificationListener;
        private IUpdateChecker mUpdateChecker;
        private IUpdateParser mUpdateParser;
        private IUpdatePrompter mUpdatePrompter;
        private IUpdateDownloader mUpdateDownloader;
        private ICheckLoadingPrompter mCheckLoadingPrompter;
        private INoNewVersionPrompter mNoNewVersionPrompter;
        private IMobileNetworkPrompter mMobileNetworkPrompter;

        /**
         * Defaults: no loading prompt while checking, downloading notification shown, Wi-Fi-only
         * downloads, debug off. The context is later used to initialise UpdateSP and UpdateConfig,
         * as the updater's context, and to create default display entities.
         */
        public Builder(@NonNull Context context) {
            mContext = context;
            mIsShowCheckLoading = false;
            mIsShowDownloadingNotification = true;
            mIsWifiOnly = true;
            mIsDebug = false;
        }

        /**
         * Each call builds a new UpdateManager from the current builder state, which also reruns
         * the static initialisation in the constructor.
         */
        public UpdateManager build() {
            return new UpdateManager(this, null);
        }

        public static IAppUpdater getAppUpdater(Builder builder) {
            return builder.mAppUpdater;
        }

        // Returns the stored entity as is, without creating a default one
        public static CheckEntity peekCheckEntity(Builder builder) {
            return builder.mCheckEntity;
        }

        /**
         * Creates the entity from UpdateConfig on first use only. Later calls return the same
         * object, so setUrl, setParams and setHttpMethod all write to one instance, which
         * peekCheckEntity then hands to the updater.
         */
        public CheckEntity getCheckEntity() {
            if (mCheckEntity == null) {
                mCheckEntity = UpdateConfig.getConfig().getCheckEntity();
            }
            return mCheckEntity;
        }

        public static Context getContext(Builder builder) {
            return builder.mContext;
        }

        public static Display getDisplay(Builder builder) {
            return builder.mDisplay;
        }

        // Returns the stored entity as is, without creating a default one
        public static DisplayDownloadingEntity peekDisplayDownloadingEntity(Builder builder) {
            return builder.mDisplayDownloadingEntity;
        }

        /**
         * Same lazy pattern as getCheckEntity, except that the default is created from
         * UpdateConfig with this builder's context. It backs all setDisplayDownloading* field
         * setters.
         */
        public DisplayDownloadingEntity getDisplayDownloadingEntity() {
            if (mDisplayDownloadingEntity == null) {
                mDisplayDownloadingEntity = UpdateConfig.getConfig().getDisplayDownloadingEntity(mContext);
            }
            return mDisplayDownloadingEntity;
        }

        // Returns the stored entity as is, without creating a default one
        public static DisplayMobileEntity peekDisplayMobileEntity(Builder builder) {
            return builder.mDisplayMobileEntity;
        }

        /**
         * Lazily creates the mobile-network display entity from UpdateConfig with this builder's
         * context; it backs the setDisplayMobile* field setters.
         */
        public DisplayMobileEntity getDisplayMobileEntity() {
            if (mDisplayMobileEntity == null) {
                mDisplayMobileEntity = UpdateConfig.getConfig().getDisplayMobileEntity(mContext);
            }
            return mDisplayMobileEntity;
        }

        // Returns the stored entity as is, without creating a default one
        public static DisplayUpdateEntity peekDisplayUpdateEntity(Builder builder) {
            return builder.mDisplayUpdateEntity;
        }

        /**
         * Lazily creates the update-prompt display entity from UpdateConfig with this builder's
         * context; it backs the setDisplayUpdate* field setters.
         */
        public DisplayUpdateEntity getDisplayUpdateEntity() {
            if (mDisplayUpdateEntity == null) {
                mDisplayUpdateEntity = UpdateConfig.getConfig().getDisplayUpdateEntity(mContext);
            }
            return mDisplayUpdateEntity;
        }

        public static String getDownloadDir(Builder builder) {
            return builder.mDownloadDir;
        }

        public static UpdateFrom getUpdateFrom(Builder builder) {
            return builder.mUpdateFrom;
        }

        public static boolean isDebug(Builder builder) {
            return builder.mIsDebug;
        }

        public static boolean isShowCheckLoading(Builder builder) {
            return builder.mIsShowCheckLoading;
        }

        public static boolean isShowDownloadingNotification(Builder builder) {
            return builder.mIsShowDownloadingNotification;
        }

        public static boolean isWifiOnly(Builder builder) {
            return builder.mIsWifiOnly;
        }

        public Builder setAppUpdater(@NonNull IAppUpdater appUpdater) {
            mAppUpdater = appUpdater;
            return this;
        }

        /**
         * Replaces the whole entity. If this runs after setUrl, setParams or setHttpMethod, their
         * values are lost with the default object. If it runs before them, they modify the object
         * passed here.
         */
        public Builder setCheckEntity(@NonNull CheckEntity checkEntity) {
            mCheckEntity = checkEntity;
            return this;
        }

        public Builder setCheckLoadingPrompter(@NonNull ICheckLoadingPrompter checkLoadingPrompter) {
            mCheckLoadingPrompter = checkLoadingPrompter;
            return this;
        }

        /**
         * Copied into the static UpdateConfig.isDebug when build() runs, not at this call.
         */
        public Builder setDebug(boolean debug) {
            mIsDebug = debug;
            return this;
        }

        public Builder setDisplay(@NonNull Display display) {
            mDisplay = display;
            return this;
        }

        /**
         * Replaces the entity, so values from earlier setDisplayDownloading* calls are dropped;
         * later calls modify the object given here.
         */
        public Builder setDisplayDownloadingEntity(@NonNull DisplayDownloadingEntity displayDownloadingEntity) {
            mDisplayDownloadingEntity = displayDownloadingEntity;
            return this;
        }

        /**
         * Creates the default downloading entity if none exists, then sets one field on it.
         */
        public Builder setDisplayDownloadingMessage(CharSequence message) {
            getDisplayDownloadingEntity().setMessage(message);
            return this;
        }

        /**
         * Takes a drawable resource id and stores it on the downloading entity, which is created
         * first if missing.
         */
        public Builder setDisplayDownloadingSmallIcon(@DrawableRes int smallIcon) {
            getDisplayDownloadingEntity().setSmallIcon(smallIcon);
            return this;
        }

        public Builder setDisplayDownloadingTicker(CharSequence ticker) {
            getDisplayDownloadingEntity().setTicker(ticker);
            return this;
        }

        public Builder setDisplayDownloadingTitle(CharSequence title) {
            getDisplayDownloadingEntity().setTitle(title);
            return this;
        }

        /**
         * Like the other setDisplayMobile* setters, this writes one field of the entity from
         * getDisplayMobileEntity, creating the default on first use.
         */
        public Builder setDisplayMobileBtnNegative(CharSequence btnNegative) {
            getDisplayMobileEntity().setBtnNegative(btnNegative);
            return this;
        }

        public Builder setDisplayMobileBtnPositive(CharSequence btnPositive) {
            getDisplayMobileEntity().setBtnPositive(btnPositive);
            return this;
        }

        public Builder setDisplayMobileContent(CharSequence contentTxt) {
            getDisplayMobileEntity().setContent(contentTxt);
            return this;
        }

        /**
         * Replaces the entity, so texts from earlier setDisplayMobile* calls are dropped; later
         * calls modify the object given here.
         */
        public Builder setDisplayMobileEntity(@NonNull DisplayMobileEntity displayMobileEntity) {
            mDisplayMobileEntity = displayMobileEntity;
            return this;
        }

        public Builder setDisplayMobileTitle(CharSequence title) {
            getDisplayMobileEntity().setTitle(title);
            return this;
        }

        /**
         * Force variants such as this button and the force title are stored in the same
         * DisplayUpdateEntity as the normal texts.
         */
        public Builder setDisplayUpdateBtnForce(CharSequence btnForce) {
            getDisplayUpdateEntity().setBtnForce(btnForce);
            return this;
        }

        public Builder setDisplayUpdateBtnNegative(CharSequence btnNegative) {
            getDisplayUpdateEntity().setBtnNegative(btnNegative);
            return this;
        }

        public Builder setDisplayUpdateBtnNeutral(CharSequence btnNeutral) {
            getDisplayUpdateEntity().setBtnNeutral(btnNeutral);
            return this;
        }

        public Builder setDisplayUpdateBtnPositive(CharSequence btnPositive) {
            getDisplayUpdateEntity().setBtnPositive(btnPositive);
            return this;
        }

        public Builder setDisplayUpdateContent(CharSequence contentTxt) {
            getDisplayUpdateEntity().setContent(contentTxt);
            return this;
        }

        /**
         * Replaces the entity. For example, setDisplayUpdateTitle followed by this call loses that
         * title, while this call followed by setDisplayUpdateTitle sets the title on the object
         * passed here.
         */
        public Builder setDisplayUpdateEntity(@NonNull DisplayUpdateEntity displayUpdateEntity) {
            mDisplayUpdateEntity = displayUpdateEntity;
            return this;
        }

        public Builder setDisplayUpdateTitle(CharSequence title) {
            getDisplayUpdateEntity().setTitle(title);
            return this;
        }

        public Builder setDisplayUpdateTitleForce(CharSequence titleForce) {
            getDisplayUpdateEntity().setTitleForce(titleForce);
            return this;
        }

        /**
         * Passed to the updater unchanged; when never set, null is passed.
         */
        public Builder setDownloadDir(@NonNull String downloadDir) {
            mDownloadDir = downloadDir;
            return this;
        }

        /**
         * Goes through getCheckEntity(), so the first of setHttpMethod, setParams or setUrl
         * creates the default check entity from UpdateConfig.
         */
        public Builder setHttpMethod(@NonNull HttpMethod httpMethod) {
            getCheckEntity().setHttpMethod(httpMethod);
            return this;
        }

        public Builder setMobileNetworkPrompter(@NonNull IMobileNetworkPrompter mobileNetworkPrompter) {
            mMobileNetworkPrompter = mobileNetworkPrompter;
            return this;
        }

        public Builder setNoNewVersionPrompter(@NonNull INoNewVersionPrompter noNewVersionPrompter) {
            mNoNewVersionPrompter = noNewVersionPrompter;
            return this;
        }

        public Builder setOnDownloadListener(@NonNull OnDownloadListener onDownloadListener) {
            mOnDownloadListener = onDownloadListener;
            return this;
        }

        /**
         * Stored separately from setOnDownloadListener; setting one does not affect the other.
         */
        public Builder setOnDownloadNotificationListener(@NonNull OnDownloadListener onDownloadNotificationListener) {
            mOnDownloadNotificationListener = onDownloadNotificationListener;
            return this;
        }
        
        public Builder setOnMobileNetworkPromptClickListener(@NonNull OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener) {
            mOnMobileNetworkPromptClickListener = onMobileNetworkPromptClickListener;
            return this;
        }

        public Builder setOnUpdateCheckListener(@NonNull OnUpdateCheckListener onUpdateCheckListener) {
            mOnUpdateCheckListener = onUpdateCheckListener;
            return this;
        }

        public Builder setOnUpdatePromptClickListener(@NonNull OnUpdatePromptClickListener onUpdatePromptClickListener) {
            mOnUpdatePromptClickListener = onUpdatePromptClickListener;
            return this;
        }

        /**
         * Writes into the check entity from getCheckEntity(), creating the default if none is
         * stored.
         */
        public Builder setParams(@NonNull RequestParams params) {
            getCheckEntity().setParams(params);
            return this;
        }

        /**
         * Overrides the constructor default of false.
         */
        public Builder setShowCheckLoading(boolean showCheckLoading) {
            mIsShowCheckLoading = showCheckLoading;
            return this;
        }

        /**
         * Overrides the constructor default of true.
         */
        public Builder setShowDownloadingNotification(boolean showDownloadingNotification) {
            mIsShowDownloadingNotification = showDownloadingNotification;
            return this;
        }

        public Builder setUpdateChecker(@NonNull IUpdateChecker updateChecker) {
            mUpdateChecker = updateChecker;
            return this;
        }

        public Builder setUpdateDownloader(@NonNull IUpdateDownloader updateDownloader) {
            mUpdateDownloader = updateDownloader;
            return this;
        }

        /**
         * Passed to the updater as-is; null when never set.
         */
        public Builder setUpdateFrom(@NonNull UpdateFrom updateFrom) {
            mUpdateFrom = updateFrom;
            return this;
        }

        public Builder setUpdateParser(@NonNull IUpdateParser updateParser) {
            mUpdateParser = updateParser;
            return this;
        }

        public Builder setUpdatePrompter(@NonNull IUpdatePrompter updatePrompter) {
            mUpdatePrompter = updatePrompter;
            return this;
        }

        /**
         * Writes the URL into the check entity from getCheckEntity(), creating the default if none
         * is stored.
         */
        public Builder setUrl(@NonNull String url) {
            getCheckEntity().setUrl(url);
            return this;
        }

        /**
         * Overrides the constructor default of true.
         */
        public Builder setWifiOnly(boolean wifiOnly) {
            mIsWifiOnly = wifiOnly;
            return this;
        }

        /**
         * This and the following static accessors return raw fields, null when unset, with no
         * defaults filled in.
         */
        public static IUpdateChecker getUpdateChecker(Builder builder) {
            return builder.mUpdateChecker;
        }

        public static IUpdateDownloader getUpdateDownloader(Builder builder) {
            return builder.mUpdateDownloader;
        }

        public static IUpdateParser getUpdateParser(Builder builder) {
            return builder.mUpdateParser;
        }

        public static IUpdatePrompter getUpdatePrompter(Builder builder) {
            return builder.mUpdatePrompter;
        }

        public static ICheckLoadingPrompter getCheckLoadingPrompter(Builder builder) {
            return builder.mCheckLoadingPrompter;
        }

        public static INoNewVersionPrompter getNoNewVersionPrompter(Builder builder) {
            return builder.mNoNewVersionPrompter;
        }

        public static IMobileNetworkPrompter getMobileNetworkPrompter(Builder builder) {
            return builder.mMobileNetworkPrompter;

        }
        
        public static OnMobileNetworkPromptClickListener getOnMobileNetworkPromptClickListener(Builder builder) {
            return builder.mOnMobileNetworkPromptClickListener;
        }

        public static OnUpdateCheckListener getOnUpdateCheckListener(Builder builder) {
            return builder.mOnUpdateCheckListener;
        }

        public static OnUpdatePromptClickListener getOnUpdatePromptClickListener(Builder builder) {
            return builder.mOnUpdatePromptClickListener;
        }

        public static OnDownloadListener getOnDownloadListener(Builder builder) {
            return builder.mOnDownloadListener;
        }

        public static OnDownloadListener getOnDownloadNotificationListener(Builder builder) {
            return builder.mOnDownloadNotificationListener;
        }
    }
}
