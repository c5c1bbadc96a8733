/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: callbacks shared by headers and footers. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** called once the layout knows the height of this header/footer */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** the finger is dragging; percent = offset / height */
    void onPulling(float percent, int offset, int height, int maxDragHeight);

    /** the spinner moves back or on without a finger */
    void onReleasing(float percent, int offset, int height, int maxDragHeight);

    /** released far enough to start refreshing/loading */
    void onReleased(RefreshLayout layout, int height, int maxDragHeight);

    /** refreshing/loading has started */
    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** refreshing/loading is over; returns how many ms the finish state stays visible */
    int onFinish(RefreshLayout layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
