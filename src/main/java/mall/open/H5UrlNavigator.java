/*
 * Builds H5 page URLs from the front address in the cached app_init AppInitInfo and opens them
 * through the router's /h5/h5main route. Each go* method passes a fixed path and query to buildUrl
 * and hands the result to openH5, which skips navigation when the URL is empty.
 */
package mall.open;

import android.text.TextUtils;

import com.app.base.domain.model.AppInitInfo;
import com.common.lib.common.L;
import com.common.lib.utils.CacheUtils;

import app.router.RouterHelper;

import java.net.URL;

public class H5UrlNavigator {

    public static String buildUrl(String path, String params) {
        String url = "";
        AppInitInfo appInfo = CacheUtils.getObject("app_init", AppInitInfo.class);
        // Any exception in this block, including one from a malformed front address, is logged and
        // leaves url as the empty string.
        try {
            if (!TextUtils.isEmpty(appInfo.getFront())) {
                URL u = new URL(appInfo.getFront());
                String gotoParams = u.getQuery();
                if (!TextUtils.isEmpty(gotoParams)) {
                    gotoParams = "?" + gotoParams + (TextUtils.isEmpty(params) ? "" : "&" + params);
                } else {
                    gotoParams = TextUtils.isEmpty(params) ? "" : "?" + params;
                }
                url = u.getProtocol() + "://" + u.getHost() + (TextUtils.isEmpty(path) ? "" : path) + gotoParams;
            }
        } catch (Exception e) {
            L.error("getUrl", e);
        }
        return url;
    }

    public static void goWaitReviewPassed() {
        openH5(buildUrl("/main/waitreviewrrreject", "status=1"));
    }

    public static void goWaitReviewRejected() {
        openH5(buildUrl("/main/waitreviewrrreject", "status=2"));
    }

    public static void openH5(String url) {
        if (!TextUtils.isEmpty(url)) {
            // The apply_click_sign flag is cached only when navigation actually happens.
            CacheUtils.put("apply_click_sign", true);
            RouterHelper.buildPostcardFromPath("/h5/h5main")
                    .withString("isBack", "0")
                    .withString("isClose", "0")
                    .withString("url", url)
                    .navigation();
        }
        L.d("FragmentHomeCard", "goLoanH5 url: %s", url);
    }

    public static void goHome() {
        openH5(buildUrl("/main/home", ""));
    }

    public static void goRepaymentList() {
        openH5(buildUrl("/main/repaymentlist", ""));
    }

    public static void goWaitWithdraw() {
        openH5(buildUrl("/main/waitwithdraw", ""));
    }
}
