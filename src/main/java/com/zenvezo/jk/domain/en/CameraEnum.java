package com.zenvezo.jk.domain.en;

/**
 * Which capture flow a camera request is for; OTHER covers any flow not listed above.
 */
public enum CameraEnum {

    //拍摄身份证
    OCR,

    //人脸识别
    FACES,

    //相机
    CAMERA,

    //其它
    OTHER
}
