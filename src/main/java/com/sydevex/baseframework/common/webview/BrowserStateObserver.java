package com.sydevex.baseframework.common.webview;

/**
 * Callback for state changes fired by BrowserStateLogic, carrying a method identifier, state code
 * and URL.
 */
public interface BrowserStateObserver {
    void onBrowserState(String methodIdentify, int state, String urlParam);
}
