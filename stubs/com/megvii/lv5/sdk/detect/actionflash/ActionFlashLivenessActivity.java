// Stand-in for Megvii MegLive (not served here): the action-and-flash liveness page, with its tip
// text, tip icon and their shared animation.
package com.megvii.lv5.sdk.detect.actionflash;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public class ActionFlashLivenessActivity extends Activity {
    public Animation tipAnimation;
    public View tipIconView;
    public TextView tipTextView;
}
