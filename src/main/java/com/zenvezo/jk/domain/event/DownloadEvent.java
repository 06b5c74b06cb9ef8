/*
 * Holds data about a download as four mutable strings. Each constructor fills only part of them:
 * (url, mimetype) leaves click and result null, and (url, click, result) leaves mimetype null.
 * Readers must expect nulls in whichever fields their constructor skipped.
 */
package com.zenvezo.jk.domain.event;

public class DownloadEvent {

    private String url;
    private String mimetype;
    private String click;
    private String result;

    public DownloadEvent(String url, String mimetype) {
        this.url = url;
        this.mimetype = mimetype;
    }

    /**
     * H5BaseActivity reads click and result from events posted under the download2 tag, so this is
     * the constructor those events use.
     */
    public DownloadEvent(String url, String click, String result) {
        this.url = url;
        this.click = click;
        this.result = result;
    }

    public String getClick() {
        return click;
    }

    public String getMimetype() {
        return mimetype;
    }

    public String getResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
