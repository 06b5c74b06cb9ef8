// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here): the
// parameters an SE is initialised with; the reader's init refuses them when one is missing.
package com.eidlink.idocr.sdk.bean;

public class EidlinkInitParams {
    private final String appId;
    private final String ip;
    private final int port;

    public EidlinkInitParams(String appId, String ip, int port) {
        this.appId = appId;
        this.ip = ip;
        this.port = port;
    }

    public String getAppId() {
        return appId;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
