/*
 * Registers the "healthdict" route group. loadInto puts eight ACTIVITY RouteMeta entries into the
 * caller's atlas, each keyed by its own path, with group "healthdict" and the fixed values -1 and
 * Integer.MIN_VALUE. The detail, expert_library, phy_item_detail and search routes carry a
 * parameter map of "mParameter" to 10, and the other four pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.healthdict.view.healthdict.DictDetailActivity;
import com.sydevex.healthdict.view.healthdict.DictSearchActivity;
import com.sydevex.healthdict.view.healthdict.DiseaseLibraryActivity;
import com.sydevex.healthdict.view.healthdict.ExpertLibraryActivity;
import com.sydevex.healthdict.view.healthdict.HealthDictActivity;
import com.sydevex.healthdict.view.healthdict.MedicineLibraryActivity;
import com.sydevex.healthdict.view.healthdict.PhyItemActivity;
import com.sydevex.healthdict.view.healthdict.PhyLibraryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state. loadInto writes into whatever map it is given, adding or replacing only these
 * eight paths and leaving every other key untouched.
 */
public class ARouter$$Group$$healthdict implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the third argument must stay identical and start with "/healthdict/" to match
    // the group argument. The double-brace map is a fresh anonymous HashMap on every call.
    atlas.put("/healthdict/detail", RouteMeta.build(RouteType.ACTIVITY, DictDetailActivity.class, "/healthdict/detail", "healthdict", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdict/disease_library", RouteMeta.build(RouteType.ACTIVITY, DiseaseLibraryActivity.class, "/healthdict/disease_library", "healthdict", null, -1, -2147483648));
    atlas.put("/healthdict/expert_library", RouteMeta.build(RouteType.ACTIVITY, ExpertLibraryActivity.class, "/healthdict/expert_library", "healthdict", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // The home route passes null for parameters, so its RouteMeta records no parameter types.
    atlas.put("/healthdict/home", RouteMeta.build(RouteType.ACTIVITY, HealthDictActivity.class, "/healthdict/home", "healthdict", null, -1, -2147483648));
    atlas.put("/healthdict/medicine_library", RouteMeta.build(RouteType.ACTIVITY, MedicineLibraryActivity.class, "/healthdict/medicine_library", "healthdict", null, -1, -2147483648));
    atlas.put("/healthdict/phy_item_detail", RouteMeta.build(RouteType.ACTIVITY, PhyItemActivity.class, "/healthdict/phy_item_detail", "healthdict", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthdict/phy_library", RouteMeta.build(RouteType.ACTIVITY, PhyLibraryActivity.class, "/healthdict/phy_library", "healthdict", null, -1, -2147483648));
    // The final entry. All eight keys are distinct, so insertion order has no effect on the
    // resulting atlas.
    atlas.put("/healthdict/search", RouteMeta.build(RouteType.ACTIVITY, DictSearchActivity.class, "/healthdict/search", "healthdict", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
  }
}
