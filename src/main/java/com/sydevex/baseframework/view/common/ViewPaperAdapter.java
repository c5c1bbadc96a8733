/*
 * Pages a ViewPager through a caller-owned list of views; a null list gives zero pages, and each
 * page's key object is the view itself.
 */
package com.sydevex.baseframework.view.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以一组 View 为页面的 ViewPager 适配器。
 */
public class ViewPaperAdapter extends PagerAdapter {

    private final List<View> mViews;

    public ViewPaperAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // addView needs a view without a parent, so each View can appear only once in the list and
        // must not be attached elsewhere.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
