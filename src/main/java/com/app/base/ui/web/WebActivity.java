/*
 * Exposes the base web screen under the "/web/activity" route, keeping its URL lookup unchanged.
 */
package com.app.base.ui.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.web.base.BaseWebActivity;

@Route(path = "/web/activity")
public class WebActivity extends BaseWebActivity {

    @Override
    public String getUrl() {
        return super.getUrl();
    }
}
