/*
 * Mutable description of one tracked event: page id and description, event id and name, free-form
 * extra text, a level and an event time, all null until set. Its id and name pairs have the same
 * shape as those carried by PageEnum and EventEnum.
 */
package com.app.base.domain.model.statistic;

public class EventInfo {

    private String pageId;

    private String pageDesc;

    private String eventId;

    private String eventName;

    private String extraInfo;

    private Integer level;
    /**
     * The time is stored as a String and this class applies no format to it.
     */
    private String eventTime;

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Integer getLevel() {
        return level;
    }

    public String getPageDesc() {
        return pageDesc;
    }

    public String getPageId() {
        return pageId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setPageDesc(String pageDesc) {
        this.pageDesc = pageDesc;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
