/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: a titled series of (x, y) points. */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

    private final String mTitle;
    private final List<double[]> mPoints = new ArrayList<>();

    public XYSeries(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public synchronized void add(double x, double y) {
        // Appends in call order and keeps repeated x values; the library's series keeps its points
        // sorted by x, so index order there is ascending x.
        mPoints.add(new double[]{x, y});
    }

    public synchronized int getItemCount() {
        return mPoints.size();
    }

    public synchronized double getX(int index) {
        return mPoints.get(index)[0];
    }

    public synchronized double getY(int index) {
        return mPoints.get(index)[1];
    }

    public synchronized double getMinX() {
        double min = Double.MAX_VALUE;
        for (double[] p : mPoints) {
            min = Math.min(min, p[0]);
        }
        return min;
    }

    public synchronized double getMaxX() {
        double max = -Double.MAX_VALUE;
        for (double[] p : mPoints) {
            max = Math.max(max, p[0]);
        }
        return max;
    }

    public synchronized double getMinY() {
        double min = Double.MAX_VALUE;
        for (double[] p : mPoints) {
            min = Math.min(min, p[1]);
        }
        return min;
    }

    public synchronized double getMaxY() {
        double max = -Double.MAX_VALUE;
        for (double[] p : mPoints) {
            max = Math.max(max, p[1]);
        }
        return max;
    }
}
