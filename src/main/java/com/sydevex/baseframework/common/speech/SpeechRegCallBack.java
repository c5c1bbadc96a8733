/*
 * Four callbacks, each carrying one string message, through which a recognizer reports progress.
 */
package com.sydevex.baseframework.common.speech;

public interface SpeechRegCallBack {
    void onSpeechStart(String msg);
    void onSpeechSuccess(String msg);
    void onSpeechFail(String msg);
    void onSpeechResult(String msg);
}
