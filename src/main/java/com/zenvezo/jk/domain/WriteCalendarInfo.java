package com.zenvezo.jk.domain;

/**
 * A calendar event asked for by the H5 page: dateTime is seconds from now, alarmTime the reminder
 * in seconds (null for none), type the permission callback type.
 */
public class WriteCalendarInfo {
    private String type;
    private String name;
    private String description;
    private long dateTime;
    /**
     * Boxed, so a missing reminder stays null rather than 0. The primitive dateTime reads 0 when
     * absent.
     */
    private Integer alarmTime;

    public Integer getAlarmTime() {
        return alarmTime;
    }

    public long getDateTime() {
        return dateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
