/*
 * Carries the request for claiming coins from a task: main and sub task ids, an optional parent
 * task pair, a re-sign-in flag and a video watch time. It is a mutable bean, built either empty
 * and filled through setters or in one step through the all-arguments constructor. No method
 * checks the fields or links them to each other.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

public class ObtainCoinsDTO {

    /**
     * 主任务ID 必须
     */
    private Integer taskId;

    /**
     * 子任务ID 必须
     */
    private Integer subTaskId;

    /**
     * 用来区别拼手气红包的主任务Id 不必须
     * 领取拼手气红包时必须
     */
    private Integer parentTaskId;

    /**
     * 用来区别拼手气红包的子任务Id 不必须
     * 领取拼手气红包时必须
     */
    private Integer parentSubTaskId;


    /**
     * 是否是重新签到，0 不是 1是
     */
    private Integer reSignature;

    /**
     * 观看视频的时长
     */
    private Integer watchVideoTime;

    /**
     * Leaves every field null. Of the getters, only getReSignature turns a null into a value; the
     * others hand back null as stored.
     */
    public ObtainCoinsDTO() {
    }

    /**
     * reSignature is a primitive int that is autoboxed into the Integer field, so an instance
     * built here never holds a null flag, unlike one left unset after the no-argument constructor.
     */
    public ObtainCoinsDTO(Integer taskId, Integer subTaskId, Integer parentTaskId, Integer parentSubTaskId, int reSignature, Integer watchVideoTime) {
        this.taskId = taskId;
        this.subTaskId = subTaskId;
        this.parentTaskId = parentTaskId;
        this.parentSubTaskId = parentSubTaskId;
        this.reSignature = reSignature;
        this.watchVideoTime = watchVideoTime;
    }

    public Integer getParentSubTaskId() {
        return parentSubTaskId;
    }

    public Integer getParentTaskId() {
        return parentTaskId;
    }

    /**
     * Unboxes the stored Integer; an unset field is reported as 0 (not a re-sign-in).
     */
    public int getReSignature() {
        return reSignature == null ? 0 : reSignature;
    }

    public Integer getSubTaskId() {
        return subTaskId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public Integer getWatchVideoTime() {
        return watchVideoTime;
    }

    public void setParentSubTaskId(Integer parentSubTaskId) {
        this.parentSubTaskId = parentSubTaskId;
    }

    public void setParentTaskId(Integer parentTaskId) {
        this.parentTaskId = parentTaskId;
    }

    public void setReSignature(Integer reSignature) {
        this.reSignature = reSignature;
    }

    public void setSubTaskId(Integer subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setWatchVideoTime(Integer watchVideoTime) {
        this.watchVideoTime = watchVideoTime;
    }

    @Override
    public String toString() {
        // The label reads "Task", not the class name. reSignature prints the raw field, so an
        // unset flag shows as null here while the getter reports 0.
        return "Task{" +
                "taskId=" + taskId +
                ", subTaskId=" + subTaskId +
                ", parentTaskId=" + parentTaskId +
                ", parentSubTaskId=" + parentSubTaskId +
                ", reSignature=" + reSignature +
                ", watchVideoTime=" + watchVideoTime +
                '}';
    }
}
