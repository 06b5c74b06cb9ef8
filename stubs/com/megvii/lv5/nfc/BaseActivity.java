// Stand-in for Megvii MegLive (not served here): the base of the NFC pages. It shows getLayoutId()
// and looks up the page's texts and icons by resource name.
package com.megvii.lv5.nfc;

import android.app.Activity;
import android.os.Bundle;

import com.megvii.liveness.ResourceKeyResolver;

public abstract class BaseActivity extends Activity {
    public int titleTextRes;
    public int detectTipsRes;
    public int detectTipsDetailRes;
    public int readingTipsRes;
    public int failedTipsRes;
    public int successTipsRes;
    public int backIconRes;
    public int backIconPressedRes;
    public int statusIconRes;
    public int invitePowerRes;
    public int jumpIconRes;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourceKeyResolver resolver = ResourceKeyResolver.getInstance(this);
        this.titleTextRes = resolver.getStringResId("megvii_nfc_title");
        this.detectTipsRes = resolver.getStringResId("megvii_nfc_detect_tips");
        this.detectTipsDetailRes = resolver.getStringResId("megvii_nfc_detect_tips_detail");
        this.readingTipsRes = resolver.getStringResId("megvii_nfc_reading_tips");
        this.failedTipsRes = resolver.getStringResId("megvii_nfc_failed_tips");
        this.successTipsRes = resolver.getStringResId("megvii_nfc_success_tips");
        this.backIconRes = drawable("megvii_nfc_back");
        this.backIconPressedRes = drawable("megvii_nfc_back_pressed");
        this.statusIconRes = drawable("megvii_nfc_status_success");
        this.invitePowerRes = drawable("megvii_nfc_invite_power");
        this.jumpIconRes = drawable("megvii_nfc_jump");
        setContentView(getLayoutId());
    }

    private int drawable(String name) {
        return getResources().getIdentifier(name, "drawable", getPackageName());
    }
}
