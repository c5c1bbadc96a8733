/*
 * Registers the single musicplayer route, mapping /musicplayer/mainmusic to MusicActivity with no
 * declared parameters, which is why no HashMap import is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.musicplayer.page.MusicActivity;

import java.util.Map;

public class ARouter$$Group$$musicplayer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/musicplayer/mainmusic", RouteMeta.build(RouteType.ACTIVITY, MusicActivity.class, "/musicplayer/mainmusic", "musicplayer", null, -1, -2147483648));
  }
}
