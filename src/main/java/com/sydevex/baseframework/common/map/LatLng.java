/*
 * Holds one latitude and longitude pair as final doubles, set once in the constructor and
 * serializable without any map SDK type.
 */
package com.sydevex.baseframework.common.map;

import java.io.Serializable;

/**
 * 经纬度（与地图SDK无关）
 */
public class LatLng implements Serializable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
