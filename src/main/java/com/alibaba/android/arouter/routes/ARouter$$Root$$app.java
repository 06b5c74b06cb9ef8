/*
 * Maps four group names to their group classes for the app module; the router instantiates a
 * listed class and calls its loadInto to fill that group's path entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group names across all root tables must differ, since a later put with the same key would
    // replace this class reference.
    routes.put("basic", ARouter$$Group$$basic.class);
    routes.put("statement", ARouter$$Group$$statement.class);
    routes.put("tab", ARouter$$Group$$tab.class);
    routes.put("ui", ARouter$$Group$$ui.class);
  }
}
