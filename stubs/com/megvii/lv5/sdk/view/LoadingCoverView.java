// Stand-in for Megvii MegLive (not served here): the loading page's progress cover.
package com.megvii.lv5.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingCoverView extends View {
    public float progress;
    public Status status;

    public LoadingCoverView(Context context) {
        this(context, null);
    }

    public LoadingCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public enum Status {
        PROGRESSING
    }
}
