/*
 * Plays audio files through one static MediaPlayer shared by all callers, so starting a new sound
 * stops the previous one. The player is created lazily, reset before each reuse, and discarded by
 * release; the next playSound then creates a fresh one. isPause records only pauses made through
 * pause, so resume does not restart playback that has finished.
 */
package com.sydevex.baseframework.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 语音播放（全局只播放一个）
 */
public class MediaManager {
    private static MediaPlayer mMediaPlayer;
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Resetting returns the player to the idle state after an error. Returning
                    // false lets the platform go on to call the completion listener.
                    mMediaPlayer.reset();
                    return false;
                }
            });
        } else {
            // A reused player must be reset to idle before setDataSource will accept a new file.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            isPause = false;
        } catch (Exception e) {
            CLog.e("播放失败：" + e);
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
