// Stand-in for Downloader (com.download.library, AgentWeb's downloader, not served here): one
// download, run by the system DownloadManager into the app's external Download folder.
package com.download.library;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;

public class ResourceRequest {
    private final Context context;
    private final String url;
    private boolean forceDownload;
    private boolean autoOpen;

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Download at once on any network, mobile data and roaming included; otherwise the download
     * waits for an unmetered network.
     */
    public ResourceRequest setForceDownload(boolean force) {
        this.forceDownload = force;
        return this;
    }

    /**
     * Open the file with a matching app when the download completes.
     */
    public ResourceRequest setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
        return this;
    }

    public void enqueue() {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        String fileName = URLUtil.guessFileName(url, null, null);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverMetered(forceDownload)
                .setAllowedOverRoaming(forceDownload)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = manager.enqueue(request);
        if (autoOpen) {
            ContextCompat.registerReceiver(context, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                        return;
                    }
                    context.unregisterReceiver(this);
                    open(manager, id);
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        }
    }

    private void open(DownloadManager manager, long id) {
        // Null when the download failed.
        Uri file = manager.getUriForDownloadedFile(id);
        if (file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(file, manager.getMimeTypeForDownloadedFile(id))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens this type of file; it stays in the Download folder.
        }
    }
}
