/*
 * Plain public-field holder for start and end times, max, min and resting values, plus a
 * HeartJumpEntity list.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import java.util.ArrayList;

public class HrData {
    public int hrStartTime;
    public int hrEndTime;
    public String hrMax;
    public String hrMin;
    public String hrResting;
    public ArrayList<HeartJumpEntity> continuousList;

}
