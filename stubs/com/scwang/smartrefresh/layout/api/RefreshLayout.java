/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: the layout as headers and listeners see it. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** false: the content stays put while the header is pulled down over it */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    /** how far the header can be pulled, as a multiple of its height */
    RefreshLayout setHeaderMaxDragRate(float rate);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(int delayed, boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    /** shows the header and calls the refresh listener as a pull would; false if it can't start now */
    boolean autoRefresh();

    /** shows the footer and calls the load-more listener as a pull would; false if it can't start now */
    boolean autoLoadMore();

    RefreshState getState();

    boolean isRefreshing();

    boolean isLoading();
}
