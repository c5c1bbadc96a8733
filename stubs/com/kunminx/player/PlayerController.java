/**
 * Stand-in for KunMinX Player (com.kunminx.player), not served: plays an album's tracks by url
 * through android.media.MediaPlayer and publishes the current track, progress (once a second),
 * pause state and repeat mode as LiveData. Call from the main thread.
 *
 * Use: init(context), loadAlbum(album[, index]), playAudio([index]), pauseAudio, resumeAudio,
 * togglePlay, playNext, playPrevious, setSeek(ms), changeMode, clear; isInited (an album is loaded),
 * isPlaying, isPaused, getAlbum, getAlbumIndex, getCurrentPlayingMusic, getRepeatMode and the
 * LiveData getters. A track that cannot be opened leaves the player paused.
 */
package com.kunminx.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseMusicItem;
import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;

import java.util.Locale;

public class PlayerController<B extends BaseAlbumItem<M, ?>, M extends BaseMusicItem> {

    private static final long PROGRESS_INTERVAL = 1000;

    private final PlayingInfoManager<B, M> mInfo = new PlayingInfoManager<>();
    private final MutableLiveData<ChangeMusic> mChangeMusicLiveData = new MutableLiveData<>();
    private final MutableLiveData<PlayingMusic> mPlayingMusicLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mPauseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Enum> mPlayModeLiveData = new MutableLiveData<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Context mContext;
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private boolean mPaused = true;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            publishProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** true once an album is loaded */
    public boolean isInited() {
        return mInfo.isInited();
    }

    public void loadAlbum(B album) {
        loadAlbum(album, 0);
    }

    public void loadAlbum(B album, int albumIndex) {
        mInfo.setMusicAlbum(album, albumIndex);
    }

    public B getAlbum() {
        return mInfo.getMusicAlbum();
    }

    public int getAlbumIndex() {
        return mInfo.getAlbumIndex();
    }

    public M getCurrentPlayingMusic() {
        return mInfo.getCurrentPlayingMusic();
    }

    public PlayingInfoManager.RepeatMode getRepeatMode() {
        return mInfo.getRepeatMode();
    }

    /** Plays the track at albumIndex from its start. */
    public void playAudio(int albumIndex) {
        mInfo.setAlbumIndex(albumIndex);
        playAudio();
    }

    /** Plays the current track from its start. */
    public void playAudio() {
        M music = mInfo.getCurrentPlayingMusic();
        if (music == null) return;
        releasePlayer();
        mChangeMusicLiveData.setValue(new ChangeMusic(music.getTitle()));
        mPaused = false;
        mPauseLiveData.setValue(false);
        if (TextUtils.isEmpty(music.getUrl())) {
            fail();
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mPlayer) return;
                mPrepared = true;
                if (!mPaused) {
                    mp.start();
                    startProgress();
                }
                publishProgress();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mPlayer) return;
                if (mInfo.getRepeatMode() == PlayingInfoManager.RepeatMode.ONE_LOOP) {
                    playAudio();
                } else {
                    playNext();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mPlayer) fail();
                return true;
            }
        });
        try {
            if (mContext != null) {
                player.setDataSource(mContext, android.net.Uri.parse(music.getUrl()));
            } else {
                player.setDataSource(music.getUrl());
            }
            player.prepareAsync();
        } catch (Exception e) {
            fail();
        }
    }

    public void playNext() {
        if (!mInfo.isInited()) return;
        mInfo.setAlbumIndex(mInfo.countNextIndex());
        playAudio();
    }

    public void playPrevious() {
        if (!mInfo.isInited()) return;
        mInfo.setAlbumIndex(mInfo.countPreviousIndex());
        playAudio();
    }

    public void pauseAudio() {
        if (mPaused) return;
        mPaused = true;
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        stopProgress();
        mPauseLiveData.setValue(true);
    }

    /** Goes on from the paused position; with nothing opened yet, plays the current track. */
    public void resumeAudio() {
        if (!mPaused) return;
        if (mPlayer == null) {
            playAudio();
            return;
        }
        mPaused = false;
        if (mPrepared) {
            mPlayer.start();
            startProgress();
        }
        mPauseLiveData.setValue(false);
    }

    public void togglePlay() {
        if (mPaused) {
            resumeAudio();
        } else {
            pauseAudio();
        }
    }

    /** ms into the current track */
    public void setSeek(int position) {
        if (mPlayer != null && mPrepared) {
            mPlayer.seekTo(position);
            publishProgress();
        }
    }

    public void changeMode() {
        mPlayModeLiveData.setValue(mInfo.changeMode());
    }

    /** Stops playback and forgets the album. */
    public void clear() {
        releasePlayer();
        mInfo.clear();
        if (!mPaused) {
            mPaused = true;
            mPauseLiveData.setValue(true);
        }
    }

    /** A track is playing or being opened to play. */
    public boolean isPlaying() {
        return mPlayer != null && !mPaused;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public MutableLiveData<ChangeMusic> getChangeMusicLiveData() {
        return mChangeMusicLiveData;
    }

    public MutableLiveData<PlayingMusic> getPlayingMusicLiveData() {
        return mPlayingMusicLiveData;
    }

    public MutableLiveData<Boolean> getPauseLiveData() {
        return mPauseLiveData;
    }

    public MutableLiveData<Enum> getPlayModeLiveData() {
        return mPlayModeLiveData;
    }

    private void fail() {
        releasePlayer();
        mPaused = true;
        mPauseLiveData.setValue(true);
    }

    private void releasePlayer() {
        stopProgress();
        if (mPlayer != null) {
            MediaPlayer old = mPlayer;
            mPlayer = null;
            try {
                old.reset();
            } catch (RuntimeException e) {
                // already unusable
            }
            old.release();
        }
        mPrepared = false;
    }

    private void startProgress() {
        mHandler.removeCallbacks(mProgressTick);
        mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL);
    }

    private void stopProgress() {
        mHandler.removeCallbacks(mProgressTick);
    }

    private void publishProgress() {
        if (mPlayer == null || !mPrepared) return;
        int duration = Math.max(0, mPlayer.getDuration());
        int position = Math.max(0, mPlayer.getCurrentPosition());
        mPlayingMusicLiveData.setValue(new PlayingMusic(format(position), format(duration), duration, position));
    }

    private static String format(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
