/*
 * Debug screen with one button, which sets the static Constants.debugEnabled flag to true. Nothing
 * here sets it back, so it stays on for the rest of the process.
 */
package com.zenvezo.jkj.mall.ui.debugger;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.constant.Constants;
import com.app.base.ui.base.AppBaseActivity;
import com.zenvezo.jkj.mall.R;

@Route(path = "/ui/debugger")
public class DebuggerActivity extends AppBaseActivity {
    public final static String TAG = "DebuggerActivity";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_debugger;
    }

    @Override
    public void initData() {
        super.initData();
        // Sends the button tap to this activity's own onClick.
        findViewById(R.id.btn_webview).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_webview) {
            // Sets the flag only to true; no other click changes it.
            Constants.debugEnabled = true;
        }
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
