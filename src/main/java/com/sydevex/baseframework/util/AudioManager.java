/*
 * Records microphone audio to AMR files through one shared instance. prepareAudio creates a new
 * uniquely named file and starts recording. getVoiceLevel samples loudness while recording,
 * release stops and keeps the file, and cancel stops and deletes it. The current path, recorder
 * and isPrepared flag are shared across these calls, so calls must follow that order.
 */
package com.sydevex.baseframework.util;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/**
 * 录音管理（单例）：录成amr文件保存在指定目录，最长60秒
 */
public class AudioManager {
    private static final int MAX_DURATION_MS = 60 * 1000;
    private static volatile AudioManager instance;

    private MediaRecorder mMediaRecorder;
    /**
     * Fixed by the first getInstance call. The dir passed on later calls is ignored.
     */
    private final String mDir;
    private String mCurrentFilePath;
    /**
     * True only between a successful start and release. getVoiceLevel reads it to avoid sampling a
     * recorder that is not running.
     */
    private boolean isPrepared;
    private AudioStateListener mListener;

    /**
     * 录音准备好（已开始录音）的回调
     */
    public interface AudioStateListener {
        void prepared();
    }

    private AudioManager(String dir) {
        mDir = dir;
    }

    public static AudioManager getInstance(String dir) {
        if (instance == null) {
            synchronized (AudioManager.class) {
                if (instance == null) {
                    instance = new AudioManager(dir);
                }
            }
        }
        return instance;
    }

    public void setOnAudioStaeListener(AudioStateListener listener) {
        mListener = listener;
    }

    /**
     * 开始录音；超过最长时长时回调infoListener（可为null）
     */
    public void prepareAudio(MediaRecorder.OnInfoListener infoListener) {
        try {
            // This is reset first, so if preparing fails the flag stays false and getVoiceLevel
            // returns its floor of 1.
            isPrepared = false;
            File dir = new File(mDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A random UUID name means each recording gets a new file. Earlier files are never
            // overwritten.
            File file = new File(dir, UUID.randomUUID().toString() + ".amr");
            mCurrentFilePath = file.getAbsolutePath();

            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setOutputFile(mCurrentFilePath);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setMaxDuration(MAX_DURATION_MS);
            if (infoListener != null) {
                mMediaRecorder.setOnInfoListener(infoListener);
            }
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isPrepared = true;
            if (mListener != null) {
                mListener.prepared();
            }
        } catch (Exception e) {
            // Failures are only logged. The listener is not called, but mCurrentFilePath already
            // points at the new file name.
            CLog.e("录音失败：" + e);
        }
    }

    /**
     * 当前音量等级 1..maxLevel
     */
    public int getVoiceLevel(int maxLevel) {
        if (isPrepared && mMediaRecorder != null) {
            try {
                // getMaxAmplitude returns the peak since the previous call, from 0 to 32767. With
                // maxLevel 7 and a peak of 16384, this is 7·16384/32768 + 1 = 4. Silence gives 1,
                // and a full-scale peak gives 7.
                return maxLevel * mMediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception ignored) {
            }
        }
        return 1;
    }

    /**
     * 停止录音并释放，录音文件保留
     */
    public void release() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (Exception ignored) {
                // 录音时间过短时stop会抛异常
            }
            mMediaRecorder.release();
            // Nulling the recorder lets release be called twice without error.
            mMediaRecorder = null;
        }
        isPrepared = false;
    }

    /**
     * 停止录音并删除录音文件
     */
    public void cancel() {
        // Releasing comes first, so the recorder is no longer writing when the file is deleted.
        release();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
