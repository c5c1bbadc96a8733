/** Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), not served: the legend of a chart (not drawn by this stand-in). */
package com.github.mikephil.charting.components;

/**
 * Has no form, position or entry settings.
 */
public class Legend extends ComponentBase {
}
