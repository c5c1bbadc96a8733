/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: a line style, solid or dashed. */
package org.achartengine.renderer;

import android.graphics.DashPathEffect;
import android.graphics.PathEffect;

public class BasicStroke {

    public static final BasicStroke SOLID = new BasicStroke(null);
    public static final BasicStroke DASHED = new BasicStroke(new float[]{10, 10});

    private final float[] mIntervals;

    /**
     * Keeps only the dash intervals; the library's stroke also holds cap, join, miter and dash
     * phase.
     */
    public BasicStroke(float[] intervals) {
        mIntervals = intervals;
    }

    public float[] getIntervals() {
        return mIntervals;
    }

    /** null for a solid line */
    public PathEffect getPathEffect() {
        return mIntervals == null ? null : new DashPathEffect(mIntervals, 0);
    }
}
