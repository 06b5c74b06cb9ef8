package com.zenvezo.jk.domain;

import java.util.List;

/**
 * App settings from user/app/config; downloadDomains are the hosts whose links are downloads.
 */
public class AppConfigVO {
    private List<String> downloadDomains;

    /**
     * There is no setter, so this is whatever deserialization filled in, possibly null.
     */
    public List<String> getDownloadDomains() {
        return downloadDomains;
    }
}
