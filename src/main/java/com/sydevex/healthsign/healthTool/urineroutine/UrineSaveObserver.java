/*
 * Callback for saving an analysis result; the upload activity treats 1 as success.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

public interface UrineSaveObserver {
    void onSaveResult(int result);
}
