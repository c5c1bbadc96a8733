/*
 * Callbacks for the recordId notice: success, or failure with a code and message.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

/**
 * @Description 尿液分析后设置recordId
 */
public interface UrineIdNotifObserver {
    void onNotifSuccess();

    void onNotifFail(int errorCode, String errorMsg);
}
