/*
 * Runs an app update check over HTTP on an AsyncTask and routes the parsed result either to an
 * external listener or to the configured prompters. check() starts an UpdateCheckTask with this
 * object as its listener. The task's callbacks land in onPreCheck and onPostCheck, which show or
 * dismiss the loading prompter and pick the update or no-new-version prompt. Clicks on the update
 * prompt come back through onUpdate, ignore and cancel, which forward to the click listener and
 * start the download or store the ignored version code. Context and parser must be set before
 * check(), because the task is built from the current field values; release() cancels the task and
 * drops the context.
 */
package com.common.lib.ui.update.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.common.lib.ui.update.UpdateConfig;
import com.common.lib.ui.update.exception.HttpException;
import com.common.lib.ui.update.listener.OnUpdateCheckListener;
import com.common.lib.ui.update.listener.OnUpdatePromptClickListener;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.parser.IUpdateParser;
import com.common.lib.ui.update.parser.xml.IUpdateXmlParser;
import com.common.lib.ui.update.util.NetUtils;
import com.common.lib.ui.update.util.UpdateSP;
import com.common.lib.ui.update.util.UpdateUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 默认更新检查
 */
public class DefaultUpdateChecker implements IUpdateChecker, OnUpdateCheckListener, OnUpdatePromptClickListener{
    private static final String TAG = "DefaultUpdateChecker";
    /**
     * Only the most recently started task is kept, so release() can cancel just that one.
     */
    private UpdateCheckTask mUpdateCheckTask;
    private ICheckLoadingPrompter mCheckLoadingPrompter;
    private IUpdateDownloader mUpdateDownloader;
    private IUpdateParser mUpdateParser;
    private IUpdatePrompter mUpdatePrompter;
    private INoNewVersionPrompter mNoNewVersionPrompter;
    private OnUpdateCheckListener mOnUpdateCheckListener;
    private OnUpdatePromptClickListener mOnUpdatePromptClickListener;
    /**
     * One flag gates both the loading prompter and the no-new-version prompt, and it is also
     * passed to UpdateUtils.hasUpdate.
     */
    private boolean mIsShowCheckLoading;
    private Context mContext;
    /**
     * Set only in debug mode by onPreCheck and read by onPostCheck to log how long the check took.
     */
    private long time;

    /**
     * The class is static, so it holds no implicit reference to the checker; everything it needs
     * comes through the constructor.
     */
    public static class UpdateCheckTask extends AsyncTask<CheckEntity, Void, UpdateInfo> {
        private Context mContext;
        private IUpdateParser mUpdateParser;
        private OnUpdateCheckListener mUpdateCheckListener;

        public UpdateCheckTask(Context context, IUpdateParser parser, OnUpdateCheckListener listener) {
            mContext = context;
            mUpdateParser = parser;
            mUpdateCheckListener = listener;
        }

        @Override
        public void onPreExecute() {
            if (mUpdateCheckListener != null) {
                mUpdateCheckListener.onPreCheck();
            }
            // When there is no network the task is cancelled before doInBackground runs, and the
            // listener is told at once with a null result and checkCompleted false.
            if (!NetUtils.isNetworkAvailable(mContext)) {
                cancel(true);
                if (mUpdateCheckListener != null) {
                    mUpdateCheckListener.onPostCheck(null, false);
                }
            }
        }

        @Override
        public UpdateInfo doInBackground(CheckEntity... params) {
            InputStream in = null;
            ByteArrayOutputStream baos = null;
            // A missing entity or blank URL yields null, which still reaches onPostExecute and so
            // onPostCheck with checkCompleted true.
            if (params == null || params.length == 0 || TextUtils.isEmpty(params[0].getUrl())) {
                return null;
            }
            try {
                HttpURLConnection connection = UpdateUtils.createCheckConnection(params[0]);
                int responseCode = connection.getResponseCode();
                // A response other than 200 disconnects and throws; the catch below turns this
                // into a null result.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    throw new HttpException(responseCode, connection.getResponseMessage());
                }
                in = connection.getInputStream();
                UpdateInfo info;
                // XML parsers read the response stream directly; any other parser gets the whole
                // body as one byte array.
                if (mUpdateParser instanceof IUpdateXmlParser) {
                    info = ((IUpdateXmlParser) mUpdateParser).parse(in);
                } else {
                    baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[2048];
                    int len = -1;// 读取网络流
                    // Reads in 2048-byte chunks; a 5000-byte body arrives as 2048, 2048 and 904
                    // bytes, then read returns -1 and the loop ends.
                    while ((len = in.read(buffer)) != -1)
                        baos.write(buffer, 0, len);
                    baos.flush();
                    byte[] data = baos.toByteArray();
                    info = mUpdateParser.parse(data);
                }
                return info;
            } catch (Exception e) {
                if (UpdateConfig.isDebug) {
                    e.printStackTrace();
                }
            } finally {
                // Both streams are closed whether parsing succeeded or threw, and close errors are
                // only logged in debug mode.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        if (UpdateConfig.isDebug) {
                            e.printStackTrace();
                        }
                    }
                }
                if (baos != null) {
                    try {
                        baos.close();
                    } catch (IOException e) {
                        if (UpdateConfig.isDebug) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(UpdateInfo updateInfo) {
            if (mUpdateCheckListener != null) {
                // Always passes true, so a failed request still arrives as a completed check with
                // null info.
                mUpdateCheckListener.onPostCheck(updateInfo, true);
            }
        }
    }

    @Override
    public IUpdateChecker setContext(@NonNull Context context) {
        this.mContext = context;
        return this;
    }

    @Override
    public void cancel(UpdateInfo info) {
        // Only forwards the cancel click; the checker keeps no state for it.
        if (null != mOnUpdatePromptClickListener) {
            mOnUpdatePromptClickListener.cancel(info);
        }
    }

    @Override
    public void check(@NonNull CheckEntity entity) {
        // A null entity or blank URL returns silently, and no pre-check or post-check callback
        // fires.
        if (null == entity || TextUtils.isEmpty(entity.getUrl())) {
            return;
        }
        // A new task is built for each call, using the context and parser set at that moment, and
        // it replaces the earlier task reference.
        mUpdateCheckTask = new UpdateCheckTask(mContext, mUpdateParser, this);
        mUpdateCheckTask.execute(entity);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * 显示是否需要更新或请求失败时的提示框
     * @param info 更新信息
     * @param hasUpdate 是否有新版本
     * @param noNewVersionType 传给无新版本提示框的提示类型
     */
    public void showCheckResult(UpdateInfo info, boolean hasUpdate, int noNewVersionType) {
        if (hasUpdate) {
            if (mUpdatePrompter != null) {
                mUpdatePrompter.prompt(info, this);
            }
        } else {
            // With mIsShowCheckLoading off, a check that finds no update shows nothing.
            if (mIsShowCheckLoading && mNoNewVersionPrompter != null) {
                mNoNewVersionPrompter.show(noNewVersionType);
            }
        }
    }

    @Override
    public void ignore(UpdateInfo info) {
        // The version code is stored before the listener is notified, and only when info is not
        // null; the listener is called even with null.
        if (null != info) {
            UpdateSP.Impl.setIgnoreVersionCode(info.getVersionCode());
        }
        if (null != mOnUpdatePromptClickListener) {
            mOnUpdatePromptClickListener.ignore(info);
        }
    }

    @Override
    public boolean onPostCheck(UpdateInfo info, boolean checkCompleted) {
        if (UpdateConfig.isDebug) {
            Log.e(TAG, "onPostCheck : " + System.currentTimeMillis());
            Log.e(TAG, "check update cost : " + (System.currentTimeMillis() - time) + " milliseconds");
        }
        // Values passed on to the no-new-version prompter: network yes when the check task finished
        // normally (onPostExecute always sends true), no when it was cut short for lack of network.
        int noNewVersionType = checkCompleted
                ? INoNewVersionPrompter.TYPE_NET_WORK_YES : INoNewVersionPrompter.TYPE_NET_WORK_NO;
        // hasUpdate is computed even when info is null, for example after a network failure or a
        // non-200 response.
        boolean hasUpdate = UpdateUtils.hasUpdate(mContext, info, mIsShowCheckLoading);
        // With no external listener, the loading prompter is dismissed and the default prompts are
        // shown.
        if (mOnUpdateCheckListener == null) {
            if (mIsShowCheckLoading && mCheckLoadingPrompter != null) {
                mCheckLoadingPrompter.dismiss();
            }
            showCheckResult(info, hasUpdate, noNewVersionType);
        } else {
            // The listener gets hasUpdate, not checkCompleted, as its second argument; returning
            // true suppresses the default prompts.
            boolean isHandled = mOnUpdateCheckListener.onPostCheck(info, hasUpdate);
            if (!isHandled) {
                showCheckResult(info, hasUpdate, noNewVersionType);
            }
        }
        // Always returns true.
        return true;
    }

    @Override
    public void onPreCheck() {
        if (UpdateConfig.isDebug) {
            // The start time is recorded only in debug mode, which is also the only time it is
            // read.
            time = System.currentTimeMillis();
            Log.e(TAG, "onPreCheck : " + time);
        }
        // An external listener replaces the loading prompter here, mirroring the split in
        // onPostCheck.
        if (mOnUpdateCheckListener != null) {
            mOnUpdateCheckListener.onPreCheck();
        } else {
            if (mIsShowCheckLoading && mCheckLoadingPrompter != null) {
                mCheckLoadingPrompter.show();
            }
        }
    }

    @Override
    public void onUpdate(UpdateInfo info) {
        if (null != mOnUpdatePromptClickListener) {
            // The listener is notified first; the download starts only when both info and a
            // downloader are present.
            mOnUpdatePromptClickListener.onUpdate(info);
        }
        if (null!=info&&null != mUpdateDownloader) {
            mUpdateDownloader.download(info);
        }
    }

    @Override
    public void release() {
        // Cancelling with true lets AsyncTask interrupt a request in flight.
        if (mUpdateCheckTask != null && !mUpdateCheckTask.isCancelled()) {
            mUpdateCheckTask.cancel(true);
        }
        if (mUpdateDownloader != null) {
            mUpdateDownloader.release();
        }
        // check() passes mContext to the new task, which uses it in its network check, so call
        // setContext again before checking after a release.
        mContext = null;
    }

    @Override
    public IUpdateChecker setCheckLoadingPrompter(ICheckLoadingPrompter prompter) {
        this.mCheckLoadingPrompter = prompter;
        return this;
    }

    @Override
    public IUpdateChecker setNoNewVersionPrompter(@NonNull INoNewVersionPrompter prompter) {
        this.mNoNewVersionPrompter = prompter;
        return this;
    }

    @Override
    public IUpdateChecker setOnUpdateCheckListener(OnUpdateCheckListener listener) {
        this.mOnUpdateCheckListener = listener;
        return this;
    }

    @Override
    public IUpdateChecker setOnUpdatePromptClickListener(OnUpdatePromptClickListener listener) {
        this.mOnUpdatePromptClickListener = listener;
        return this;
    }

    @Override
    public IUpdateChecker setShowCheckLoading(boolean show) {
        mIsShowCheckLoading = show;
        return this;
    }

    @Override
    public IUpdateChecker setUpdateDownloader(@NonNull IUpdateDownloader downloader) {
        this.mUpdateDownloader = downloader;
        return this;
    }

    @Override
    public IUpdateChecker setUpdateParser(@NonNull IUpdateParser parser) {
        this.mUpdateParser = parser;
        return this;
    }

    @Override
    public IUpdateChecker setUpdatePrompter(@NonNull IUpdatePrompter prompter) {
        this.mUpdatePrompter = prompter;
        return this;
    }
}
