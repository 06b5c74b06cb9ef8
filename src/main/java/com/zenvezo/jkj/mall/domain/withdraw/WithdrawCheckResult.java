/*
 * Carries one nullable Boolean flag about whether a face check is needed; unset reads as null.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

public class WithdrawCheckResult {
    private Boolean isNeedFace;

    public Boolean getNeedFace() {
        return isNeedFace;
    }

    public void setNeedFace(Boolean needFace) {
        isNeedFace = needFace;
    }
}
