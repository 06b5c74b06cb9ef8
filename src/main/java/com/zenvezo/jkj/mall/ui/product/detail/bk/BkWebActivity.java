/*
 * Web page activity reached through the /ui/bk route, which the product detail screen opens with a
 * url and a title.
 */
package com.zenvezo.jkj.mall.ui.product.detail.bk;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.web.base.BaseWebActivity;
import com.blankj.utilcode.util.ResourceUtils;

@Route(path = "/ui/bk")
public class BkWebActivity extends BaseWebActivity {
    @Override
    public String getUrl() {
        return super.getUrl();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base handling runs first; the asset script is then read again for each finished
        // page, and its result is discarded because the callback is null.
        super.onPageFinished(view, url);
        // Runs the bundled local script on every loaded page
        view.evaluateJavascript("javascript:"+ResourceUtils.readAssets2String("localScript.js"), null);
    }
}
