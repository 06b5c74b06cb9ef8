package com.zenvezo.jkj.mall.domain;

/**
 * Log-off request body; reConfirmed tells that the user confirmed a second time.
 */
public class LogOff {
    private boolean reConfirmed;

    /**
     * Sent as the body of LogOffService.logoff.
     */
    public LogOff(boolean reConfirmed) {
        this.reConfirmed = reConfirmed;
    }
}
