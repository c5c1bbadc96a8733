/*
 * Callback for sign logic: a string result with a message, or an error code with a message.
 */
package com.sydevex.healthsign.healthTool;

/**
 * 体征逻辑类（心率、睡眠等）的回调：成功时带结果和提示，失败时带错误码和提示。
 */
public interface SignLogicObserver {

    void onSuccess(String obj, String msg);

    void onFailed(int rcd, String msg);
}
