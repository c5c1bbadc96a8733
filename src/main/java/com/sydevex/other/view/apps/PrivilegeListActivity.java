/*
 * Hosts the app list editing screen by placing a PrivilegeListFragment into the frame container.
 * After recreation it reuses the restored fragment found by tag. A back press goes through the
 * fragment's save check while it is in edit mode.
 */
package com.sydevex.other.view.apps;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.other.R;

public class PrivilegeListActivity extends BaseActivity {

    private PrivilegeListFragment mEditAppsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apps);
        FragmentManager fm = getSupportFragmentManager();

        // The lookup tag matches the simple class name used as the tag when the fragment is added
        // below.
        if (savedInstanceState != null) {
            mEditAppsFragment = (PrivilegeListFragment) fm.findFragmentByTag(
                    "PrivilegeListFragment");
        } else {
            mEditAppsFragment = PrivilegeListFragment.newInstance(true);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of possibly losing it.
        ft.replace(R.id.frame, mEditAppsFragment, mEditAppsFragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // While editing, back triggers the fragment's save check instead of closing the screen.
        if (mEditAppsFragment.mEdit) {
            mEditAppsFragment.checkSave();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "应用";
    }
}
