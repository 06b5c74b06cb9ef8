package com.app.base.domain.model;

import java.io.Serializable;

/**
 * One agreement link from the start-up configuration: its title and the page that shows it.
 */
public class AgreementInfo implements Serializable {

    /**
     * There are no setters; a field missing from the reply stays null.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
