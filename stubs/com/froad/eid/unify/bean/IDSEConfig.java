// Stand-in for Froad eID (com.froad.eid.unify, NFC card reading, not served here): the reader's
// settings (decoding server ip and port, app id, key number, licence and bin file names), built
// with IDSEConfig.Builder.
package com.froad.eid.unify.bean;

/**
 * build() applies no defaults or checks: an unset ip, app id or file name stays null, and an unset
 * port or key number stays 0.
 */
public class IDSEConfig {
    private final String ip;
    private final int port;
    private final String appId;
    private final int keyNum;
    private final String licenseFile;
    private final String binFile;

    private IDSEConfig(Builder builder) {
        this.ip = builder.ip;
        this.port = builder.port;
        this.appId = builder.appId;
        this.keyNum = builder.keyNum;
        this.licenseFile = builder.licenseFile;
        this.binFile = builder.binFile;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getAppId() {
        return appId;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public String getLicenseFile() {
        return licenseFile;
    }

    public String getBinFile() {
        return binFile;
    }

    public static class Builder {
        private String ip;
        private int port;
        private String appId;
        private int keyNum;
        private String licenseFile;
        private String binFile;

        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder keyNum(int keyNum) {
            this.keyNum = keyNum;
            return this;
        }

        public Builder licenseFile(String licenseFile) {
            this.licenseFile = licenseFile;
            return this;
        }

        public Builder binFile(String binFile) {
            this.binFile = binFile;
            return this;
        }

        public IDSEConfig build() {
            return new IDSEConfig(this);
        }
    }
}
