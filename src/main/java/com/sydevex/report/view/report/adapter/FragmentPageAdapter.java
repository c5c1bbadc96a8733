/*
 * Serves pages to a ViewPager straight from the given fragment list, index for index, and reports
 * the list size as the page count.
 */
package com.sydevex.report.view.report.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 报告详情的分页适配器，页序与传入的 fragments 顺序一致。
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public FragmentPageAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        // Kept by reference; the fragments come from the caller and are never created here.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
