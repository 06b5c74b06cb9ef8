/*
 * Holds a title and a list of LogoffNotice items; the list is stored by reference and may be null
 * until set.
 */
package com.zenvezo.jkj.mall.domain;

import java.util.List;

public class LogoffNoticeVO {

    private List<LogoffNotice> list;

    private String title;

    public List<LogoffNotice> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<LogoffNotice> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
