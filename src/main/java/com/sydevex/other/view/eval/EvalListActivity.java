/*
 * Shows health-evaluation lists as four tabs, each an EvalListFragment for one class id from 0 to
 * 3, and supplies the title bar text and clicks through ITitleLayoutNew. The ARouter injection
 * fills mStringValue from the Intent first. centerText then uses it as the title, or falls back to
 * a string resource when it is empty.
 */
package com.sydevex.other.view.eval;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.other.R;
import com.sydevex.other.databinding.ActivityEvalListBinding;

/**
 * 健康评测列表
 */
public class EvalListActivity extends BaseActivity implements ITitleLayoutNew {

    protected String mStringValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and title view model are bound, so mStringValue is already filled
        // when a title callback such as centerText reads it.
        ARouter.getInstance().inject(this);
        ActivityEvalListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_eval_list);
        binding.setTitleViewModel(this);

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        binding.viewPager.setAdapter(mAdapter);

        // The tabs take their labels from the adapter's page titles, which are the names passed to
        // addFrag below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Each argument is the class id that the fragment later sends to
        // EvalListViewModel.getEvalList, so 0 to 3 must keep the same order as the tab names.
        EvalListFragment fragmentAll = EvalListFragment.newInstance(0);
        EvalListFragment fragmentSelfTest = EvalListFragment.newInstance(1);
        EvalListFragment fragmentHealth = EvalListFragment.newInstance(2);
        EvalListFragment fragmentProfessional = EvalListFragment.newInstance(3);
        mAdapter.addFrag(fragmentAll, "全部");
        mAdapter.addFrag(fragmentSelfTest, "自测");
        mAdapter.addFrag(fragmentHealth, "健商");
        mAdapter.addFrag(fragmentProfessional, "专业评估");

        // The pages are added after the adapter and tabs are attached, so this notify is what
        // makes the pager and the tab strip show all four.
        mAdapter.notifyDataSetChanged();
    }
    @Override
    public String rightText() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康评测列表页面";
    }


    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String centerText() {
        // A null or empty extra falls back to R.string.health_eval.
        return TextUtils.isEmpty(mStringValue) ? getString(R.string.health_eval) : mStringValue;
    }

}
