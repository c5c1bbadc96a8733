/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: something a GraphicalView can draw. */
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AbstractChart {

    public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);
}
