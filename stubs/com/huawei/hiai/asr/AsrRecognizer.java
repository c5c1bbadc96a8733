/**
 * Stand-in for Huawei HiAI speech recognition (com.huawei.hiai.asr), not served: there is no
 * recognition engine here, so listening and lexicon updates end in an error to the listener (on
 * the main thread) and no result ever comes.
 */
package com.huawei.hiai.asr;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class AsrRecognizer {

    /** the engine is not available */
    private static final int ERROR_NO_ENGINE = 1;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private AsrListener mListener;
    private boolean mListening;

    private AsrRecognizer() {
    }

    public static AsrRecognizer createAsrRecognizer(Context context) {
        return new AsrRecognizer();
    }

    public void init(Intent intent, AsrListener listener) {
        mListener = listener;
    }

    public void updateLexicon(Intent intent) {
        ArrayList<String> names = intent != null ? intent.getStringArrayListExtra("lexicon_name") : null;
        final String name = names != null && !names.isEmpty() ? names.get(0) : null;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onLexiconUpdated(name, ERROR_NO_ENGINE);
            }
        });
    }

    /**
     * Records nothing, unlike HiAI, which starts capturing audio; the only event is
     * onError(ERROR_NO_ENGINE) posted to the main thread, dropped if cancel or destroy runs first.
     */
    public void startListening(Intent intent) {
        mListening = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mListening) return;
                mListening = false;
                if (mListener != null) mListener.onError(ERROR_NO_ENGINE);
            }
        });
    }

    public void stopListening() {
        // the pending error still arrives: nothing was recognised
    }

    public void cancel() {
        mListening = false;
    }

    public void destroy() {
        mListening = false;
        mListener = null;
    }
}
