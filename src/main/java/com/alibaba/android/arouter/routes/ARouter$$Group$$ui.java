/*
 * Registers the "ui" group's sixteen activity routes in the router's path table, covering about,
 * account security, product, search, setting, withdraw and related screens. Each entry is keyed by
 * its path and built with the same group, parameter, priority and extra arguments, so only the
 * path and destination class differ between lines. The app root table maps the group name "ui" to
 * this class, which is how the router reaches these entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvezo.jkj.mall.ui.debugger.DebuggerActivity;
import com.zenvezo.jkj.mall.ui.edit.EditInfoActivity;
import com.zenvezo.jkj.mall.ui.logoff.LogoffActivity;
import com.zenvezo.jkj.mall.ui.my.TuXiaoChaoActivity;
import com.zenvezo.jkj.mall.ui.product.collect.CollectListActivity;
import com.zenvezo.jkj.mall.ui.product.detail.ProductDetailActivity;
import com.zenvezo.jkj.mall.ui.product.detail.bk.BkWebActivity;
import com.zenvezo.jkj.mall.ui.product.history.HistoryListActivity;
import com.zenvezo.jkj.mall.ui.search.SearchActivity;
import com.zenvezo.jkj.mall.ui.security.AccountSecurityActivity;
import com.zenvezo.jkj.mall.ui.setting.SettingActivity;
import com.zenvezo.jkj.mall.ui.us.AboutUsActivity;
import com.zenvezo.jkj.mall.ui.withdraw.liveness.LivenessActivity;
import com.zenvezo.jkj.mall.ui.withdraw.ocr.OCRActivity;
import com.zenvezo.jkj.mall.ui.withdraw.statement.StatementActivity;
import com.zenvezo.jkj.mall.ui.withdraw.withdraw.WithdrawActivity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are unique within the map; putting a second entry with the same path would replace the
    // first through Map.put, leaving one destination per path.
    atlas.put("/ui/about/us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/ui/about/us", "ui", null, -1, -2147483648));
    atlas.put("/ui/account/security", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/ui/account/security", "ui", null, -1, -2147483648));
    atlas.put("/ui/bk", RouteMeta.build(RouteType.ACTIVITY, BkWebActivity.class, "/ui/bk", "ui", null, -1, -2147483648));
    atlas.put("/ui/debugger", RouteMeta.build(RouteType.ACTIVITY, DebuggerActivity.class, "/ui/debugger", "ui", null, -1, -2147483648));
    atlas.put("/ui/editinfo", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/ui/editinfo", "ui", null, -1, -2147483648));
    atlas.put("/ui/liveness", RouteMeta.build(RouteType.ACTIVITY, LivenessActivity.class, "/ui/liveness", "ui", null, -1, -2147483648));
    atlas.put("/ui/logoff", RouteMeta.build(RouteType.ACTIVITY, LogoffActivity.class, "/ui/logoff", "ui", null, -1, -2147483648));
    atlas.put("/ui/ocr", RouteMeta.build(RouteType.ACTIVITY, OCRActivity.class, "/ui/ocr", "ui", null, -1, -2147483648));
    // The three /ui/product/... paths are distinct full-string keys, none found by prefix from
    // another, and all belong to the "ui" group because the group comes from the first path
    // segment.
    atlas.put("/ui/product/collect", RouteMeta.build(RouteType.ACTIVITY, CollectListActivity.class, "/ui/product/collect", "ui", null, -1, -2147483648));
    atlas.put("/ui/product/detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/ui/product/detail", "ui", null, -1, -2147483648));
    atlas.put("/ui/product/history", RouteMeta.build(RouteType.ACTIVITY, HistoryListActivity.class, "/ui/product/history", "ui", null, -1, -2147483648));
    atlas.put("/ui/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/ui/search", "ui", null, -1, -2147483648));
    atlas.put("/ui/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/ui/setting", "ui", null, -1, -2147483648));
    atlas.put("/ui/statement", RouteMeta.build(RouteType.ACTIVITY, StatementActivity.class, "/ui/statement", "ui", null, -1, -2147483648));
    atlas.put("/ui/tuxiaochao", RouteMeta.build(RouteType.ACTIVITY, TuXiaoChaoActivity.class, "/ui/tuxiaochao", "ui", null, -1, -2147483648));
    // -2147483648 equals Integer.MIN_VALUE and, like the priority -1 and the null parameter map,
    // repeats unchanged on every entry; changing one entry's values affects only that path.
    atlas.put("/ui/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/ui/withdraw", "ui", null, -1, -2147483648));
  }
}
