/*
 * Speech recognizer contract: init with a context and callback, then start, stop, cancel or
 * destroy.
 */
package com.sydevex.baseframework.common.speech;

import android.content.Context;

public interface ISpeechReg {
    void init(Context context, SpeechRegCallBack callBack);

    void startReg();

    void stopReg();

    void cancelReg();

    void destroyReg();
}
