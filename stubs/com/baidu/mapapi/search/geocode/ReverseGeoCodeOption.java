/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: the point (and search radius in metres) to look up. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    LatLng mLocation;
    int mRadius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        mRadius = radius;
        return this;
    }
}
