/*
 * Item keys for ECG records, each string equal to its constant name.
 */
package com.sydevex.baseframework.model.healthsign;

public interface SignItemEcgConstants {
    String ECG_DATA = "ECG_DATA";
    String ECG_TYPE = "ECG_TYPE";
    String ECG_RESULT = "ECG_RESULT";
    String ECG_RESULT_USER = "ECG_RESULT_USER";
    String ECG_HR = "ECG_HR";
}
