/*
 * Broadcasts a browser state change to every observer registered through BaseLogic, passing along
 * the caller's method identifier, state code and URL. Separately keeps one method identifier that
 * callers can set and read.
 */
package com.sydevex.baseframework.common.webview;

import com.sydevex.baseframework.view.base.BaseLogic;

import java.util.HashSet;

public class BrowserStateLogic extends BaseLogic<BrowserStateObserver> {

    private String methodIdentify;

    public String getMethodIdentify() {
        return methodIdentify;
    }

    public void setMethodIdentify(String methodIdentify) {
        this.methodIdentify = methodIdentify;
    }

    public void onFireBrowserState(String methodIdentify, int state, String url) {
        HashSet<BrowserStateObserver> observers = getObservers();
        for (BrowserStateObserver observer : observers) {
            observer.onBrowserState(methodIdentify, state, url);
        }
    }

}
