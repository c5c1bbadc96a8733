/*
 * Callbacks for the bind result: a user token, or an error code and message.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

/**
 * @Description 尿常规绑定回调
 */
public interface UrineRoutineBindObserver {
    void onBindNiaoDaifuSuccess(String userToken);
    void onBindNiaoDaifuFail(int errorCode, String errorMsg);
}
