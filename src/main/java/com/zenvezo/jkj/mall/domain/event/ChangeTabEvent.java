/*
 * Carries a tab index and an optional classify1SelectedId; both are plain fields, and either can
 * be replaced through the setters after construction.
 */
package com.zenvezo.jkj.mall.domain.event;

public class ChangeTabEvent {
    private Integer tabIndex;
    private Long classify1SelectedId;

    /**
     * Leaves classify1SelectedId null, so code reading this event must handle a missing id.
     */
    public ChangeTabEvent(Integer tabIndex) {
        this.tabIndex = tabIndex;
    }

    public ChangeTabEvent(Integer tabIndex, Long classify1SelectedId) {
        this.tabIndex = tabIndex;
        this.classify1SelectedId = classify1SelectedId;
    }

    public Long getClassify1SelectedId() {
        return classify1SelectedId;
    }

    public Integer getTabIndex() {
        return tabIndex;
    }

    public void setClassify1SelectedId(Long classify1SelectedId) {
        this.classify1SelectedId = classify1SelectedId;
    }

    public void setTabIndex(Integer tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public String toString() {
        // For example, an event made with only tab index 2 prints as ChangeTabEvent{tabIndex=2,
        // classify1SelectedId=null}.
        return "ChangeTabEvent{" +
                "tabIndex=" + tabIndex +
                ", classify1SelectedId=" + classify1SelectedId +
                '}';
    }
}
