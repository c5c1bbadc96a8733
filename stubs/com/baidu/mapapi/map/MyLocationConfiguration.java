/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: how the location layer draws the position. */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    /**
     * Only NORMAL exists in this stub, while the SDK's LocationMode also offers FOLLOWING and
     * COMPASS.
     */
    public enum LocationMode {
        /** the map stays where it is when the position moves */
        NORMAL
    }

    public final LocationMode locationMode;
    /** whether the icon turns with MyLocationData.direction */
    public final boolean enableDirection;
    /** icon drawn at the position; null draws a plain dot */
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
