// Stand-in for Megvii MegLive (not served here): the settings of an NFC detection: token, host and
// the paths of the native libraries to load when the bundled ones are missing.
package com.megvii.lv5.nfc.bean;

public class NFCDTConfig {
    public String bizToken;
    public String host;
    public String path1;
    public String path2;
    public String path3;

    public String getBizToken() {
        return this.bizToken;
    }

    public String getHost() {
        return this.host;
    }

    public String getPath1() {
        return this.path1;
    }

    public String getPath2() {
        return this.path2;
    }

    public String getPath3() {
        return this.path3;
    }
}
