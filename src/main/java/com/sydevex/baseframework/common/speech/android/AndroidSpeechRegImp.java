/*
 * Wraps the platform SpeechRecognizer behind ISpeechReg and tears it down on lifecycle events.
 * init creates the recognizer and its listener and stores the callback. startReg, stopReg,
 * cancelReg and destroyReg all use what init stored, so init must run first. Errors reach the
 * callback as onSpeechFail, stopReg reports onSpeechSuccess, and recognition results are only
 * logged. As a LifecycleEventObserver registered with a lifecycle, it destroys the recognizer on
 * pause or destroy.
 */
package com.sydevex.baseframework.common.speech.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.common.speech.ISpeechReg;
import com.sydevex.baseframework.common.speech.SpeechRegCallBack;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;

public class AndroidSpeechRegImp implements ISpeechReg, LifecycleEventObserver {
    private SpeechRecognizer myRecognizer;
    private Context mContext;
    private SpeechRegCallBack mCallBack;
    private final String result = "";

    @Override
    public void init(Context context, SpeechRegCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        // Each init creates a new recognizer; after destroyReg, calling init again is how a usable
        // one is obtained.
        myRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        myRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int error) {
                // Logs the numeric error code but passes only a fixed message to the callback.
                CLog.e("error:" + error);
                mCallBack.onSpeechFail("error");
            }

            @Override
            public void onResults(Bundle results) {
                // Results go to the log only; nothing forwards them to the callback.
                CLog.e(results.toString());
            }

            @Override
            public void onPartialResults(Bundle partialResults) {

            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });
    }

    @Override
    public void startReg() {
        // Checks for an available recognition service before listening; without one the user sees
        // a toast and nothing starts.
        if (SpeechRecognizer.isRecognitionAvailable(mContext)) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Requests partial results, which are delivered to onPartialResults, and that method
            // is empty here.
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
            myRecognizer.startListening(intent);
        } else ToastUtil.showToast("没有语音识别服务");
    }

    @Override
    public void stopReg() {
        // Reports success with the constant result field before stopListening is called, so the
        // callback runs before the recognizer delivers any final results.
        mCallBack.onSpeechSuccess(result);
        myRecognizer.stopListening();
    }

    @Override
    public void cancelReg() {
        myRecognizer.cancel();
    }

    @Override
    public void destroyReg() {
        myRecognizer.destroy();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            // A pause falls through to the same destroy as ON_DESTROY, so init must run again
            // after a pause before startReg can be used.
            case ON_PAUSE:
            case ON_DESTROY:
                destroyReg();
                break;
            default:
                break;
        }
    }
}
