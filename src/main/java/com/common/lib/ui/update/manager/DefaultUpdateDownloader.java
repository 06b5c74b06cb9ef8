/*
 * Downloads an update APK in the background and hands the finished file to a listener or straight
 * to the installer. download() works out the target file path and checks the network type. On
 * Wi-Fi it starts a DownloadTask right away. On a mobile network it asks mMobileNetworkPrompter,
 * passing this object as the click listener, so the prompter's later down() or cancel() decides
 * whether the download runs. The task reports back through this object's OnDownloadListener
 * methods, which pass each event to mOnDownloadListener when it is set and otherwise to
 * mOnDownloadNotificationListener.
 */
package com.common.lib.ui.update.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.common.lib.ui.update.UpdateConfig;
import com.common.lib.ui.update.exception.HttpException;
import com.common.lib.ui.update.listener.OnDownloadListener;
import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.model.DisplayDownloadingEntity;
import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.util.NetUtils;
import com.common.lib.ui.update.util.UpdateUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public class DefaultUpdateDownloader implements IUpdateDownloader, OnDownloadListener,
        OnMobileNetworkPromptClickListener {

    private static final String TAG = "DefaultUpdateDownloader";

    private Context mContext;

    private String mDownloadDir;

    /**
     * Asked for confirmation before downloading over a mobile network; when it is null, a
     * mobile-network download never starts.
     */
    private IMobileNetworkPrompter mMobileNetworkPrompter;

    /**
     * Primary receiver of download events; whenever it is non-null,
     * mOnDownloadNotificationListener gets no events.
     */
    private OnDownloadListener mOnDownloadListener;

    /**
     * Fallback receiver of download events, used only while mOnDownloadListener is null.
     */
    private OnDownloadListener mOnDownloadNotificationListener;

    private DisplayDownloadingEntity mDisplayDownloadingEntity;

    /**
     * Outside hook for the mobile-network prompt; down() lets it take over the download, and
     * cancel() is forwarded to it.
     */
    private OnMobileNetworkPromptClickListener mOnMobileNetworkPromptClickListener;

    /**
     * Holds only the most recently started task, so release() can cancel that one and no earlier
     * one.
     */
    private DownloadTask mDownloadTask;

    /**
     * Start time of the download, used to log its duration; it is set only while debug logging is
     * on.
     */
    private long time;

    @Override
    public IUpdateDownloader setContext(@NonNull Context context) {
        mContext = context;
        return this;
    }

    /**
     * Each call creates and starts a new task with this object as its listener, so a repeated call
     * runs a second, separate download.
     */
    private void executeDownload(UpdateInfo updateInfo) {
        mDownloadTask = new DownloadTask(mContext, updateInfo, this);
        mDownloadTask.execute();
    }

    @Override
    public void cancel(UpdateInfo updateInfo) {
        if (mOnMobileNetworkPromptClickListener != null) {
            mOnMobileNetworkPromptClickListener.cancel(updateInfo);
        }
    }

    /**
     * Starts the download itself unless an outside listener is set and returns true from its
     * down(). This method always reports true to the prompter.
     */
    @Override
    public boolean down(UpdateInfo updateInfo) {
        if (mOnMobileNetworkPromptClickListener == null || !mOnMobileNetworkPromptClickListener.down(updateInfo)) {
            //执行后台下载
            executeDownload(updateInfo);
        }

        return true;
    }

    @Override
    public void download(UpdateInfo updateInfo) {
        // Without an UpdateInfo or a URL there is nothing to fetch, so the call returns quietly.
        if (updateInfo == null || TextUtils.isEmpty(updateInfo.getUrl())) {
            return;
        }

        // A path that is already set is kept. Otherwise the file goes into mDownloadDir, which
        // defaults once to the library's download directory and is then cached. For package
        // com.example.app and version code 12, the file name is com.example.app.12.apk. setContext
        // must have been called first, because this step reads mContext.
        if (TextUtils.isEmpty(updateInfo.getDownloadFilePath())) {
            if (TextUtils.isEmpty(mDownloadDir)) {
                mDownloadDir = UpdateUtils.getDefaultDownloadDir(mContext);
            }

            String downloadFileName = mContext.getPackageName() + "."
                    + updateInfo.getVersionCode() + ".apk";
            updateInfo.setDownloadFilePath(new File(mDownloadDir, downloadFileName).getAbsolutePath());
        }

        if (UpdateConfig.isDebug) {
            Log.e(TAG, "download dir : " + mDownloadDir);
            Log.e(TAG, "download file path : " + updateInfo.getDownloadFilePath());
        }

        // When disconnected, nothing happens. Wi-Fi downloads at once. Types that compare at or
        // above NETWORK_TYPE_MOBILE go to the prompter, and any other value is ignored.
        int networkType = NetUtils.getNetworkType(mContext);

        if (networkType != NetUtils.NETWORK_TYPE_DISCONNECT) {
            if (networkType == NetUtils.NETWORK_TYPE_WIFI) {
                //wifi
                executeDownload(updateInfo);
            } else if (networkType >= NetUtils.NETWORK_TYPE_MOBILE) {
                //移动网络
                if (mMobileNetworkPrompter != null) {
                    // The download now waits for the prompter to call down() or cancel() on this
                    // object.
                    mMobileNetworkPrompter.prompt(updateInfo, this);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onDownloadProgress(long loadedBytes, long totalBytes) {
        if (UpdateConfig.isDebug) {
            Log.e(TAG, "progress : " + loadedBytes + " " + totalBytes);
        }

        // Only one listener gets each progress update, and the primary one wins.
        if (mOnDownloadListener != null) {
            mOnDownloadListener.onDownloadProgress(loadedBytes, totalBytes);
        } else if (mOnDownloadNotificationListener != null) {
            mOnDownloadNotificationListener.onDownloadProgress(loadedBytes, totalBytes);
        }
    }

    @Override
    public boolean onPostDownload(String downloadFilePath) {
        if (UpdateConfig.isDebug) {
            Log.e(TAG, "onPostDownload : " + System.currentTimeMillis());
            Log.e(TAG, "download app cost : " + (System.currentTimeMillis() - time) + " milliseconds");
        }

        //安装APP(优先由下载监听接收)
        if (mOnDownloadListener != null) {
            // A listener that returns true has dealt with the file itself. When it returns false,
            // or when no listener is set, the APK is installed here.
            if (!mOnDownloadListener.onPostDownload(downloadFilePath)) {
                //安装APP
                UpdateUtils.install(mContext, downloadFilePath);
            }
        } else if (mOnDownloadNotificationListener != null) {
            if (!mOnDownloadNotificationListener.onPostDownload(downloadFilePath)) {
                //安装APP
                UpdateUtils.install(mContext, downloadFilePath);
            }
        } else {
            //安装APP
            UpdateUtils.install(mContext, downloadFilePath);
        }
        return true;
    }

    @Override
    public void onPreDownload(UpdateInfo updateInfo) {
        if (UpdateConfig.isDebug) {
            time = System.currentTimeMillis();
            Log.e(TAG, "onPreDownload : " + time);
        }

        //强制更新
        if (updateInfo != null && updateInfo.isUpdateForce() && mOnDownloadListener == null) {
            //初始化默认下载监听
            mOnDownloadListener = UpdateConfig.getConfig().getDefaultOnDownloadListener(mContext);
        }

        // For a forced update with no listener set, the default listener from UpdateConfig has
        // just been stored in the field. From then on it takes every later event for this
        // downloader, ahead of the notification listener.
        if (mOnDownloadListener != null) {
            mOnDownloadListener.setDownloadingEntity(mDisplayDownloadingEntity);
            mOnDownloadListener.onPreDownload(updateInfo);
        } else if (mOnDownloadNotificationListener != null) {
            mOnDownloadNotificationListener.setDownloadingEntity(mDisplayDownloadingEntity);
            mOnDownloadNotificationListener.onPreDownload(updateInfo);
        }
    }

    @Override
    public void release() {
        // Cancels the task with interruption allowed and drops the Context. Any later call that
        // uses mContext needs setContext again.
        if (mDownloadTask != null && !mDownloadTask.isCancelled()) {
            mDownloadTask.cancel(true);
        }
        mContext = null;
    }

    @Override
    public IUpdateDownloader setDisplayDownloadingEntity(DisplayDownloadingEntity displayDownloadingEntity) {
        mDisplayDownloadingEntity = displayDownloadingEntity;
        return this;
    }

    @Override
    public IUpdateDownloader setDownloadDir(String downloadDir) {
        mDownloadDir = downloadDir;
        return this;
    }

    @Override
    public OnDownloadListener setDownloadingEntity(DisplayDownloadingEntity entity) {
        return null;
    }

    @Override
    public IUpdateDownloader setMobileNetworkPrompter(IMobileNetworkPrompter mobileNetworkPrompter) {
        mMobileNetworkPrompter = mobileNetworkPrompter;
        return this;
    }

    @Override
    public IUpdateDownloader setOnDownloadListener(OnDownloadListener onDownloadListener) {
        mOnDownloadListener = onDownloadListener;
        return this;
    }

    @Override
    public IUpdateDownloader setOnDownloadNotificationListener(OnDownloadListener onDownloadListener) {
        mOnDownloadNotificationListener = onDownloadListener;
        return this;
    }

    @Override
    public IUpdateDownloader setOnMobileNetworkPromptClickListener(OnMobileNetworkPromptClickListener onMobileNetworkPromptClickListener) {
        mOnMobileNetworkPromptClickListener = onMobileNetworkPromptClickListener;
        return this;
    }

    /**
     * A static nested class, so it holds no implicit reference to the downloader and reaches it
     * only through the listener passed in. AsyncTask runs onPreExecute, onProgressUpdate and
     * onPostExecute on the main thread, and doInBackground on a worker thread.
     */
    public static class DownloadTask extends AsyncTask<Void, Long, String> {

        private Context mContext;
        private UpdateInfo mUpdateInfo;
        private OnDownloadListener mOnDownloadListener;

        public DownloadTask(Context context, UpdateInfo updateInfo, OnDownloadListener onDownloadListener) {
            mContext = context;
            mUpdateInfo = updateInfo;
            mOnDownloadListener = onDownloadListener;
        }

        @Override
        public void onPreExecute() {
            if (mOnDownloadListener != null) {
                mOnDownloadListener.onPreDownload(mUpdateInfo);
            }
            // With no network, the task cancels itself and reports a null path at once. Under the
            // AsyncTask contract, onPostExecute is then not called, so this is the only completion
            // report.
            if (!NetUtils.isNetworkAvailable(mContext)) {
                this.cancel(true);

                if (mOnDownloadListener != null) {
                    mOnDownloadListener.onPostDownload(null);
                }
            }
        }

        @Override
        public String doInBackground(Void... params) {

            FileOutputStream fos = null;
            BufferedInputStream bis = null;
            HttpURLConnection httpConnection;
            int httpResponseCode;
            long totalBytes, loadedBytes = 0;
            try {
                File downloadFile = new File(mUpdateInfo.getDownloadFilePath());

                // Any earlier file at the same path is removed, so the bytes written always start
                // from an empty file.
                if (downloadFile.exists()) {
                    downloadFile.delete();
                }
                downloadFile.createNewFile();

                httpConnection = UpdateUtils.createDownloadConnection(mUpdateInfo.getUrl());

                httpResponseCode = httpConnection.getResponseCode();
                // Any status other than 200, redirects included, ends the attempt. The exception
                // thrown here is caught below, so the task returns null.
                if (httpResponseCode != HttpURLConnection.HTTP_OK) {
                    httpConnection.disconnect();
                    throw new HttpException(httpResponseCode, httpConnection.getResponseMessage());
                }

                // Under HttpURLConnection, this is -1 when the server sends no length, so
                // listeners can receive a negative total.
                totalBytes = httpConnection.getContentLength();
                fos = new FileOutputStream(downloadFile);

                bis = new BufferedInputStream(httpConnection.getInputStream());

                byte[] buffer = new byte[2048];

                int len;
                // Progress reports the running total. If each read fills the buffer, a 5000-byte
                // body reports 2048, 4096 and then 5000 against the same total.
                while ((len = bis.read(buffer)) != -1) {
                    loadedBytes += len;
                    fos.write(buffer, 0, len);
                    this.publishProgress(loadedBytes, totalBytes);
                }

                return downloadFile.getAbsolutePath();
            } catch (Exception e) {
                if (UpdateConfig.isDebug) {
                    e.printStackTrace();
                }
            } finally {
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        if (UpdateConfig.isDebug) {
                            e.printStackTrace();
                        }

                        // A failed close marks the task as cancelled, so onPostExecute is skipped
                        // even though a path may already have been returned.
                        this.cancel(true);
                    }
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        if (UpdateConfig.isDebug) {
                            e.printStackTrace();
                        }

                        this.cancel(true);
                    }
                }
            }

            return null;
        }

        @Override
        public void onProgressUpdate(Long... values) {
            // AsyncTask delivers the values that publishProgress passed, in the order loaded then
            // total.
            if (mOnDownloadListener != null && values != null && values.length >= 2) {
                mOnDownloadListener.onDownloadProgress(values[0], values[1]);
            }
        }

        @Override
        public void onPostExecute(String result) {
            if (mOnDownloadListener != null) {
                // The result is the absolute file path on success and null on any failure.
                mOnDownloadListener.onPostDownload(result);
            }
        }

    }

}
