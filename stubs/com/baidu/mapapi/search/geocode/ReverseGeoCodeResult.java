/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: answer of a point-to-address search. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final String mAddress;
    private final int mCityCode;

    ReverseGeoCodeResult(ERRORNO error, String address, int cityCode) {
        super(error);
        mAddress = address;
        mCityCode = cityCode;
    }

    public String getAddress() {
        return mAddress;
    }

    /** Baidu's city id; 0 as the stand-in has no Baidu city table. */
    public int getCityCode() {
        return mCityCode;
    }
}
