/*
 * Lazily created singleton that relays login outcomes to every registered LoginBroadCastObserver.
 * An outcome is an integer open mode, a string open mode with an id, or a failure. It also holds
 * one method identifier that callers set and read.
 */
package com.sydevex.baseframework.common.webview;

import com.sydevex.baseframework.view.base.BaseLogic;

import java.util.HashSet;

public class LoginBroadCastLogic extends BaseLogic<LoginBroadCastObserver> {

    private String methodIdentify;

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance
     * across threads.
     */
    private static volatile LoginBroadCastLogic sInst;

    public static LoginBroadCastLogic getInstance() {
        if (sInst == null) {
            synchronized(LoginBroadCastLogic.class) {
                if (sInst == null) {
                    sInst = new LoginBroadCastLogic();
                }
            }
        }
        return sInst;
    }

    private LoginBroadCastLogic() {

    }


    public String getMethodIdentify() {
        return methodIdentify;
    }

    public void setMethodIdentify(String methodIdentify) {
        this.methodIdentify = methodIdentify;
    }

    public void onLoginSuccess(int openMode) {
        HashSet<LoginBroadCastObserver> observers = getObservers();
        for (LoginBroadCastObserver observer : observers) {
            observer.onLoginSuccess(openMode);
        }
    }

    /**
     * Each overload reaches only the observer overload with the same parameters, so a caller must
     * choose the form its observers expect.
     */
    public void onLoginSuccess(String openMode, String esId) {
        HashSet<LoginBroadCastObserver> observers = getObservers();
        for (LoginBroadCastObserver observer : observers) {
            observer.onLoginSuccess(openMode, esId);
        }
    }


    public void onLoginFail() {
        HashSet<LoginBroadCastObserver> observers = getObservers();
        for (LoginBroadCastObserver observer : observers) {
            observer.onLoginFail();
        }
    }
}
