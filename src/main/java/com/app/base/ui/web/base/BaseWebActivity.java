/*
 * Hosts a page in an AgentWeb view inside an activity. Subclasses override hook methods to supply
 * the URL, settings, clients, JS interfaces, headers, a custom WebView or layout, and an optional
 * bottom bar. initData reads the "url" and "title" extras, builds AgentWeb once and loads the
 * page; both clients report back through the two callback interfaces this class implements. Back
 * presses walk web history before closing, and the WebView's resume, pause and destroy are tied to
 * the activity lifecycle.
 */
package com.app.base.ui.web.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import com.app.base.R;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.CustomDialog;
import com.common.lib.common.L;
import com.common.lib.utils.ToastUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class BaseWebActivity extends AppBaseActivity implements SimpleWebChromeClient.WebChromeClientCallBack, SimpleWebViewClient.WebViewClientCallBack {
    public LinearLayout webContainer;
    public FrameLayout bottomContainer;// 底部栏容器
    public AgentWeb  agentWeb;
    public String                           url   = null;
    public CharSequence                     title = null;// 外部传入的标题

    @Override
    public int getContentViewResId() {
        return R.layout.base_layout_web;
    }

    /**
     * A layout id above 0 is inflated into the bottom container by initData; 0 means no bottom
     * bar.
     */
    public int getBottomLayoutResId() {
        return 0;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public boolean hasCloseAllIcon() {
        return true;
    }

    @Override
    public boolean hasRefresh() {
        return false;
    }

    /**
     * Null or empty maps are skipped by initAgentWeb, so the defaults here add no JS interfaces
     * and no extra headers.
     */
    public HashMap<String, Object> getJsInterfaces() {
        return null;
    }

    public String getUrl() {
        return url;
    }

    public IAgentWebSettings getSettings() {
        return UserAgentWebSettings.create();
    }

    public HashMap<String, String> getHttpHeader() {
        return null;
    }

    public WebView getWebView() {
        return null;
    }

    public WebViewClient getWebViewClient() {
        return new SimpleWebViewClient(this);
    }

    public WebChromeClient getWebChromeClient() {
        return new SimpleWebChromeClient(this);
    }

    public IWebLayout getWebLayout() {
        return null;
    }

    /**
     * Returns null when webContainer has not been found yet; initAgentWeb chains straight onto the
     * result, so it must run after webContainer is assigned.
     */
    public AgentWeb.IndicatorBuilder setAgentWebParent(AgentWeb.AgentBuilder agentBuilder) {
        if (agentBuilder != null && webContainer != null) {
            return agentBuilder.setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));//传入AgentWeb的父控件
        } else {
            return null;
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Extras take priority: a missing "url" extra sets url to null, letting getUrl supply
            // a subclass default; the base getUrl just returns the field.
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }

        if (TextUtils.isEmpty(url)) url = getUrl();
        L.e("web url : " + url);
        // With no URL from either source the screen closes at once and nothing below runs.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        // 若有底部视图
        if (getBottomLayoutResId() > 0) {
            bottomContainer = findView(R.id.view_web_bottom);
            getLayoutInflater().inflate(getBottomLayoutResId(), bottomContainer, true);
        }

        // 优先使用外部提供的title
        if (!TextUtils.isEmpty(title)) {
            setCenterTitle(title);
        }

        // Must be assigned before initAgentWeb, which attaches the web view to this container.
        webContainer = findView(R.id.ll_web_container);
        initAgentWeb(url);
        loadUrl(url);

    }

    @Override
    public void initView() {
        super.initView();
        // Routes the system back gesture and button to onBackClick so web history is walked first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackClick();
            }
        });
    }

    public void initAgentWeb(String url) {
        // AgentWeb is built only once per activity; later calls return without changes, so a new
        // URL goes through loadUrl instead.
        if (agentWeb == null) {
            AgentWeb.CommonBuilder builder = setAgentWebParent(AgentWeb.with(this)).useDefaultIndicator(ContextCompat.getColor(this, R.color.default_webview_indicator_color)).setAgentWebWebSettings(getSettings()).setWebViewClient(getWebViewClient())
                    .setWebChromeClient(getWebChromeClient()).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setMainFrameErrorView(R.layout.layout_error_webview, R.id.refresh_immediately)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);
            if (getWebLayout() != null) builder.setWebLayout(getWebLayout());
            if (getWebView() != null) builder.setWebView(getWebView());
            HashMap<String, Object> jsInterfaces = getJsInterfaces();
            if (jsInterfaces != null && jsInterfaces.size() > 0) {
                for (Map.Entry<String, Object> entry : jsInterfaces.entrySet()) {
                    builder.addJavascriptInterface(entry.getKey(), entry.getValue());
                }
            }
            HashMap<String, String> headers = getHttpHeader();
            // Extra headers are registered for this first URL only.
            if (headers != null && headers.size() > 0) builder.additionalHttpHeader(url, headers);
            // get() builds without loading; initData then loads the URL through loadUrl.
            agentWeb = builder.interceptUnkownUrl().createAgentWeb().ready().get();
        }
    }

    public void loadUrl(String url) {
        if (agentWeb != null && agentWeb.getUrlLoader() != null) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    public void loadData() {
        loadUrl(url);
    }

    @Override
    public void onBackClick() {
        // back() returns true when it stepped back in web history; only when there is nothing to
        // go back to does the activity finish.
        if (agentWeb != null && agentWeb.back()) return;
        finish();
    }

    @Override
    public void onCloseAllClick(View view) {
        CustomDialog dialog = new CustomDialog(this, false);
        dialog.setHeaderTextRes(R.string.close_all_default_title);
        dialog.setPositiveTextResWithListener(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never reaches AgentWeb's key handling, so the same rule as
        // onBackClick applies.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onBackClick();
            return true;
        }
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // super runs before the WebView is destroyed, and agentWeb is cleared so later
        // null-guarded calls do nothing.
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            agentWeb = null;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A page title is shown only when no title came in through the intent and the page title
        // is not empty.
        if (TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(title)) setCenterTitle(title);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        refreshComplete();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // false lets the WebView load every link itself; subclasses override this to take over a
        // URL.
        return false;
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.show(msg);
    }
}
