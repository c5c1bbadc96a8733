/*
 * Exposes the department ranking screen through the IDepartRank interface: each getFragment call
 * creates a new DepartmentRankingFragment and keeps only the latest one. refresh forwards to that
 * fragment, and does nothing before getFragment has been called.
 */
package com.sydevex.healthactivity.view.department;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sydevex.provider.act.IDepartRank;

public class DepartFragmentProxy implements IDepartRank {
    private DepartmentRankingFragment mDepartmentFragment;

    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getFragment() {
        mDepartmentFragment = DepartmentRankingFragment.newInstance();
        return mDepartmentFragment;
    }

    @Override
    public void refresh() {
        if(mDepartmentFragment == null){
            return;
        }
        mDepartmentFragment.refresh();
    }
}
