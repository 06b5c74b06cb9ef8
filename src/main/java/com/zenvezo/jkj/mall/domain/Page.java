package com.zenvezo.jkj.mall.domain;

import java.util.List;

/**
 * One page of a paged list as the server sends it; list is null when the reply has none.
 */
public class Page<T> {
    private List<T> list;

    /**
     * An absent list stays null, not empty; check before iterating.
     */
    public List<T> getList() {
        return list;
    }
}
