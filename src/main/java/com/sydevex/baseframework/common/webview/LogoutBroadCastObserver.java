package com.sydevex.baseframework.common.webview;

/**
 * Receives logout results fired by LogoutBroadCastLogic, either success with an open mode or
 * failure.
 */
public interface LogoutBroadCastObserver {
    void onLogoutSuccess(String openMode);

    void onLogoutFail();
}
