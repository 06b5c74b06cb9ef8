/*
 * Holds an image byte array inside an Android Binder object; the constructor stores the given
 * array reference itself, not a copy.
 */
package com.megvii.megcard.demo.utils;

import android.os.Binder;

public class ImageBinder extends Binder {

    public byte[] image;

    public ImageBinder(byte[] image) {
        this.image = image;
    }

    public byte[] getImage() {
        return image;
    }
}
