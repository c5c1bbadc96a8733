/*
 * Lazily created singleton that forwards web view events to every registered WebViewObserver: load
 * state, H5 load completion, share requests and home-activity switches.
 */
package com.sydevex.baseframework.common.webview;

import com.sydevex.baseframework.view.base.BaseLogic;

import java.util.HashSet;

public class WebViewLogic extends BaseLogic<WebViewObserver> {

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance
     * across threads.
     */
    private static volatile WebViewLogic sInst;

    public static WebViewLogic getInstance() {
        if (sInst == null) {
            synchronized(WebViewLogic.class) {
                if (sInst == null) {
                    sInst = new WebViewLogic();
                }
            }
        }
        return sInst;
    }

    private WebViewLogic() {

    }

    /**
     * Delivered to observers as onGoHome, not under a name matching this method; onHomeActivity
     * below likewise maps to onGoHomeActivity.
     */
    public void webViewLoaded(boolean loaded) {
        HashSet<WebViewObserver> observers = getObservers();
        for (WebViewObserver observer : observers) {
            observer.onGoHome(loaded);
        }
    }

    public void h5loadFinish(){
        HashSet<WebViewObserver> observers = getObservers();
        for (WebViewObserver observer : observers) {
            observer.onH5loadFinish();
        }
    }

    public void h5Share(String shareUrl){
        HashSet<WebViewObserver> observers = getObservers();
        for (WebViewObserver observer : observers) {
            observer.onShare(shareUrl);
        }
    }

    public void onHomeActivity(boolean homeActivity){
        HashSet<WebViewObserver> observers = getObservers();
        for (WebViewObserver observer : observers) {
            observer.onGoHomeActivity(homeActivity);
        }
    }
}
