// Stand-in for the Tencent Cloud OCR SDK WbCloudOcrSdk (not served here): the result of an ID card scan; fields the scan could not read stay null.
package com.tencent.cloud.huiyansdkocr.net.resultmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class EXIDCardResult implements Parcelable {
    public String orderNo;
    public String sign;
    public String cardNum;
    public String name;
    public String sex;
    public String nation;
    public String address;
    public String birth;
    public String office;
    public String validDate;
    public String frontFullImageSrc;
    public String frontCropSrc;
    public String frontWarning;
    public String frontMultiWarning;
    public String frontClarity;
    public String backFullImageSrc;
    public String backCropSrc;
    public String backMultiWarning;
    public String backClarity;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        for (String value : new String[]{orderNo, sign, cardNum, name, sex, nation, address, birth, office, validDate,
                frontFullImageSrc, frontCropSrc, frontWarning, frontMultiWarning, frontClarity,
                backFullImageSrc, backCropSrc, backMultiWarning, backClarity}) {
            dest.writeString(value);
        }
    }
}
