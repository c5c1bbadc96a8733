/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: a point to share, with a title and a text. */
package com.baidu.mapapi.search.share;

import com.baidu.mapapi.model.LatLng;

public class LocationShareURLOption {

    LatLng mLocation;
    String mName;
    String mSnippet;

    public LocationShareURLOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public LocationShareURLOption name(String name) {
        mName = name;
        return this;
    }

    public LocationShareURLOption snippet(String snippet) {
        mSnippet = snippet;
        return this;
    }
}
