package com.zenvezo.jkj.mall.domain;

/**
 * One agreement link: its title and the page that shows it.
 */
public class Agreement {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    /**
     * The page opened for this agreement, as given by the server.
     */
    public String getUrl() {
        return url;
    }
}
