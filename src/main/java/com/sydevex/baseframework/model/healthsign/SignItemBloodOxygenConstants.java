/*
 * Item keys for blood-oxygen readings, each equal to its constant name.
 */
package com.sydevex.baseframework.model.healthsign;

public interface SignItemBloodOxygenConstants{
    String BO_OXYGEN = "BO_OXYGEN";
    String BO_TIME = "BO_TIME";
    String BO_ERROR = "BO_ERROR";
    String BO_LOW = "BO_LOW";
}
