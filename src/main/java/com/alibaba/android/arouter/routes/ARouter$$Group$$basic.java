/*
 * Fills the router's path table for the "basic" group with a single activity route to
 * MainActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvezo.jkj.mall.ui.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$basic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key must equal the path argument; null passes no parameter-type map, -1 is the priority
    // and -2147483648 (Integer.MIN_VALUE) the extra value.
    atlas.put("/basic/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/basic/main", "basic", null, -1, -2147483648));
  }
}
