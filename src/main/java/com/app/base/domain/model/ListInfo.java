package com.app.base.domain.model;

import java.util.List;

/**
 * Body of a list reply: the items under "list".
 */
public class ListInfo<T> {

    private List<T> list;

    /**
     * The list is not initialised here, so it stays null unless the reply fills it.
     */
    public List<T> getList() {
        return list;
    }
}
