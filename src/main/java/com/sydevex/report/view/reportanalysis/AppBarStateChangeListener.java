/*
 * Turns AppBarLayout offset changes into three coarse states and calls onStateChanged only when
 * the state differs from the last one, so subclasses react once per change and not on every
 * scrolled pixel. The last state is kept in one field and always updated after the check.
 */
package com.sydevex.report.view.reportanalysis;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,  //展开状态
        COLLAPSED,  //折叠状态
        IDLE  //中间状态
    }

    /**
     * Starts as IDLE, so a first offset of zero fires EXPANDED, while a first mid-range offset
     * fires nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
