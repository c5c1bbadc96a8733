/*
 * Lazily created, process-wide hub that fans JavaScript bridge events out to every registered
 * JsDataObserver. It relays run success or failure with the method name and data, dialog requests,
 * and location fixes. Each fire method iterates the observer set from BaseLogic and calls the
 * matching observer method on the caller's thread.
 */
package com.sydevex.baseframework.common.webview;

import android.location.Location;

import com.sydevex.baseframework.view.base.BaseLogic;

import java.util.HashSet;

public class JsLogic extends BaseLogic<JsDataObserver> {

    /**
     * volatile, so the double-checked lazy creation in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile JsLogic sInst;

    public static JsLogic getInstance() {
        if (sInst == null) {
            synchronized(JsLogic.class) {
                if (sInst == null) {
                    sInst = new JsLogic();
                }
            }
        }
        return sInst;
    }

    private JsLogic() {

    }

    public void onRunSuccess(String methodName, String data) {
        HashSet<JsDataObserver> observers = getObservers();
        for (JsDataObserver observer : observers) {
            observer.onRunSuccess(methodName, data);
        }
    }

    public void onRunFail(String methodName, String data) {
        HashSet<JsDataObserver> observers = getObservers();
        for (JsDataObserver observer : observers) {
            observer.onRunFail(methodName, data);
        }
    }

    public void openDialog(String title, int openType){
        HashSet<JsDataObserver> observers = getObservers();
        for (JsDataObserver observer : observers) {
            observer.openDialog(title, openType);
        }
    }

    /**
     * Longitude is passed before latitude, matching the parameter order of locationSuccess;
     * swapping the arguments here would swap the coordinates observers receive.
     */
    public void fireLocationSuccess(double longitude, double latitude, Location location) {

        HashSet<JsDataObserver> observers = getObservers();
        for (JsDataObserver observer : observers) {
            observer.locationSuccess(longitude, latitude, location);
        }
    }
}
