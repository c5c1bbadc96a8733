package com.sydevex.baseframework.common.webview;

/**
 * Callbacks fired by WebViewLogic; each of its four broadcast methods calls exactly one of these.
 */
public interface WebViewObserver {
    void onGoHome(boolean loaded);
    void onH5loadFinish();
    void onShare(String shareUrl);
    void onGoHomeActivity(boolean homeActivity);
}
