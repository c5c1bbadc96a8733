/** Stand-in for the Baidu Map SDK (com.baidu.mapapi), not served: something added to the map with addOverlay;
 * it draws itself on the stand-in MapView.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {

    abstract void draw(Canvas canvas, Projection projection);
}
