/*
 * Single no-argument callback passed to IMap.setOnMapLoadedCallback for map-load notification.
 */
package com.sydevex.baseframework.common.map.listener;

public interface IMapLoadedCallback {
    void onMapLoaded();
}
