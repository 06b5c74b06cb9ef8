/*
 * Adds the two "h5" group routes to the router's path table, both as activity destinations, so a
 * lookup of /h5/h5base or /h5/h5main resolves to its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvezo.jk.ui.h5.H5BaseActivity;
import com.zenvezo.jk.ui.h5.H5MainActivity;

import java.util.Map;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each path's first segment equals the group string "h5", the name under which the jk_module
    // root table registers this class.
    atlas.put("/h5/h5base", RouteMeta.build(RouteType.ACTIVITY, H5BaseActivity.class, "/h5/h5base", "h5", null, -1, -2147483648));
    atlas.put("/h5/h5main", RouteMeta.build(RouteType.ACTIVITY, H5MainActivity.class, "/h5/h5main", "h5", null, -1, -2147483648));
  }
}
