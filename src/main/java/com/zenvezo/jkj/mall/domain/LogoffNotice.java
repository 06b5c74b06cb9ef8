package com.zenvezo.jkj.mall.domain;

/**
 * One line of the log-off notice.
 */
public class LogoffNotice {
    private String content;

    /**
     * May be null if the reply leaves it out.
     */
    public String getContent() {
        return content;
    }
}
