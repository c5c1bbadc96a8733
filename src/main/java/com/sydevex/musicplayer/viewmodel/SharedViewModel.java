/*
 * Works as a shared message hub: every page reads and writes the same LiveData instances, so a
 * value set by one page reaches the other pages' observers. The two event fields are public and
 * written directly. The three state fields are private; they are written only through the setters
 * and exposed through the getters for observing.
 */
package com.sydevex.musicplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 音乐页面间共享的 ViewModel，以 MusicActivity 为作用域：
 * 专辑列表、播放页和播放列表弹窗通过它同步选中的歌曲、专辑封面和专辑名，
 * Activity 通过它通知播放页添加滑动监听、收起播放面板。
 */
public class SharedViewModel extends ViewModel {

    //窗口首次获得焦点后，通知播放页给 SlidingUpPanelLayout 添加监听
    public final MutableLiveData<Boolean> timeToAddSlideListener = new MutableLiveData<>();

    //返回键时，若播放面板展开则收起
    public final MutableLiveData<Boolean> closeSlidePanelIfExpanded = new MutableLiveData<>();

    //当前选中（播放）的歌曲在专辑中的位置
    private final MutableLiveData<Integer> index = new MutableLiveData<>();

    //专辑封面地址
    private final MutableLiveData<String> albumImg = new MutableLiveData<>();

    //专辑名称
    private final MutableLiveData<String> albumName = new MutableLiveData<>();

    public MutableLiveData<Integer> getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // setValue must be called on the main thread. The int is boxed into an Integer before it
        // is stored.
        this.index.setValue(index);
    }

    public MutableLiveData<String> getAlbumImg() {
        return albumImg;
    }

    public void setAlbumImg(String albumImg) {
        this.albumImg.setValue(albumImg);
    }

    public MutableLiveData<String> getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName.setValue(albumName);
    }
}
