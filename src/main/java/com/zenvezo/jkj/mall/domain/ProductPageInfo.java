/*
 * Pairs a Page of SearchProductDetail items with a number string; both are plain fields, filled
 * through the constructor or the setters.
 */
package com.zenvezo.jkj.mall.domain;

public class ProductPageInfo {
    private Page<SearchProductDetail> list;
    private String number;


    /**
     * Leaves both fields null until the setters run.
     */
    public ProductPageInfo() {
    }

    public ProductPageInfo(Page<SearchProductDetail> list, String number) {
        this.list = list;
        this.number = number;
    }

    public Page<SearchProductDetail> getList() {
        return list;
    }

    public String getNumber() {
        return number;
    }

    public void setList(Page<SearchProductDetail> list) {
        this.list = list;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
