/*
 * Wraps an ASR recognizer behind the ISpeechReg contract and reports outcomes through one
 * SpeechRegCallBack. init must run first: it stores the callback, creates the recognizer, pushes a
 * custom lexicon, then initializes the recognizer with silence timeouts and the anonymous listener
 * below. startReg, stopReg and cancelReg then drive a session. The listener turns the final JSON
 * into the first candidate's word or into a failure, and destroys the recognizer after either
 * outcome. Partial results send only a fixed progress message, not the recognized text.
 */
package com.sydevex.baseframework.common.speech.hw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sydevex.baseframework.common.speech.ISpeechReg;
import com.sydevex.baseframework.common.speech.SpeechRegCallBack;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.huawei.hiai.asr.AsrListener;
import com.huawei.hiai.asr.AsrRecognizer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwSpeechRegImp implements ISpeechReg {

    /**
     * Null until init runs; startReg, stopReg, cancelReg and destroyReg all dereference it, so
     * calling them before init throws a NullPointerException.
     */
    private AsrRecognizer mAsrRecognizer;

    /**
     * Target of every success, failure and progress report from the listener; set in init, so the
     * listener callbacks assume init has already run.
     */
    private SpeechRegCallBack mCallBack;

    @Override
    public void init(Context context, SpeechRegCallBack callBack) {
        mCallBack = callBack;
        mAsrRecognizer = AsrRecognizer.createAsrRecognizer(context);
        //动态更新字典文件
        updateLexicon();
        final Intent intent = new Intent();
        //可选：静音超时，即用户多长时间不说话则当作超时处理
        intent.putExtra("vad_front_wait_ms", 4000);
        //可选：后端点检测,注意这个指的是:当用户停止说话后,静音持续多长时间后即可结束录音
        intent.putExtra("vad_end_wait_ms", 2000);
        //可选：录音类型
        intent.putExtra("audio_src_type", 1);

        // startReg later passes its own Intent with a 5000 ms end wait, unlike the 2000 ms given
        // here.
        mAsrRecognizer.init(intent, mMyAsrListener);
    }

    /**
     * Builds a lexicon update from two parts: a name list holding the single custom name, and a
     * JSON object that maps that same name to an array of sixteen words, most of them
     * health-measurement terms such as blood pressure and blood sugar. The object is sent as a
     * string.
     */
    private void updateLexicon() {
        // 表示词典名 ,开发者可以更新自己的词典,可选的词典名称列表，其中必须包含自定义词典名称
        ArrayList<String> mLexiconNameList = new ArrayList<>();
        mLexiconNameList.add("<Others>");// 自定义词典名称

        // 表示词典内各语义概念的值
        JSONObject mLexiconItems = new JSONObject();
        JSONArray mLexiconItemsOthers = new JSONArray();
        mLexiconItemsOthers.put("沉筱");
        mLexiconItemsOthers.put("体重");
        mLexiconItemsOthers.put("血糖");
        mLexiconItemsOthers.put("尿酸");
        mLexiconItemsOthers.put("血压");
        mLexiconItemsOthers.put("高压");
        mLexiconItemsOthers.put("低压");
        mLexiconItemsOthers.put("心率");
        mLexiconItemsOthers.put("腰臀比");
        mLexiconItemsOthers.put("腰围");
        mLexiconItemsOthers.put("臀围");
        mLexiconItemsOthers.put("血脂");
        mLexiconItemsOthers.put("总胆固醇");
        mLexiconItemsOthers.put("甘油三酯");
        mLexiconItemsOthers.put("低密度脂蛋白");
        mLexiconItemsOthers.put("高密度脂蛋白");
        try {
            // If this put fails, the error is only logged and the update below is still sent, with
            // an empty items object.
            mLexiconItems.put("<Others>", mLexiconItemsOthers);
        } catch (JSONException e) {
            CLog.e("JSON Exception");
        }
        Intent mUpdateLexiconIntent = new Intent();
        // 必选：自有词典名称,可选的词典名称列表，其中必须包含自定义词典名称
        mUpdateLexiconIntent.putExtra("lexicon_name", mLexiconNameList);
        // 必选：自定义词典的概念的具体取值
        mUpdateLexiconIntent.putExtra("lexicon_items", mLexiconItems.toString());
        mAsrRecognizer.updateLexicon(mUpdateLexiconIntent);
    }

    private final AsrListener mMyAsrListener = new AsrListener() {

        @Override
        public void onInit(Bundle params) {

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
            // Any engine error code is only logged; the callback always receives the same generic
            // "error" text, and the recognizer is destroyed afterwards.
            CLog.e(String.valueOf(error));
            mCallBack.onSpeechFail("error");
            mAsrRecognizer.destroy();
        }

        @Override
        public void onResults(final Bundle results) {
            // The final result arrives as a JSON string in the results_recognition extra, shaped
            // like HwRegResult.
            String result = results.getString("results_recognition");
            CLog.e(result);
            try {
                HwRegResult regResult = JsonUtil.parse(result, HwRegResult.class);
                // Only the first candidate is used. For example, an empty result list makes get(0)
                // throw, and the catch turns that into onSpeechFail instead of a success.
                String word = regResult.result.get(0).word;
                mCallBack.onSpeechSuccess(word);
                // Both the success branch and the catch destroy the recognizer, so every final
                // result ends its lifetime.
                mAsrRecognizer.destroy();
            } catch (Exception e) {
                e.printStackTrace();
                mCallBack.onSpeechFail("error");
                mAsrRecognizer.destroy();

            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            CLog.e(partialResults.toString());
            // Interim text is only logged; the UI gets a fixed in-progress prompt instead of the
            // partial words.
            mCallBack.onSpeechResult("识别中...松手查看结果");
        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }

        @Override
        public void onRecordStart() {

        }

        @Override
        public void onRecordEnd() {

        }

        @Override
        public void onEnd() {

        }

        @Override
        public void onLexiconUpdated(String name, int error) {

        }
    };

    /**
     * Each session uses a 4000 ms front wait, a 5000 ms end wait and a 20000 ms timeout threshold.
     */
    @Override
    public void startReg() {
        Intent intent = new Intent();
        intent.putExtra("vad_front_wait_ms", 4000);
        intent.putExtra("vad_end_wait_ms", 5000);
        intent.putExtra("timeout_threshold_ms", 20000);
        mAsrRecognizer.startListening(intent);
    }

    @Override
    public void stopReg() {
        mAsrRecognizer.stopListening();
    }

    @Override
    public void cancelReg() {
        mAsrRecognizer.cancel();
    }

    /**
     * Cancels any session in progress before releasing the recognizer.
     */
    @Override
    public void destroyReg() {
        mAsrRecognizer.cancel();
        mAsrRecognizer.destroy();
    }
}
