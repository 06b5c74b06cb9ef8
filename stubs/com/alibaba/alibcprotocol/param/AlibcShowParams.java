// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): how a trade page is shown, and the web page to fall back to.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private OpenType openType;
    private String degradeUrl;
    private AlibcDegradeType degradeType;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setDegradeUrl(String degradeUrl) {
        this.degradeUrl = degradeUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }

    public String getDegradeUrl() {
        return degradeUrl;
    }

    public AlibcDegradeType getDegradeType() {
        return degradeType;
    }
}
