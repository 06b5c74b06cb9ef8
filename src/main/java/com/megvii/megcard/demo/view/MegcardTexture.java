/*
 * TextureView that, once given a nonzero size through refreshView, measures itself to exactly that
 * size, overriding its layout parameters.
 */
package com.megvii.megcard.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class MegcardTexture extends TextureView {


    /**
     * Zero in either value means no fixed size, and normal measuring stands.
     */
    public int videoWidth, videoHeight;

    public MegcardTexture(Context context) {
        super(context);
    }

    public MegcardTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both values must be nonzero, otherwise the size chosen by super.onMeasure is kept.
        if (videoWidth != 0 && videoHeight != 0) {
            setMeasuredDimension(videoWidth, videoHeight);
        }
    }

    /**
     * requestLayout makes onMeasure apply the new size; passing 0 for either value returns to
     * normal measuring.
     */
    public void refreshView(int videoWidth, int heightPix) {
        this.videoWidth = videoWidth;
        this.videoHeight = heightPix;
        requestLayout();
    }
}
