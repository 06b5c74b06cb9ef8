package com.app.base.domain.model.statistic;

/**
 * Single extra key/value attached to an event, e.g. "click" → "点击".
 */
public enum ExtraEnum {

    /**
     * Key and value are fixed per constant; for example, SHOW gives "show" and "展示".
     */
    CLICK("click", "点击"),
    SHOW("show", "展示");

    private final String key;
    private final String value;

    ExtraEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
