// Stand-in for AgentWeb (com.just.agentweb, not served here): loads a URL into the AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
