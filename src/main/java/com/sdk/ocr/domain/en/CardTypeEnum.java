/*
 * Maps a string card code to one of four card kinds and derives per-kind settings for the two OCR
 * paths: a side value for the scanner intent and a WbCloud OCR mode. Callers look up a kind with
 * fromCode, then call getKsCardSide or getTencentOcrMode on the result.
 */
package com.sdk.ocr.domain.en;

import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.WBOCRTYPEMODE;

public enum CardTypeEnum {
    ID_CARD_BACK("1", "IdCardBack"),
    ID_CARD_FRONT("2", "IdCardFront"),
    BANK("3", "IdCardBank"),
    CAMERA("4", "image/jpeg");

    private String type;
    private String fileType;
    private WBOCRTYPEMODE tencentOcrMode;

    CardTypeEnum(String type) {
        this.type = type;
    }

    CardTypeEnum(String type, String fileType) {
        this.type = type;
        this.fileType = fileType;
    }

    CardTypeEnum(String type, String fileType, WBOCRTYPEMODE tencentOcrMode) {
        this.type = type;
        this.fileType = fileType;
        this.tencentOcrMode = tencentOcrMode;
    }

    /**
     * Compares each constant's code using equals on the stored code, so a null value matches
     * nothing. Unknown or null codes fall back to CAMERA rather than throwing. For example, "3"
     * returns BANK and "9" returns CAMERA.
     */
    public static CardTypeEnum fromCode(String value) {
        for (CardTypeEnum results : CardTypeEnum.values()) {
            if (results.getType().equals(value)) {
                return results;
            }
        }
        return CAMERA;
    }

    public String getFileType() {
        return fileType;
    }

    /**
     * Compares codes rather than identity and returns 1, 2 or 3 for the three card kinds; CAMERA
     * matches none of them and gets 0.
     */
    public int getKsCardSide() {
        if (ID_CARD_BACK.type.equals(this.type)) {
            return 0b1;
        } else if (ID_CARD_FRONT.type.equals(this.type)) {
            return 0b10;
        } else if (BANK.type.equals(this.type)) {
            return 0b11;
        }
        return 0;
    }

    /**
     * The field is reassigned on every call, so the result depends only on the code; CAMERA takes
     * the final else.
     */
    public WBOCRTYPEMODE getTencentOcrMode() {
        if (ID_CARD_BACK.type.equals(this.type)) {
            this.tencentOcrMode = WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
        } else if (ID_CARD_FRONT.type.equals(this.type)) {
            this.tencentOcrMode = WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
        } else if (BANK.type.equals(this.type)) {
            this.tencentOcrMode = WBOCRTYPEMODE.WBOCRSDKTypeBankSide;
        } else {
            this.tencentOcrMode = WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
        }
        return this.tencentOcrMode;
    }

    public String getType() {
        return type;
    }
}
