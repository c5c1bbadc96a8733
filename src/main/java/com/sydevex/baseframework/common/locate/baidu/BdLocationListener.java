/*
 * Adapts Baidu SDK location callbacks to the app's LocationListener. Each BDLocation is copied
 * field by field into a new LocationModel and forwarded. A null fix or a null listener is dropped
 * silently, with no callback.
 */
package com.sydevex.baseframework.common.locate.baidu;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sydevex.baseframework.common.locate.listener.LocationListener;
import com.sydevex.baseframework.common.locate.model.LocationModel;

public class BdLocationListener extends BDAbstractLocationListener {

    private final LocationListener listener;

    public BdLocationListener(LocationListener listener) {
        this.listener = listener;
    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null) return;
        if (listener == null) return;
        // Only altitude, latitude, locType, longitude, radius, speed and the address string are
        // carried over; other BDLocation data such as direction is not.
        LocationModel location = new LocationModel();
        location.setAltitude(bdLocation.getAltitude());
        location.setLatitude(bdLocation.getLatitude());
        location.setLocType(bdLocation.getLocType());
        location.setLongitude(bdLocation.getLongitude());
        location.setRadius(bdLocation.getRadius());
        location.setSpeed(bdLocation.getSpeed());
        location.setAddrStr(bdLocation.getAddrStr());
        listener.onReceiveLocation(location);
    }


}
