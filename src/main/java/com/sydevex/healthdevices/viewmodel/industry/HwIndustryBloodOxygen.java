/*
 * Single blood-oxygen reading paired with its date stamp.
 */
package com.sydevex.healthdevices.viewmodel.industry;

public class HwIndustryBloodOxygen {

    public int value;
    public long date;
}
