/*
 * Holds the player's observable state: the seek bar's maximum, its position and the play flag.
 * Setting any of these notifies the views bound to it. The base-class response hooks are left
 * empty.
 */
package com.sydevex.musicplayer.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 播放页的界面状态，由 fragment_player 的数据绑定读取：
 * 进度条的最大值、当前进度，以及播放/暂停按钮的状态。
 * 没有网络请求。
 */
public class PlayerViewModel extends BaseViewModel {

    //进度条最大值（毫秒）
    public final ObservableInt maxSeekDuration = new ObservableInt();

    //进度条当前位置（毫秒）
    public final ObservableInt currentSeekPosition = new ObservableInt();

    //是否正在播放
    public final ObservableBoolean isPlaying = new ObservableBoolean();

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        // Returns false for every model, because nothing here handles a response.
        return false;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
