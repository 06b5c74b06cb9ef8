/*
 * Keeps one shared configuration object that update flows read their values from. init must run
 * first: it stores the application context and derives the FileProvider authority. Before init,
 * getContext throws IllegalStateException, and so do getDownloadDir and
 * getOnDownloadNotificationListener(true), which go through it. Setters store a value and return
 * this for chaining. Getters return the stored value, or build a new default on each call. The one
 * default that is kept is the shared updater, which getAppUpdater creates lazily and keeps until
 * release.
 */
package com.common.lib.ui.update;

import android.content.Context;

import androidx.annotation.NonNull;

import com.common.lib.R;
import com.common.lib.ui.update.listener.DefaultNotificationDownloadListener;
import com.common.lib.ui.update.listener.DefaultUpdateForceDownloadListener;
import com.common.lib.ui.update.listener.OnDownloadListener;
import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.listener.OnUpdateCheckListener;
import com.common.lib.ui.update.listener.OnUpdatePromptClickListener;
import com.common.lib.ui.update.manager.DefaultAppUpdater;
import com.common.lib.ui.update.manager.DefaultCheckLoadingPrompter;
import com.common.lib.ui.update.manager.DefaultMobileNetworkPrompter;
import com.common.lib.ui.update.manager.DefaultNoNewVersionPrompter;
import com.common.lib.ui.update.manager.DefaultUpdateChecker;
import com.common.lib.ui.update.manager.DefaultUpdateDownloader;
import com.common.lib.ui.update.manager.DefaultUpdatePrompter;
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
import com.common.lib.ui.update.parser.IUpdateParser;
import com.common.lib.ui.update.parser.json.JsonParser;
import com.common.lib.ui.update.parser.xml.pull.XmlPullParser;
import com.common.lib.ui.update.type.Display;
import com.common.lib.ui.update.type.UpdateFrom;
import com.common.lib.ui.update.util.UpdateUtils;

/**
 * Process-wide update settings. Each getter returns what the app set on this config, or else a
 * new default; updaters call them for every value that was not set on the updater itself.
 */
public class UpdateConfig {
    public static boolean isDebug;
    /**
     * Authority of the FileProvider that hands the downloaded apk to the installer:
     * "&lt;package name&gt;.fileprovider", set by init.
     */
    public static String FILE_PROVIDER_AUTH;

    /**
     * The single instance getConfig returns; it is created when the class loads, so getConfig
     * never returns null.
     */
    private static final UpdateConfig CONFIG = new UpdateConfig();

    /**
     * Null before init and after release; getContext checks it.
     */
    private Context mContext;
    /**
     * Created by the first getAppUpdater call and kept until release.
     */
    private IAppUpdater mAppUpdater;
    /**
     * Values the app set; null means a getter falls back to its default, and release clears all of
     * them.
     */
    private CheckEntity mCheckEntity;
    private DisplayUpdateEntity mDisplayUpdateEntity;
    private DisplayMobileEntity mDisplayMobileEntity;
    private IUpdatePrompter mUpdatePrompter;
    private IMobileNetworkPrompter mMobileNetworkPrompter;
    private OnDownloadListener mOnDownloadListener;
    private OnMobileNetworkPromptClickListener mOnMobileNetworkPromptClickListener;

    public static UpdateConfig getConfig() {
        return CONFIG;
    }

    /**
     * A second init replaces the context and recomputes the authority but keeps values set
     * earlier. For example, package x.y gives x.y.fileprovider.
     */
    public UpdateConfig init(@NonNull Context context) {
        // The application context lets this static object hold a context without keeping an
        // activity alive.
        mContext = context.getApplicationContext();
        FILE_PROVIDER_AUTH = mContext.getPackageName() + ".fileprovider";
        return this;
    }

    /**
     * Throws until init has run, which is how UpdateManager tells whether the config is set up.
     */
    public Context getContext() {
        if (mContext == null) {
            throw new IllegalStateException("UpdateConfig is not initialised, call init first");
        }
        return mContext;
    }

    /**
     * Releases the shared updater and drops the context and every value set, so the next init
     * starts from the defaults.
     */
    public void release() {
        if (mAppUpdater != null) {
            mAppUpdater.release(true);
        }
        mAppUpdater = null;
        mContext = null;
        mCheckEntity = null;
        mDisplayUpdateEntity = null;
        mDisplayMobileEntity = null;
        mUpdatePrompter = null;
        mMobileNetworkPrompter = null;
        mOnDownloadListener = null;
        mOnMobileNetworkPromptClickListener = null;
    }

    /**
     * The updater shared by every UpdateManager built without one of its own.
     */
    public IAppUpdater getAppUpdater() {
        // Lazy: the first call creates the updater, and later calls get that same object until
        // release nulls it.
        if (mAppUpdater == null) {
            mAppUpdater = new DefaultAppUpdater();
        }
        return mAppUpdater;
    }

    public CheckEntity getCheckEntity() {
        // When none was set, each call returns a new CheckEntity, so a caller's edits to the
        // default do not carry over to the next check.
        return mCheckEntity != null ? mCheckEntity : new CheckEntity();
    }

    public UpdateConfig setCheckEntity(CheckEntity checkEntity) {
        mCheckEntity = checkEntity;
        return this;
    }

    /**
     * The loading prompter and the no-new-version prompter hang on the same flag. With it false,
     * the caller gets null for both and shows neither prompt.
     */
    public ICheckLoadingPrompter getCheckLoadingPrompter(boolean isShowCheckLoading) {
        return isShowCheckLoading ? new DefaultCheckLoadingPrompter() : null;
    }

    public INoNewVersionPrompter getNoNewVersionPrompter(boolean isShowCheckLoading) {
        return isShowCheckLoading ? new DefaultNoNewVersionPrompter() : null;
    }

    /**
     * Always DIALOG; this config has no setter for it.
     */
    public Display getDisplay() {
        return Display.DIALOG;
    }

    public DisplayUpdateEntity getDisplayUpdateEntity(Context context) {
        // A set entity is returned as the same object every time, so a caller that edits it
        // changes the shared one. The default is rebuilt from string resources on each call.
        if (mDisplayUpdateEntity != null) {
            return mDisplayUpdateEntity;
        }
        // The default reads its strings through the passed context rather than the stored one, so
        // they follow that context's resources.
        DisplayUpdateEntity entity = new DisplayUpdateEntity();
        entity.setTitle(UpdateUtils.getString(context, R.string.update_display_title));
        entity.setBtnForce(UpdateUtils.getString(context, R.string.update_display_btn_force));
        entity.setBtnPositive(UpdateUtils.getString(context, R.string.update_display_btn_positive));
        entity.setBtnNegative(UpdateUtils.getString(context, R.string.update_display_btn_negative));
        entity.setBtnNeutral(UpdateUtils.getString(context, R.string.update_display_btn_neutral));
        return entity;
    }

    public UpdateConfig setDisplayUpdateEntity(DisplayUpdateEntity displayUpdateEntity) {
        mDisplayUpdateEntity = displayUpdateEntity;
        return this;
    }

    public DisplayMobileEntity getDisplayMobileEntity(Context context) {
        // Same rule as getDisplayUpdateEntity: the stored entity if set, else a new one with the
        // title, content and two button texts from resources.
        if (mDisplayMobileEntity != null) {
            return mDisplayMobileEntity;
        }
        DisplayMobileEntity entity = new DisplayMobileEntity();
        entity.setTitle(UpdateUtils.getString(context, R.string.update_display_mobile_title));
        entity.setContent(UpdateUtils.getString(context, R.string.update_display_mobile_content));
        entity.setBtnPositive(UpdateUtils.getString(context, R.string.update_display_mobile_btn_positive));
        entity.setBtnNegative(UpdateUtils.getString(context, R.string.update_display_mobile_btn_negative));
        return entity;
    }

    public UpdateConfig setDisplayMobileEntity(DisplayMobileEntity displayMobileEntity) {
        mDisplayMobileEntity = displayMobileEntity;
        return this;
    }

    public DisplayDownloadingEntity getDisplayDownloadingEntity(Context context) {
        // There is no setter, so these texts always come from resources through the given context.
        DisplayDownloadingEntity entity = new DisplayDownloadingEntity();
        entity.setTitle(UpdateUtils.getString(context, R.string.update_display_downloading_title));
        entity.setTicker(UpdateUtils.getString(context, R.string.update_display_downloading_ticker));
        entity.setMessage(UpdateUtils.getString(context, R.string.update_display_downloading_message));
        return entity;
    }

    public String getDownloadDir() {
        // Goes through getContext, so it throws before init.
        return UpdateUtils.getDefaultDownloadDir(getContext());
    }

    public IUpdatePrompter getUpdatePrompter() {
        // A new DefaultUpdatePrompter on each call when none was set; getMobileNetworkPrompter
        // below follows the same rule.
        return mUpdatePrompter != null ? mUpdatePrompter : new DefaultUpdatePrompter();
    }

    public UpdateConfig setUpdatePrompter(IUpdatePrompter updatePrompter) {
        mUpdatePrompter = updatePrompter;
        return this;
    }

    public IMobileNetworkPrompter getMobileNetworkPrompter() {
        return mMobileNetworkPrompter != null ? mMobileNetworkPrompter : new DefaultMobileNetworkPrompter();
    }

    public UpdateConfig setMobileNetworkPrompter(IMobileNetworkPrompter mobileNetworkPrompter) {
        mMobileNetworkPrompter = mobileNetworkPrompter;
        return this;
    }

    /**
     * The download listener the app set; null when none was, so progress goes to the notification.
     */
    public OnDownloadListener getOnDownloadListener() {
        return mOnDownloadListener;
    }

    public UpdateConfig setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
        return this;
    }

    /**
     * Listener for a forced update with no download listener set: a progress dialog that can't be
     * dismissed.
     */
    public OnDownloadListener getDefaultOnDownloadListener(Context context) {
        // A new listener on each call, built on the caller's context rather than the stored
        // application context.
        return new DefaultUpdateForceDownloadListener(context);
    }

    public OnDownloadListener getOnDownloadNotificationListener(boolean isShowDownloadingNotification) {
        // With the flag true this reads getContext and so throws before init. With it false it
        // returns null without touching the context.
        return isShowDownloadingNotification ? new DefaultNotificationDownloadListener(getContext()) : null;
    }

    public OnMobileNetworkPromptClickListener getOnMobileNetworkPromptClickListener() {
        // Null unless set; no default is built for this listener.
        return mOnMobileNetworkPromptClickListener;
    }

    public UpdateConfig setOnMobileNetworkPromptClickListener(OnMobileNetworkPromptClickListener listener) {
        mOnMobileNetworkPromptClickListener = listener;
        return this;
    }

    /**
     * Always null, like getOnUpdatePromptClickListener below; neither listener has a field or
     * setter here.
     */
    public OnUpdateCheckListener getOnUpdateCheckListener() {
        return null;
    }

    public OnUpdatePromptClickListener getOnUpdatePromptClickListener() {
        return null;
    }

    /**
     * A new checker on each call, like getUpdateDownloader below; this config offers no way to
     * replace either.
     */
    public IUpdateChecker getUpdateChecker() {
        return new DefaultUpdateChecker();
    }

    public IUpdateDownloader getUpdateDownloader() {
        return new DefaultUpdateDownloader();
    }

    /**
     * Always JSON, so getUpdateParser(getUpdateFrom()) yields a JsonParser.
     */
    public UpdateFrom getUpdateFrom() {
        return UpdateFrom.JSON;
    }

    public IUpdateParser getUpdateParser(UpdateFrom updateFrom) {
        // Only XML selects the pull parser. JSON and any other value, null included, fall back to
        // JsonParser.
        return updateFrom == UpdateFrom.XML ? new XmlPullParser() : new JsonParser();
    }
}
