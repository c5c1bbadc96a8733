/*
 * Implements IVideoPlay by forwarding each progress update to a new VideoPlayViewModel. Because
 * init is empty, nothing has to be set up before calling updateProgress.
 */
package com.sydevex.livevideo.proxy;

import android.content.Context;

import com.sydevex.livevideo.viewmodel.live.VideoPlayViewModel;
import com.sydevex.provider.livevideo.IVideoPlay;

/**
 * 暴露点播模块
 */
public class VideoPlayProxy implements IVideoPlay {

    @Override
    public void init(Context context) {

    }

    @Override
    public void updateProgress(String blockId, String blockType, String startTime, String endTime, int progress) {
        // A new view model is built on every call, and all five arguments are passed through
        // unchanged.
        VideoPlayViewModel viewModel = new VideoPlayViewModel();
        viewModel.updateProgress(blockId, blockType, startTime, endTime, progress);
    }
}
