/*
 * Carries two optional values from a login response, a first-login hint string and the boxed
 * intoJkj number; either is null until set.
 */
package com.app.base.domain.model;

public class LoginVO {

    //首次登陆的情况，返回首次登陆奖励提示
    private String firstLoginRewardHint;

    //注册成功券金币提示
    private Integer intoJkj;

    public String getFirstLoginRewardHint() {
        return firstLoginRewardHint;
    }

    public Integer getIntoJkj() {
        return intoJkj;
    }

    public void setFirstLoginRewardHint(String firstLoginRewardHint) {
        this.firstLoginRewardHint = firstLoginRewardHint;
    }

    public void setIntoJkj(Integer intoJkj) {
        this.intoJkj = intoJkj;
    }
}
