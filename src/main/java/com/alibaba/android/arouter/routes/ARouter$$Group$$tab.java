/*
 * Fills the "tab" group with six routes: five fragment destinations for the home, classify and my
 * screens and one activity destination. All keys share the /tab/ prefix, including nested paths
 * such as /tab/home/card, which stay in this group because only the first segment names the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvezo.jkj.mall.ui.classify.FragmentClassify;
import com.zenvezo.jkj.mall.ui.classify.list.ClassifyProductsActivity;
import com.zenvezo.jkj.mall.ui.home.FragmentHome;
import com.zenvezo.jkj.mall.ui.home.FragmentHomeBanner;
import com.zenvezo.jkj.mall.ui.home.card.FragmentHomeCard;
import com.zenvezo.jkj.mall.ui.my.FragmentMy;

import java.util.Map;

public class ARouter$$Group$$tab implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tab/classify", RouteMeta.build(RouteType.FRAGMENT, FragmentClassify.class, "/tab/classify", "tab", null, -1, -2147483648));
    // This is the only ACTIVITY entry in the group, so navigating to /tab/classify/products starts
    // an activity while its sibling paths produce fragments.
    atlas.put("/tab/classify/products", RouteMeta.build(RouteType.ACTIVITY, ClassifyProductsActivity.class, "/tab/classify/products", "tab", null, -1, -2147483648));
    atlas.put("/tab/home", RouteMeta.build(RouteType.FRAGMENT, FragmentHome.class, "/tab/home", "tab", null, -1, -2147483648));
    // Nested paths are separate keys: /tab/home/banner is matched as a whole string, not looked up
    // under /tab/home.
    atlas.put("/tab/home/banner", RouteMeta.build(RouteType.FRAGMENT, FragmentHomeBanner.class, "/tab/home/banner", "tab", null, -1, -2147483648));
    atlas.put("/tab/home/card", RouteMeta.build(RouteType.FRAGMENT, FragmentHomeCard.class, "/tab/home/card", "tab", null, -1, -2147483648));
    atlas.put("/tab/my", RouteMeta.build(RouteType.FRAGMENT, FragmentMy.class, "/tab/my", "tab", null, -1, -2147483648));
  }
}
