/*
 * Holds the two strings returned for an upload, the saved path and a browsing URL; both stay null
 * until set, since only the default constructor exists.
 */
package com.app.base.domain.model;

public class FileUploadVO {
    //文件路径
    private String fileSavePath;
    //文件浏览url
    private String fileBrowseUrl;

    public String getFileBrowseUrl() {
        return fileBrowseUrl;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileBrowseUrl(String fileBrowseUrl) {
        this.fileBrowseUrl = fileBrowseUrl;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }
}
