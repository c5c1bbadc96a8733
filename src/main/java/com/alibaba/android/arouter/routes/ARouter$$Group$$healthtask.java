/*
 * Registers the eight activity routes of the healthtask group. When the router calls loadInto with
 * its route map, each call puts a RouteMeta under its full path key. That RouteMeta names the
 * target activity, repeats the same path, carries the group name and lists the fields that can be
 * injected. The class keeps no state of its own and changes only the map it is passed. A later put
 * with an existing key would replace that entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.healthtask.view.food.TodayFoodActivity;
import com.sydevex.healthtask.view.healthtask.DietSuggestActivity;
import com.sydevex.healthtask.view.healthtask.HealthPlanListActivity;
import com.sydevex.healthtask.view.healthtask.HealthPlanSearchActivity;
import com.sydevex.healthtask.view.healthtask.HealthTaskActivity;
import com.sydevex.healthtask.view.healthtask.ModifyClockActivity;
import com.sydevex.healthtask.view.healthtask.NewPlanDetailActivity;
import com.sydevex.healthtask.view.healthtask.RemindTaskActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$healthtask implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry passes a map from field name to an integer type code. Here mParameter with code
    // 10 is the only declared field. Priority is -1, and the extra value is Integer.MIN_VALUE, an
    // int with only the sign bit set.
    atlas.put("/healthtask/diet_suggest", RouteMeta.build(RouteType.ACTIVITY, DietSuggestActivity.class, "/healthtask/diet_suggest", "healthtask", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthtask/home", RouteMeta.build(RouteType.ACTIVITY, HealthTaskActivity.class, "/healthtask/home", "healthtask", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthtask/modify_clock", RouteMeta.build(RouteType.ACTIVITY, ModifyClockActivity.class, "/healthtask/modify_clock", "healthtask", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthtask/plan_detail", RouteMeta.build(RouteType.ACTIVITY, NewPlanDetailActivity.class, "/healthtask/plan_detail", "healthtask", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // Unlike the other routes here, plan_list declares a field named mLongValue with code 4. So
    // both the injected field name and its type code differ from the mParameter entries around it.
    atlas.put("/healthtask/plan_list", RouteMeta.build(RouteType.ACTIVITY, HealthPlanListActivity.class, "/healthtask/plan_list", "healthtask", new HashMap<String, Integer>() {{put("mLongValue", 4); }}, -1, -2147483648));
    atlas.put("/healthtask/plan_search", RouteMeta.build(RouteType.ACTIVITY, HealthPlanSearchActivity.class, "/healthtask/plan_search", "healthtask", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthtask/remind_task", RouteMeta.build(RouteType.ACTIVITY, RemindTaskActivity.class, "/healthtask/remind_task", "healthtask", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthtask/today_food", RouteMeta.build(RouteType.ACTIVITY, TodayFoodActivity.class, "/healthtask/today_food", "healthtask", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
  }
}
