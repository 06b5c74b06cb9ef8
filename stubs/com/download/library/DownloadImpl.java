// Stand-in for Downloader (com.download.library, AgentWeb's downloader, not served here):
// the entry point; each URL becomes a ResourceRequest handed to the system DownloadManager.
package com.download.library;

import android.content.Context;

public class DownloadImpl {
    private static DownloadImpl instance;

    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context;
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new DownloadImpl(app != null ? app : context);
        }
        return instance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest(context, url);
    }
}
