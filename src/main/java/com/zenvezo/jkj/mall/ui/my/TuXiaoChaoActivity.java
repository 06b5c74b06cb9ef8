/*
 * Web screen at its route that loads every link inside its own WebView.
 */
package com.zenvezo.jkj.mall.ui.my;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.web.base.BaseWebActivity;

@Route(path = "/ui/tuxiaochao")
public class TuXiaoChaoActivity extends BaseWebActivity {

    @Override
    public String getUrl() {
        return super.getUrl();
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading tells the WebView the navigation was handled here.
        view.loadUrl(url);
        return true;
    }
}
