/*
 * Registers the "statement" group's two fragment routes, /statement/coins and /statement/withdraw,
 * so the router resolves each path to a fragment class rather than starting an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvezo.jkj.mall.ui.withdraw.statement.coins.FragmentTabCoins;
import com.zenvezo.jkj.mall.ui.withdraw.statement.withdraw.FragmentTabWithdraw;

import java.util.Map;

public class ARouter$$Group$$statement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT makes navigation to this path yield a fragment instance for the caller to
    // host, unlike the ACTIVITY routes in other groups.
    atlas.put("/statement/coins", RouteMeta.build(RouteType.FRAGMENT, FragmentTabCoins.class, "/statement/coins", "statement", null, -1, -2147483648));
    atlas.put("/statement/withdraw", RouteMeta.build(RouteType.FRAGMENT, FragmentTabWithdraw.class, "/statement/withdraw", "statement", null, -1, -2147483648));
  }
}
