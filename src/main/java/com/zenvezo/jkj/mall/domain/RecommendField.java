/*
 * Holds an Integer id together with a searchField string, set through the constructor and
 * replaceable through the setters; neither value is checked, so either may be null.
 */
package com.zenvezo.jkj.mall.domain;

public class RecommendField {
    private Integer id;
    private String searchField;

    public RecommendField(Integer id, String searchField) {
        this.id = id;
        this.searchField = searchField;
    }

    public Integer getId() {
        return id;
    }

    public String getSearchField() {
        return searchField;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }
}
