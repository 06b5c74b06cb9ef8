/*
 * Shows download progress as an ongoing system notification. onPreDownload must run first: it
 * builds mBuilder, picks a random mNotificationId and fetches mNotificationManager. Until it runs,
 * onDownloadProgress does nothing. Each progress call then updates the bar on that same
 * notification, and onPostDownload removes it by id. An entity set through setDownloadingEntity
 * before onPreDownload supplies the title, ticker and icon; any value it leaves empty or zero
 * falls back to app defaults.
 */
package com.common.lib.ui.update.listener;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.common.lib.R;
import com.common.lib.ui.update.model.DisplayDownloadingEntity;
import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.util.UpdateUtils;

import java.util.UUID;

public class DefaultNotificationDownloadListener implements OnDownloadListener {
    private Context mContext;

    private NotificationManager mNotificationManager;
    private DisplayDownloadingEntity mDisplayDownloadingEntity;

    private NotificationCompat.Builder mBuilder;
    private int mNotificationId;

    public DefaultNotificationDownloadListener(Context context) {
        mContext = context;
    }

    @Override
    public void onDownloadProgress(long current, long total) {
        if (mNotificationManager != null && mBuilder != null) {
            // The fraction is worked out in double before scaling, so long division cannot
            // truncate it to 0. For example, 512 of 1024 gives 0.5 × 100 = 50. If total is 0, 0/0
            // gives NaN, which casts to 0, and a positive current over 0 gives Infinity, which
            // casts to Integer.MAX_VALUE and is then clamped to 100.
            int progress = (int) ((current * 1.0 / total) * 100);
            if (progress < 0) {
                progress = 0;
            }
            if (progress > 100) {
                progress = 100;
            }

            // Once real progress shows, the priority drops from MAX to HIGH and the defaults are
            // cleared, so the DEFAULT_VIBRATE set in onPreDownload is removed from later notify
            // calls.
            if (progress > 0) {
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH).setDefaults(0);
            }
            mBuilder.setProgress(100, progress, false);
            mNotificationManager.notify(mNotificationId, mBuilder.build());
        }
    }

    @Override
    public boolean onPostDownload(String target) {
        if (mNotificationManager != null) {
            // Uses the id from onPreDownload. The notification is ongoing and not auto-cancelling,
            // so this cancel is what removes it.
            mNotificationManager.cancel(mNotificationId);
        }
        return false;
    }

    @Override
    public void onPreDownload(UpdateInfo updateInfo) {
        CharSequence title = null;
        CharSequence ticker = null;
        int smallIcon = 0;

        if (mDisplayDownloadingEntity != null) {
            title = mDisplayDownloadingEntity.getTitle();
            ticker = mDisplayDownloadingEntity.getTicker();
            smallIcon = mDisplayDownloadingEntity.getSmallIcon();
        }

        if (TextUtils.isEmpty(title)) {
            // The default title is the downloading-tips string followed by the app's label.
            title = UpdateUtils.getString(mContext, R.string.update_downloading_tips)+ UpdateUtils.getString(mContext, mContext.getApplicationInfo().labelRes);
        }
        if (TextUtils.isEmpty(ticker)) {
            ticker = title;
        }
        if (smallIcon == 0) {
            smallIcon = mContext.getApplicationInfo().icon;
        }

        // A fresh random id for each download gives every download its own notification slot.
        mNotificationId = Math.abs(UUID.randomUUID().hashCode());
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setOngoing(true)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(smallIcon).setTicker(ticker)
                .setContentTitle(title);
    }

    @Override
    public OnDownloadListener setDownloadingEntity(DisplayDownloadingEntity displayDownloadingEntity) {
        mDisplayDownloadingEntity = displayDownloadingEntity;
        return this;
    }

}
