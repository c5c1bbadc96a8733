/*
 * Pairs an ECG time string with its data string.
 */
package com.sydevex.baseframework.model.healthsign.ecg;

import java.io.Serializable;

public class EcgEntity implements Serializable {
    public String ecgTime;
    public String ecgData;

    @Override
    public String toString() {
        // Prints ecgTime under the label date, so the output shows date= rather than ecgTime=.
        return "EcgEntity{" +
                "date='" + ecgTime + '\'' +
                ", ecgData='" + ecgData + '\'' +
                '}';
    }
}
