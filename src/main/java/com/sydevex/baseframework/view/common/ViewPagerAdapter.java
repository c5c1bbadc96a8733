/*
 * Serves fragments from two parallel lists, one of pages and one of titles. A third list records
 * every fragment ever added and is never cleared. An item id therefore stays tied to its fragment
 * across clearFrag and re-adding, so FragmentPagerAdapter can reuse the fragment it already
 * attached under that id.
 */
package com.sydevex.baseframework.view.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：按 addFrag 的顺序显示页面，标题用于 TabLayout。
 * Fragment 一直保留在 FragmentManager 中，适合页数少的场景。
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    private final List<Fragment> mAddedFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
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

    /**
     * 每个 Fragment 首次 addFrag 时的序号：再次加入的同一 Fragment 沿用原 id（原 tag），新 Fragment 得到新 id
     */
    @Override
    public long getItemId(int position) {
        // For example, add A and B, clear, then add B and C: B keeps id 1 and C gets id 2.
        return mAddedFragmentList.indexOf(mFragmentList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = mFragmentList.indexOf(object);
        // Fragments no longer in the page list report POSITION_NONE, so the pager drops them after
        // notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }

    public void addFrag(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
        // contains and indexOf use equals, which for fragments is identity, so the same instance
        // added twice is recorded once.
        if (!mAddedFragmentList.contains(fragment)) {
            mAddedFragmentList.add(fragment);
        }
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
        return mFragmentTitleList.get(position);
    }
}
