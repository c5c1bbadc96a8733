/*
 * Receives a sport-record sync outcome: an error code and message, or a message with results.
 */
package com.sydevex.healthsign.healthTool.sport;

public interface SportRecordSyncObserver {
    void onSyncSportRecordFail(int errCode, String msg);
    void onSyncSportRecordSuccess(String msg, SportRecordResultEntity resultEntity);
}
