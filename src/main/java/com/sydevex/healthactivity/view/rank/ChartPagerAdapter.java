/*
 * Adapts a fixed list of pre-built views to a ViewPager: each page is the list's view at its
 * position, added to the container when instantiated and removed when destroyed, so a page's view
 * object also serves as its key in isViewFromObject.
 */
package com.sydevex.healthactivity.view.rank;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ChartPagerAdapter extends PagerAdapter {
    private List<View> mList;

    public ChartPagerAdapter(List<View> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only two titles exist: position 0 gets the first and any other position the second,
        // matching the week-then-month page order built by the chart activity.
        return position == 0 ? "周" : "月";
    }
}
