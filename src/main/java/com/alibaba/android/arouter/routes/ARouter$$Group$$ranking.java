/*
 * Registers the two routes of the ranking group. Their target activities live in an application
 * package, which shows that the group name comes from the first path segment and not from the
 * package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.application.view.ranking.SetStepCountTargetActivity;
import com.sydevex.application.view.ranking.StopStepInstructionsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ranking implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // set_step_target declares an mParameter field with code 10, while stop_step below passes null
    // and so declares no field.
    atlas.put("/ranking/set_step_target", RouteMeta.build(RouteType.ACTIVITY, SetStepCountTargetActivity.class, "/ranking/set_step_target", "ranking", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/ranking/stop_step", RouteMeta.build(RouteType.ACTIVITY, StopStepInstructionsActivity.class, "/ranking/stop_step", "ranking", null, -1, -2147483648));
  }
}
