/*
 * Shows a page in an AgentWeb view inside a fragment, with the same kind of override hooks as the
 * web activity for URL, settings, JS interfaces, headers and a custom WebView or layout. The URL
 * comes from the "url" argument set by newInstance, falling back to the host activity's intent.
 * initView must find the container before initData calls loadUrl. loadUrl builds AgentWeb on its
 * first call and only reloads afterwards; resume, pause and destroy are forwarded to the WebView
 * lifecycle.
 */
package com.app.base.ui.web.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.R;
import com.app.base.ui.base.AppBaseFragment;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/web/fragment")
public class WebFragment extends AppBaseFragment implements SimpleWebChromeClient.WebChromeClientCallBack, SimpleWebViewClient.WebViewClientCallBack {
    protected LinearLayout mWebContainer;// 内容容器
    protected AgentWeb mAgentWeb;
    protected String   mUrl = null;

    /**
     * Stores url under the "url" key that initData reads back.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.base_layout_web;
    }

    public HashMap<String, Object> getJsInterfaces() {
        return null;
    }

    public String getUrl() {
        return mUrl;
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

    public IWebLayout getWebLayout() {
        return null;
    }

    /**
     * Returns null if mWebContainer is still unset, and loadUrl chains straight onto the result,
     * so initView must run first.
     */
    public AgentWeb.IndicatorBuilder setAgentWebParent(AgentWeb.AgentBuilder agentBuilder) {
        if (agentBuilder != null && mWebContainer != null) {
            return agentBuilder.setAgentWebParent(mWebContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));//传入AgentWeb的父控件
        } else {
            return null;
        }
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Requires arguments to be set, as newInstance does; an empty "url" there falls back to
        // the activity's intent extra.
        mUrl = arguments.getString("url");
        if (TextUtils.isEmpty(mUrl)) {
            Intent intent = getActivity().getIntent();
            if (intent != null) mUrl = intent.getStringExtra("url");
        }
        loadUrl(mUrl);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mWebContainer = view.findViewById(R.id.ll_web_container);
    }

    public void loadUrl(String url) {
        // The first call builds AgentWeb and go(url) loads the page immediately; later calls only
        // reuse its loader for the new URL.
        if (mAgentWeb == null) {
            // Wires this fragment as the callback for both clients, so the empty overrides below
            // are where subclasses react.
            AgentWeb.CommonBuilder builder = setAgentWebParent(AgentWeb.with(this)).useDefaultIndicator(ContextCompat.getColor(getContext(), R.color.default_color_guide)).setAgentWebWebSettings(getSettings()).setWebViewClient(
                    new SimpleWebViewClient(this)).setWebChromeClient(new SimpleWebChromeClient(this)).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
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
            // Extra headers are tied to the URL of that first call only.
            if (headers != null && headers.size() > 0) builder.additionalHttpHeader(url, headers);
            mAgentWeb = builder.interceptUnkownUrl().createAgentWeb().ready().go(url);
        } else {
            if (mAgentWeb != null && mAgentWeb.getUrlLoader() != null) mAgentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    /**
     * false leaves every link to the WebView to load itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike onResume and onPause, the WebView is handled after super runs.
        if (mAgentWeb != null) mAgentWeb.getWebLifeCycle().onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True only when AgentWeb consumed the key, so a caller can fall back to its own handling
        // on false.
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);
    }
}
