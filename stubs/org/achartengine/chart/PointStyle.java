/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: the marker drawn at each point. */
package org.achartengine.chart;

/**
 * achartengine also has X, TRIANGLE, SQUARE and DIAMOND styles, which are absent here.
 */
public enum PointStyle {
    /** a circle of the point size */
    CIRCLE,
    /** a single dot */
    POINT,
    /** a square of the point size */
    RECTANGLE
}
