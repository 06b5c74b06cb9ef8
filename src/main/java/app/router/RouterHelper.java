/*
 * Thin static wrappers over the ARouter singleton: they build postcards from a Uri or path,
 * navigate by path, inject fields and destroy the router. navigation simply delegates to
 * navigateTo.
 */
package app.router;

import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouterHelper {

    public static Postcard buildPostcard(Uri url) {
        return getRouter().build(url);
    }

    public static Postcard buildPostcardFromPath(String url) {
        return getRouter().build(url);
    }

    public static void destroy() {
        getRouter().destroy();
    }

    public static ARouter getRouter() {
        return ARouter.getInstance();
    }

    public static void inject(Object thiz) {
        getRouter().inject(thiz);
    }

    public static Object navigateTo(String url) {
        return buildPostcardFromPath(url).navigation();
    }

    public static Object navigation(String url) {
        return navigateTo(url);
    }
}
