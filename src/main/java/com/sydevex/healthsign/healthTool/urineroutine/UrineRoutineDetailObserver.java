/*
 * Callbacks for a detail fetch: the entity on success, or an error code and message.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

public interface UrineRoutineDetailObserver {

    void onGetDetailSuccess(UrineRoutineDetailEntity things);
    void onGetDetailFail(int error, String errorMsg);
}
