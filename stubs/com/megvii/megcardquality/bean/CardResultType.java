// Stand-in for the Megvii MegCardQuality SDK (not served here): the outcome of a card quality check; CardQualityFailedNONE means the card passed.
package com.megvii.megcardquality.bean;

public enum CardResultType {
    CardQualityFailedNONE(0),
    CardQualityFailedUnknown(1),
    CardQualityFailedNotIDCard(2),
    CardQualityFailedNotInBound(3),
    CardQualityFailedNotClear(4),
    CardQualityFailedHaveHighlight(5),
    CardQualityFailedHaveShadow(6),
    CardQualityFailedConvert(7),
    CardQualityFailedHaveOcculude(8),
    CardQualityFailedBrightTooLow(9),
    CardQualityFailedBrightTooHigh(10),
    CardQualityFailedNeedPortrait(11),
    CardQualityFailedNeedNationalEmblem(12);

    private final int errorCode;

    CardResultType(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
