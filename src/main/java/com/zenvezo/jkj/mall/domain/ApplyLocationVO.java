/*
 * Plain holder for a bind-card product id, a location string and a skip-card value, with getters
 * and setters and no logic; the Integer fields stay null until set.
 */
package com.zenvezo.jkj.mall.domain;

public class ApplyLocationVO {
    private Integer bindCardProductId;
    private String location;
    private Integer skipCard;

    public Integer getBindCardProductId() {
        return bindCardProductId;
    }

    public String getLocation() {
        return location;
    }

    public Integer getSkipCard() {
        return skipCard;
    }

    public void setBindCardProductId(Integer bindCardProductId) {
        this.bindCardProductId = bindCardProductId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSkipCard(Integer skipCard) {
        this.skipCard = skipCard;
    }
}
