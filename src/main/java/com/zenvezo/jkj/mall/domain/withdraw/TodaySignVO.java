/*
 * Describes today's sign-in state for the sign-in page: the main and sub task ids, a description
 * line, days already signed, a coins value and whether the sign-in button shows. All fields are
 * nullable wrappers with plain accessors and no defaults.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

public class TodaySignVO {

    /**
     * 子任务Id
     */
    private Integer subTaskId;

    /**
     * 主任务Id
     */
    private Integer taskId;

    /**
     * 坚持签到描述
     */
    private String subTitle;

    /**
     * 已经签到天数
     */
    private Integer alreadySignDay;

    /**
     * 签到页面的签到单位售价
     */
    private Integer coins;

    /**
     * 签到按钮是否展示状态
     * true 展示
     * false 不展示
     */
    private Boolean signShow;

    public Integer getAlreadySignDay() {
        return alreadySignDay;
    }

    public Integer getCoins() {
        return coins;
    }

    /**
     * Returns the Boolean as stored. If it was never set, this is null, and using it directly in
     * an if condition unboxes it and throws NullPointerException.
     */
    public Boolean getSignShow() {
        return signShow;
    }

    public Integer getSubTaskId() {
        return subTaskId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setAlreadySignDay(Integer alreadySignDay) {
        this.alreadySignDay = alreadySignDay;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public void setSignShow(Boolean signShow) {
        this.signShow = signShow;
    }

    public void setSubTaskId(Integer subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
