/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: a pull-up footer. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** shows/hides the "no more data" state; returns whether the footer handles it */
    boolean setNoMoreData(boolean noMoreData);
}
