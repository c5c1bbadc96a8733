/*
 * Actions a title bar can trigger: closing and its text taps.
 */
package com.sydevex.baseframework.viewmodel.login;

public interface ITitleViewModel {
    void close();
    void rightText2();
    void rightText();
    void centerText();
}
