/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the description text of a chart (not drawn by this stand-in). */
package com.github.mikephil.charting.components;

/**
 * Holds no text, unlike MPAndroidChart's Description.
 */
public class Description extends ComponentBase {
}
