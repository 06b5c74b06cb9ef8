/*
 * Registers the "web" group with one activity route and one fragment route, so /web/activity
 * starts WebActivity while /web/fragment yields a WebFragment instance; the base_module root table
 * names this class for "web".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.base.ui.web.WebActivity;
import com.app.base.ui.web.base.WebFragment;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/activity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/web/activity", "web", null, -1, -2147483648));
    atlas.put("/web/fragment", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/web/fragment", "web", null, -1, -2147483648));
  }
}
