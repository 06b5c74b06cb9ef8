/*
 * Holds one entry of a coin statement: the entry id, the task the coins came from, that task's
 * description, when they were obtained and how many. The only constructor takes all five values,
 * so no instance starts half-filled, though the two strings may be null.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

public class StatementCoins {
    private int id;// 账单id
    private int taskId;
    private String taskDesc;
    /**
     * Kept as a preformatted string that nothing here parses, so sorting entries by it compares
     * text, not times.
     */
    private String acquisitionTime;
    private int obtainCoins;

    public StatementCoins(int id, int taskId, String taskDesc, String acquisitionTime, int obtainCoins) {
        this.id = id;
        this.taskId = taskId;
        this.taskDesc = taskDesc;
        this.acquisitionTime = acquisitionTime;
        this.obtainCoins = obtainCoins;
    }

    public String getAcquisitionTime() {
        return acquisitionTime;
    }

    public int getId() {
        return id;
    }

    public int getObtainCoins() {
        return obtainCoins;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setAcquisitionTime(String acquisitionTime) {
        this.acquisitionTime = acquisitionTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObtainCoins(int obtainCoins) {
        this.obtainCoins = obtainCoins;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
