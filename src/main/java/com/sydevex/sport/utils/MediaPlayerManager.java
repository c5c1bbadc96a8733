/*
 * Plays spoken sport prompts from raw audio resources through one shared MediaPlayer. startAudio
 * builds a list of clip ids for a split announcement, and nextAudio walks that list, with each
 * clip's completion starting the next one. playState and play321 instead play a single clip with a
 * listener that does nothing. Every playback goes through play, which respects the user's sound
 * setting and releases the previous player before creating a new one. As a result, starting any
 * clip ends whatever was playing, including a queued announcement.
 */
package com.sydevex.sport.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.sport.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a process-wide singleton, so every caller shares the player, the clip list and its
 * cursor.
 */
public class MediaPlayerManager {
    private static volatile MediaPlayerManager sInst;

    private MediaPlayer mediaPlayer;
    private Context context;
    private List<Integer> mAudioList;
    /**
     * Position of the next clip in mAudioList. nextIndex advances it and resets it to 0 once the
     * list is exhausted.
     */
    private int index;
    /**
     * Set only by pause(), so resume() restarts only a player that this class paused itself.
     */
    private boolean isPause;

    /**
     * Uses double-checked locking on the volatile field. Only the first caller's context is kept,
     * and the argument of every later call is ignored.
     */
    public static MediaPlayerManager getInstance(Context context) {
        if (sInst == null) {
            synchronized (MediaPlayerManager.class) {
                if (sInst == null) {
                    sInst = new MediaPlayerManager(context);
                }
            }
        }
        return sInst;
    }

    private MediaPlayerManager(Context context) {
        this.context = context;
    }

    /**
     * Builds the clip sequence for one announcement: an activity intro for type 1, 2 or 3 (none
     * for other values), the "n"+pos number clip, the distance clips, and then the duration. For
     * sec = 125, hour is 0, min is 2 and the remainder is 5, which adds n2, min, n5, second. A
     * minute part is added whenever sec is at least 60, so sec = 3600 also looks up "n0".
     */
    public void startAudio(int type, int pos, long sec) {
        mAudioList = new ArrayList<>();
        index = 0;
        switch (type) {
            case 1:
                mAudioList.add(R.raw.has_sport);
                break;
            case 2:
                mAudioList.add(R.raw.has_run);
                break;
            case 3:
                mAudioList.add(R.raw.has_bike);
                break;
        }
        // Number clips are looked up by name, so a value with no matching "n" resource is left out
        // without any notice.
        getResourceAdd("n" + pos);
        mAudioList.add(R.raw.km);
        mAudioList.add(R.raw.recent_1km_use);

        long hour = sec / 3600;
        if (hour > 0) {
            getResourceAdd("n" + hour);
            mAudioList.add(R.raw.hour);
        }
        long min = (sec - hour * 3600) / 60;
        if (sec >= 60) {
            getResourceAdd("n" + min);
            mAudioList.add(R.raw.min);
        }

        long temp = sec - hour * 3600 - min * 60;
        if (temp != 0) {
            getResourceAdd("n" + temp);
            mAudioList.add(R.raw.second);
        }
        nextAudio();
    }

    /**
     * Any state other than RESTART or STOP, including null, plays the pause clip.
     */
    public void playState(SportState state) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        int res = R.raw.sport_pause;
        if (state == SportState.PAUSE) {
            res = R.raw.sport_pause;
        } else if (state == SportState.RESTART) {
            res = R.raw.sport_restart;
        } else if (state == SportState.STOP) {
            res = R.raw.sport_stop;
        }

        play(res, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * A time of 3, 2 or 1 picks a countdown number clip. A time of 0 picks the start clip for type
     * 1 to 3; for any other type or time, the n3 clip is played.
     */
    public void play321(int time, int type) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        int res = R.raw.n3;

        switch (time) {
            case 0:
                switch (type) {
                    case 1:
                        res = R.raw.start_sport;
                        break;
                    case 2:
                        res = R.raw.start_run;
                        break;
                    case 3:
                        res = R.raw.start_bike;
                        break;
                }
                break;
            case 1:
                res = R.raw.n1;
                break;
            case 2:
                res = R.raw.n2;
                break;
            case 3:
                res = R.raw.n3;
                break;
        }
        play(res, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * Names that resolve to 0 are dropped, so the list holds only real resource ids.
     */
    private void getResourceAdd(String field) {
        int resId = getRawResId(field);
        if (resId == 0) {
            return;
        }
        mAudioList.add(resId);
    }

    // Looks up a raw resource id by name; 0 if it does not exist
    private int getRawResId(String field) {
        return context.getResources().getIdentifier(field, "raw", context.getPackageName());
    }

    /**
     * Plays the clip at the cursor with a listener that calls back into this method on completion,
     * which chains the list. Once the list is exhausted, the chain ends.
     */
    private void nextAudio() {
        int res = nextIndex();
        if (res == -1) {
            return;
        }
        play(res, new AutoNextOnCompletionListener());
    }

    /**
     * Past the end, the cursor is reset before returning -1, so the same list is not replayed
     * unless startAudio rebuilds it.
     */
    private int nextIndex() {
        if (index >= mAudioList.size()) {
            index = 0;
            return -1;
        }
        return mAudioList.get(index++).intValue();
    }

    /**
     * With sound disabled nothing plays and no completion fires, so a chained announcement stops
     * at that clip. The old player is released first, so only one player exists at a time.
     */
    private void play(int res, MediaPlayer.OnCompletionListener listener) {
        if (!ArchitectureApplication.mUserCache.getOtherUserInfo().isEnableSound()){
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = MediaPlayer.create(context, res);
        // On a playback error the player is reset. Returning false makes MediaPlayer also invoke
        // the completion listener, which moves a queued announcement on to its next clip.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayer.reset();
                return false;
            }
        });
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(listener);
            mediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    private class AutoNextOnCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            nextAudio();
        }
    }

    public void pause() {
        if (null != mediaPlayer && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public void resume() {
        if (null != mediaPlayer && isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    /**
     * Frees the player. The next play call creates a fresh one, and the clip list and cursor are
     * kept.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * States announced by playState. getState exposes the numeric code, from 1 to 3.
     */
    public enum SportState {
        PAUSE(1), RESTART(2), STOP(3);

        public int getState() {
            return state;
        }

        private int state;

        SportState(int state) {
            this.state = state;
        }
    }
}
