/*
 * Hands out one shared Baidu-backed IMap, which is created on the first getMap call.
 */
package com.sydevex.baseframework.common.map;

import com.sydevex.baseframework.common.map.baidu.BdMapUtil;
import com.sydevex.baseframework.common.map.listener.IMap;

public class MapFactory {
    public static IMap getMap() {
        return MapHolder.iMap;
    }

    /**
     * The JVM loads this holder class on first access, so the map is created once and
     * thread-safely.
     */
    private static final class MapHolder {
        public static IMap iMap = new BdMapUtil();
    }

}
