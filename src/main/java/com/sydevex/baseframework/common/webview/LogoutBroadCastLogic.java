/*
 * Lazily created singleton that relays logout outcomes, a success carrying a string open mode or a
 * failure, to every registered LogoutBroadCastObserver. It also holds one method identifier that
 * callers set and read.
 */
package com.sydevex.baseframework.common.webview;

import com.sydevex.baseframework.view.base.BaseLogic;

import java.util.HashSet;

public class LogoutBroadCastLogic extends BaseLogic<LogoutBroadCastObserver> {

    private String methodIdentify;

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance
     * across threads.
     */
    private static volatile LogoutBroadCastLogic sInst;

    public static LogoutBroadCastLogic getInstance() {
        if (sInst == null) {
            synchronized(LogoutBroadCastLogic.class) {
                if (sInst == null) {
                    sInst = new LogoutBroadCastLogic();
                }
            }
        }
        return sInst;
    }

    private LogoutBroadCastLogic() {

    }


    public String getMethodIdentify() {
        return methodIdentify;
    }

    public void setMethodIdentify(String methodIdentify) {
        this.methodIdentify = methodIdentify;
    }

    public void onLogoutSuccess(String openMode) {
        HashSet<LogoutBroadCastObserver> observers = getObservers();
        for (LogoutBroadCastObserver observer : observers) {
            observer.onLogoutSuccess(openMode);
        }
    }

    public void onLogoutFail() {
        HashSet<LogoutBroadCastObserver> observers = getObservers();
        for (LogoutBroadCastObserver observer : observers) {
            observer.onLogoutFail();
        }
    }
}
