/*
 * Feeds a ViewPager from a caller-owned list of ready-made page views. It adds each view to the
 * container when its page is created and removes it when the page is destroyed.
 */
package com.sydevex.healthsign.healthTool;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 趋势页面适配器
 */
public class TrendPagerAdapter extends PagerAdapter {

    private List<View> mList;

    /**
     * 构造函数
     */
    public TrendPagerAdapter(List<View> list) {
        mList = list;
    }

    /**
     * Replaces mList with the given list and redraws the pages.
     */
    public void refresh(List<View> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view itself serves as the key object, and isViewFromObject matches it by
        // identity.
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes ViewPager discard and re-create all pages
        // after notifyDataSetChanged, so refresh actually shows the new list's views.
        return POSITION_NONE;
    }

}
