/*
 * Links an AppBarLayout, a refresh container and a RecyclerView so that only one of the refresh
 * container and the app bar is enabled at a time. The constructor registers this object for the
 * app bar's offset changes and the list's scroll events. Both kinds of event call dispatchScroll,
 * which uses the collapsed state last recorded from the app bar.
 */
package com.sydevex.baseframework.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class SwipeAppBarScrollListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener{

    /**
     * isAppBarLayoutClose starts false, so until the first offset callback dispatchScroll keeps
     * the app bar enabled and the refresh container disabled.
     */
    private boolean isAppBarLayoutOpen = true, isAppBarLayoutClose;

    private AppBarLayout appBarLayout;
    private ViewGroup refreshLayout;
    private RecyclerView recyclerView;

    public SwipeAppBarScrollListener(AppBarLayout appBarLayout, ViewGroup refreshLayout, RecyclerView recyclerView) {
        this.appBarLayout = appBarLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        disptachScrollRefresh();
    }

    private void disptachScrollRefresh(){
        // If any view is null the listeners are never added, and dispatchScroll also returns
        // early, so nothing is toggled.
        if(appBarLayout == null || recyclerView == null || refreshLayout == null)return;

        appBarLayout.addOnOffsetChangedListener(this);

        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        dispatchScroll();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        isAppBarLayoutOpen = DesignViewUtils.isAppBarLayoutOpen(verticalOffset);
        isAppBarLayoutClose = DesignViewUtils.isAppBarLayoutClose(appBarLayout, verticalOffset);
        dispatchScroll();
    }

    private void dispatchScroll() {
        if(recyclerView == null || appBarLayout == null || refreshLayout == null)return;

        // canScrollVertically(1) is false when the list is at its bottom; only then, with the app
        // bar fully collapsed, does the refresh container take over.
        if(isAppBarLayoutClose && !recyclerView.canScrollVertically(1)){//上拉
            refreshLayout.setEnabled(true);
            appBarLayout.setEnabled(false);
        }else{
            appBarLayout.setEnabled(true);
            refreshLayout.setEnabled(false);
        }
    }
}
