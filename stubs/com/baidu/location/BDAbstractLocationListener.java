/** Stand-in for the Baidu Location SDK (com.baidu.location), not served: receives fixes from a LocationClient. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
