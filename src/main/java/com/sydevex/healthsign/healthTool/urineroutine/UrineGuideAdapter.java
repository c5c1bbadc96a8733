/*
 * Pages a fixed list of guide views in a ViewPager. instantiateItem adds the page's own view to
 * the container, and destroyItem removes it again.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 尿常规引导页的翻页适配器：每页就是传入的一个视图。传入 null 时没有页面。
 */
public class UrineGuideAdapter extends PagerAdapter {

    /**
     * The same view objects are handed out again on later instantiate calls, so destroyItem must
     * detach each one before it can be added once more.
     */
    private final List<View> views;
    private final Context context;

    public UrineGuideAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key that instantiateItem returns is the view itself, so an identity comparison
        // matches a page to its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
