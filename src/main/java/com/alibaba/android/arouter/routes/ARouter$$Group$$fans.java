/*
 * Registers the two activity routes of the "fans" group into the router's path table when the
 * router first needs that group; each entry maps a path to its activity class and to the group
 * name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorverel.lib_mine.myfans.view.FansSearchActivity;
import com.dorverel.lib_mine.myfans.view.MyFansListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The routes of group "fans"; MyFansListActivity takes the String extra "data" (TypeKind 8).
 */
public class ARouter$$Group$$fans implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Maps each extra's name to its type code for the router to inject; the search route passes
    // null instead, so it declares no extras.
    Map<String, Integer> listParams = new HashMap<>();
    listParams.put("data", 8);
    atlas.put("/fans/my_fans_list", RouteMeta.build(RouteType.ACTIVITY, MyFansListActivity.class, "/fans/my_fans_list", "fans", listParams, -1, -2147483648));
    atlas.put("/fans/my_fans_search", RouteMeta.build(RouteType.ACTIVITY, FansSearchActivity.class, "/fans/my_fans_search", "fans", null, -1, -2147483648));
  }
}
