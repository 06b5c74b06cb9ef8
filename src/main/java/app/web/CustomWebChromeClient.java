/*
 * Adds nothing to its base chrome client; the second constructor passes its callback straight to
 * the base constructor.
 */
package app.web;

import com.app.base.ui.web.base.SimpleWebChromeClient;

public class CustomWebChromeClient extends SimpleWebChromeClient {


    public CustomWebChromeClient() {
    }

    public CustomWebChromeClient(WebChromeClientCallBack webChromeClientCallBack) {
        super(webChromeClientCallBack);
    }

}
