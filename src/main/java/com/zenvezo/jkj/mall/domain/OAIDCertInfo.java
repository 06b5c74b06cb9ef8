/*
 * Describes an OAID certificate by a validity period and a status, and checkValidity decides from
 * these whether the certificate can be used at the current moment.
 */
package com.zenvezo.jkj.mall.domain;

import com.app.base.constant.Constants;

import java.util.Date;

/**
 * OAID许可证信息
 */
public class OAIDCertInfo {

    private Date dataStart;
    private Date dataEnd;
    private Constants.OAIDStatus status;

    public OAIDCertInfo() {
    }

    public OAIDCertInfo(Date dataStart, Date dataEnd, Constants.OAIDStatus status) {
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.status = status;
    }

    /**
     * 校验合法性
     */
    public boolean checkValidity() {
        // A VALID status settles the result at once, so the dates are ignored and may even be
        // null.
        if (status == Constants.OAIDStatus.VALID) {
            return true;
        }
        // Without both bounds no period can be checked, so the result is false.
        if (dataStart == null || dataEnd == null) {
            return false;
        }
        Date now = new Date();
        int startCompare = now.compareTo(dataStart);
        int endCompare = now.compareTo(dataEnd);
        // Both ends are inclusive: a period from day 1 to day 10 accepts a moment equal to dataEnd
        // on day 10 but rejects any moment after it.
        return startCompare >= 0 && endCompare <= 0;
    }

    public Date getDataEnd() {
        return dataEnd;
    }

    public Date getDataStart() {
        return dataStart;
    }

    public Constants.OAIDStatus getStatus() {
        return status;
    }

    public void setDataEnd(Date dataEnd) {
        this.dataEnd = dataEnd;
    }

    public void setDataStart(Date dataStart) {
        this.dataStart = dataStart;
    }

    public void setStatus(Constants.OAIDStatus status) {
        this.status = status;
    }
}
