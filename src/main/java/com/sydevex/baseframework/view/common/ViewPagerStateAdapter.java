/*
 * Supplies fragments and titles from two parallel lists; addFrag and clearFrag keep the lists the
 * same length, and getItem and getPageTitle read both at the same position.
 */
package com.sydevex.baseframework.view.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器（State 版本）：离开的页面会被销毁、只保存状态，适合页数多或可变的场景。
 * getItemPosition 返回 POSITION_NONE，clearFrag/addFrag 后 notifyDataSetChanged 会重建全部页面。
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerStateAdapter(FragmentManager manager) {
        // The behavior flag keeps setUserVisibleHint calls going to the fragments.
        super(manager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes each notifyDataSetChanged drop and fetch all pages
        // again, even when the list is unchanged.
        return POSITION_NONE;
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    public void clearFrag() {
        mFragmentList.clear();
        mFragmentTitleList.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
