// Stand-in for the Tencent Cloud OCR SDK WbCloudOcrSdk (not served here): the result of a bank card scan; fields the scan could not read stay null.
package com.tencent.cloud.huiyansdkocr.net.resultmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultOfBank implements Parcelable {
    public String orderNo;
    public String sign;
    public String bankcardNo;
    public String bankcardFullPhotoSrc;
    public String warning;
    public String multiWarningMsg;
    public String clarity;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (String value : new String[]{orderNo, sign, bankcardNo, bankcardFullPhotoSrc, warning, multiWarningMsg, clarity}) {
            dest.writeString(value);
        }
    }
}
