/*
 * Hands out one shared ILocation, a BDLocationUtil built on the first getILocation call by the
 * holder-class idiom.
 */
package com.sydevex.baseframework.common.locate;

import com.sydevex.baseframework.common.locate.baidu.BDLocationUtil;
import com.sydevex.baseframework.common.locate.listener.ILocation;

public class LocationFactory {

    public static ILocation getILocation() {
        return LocationHolder.iLocation;
    }

    /**
     * The JVM initialises this holder only on first access, and does it thread-safely.
     */
    private static final class LocationHolder {
        public static ILocation iLocation = new BDLocationUtil();
    }


}
