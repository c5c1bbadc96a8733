/** Stand-in for the zxing scanner UI (com.google.zxing.camera, not part of zxing core), not served: a short beep and vibration on a scan. */
package com.google.zxing.camera;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

public final class BeepManager {

    private static final long VIBRATE_DURATION = 200L;

    private final Activity mActivity;
    private ToneGenerator mToneGenerator;
    private boolean mPlayBeep;

    public BeepManager(Activity activity) {
        mActivity = activity;
        updatePrefs();
    }

    /** beeps only while the ringer is on normal */
    public synchronized void updatePrefs() {
        AudioManager audio = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        mPlayBeep = audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        mActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (mPlayBeep && mToneGenerator == null) {
            // The beep is a system ToneGenerator tone here, while zxing's BeepManager plays a
            // bundled beep sound through MediaPlayer.
            mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (mPlayBeep && mToneGenerator != null) {
            mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    public synchronized void close() {
        if (mToneGenerator != null) {
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }
}
