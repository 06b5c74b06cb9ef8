package com.zenvezo.jkj.mall.domain;

import java.util.List;

/**
 * A level-one or level-two category. classify2 is filled on the client, once a level-one row's
 * sub-categories have been loaded.
 */
public class ClassifyInfo {
    private long id;
    private String name;
    private String logo;
    private List<ClassifyInfo> classify2;

    public List<ClassifyInfo> getClassify2() {
        return classify2;
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    /**
     * Filled after the level-two request for this row returns; it stays null until then.
     */
    public void setClassify2(List<ClassifyInfo> classify2) {
        this.classify2 = classify2;
    }
}
