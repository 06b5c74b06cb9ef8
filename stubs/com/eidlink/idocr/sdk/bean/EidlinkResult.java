// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here): one
// result handed to an OnGetResultListener, a request id and the data read.
package com.eidlink.idocr.sdk.bean;

public class EidlinkResult {
    private String reqId;
    private String data;

    public EidlinkResult() {
    }

    public EidlinkResult(String reqId) {
        this.reqId = reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setData(String data) {
        this.data = data;
    }
}
