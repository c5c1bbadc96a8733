/*
 * Error codes that SpeechRegDialog.setResult maps to its error texts.
 */
package com.sydevex.application.view.common;

public interface ISpeechRegCons {

    /**
     * 识别类型错误
     */
    int ERROR_TYPE = 1;

    /**
     * 录入数值错误
     */
    int ERROR_VALUE = 2;
}
