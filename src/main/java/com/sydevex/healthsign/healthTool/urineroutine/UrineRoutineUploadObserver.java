/*
 * Callbacks for an upload outcome: the server record id and creation time on success, or an error
 * code and message, with -1 for local failures.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

public interface UrineRoutineUploadObserver{

    void onUploadSuccess(int recordId, long created);

    void onUploadFail(int errorCode, String errorMsg);
}
