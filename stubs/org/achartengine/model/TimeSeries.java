/** Stand-in for achartengine 1.x (org.achartengine, with the project fork additions), not served: a series whose x values are dates (stored as milliseconds). */
package org.achartengine.model;

import java.util.Date;

public class TimeSeries extends XYSeries {

    public TimeSeries(String title) {
        super(title);
    }

    public synchronized void add(Date x, double y) {
        add(x.getTime(), y);
    }
}
