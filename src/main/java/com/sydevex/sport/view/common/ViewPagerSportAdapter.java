/*
 * Keeps fragments and their titles in two parallel lists that addFrag fills together, and gives
 * them to a ViewPager by position, with state saving handled by FragmentStatePagerAdapter. Because
 * getItemPosition always returns POSITION_NONE, every notifyDataSetChanged drops all current pages
 * and rebuilds them from the lists.
 */
package com.sydevex.sport.view.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动首页（健走、跑步、骑行）的 ViewPager 适配器，标题用于 TabLayout。
 * 每次拿到总里程后页面会 clearFrag 再重新 addFrag，所以 getItemPosition 返回 POSITION_NONE，
 * notifyDataSetChanged 时销毁旧页面、换上新的 Fragment。
 */
public class ViewPagerSportAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerSportAdapter(FragmentManager manager) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter tell fragments about visibility through
        // setUserVisibleHint, rather than by capping their lifecycle state.
        super(manager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    /**
     * 清空页面，之后需调用 notifyDataSetChanged
     */
    public void clearFrag() {
        mFragmentList.clear();
        mFragmentTitleList.clear();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the title list in step with the fragment list; both stay the same length because
        // only addFrag and clearFrag change them.
        return mFragmentTitleList.get(position);
    }
}
