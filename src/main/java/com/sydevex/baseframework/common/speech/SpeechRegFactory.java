/*
 * Builds speech recognizers: each construction first passes the entry parameter to
 * BDCollectionUtil.voiceEnter with the application context, then creates an HwSpeechRegImp.
 */
package com.sydevex.baseframework.common.speech;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.speech.hw.HwSpeechRegImp;
import com.sydevex.baseframework.util.BDCollectionUtil;

/**
 * 创建语音识别对象
 */
public class SpeechRegFactory {
    public ISpeechReg iSpeechReg;

    public SpeechRegFactory(String enterParam) {
        BDCollectionUtil.voiceEnter(ArchitectureApplication.getContext(), enterParam);
        iSpeechReg = new HwSpeechRegImp();
    }

    /**
     * Each call builds a new factory, so it repeats the voiceEnter step and returns a distinct
     * recognizer.
     */
    public static ISpeechReg getISpeechReg(String enterParam) {
        return new SpeechRegFactory(enterParam).iSpeechReg;
    }
}
