/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: follows the header while it moves. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface OnMultiPurposeListener {

    /** the finger drags the header down; offset in px */
    void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);

    /** the header moves without a finger (back, or to the refreshing position) */
    void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);
}
