/*
 * Defines the map operations that callers use without depending on one map engine: setting up the
 * SDK and map, forwarding the host view's lifecycle calls, drawing markers, lines, circles and
 * info windows, moving and zooming the camera, converting coordinates to screen points, measuring
 * distance and taking snapshots. Status changes go to the IMapStatusChangeListener passed to init,
 * snapshots to an ISnapShotListener, and load completion to an IMapLoadedCallback.
 */
package com.sydevex.baseframework.common.map.listener;

import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.sydevex.baseframework.common.map.LatLng;

import java.util.List;

public interface IMap {

    /**
     * create
     *
     * @param mapview
     * @param bundle
     */
    void onCreate(View mapview, Bundle bundle);


    /**
     * onResume
     *
     * @param mapView
     */
    void onResume(View mapView);


    void initShadow();

    void onSensorChanged(double x, LatLng mLocationClient);


    /**
     * onDestroy
     *
     * @param mapView
     */
    void onDestroy(View mapView);


    void onPause(View mapView);


    void onSaveInstanceState(View mapView, Bundle outState);


    /**
     * Takes both the points and explicit minimum and maximum latitude and longitude bounds, so the
     * caller supplies the bounds itself.
     */
    void locateCenter(List<LatLng> pointList, double minLat, double minLon, double maxLat, double maxLon);


    void addEndMarker(LatLng latLng);


    void addStartMarker(LatLng latLng);


    /**
     * Receives the map view together with the listener that is given the status-change reasons and
     * values defined in IMapStatusChangeListener.
     */
    void init(View mapView, IMapStatusChangeListener listener);

    void drawCircle(LatLng center,int radius);

    /**
     * draw lines
     */
    void drawLines(List<LatLng> pathList);

    Point toScreenLocation(LatLng lat);


    void clear();


    /**
     * showPathMap
     *
     * @param mapView
     */
    void showPathMap(View mapView);


    void addMarker(LatLng latLng, int icon);


    /**
     * snapshot of the given area
     *
     * @param rect
     * @param listener
     */
    void snapshotScope(Rect rect, ISnapShotListener listener);

    /**
     * move to the location with the given zoom
     *
     * @param zoom
     */
    void locateAndZoom(LatLng latLng, float zoom);

    void initSdk(final Application application);

    void showCurrent(LatLng latLng);

    void drawInfoWindow(LatLng location, boolean isNoSignInRange);

    double getDistance(LatLng point1, LatLng point2);

    void setOnMapLoadedCallback(IMapLoadedCallback callback);

}
