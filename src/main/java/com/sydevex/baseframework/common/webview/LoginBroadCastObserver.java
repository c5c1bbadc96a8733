package com.sydevex.baseframework.common.webview;

/**
 * Receives login results fired by LoginBroadCastLogic; implementers must handle both success
 * overloads as well as the failure callback.
 */
public interface LoginBroadCastObserver {
    void onLoginSuccess(int openMode);

    void onLoginSuccess(String openMode, String esId);

    void onLoginFail();
}
