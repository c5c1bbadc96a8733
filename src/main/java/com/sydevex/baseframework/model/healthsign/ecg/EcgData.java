/*
 * Holds one ECG record with its message, id, device name, time, heart rate as text, and a list of
 * EcgEntity entries.
 */
package com.sydevex.baseframework.model.healthsign.ecg;

import java.io.Serializable;
import java.util.ArrayList;

public class EcgData implements Serializable {
    public String msg;
    public long id;
    public String deviceName;
    public String time;
    public String ecgHr;
    public ArrayList<EcgEntity> continuousList;
}
