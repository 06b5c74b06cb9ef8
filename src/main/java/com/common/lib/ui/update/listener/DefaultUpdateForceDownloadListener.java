/*
 * Shows a blocking progress dialog for forced updates. onPreDownload creates and shows it, and
 * later onDownloadProgress calls set its percentage. Any title or message must be set through
 * setDownloadingEntity before onPreDownload to appear.
 */
package com.common.lib.ui.update.listener;

import android.app.ProgressDialog;
import android.content.Context;

import com.common.lib.ui.update.model.DisplayDownloadingEntity;
import com.common.lib.ui.update.model.UpdateInfo;

public class DefaultUpdateForceDownloadListener implements OnDownloadListener {
    private Context mContext;
    private ProgressDialog mProgressDialog;
    private DisplayDownloadingEntity mDisplayDownloadingEntity;

    public DefaultUpdateForceDownloadListener(Context context) {
        mContext = context;
    }

    @Override
    public void onDownloadProgress(long current, long total) {
        // Same percentage rule as the notification listener: computed in double, then clamped to
        // 0–100, so the value fits the dialog's max of 100.
        int progress = (int) ((current * 1.0 / total) * 100);
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        // Progress that arrives before onPreDownload, or after the dialog stops showing, is
        // dropped.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.setProgress(progress);
        }
    }

    @Override
    public boolean onPostDownload(String target) {
        return false;
    }

    @Override
    public void onPreDownload(UpdateInfo updateInfo) {
        mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Both touch-outside and back are blocked, so the user cannot dismiss the dialog during a
        // forced download.
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMax(100);

        if (mDisplayDownloadingEntity != null) {
            mProgressDialog.setTitle(mDisplayDownloadingEntity.getTitle());
            mProgressDialog.setMessage(mDisplayDownloadingEntity.getMessage());
        }
        mProgressDialog.show();
    }

    @Override
    public OnDownloadListener setDownloadingEntity(DisplayDownloadingEntity displayDownloadingEntity) {
        mDisplayDownloadingEntity = displayDownloadingEntity;
        return this;
    }
}
