/*
 * Wraps a single PlayerController typed on Album and Album.Music. It is created once when the
 * class loads and shared by every caller through getInstance. Each method forwards to the
 * controller, so all playback state lives there: the loaded album, current index, repeat mode and
 * pause state. Every screen therefore sees the same state. Callers pass a Context to init and load
 * an album before the play, next and previous methods, which act on the loaded album and its
 * current index.
 */
package com.sydevex.musicplayer.player;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.player.PlayerController;
import com.kunminx.player.PlayingInfoManager;
import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;
import com.sydevex.musicplayer.model.Album;

/**
 * Desc:音乐播放管理（单例）
 * 整个应用只有一个播放器，音乐主页、专辑列表、播放页和播放列表弹窗都通过它控制播放，
 * 并订阅它的 LiveData 更新界面。实际播放交给 PlayerController。
 */
public class PlayerManager {

    /**
     * Eager static instance, created when PlayerManager is first loaded. getInstance needs no
     * locking and always returns this same object.
     */
    private static final PlayerManager sManager = new PlayerManager();

    private final PlayerController<Album, Album.Music> mController;

    private PlayerManager() {
        mController = new PlayerController<>();
    }

    public static PlayerManager getInstance() {
        return sManager;
    }

    public void init(Context context) {
        mController.init(context);
    }

    /**
     * 是否已加载专辑
     */
    public boolean isInited() {
        return mController.isInited();
    }

    public void loadAlbum(Album musicAlbum) {
        mController.loadAlbum(musicAlbum);
    }

    /**
     * albumIndex selects the starting track within the album and uses the same index space that
     * getAlbumIndex reports.
     */
    public void loadAlbum(Album musicAlbum, int albumIndex) {
        mController.loadAlbum(musicAlbum, albumIndex);
    }

    /**
     * 从头播放专辑中第 albumIndex 首
     */
    public void playAudio(int albumIndex) {
        mController.playAudio(albumIndex);
    }

    public void playAudio() {
        mController.playAudio();
    }

    public void playNext() {
        mController.playNext();
    }

    public void playPrevious() {
        mController.playPrevious();
    }

    public void pauseAudio() {
        mController.pauseAudio();
    }

    public void resumeAudio() {
        mController.resumeAudio();
    }

    public void togglePlay() {
        mController.togglePlay();
    }

    /**
     * 跳到当前歌曲的 position 毫秒处
     */
    public void setSeek(int position) {
        mController.setSeek(position);
    }

    /**
     * 切换播放模式：列表循环 -> 单曲循环 -> 随机播放
     */
    public void changeMode() {
        mController.changeMode();
    }

    /**
     * 停止播放并清除专辑
     */
    public void clear() {
        mController.clear();
    }

    public boolean isPlaying() {
        return mController.isPlaying();
    }

    public boolean isPaused() {
        return mController.isPaused();
    }

    public Album getAlbum() {
        return mController.getAlbum();
    }

    public int getAlbumIndex() {
        return mController.getAlbumIndex();
    }

    public Album.Music getCurrentPlayingMusic() {
        return mController.getCurrentPlayingMusic();
    }

    public PlayingInfoManager.RepeatMode getRepeatMode() {
        return mController.getRepeatMode();
    }

    /**
     * Screens learn of track changes, progress, pause state and mode changes by observing these
     * LiveData objects. Observe with a LifecycleOwner so observers detach when the screen is
     * destroyed.
     */
    public MutableLiveData<ChangeMusic> getChangeMusicLiveData() {
        return mController.getChangeMusicLiveData();
    }

    public MutableLiveData<PlayingMusic> getPlayingMusicLiveData() {
        return mController.getPlayingMusicLiveData();
    }

    public MutableLiveData<Boolean> getPauseLiveData() {
        return mController.getPauseLiveData();
    }

    public MutableLiveData<Enum> getPlayModeLiveData() {
        return mController.getPlayModeLiveData();
    }
}
