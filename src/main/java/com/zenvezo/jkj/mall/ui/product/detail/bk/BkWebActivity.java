package com.zenvezo.jkj.mall.ui.product.detail.bk;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.web.base.BaseWebActivity;
import com.blankj.utilcode.util.h0_2;

/**
 * Web page opened with "url" and "title" extras by the product detail page.
 */
@Route(path = "/ui/bk")
public class BkWebActivity extends BaseWebActivity {
    @Override
    public String getUrl() {
        return super.getUrl();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs the bundled local script on every loaded page
        view.evaluateJavascript("javascript:"+h0_2.p("localScript.js"), null);
    }
}
