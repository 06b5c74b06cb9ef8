// Stand-in for the Megvii MegCardQuality SDK (not served here): the pixel layout of an image handed to the detector.
package com.megvii.megcardquality.bean;

public enum ImageType {
    MegCard_ImageType_NV21,
    MegCard_ImageType_RGB,
    MegCard_ImageType_BGR,
    MegCard_ImageType_RGBA
}
