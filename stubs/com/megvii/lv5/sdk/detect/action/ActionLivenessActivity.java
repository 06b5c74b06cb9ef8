// Stand-in for Megvii MegLive (not served here): the action liveness page, with its tip text and
// the tip icon beside it.
package com.megvii.lv5.sdk.detect.action;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class ActionLivenessActivity extends Activity {
    public View tipIconView;
    public TextView tipTextView;
}
