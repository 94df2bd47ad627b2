/*
 * Registers the three routes of the "store" group into the router's path table: two activities and
 * one fragment, each keyed by its own path and tagged with the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.store.applyopenstore.BusinessAFragment;
import com.example.store.applyopenstore.BusinessActivity;
import com.example.store.applyopenstore.OpenShopActivity;

import java.util.Map;

/**
 * The routes of group "store".
 */
public class ARouter$$Group$$store implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No route in this group declares extras, so every entry passes null for the parameter map.
    atlas.put("/store/businesscenter", RouteMeta.build(RouteType.ACTIVITY, BusinessActivity.class, "/store/businesscenter", "store", null, -1, -2147483648));
    // A FRAGMENT route: navigating to this path hands back a fragment instance instead of starting
    // a screen.
    atlas.put("/store/businesscenter_fragment", RouteMeta.build(RouteType.FRAGMENT, BusinessAFragment.class, "/store/businesscenter_fragment", "store", null, -1, -2147483648));
    atlas.put("/store/applyopen", RouteMeta.build(RouteType.ACTIVITY, OpenShopActivity.class, "/store/applyopen", "store", null, -1, -2147483648));
  }
}
