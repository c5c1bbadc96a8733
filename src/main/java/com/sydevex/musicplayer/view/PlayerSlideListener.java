/*
 * Keeps the player panel's two looks in step with a sliding panel. The mini-bar views (albumArt,
 * name) get alpha 1 − offset, and the full-page views (content, title) get alpha offset.
 * onPanelSlide applies the live offset on every drag frame. onPanelStateChanged pins the end
 * values once a slide settles, and while the panel is fully expanded it also marks the mini views
 * INVISIBLE.
 */
package com.sydevex.musicplayer.view;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sydevex.musicplayer.databinding.FragmentPlayerBinding;

/**
 * 播放面板的滑动监听：面板收起时底部只露出迷你播放条（专辑小图、歌名、控制按钮），
 * 向上拉开时迷你条淡出、完整播放页（唱盘、标题、进度）淡入。
 */
public class PlayerSlideListener implements SlidingUpPanelLayout.PanelSlideListener {

    private final FragmentPlayerBinding mBinding;
    private final SlidingUpPanelLayout mSlidingUpPanelLayout;

    public PlayerSlideListener(FragmentPlayerBinding binding, SlidingUpPanelLayout slidingUpPanelLayout) {
        mBinding = binding;
        mSlidingUpPanelLayout = slidingUpPanelLayout;
        // 按当前面板状态摆好初始样子
        applyOffset(slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ? 1f : 0f);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        applyOffset(slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            applyOffset(1f);
            // At offset 1 these views already have alpha 0. INVISIBLE also keeps them from being
            // drawn until a drag or a collapse shows them again.
            mBinding.albumArt.setVisibility(View.INVISIBLE);
            mBinding.name.setVisibility(View.INVISIBLE);
        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            applyOffset(0f);
            mBinding.albumArt.setVisibility(View.VISIBLE);
            mBinding.name.setVisibility(View.VISIBLE);
        } else if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
            // A drag makes the mini views visible again so their fade can be seen. Alpha is left
            // to onPanelSlide here.
            mBinding.albumArt.setVisibility(View.VISIBLE);
            mBinding.name.setVisibility(View.VISIBLE);
        }
    }

    /**
     * offset 0 为收起，1 为完全展开
     */
    private void applyOffset(float offset) {
        // Example: offset 0.25 gives the mini views alpha 0.75 and the full-page views 0.25, so
        // the two alphas always add up to 1.
        float collapsedAlpha = 1f - offset;
        mBinding.albumArt.setAlpha(collapsedAlpha);
        mBinding.name.setAlpha(collapsedAlpha);
        mBinding.content.setAlpha(offset);
        mBinding.title.setAlpha(offset);
    }
}
