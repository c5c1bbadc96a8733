/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: a view shown above a point; its bottom edge
 * sits yOffset pixels below the point (negative lifts it).
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    final View mView;
    final LatLng mPosition;
    final int mYOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        mView = view;
        mPosition = position;
        mYOffset = yOffset;
    }
}
