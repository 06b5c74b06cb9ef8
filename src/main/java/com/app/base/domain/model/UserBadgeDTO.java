/*
 * Pairs a type number with a badge number; the only constructor takes both, and either may be null
 * since they are boxed Integers.
 */
package com.app.base.domain.model;

public class UserBadgeDTO {

    private Integer type;
    private Integer badge;

    public UserBadgeDTO(Integer type,Integer badge){
        this.type = type;
        this.badge = badge;
    }

    public Integer getBadge() {
        return badge;
    }

    public Integer getType() {
        return type;
    }

    public void setBadge(Integer badge) {
        this.badge = badge;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
