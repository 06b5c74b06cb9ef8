// Stand-in for AgentWeb (com.just.agentweb, not served here): base of the app's WebViewClients;
// AgentWeb wraps it in a DefaultWebClient that adds the error page and other-app links.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
