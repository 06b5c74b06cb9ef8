// Stand-in for the Megvii MegCardQuality SDK (not served here): where the card, and its portrait when asked for, lie in a frame.
package com.megvii.megcardquality.bean;

import android.graphics.Rect;

public class CardAttribute {
    public Rect cardRect;
    public Rect portraitRect;

    public CardAttribute(Rect cardRect, Rect portraitRect) {
        this.cardRect = cardRect;
        this.portraitRect = portraitRect;
    }
}
