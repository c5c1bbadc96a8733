/*
 * Shows one department's results and is reached through the department_grade route, with the
 * tapped ranking item injected as mParameter. onCreate injects that item, sets the subtitle from
 * it and requests the grade for its id. A successful response fills in the average steps,
 * participant count and rate, then builds two tabs: a department ranking keyed by this
 * department's id and a personal ranking. The ranking fragment reports back through
 * OnGetListListener; an empty result hides the tabs and keeps the pager on the personal page.
 */
package com.sydevex.healthactivity.view.department;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityDepartmentGradeBinding;
import com.sydevex.healthactivity.model.department.DepartGradeModel;
import com.sydevex.healthactivity.model.department.DepartRankModel;
import com.sydevex.healthactivity.util.PercentUtil;
import com.sydevex.healthactivity.viewmodel.department.DepartmentGradeViewModel;

@Route(path = "/healthactivity/department_grade")
public class DepartmentGradeActivity extends BaseActivity implements DepartmentRankingFragment.OnGetListListener {
    public ActivityDepartmentGradeBinding mBinding;
    private DepartmentGradeViewModel viewModel;
    private ViewPagerAdapter mAdapter;

    @Autowired
    public DepartRankModel.DepartRankRspModel.Item mParameter;
    private DepartGradeModel.DepartGradeRspModel.PersonRank mPersonRank;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(DepartmentGradeViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any read of mParameter below; without it the field stays
        // null.
        ARouter.getInstance().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_department_grade);
        mBinding.tvAverageStep.setTypeface(mTypeFace);
        mBinding.tvTotalNum.setTypeface(mTypeFace);
        mBinding.tvDepartRate.setTypeface(mTypeFace);

        mBinding.textTitleCenter.setText("部门成绩");
        mBinding.textTitleCenterBottom.setText(mParameter.departName);
        mBinding.btnTitleRight.setVisibility(View.GONE);
        mBinding.btnTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel.getGrade(mParameter.departId);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        // Only grade responses are handled here; other success types are ignored.
        if (response instanceof DepartGradeModel.DepartGradeRspModel) {
            getGradeDetailSuccess((DepartGradeModel.DepartGradeRspModel) response);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        super.onOperationFail(response);
        if (null != response && !TextUtils.isEmpty(response.getMessage())) {
            ToastUtil.showToast(response.getMessage());
        }
    }

    private void getGradeDetailSuccess(DepartGradeModel.DepartGradeRspModel response) {
        DepartGradeModel.DepartGradeRspModel.DepartGradeRspData departGradeRspData = response.getData();
        if(departGradeRspData == null){
            return;
        }
        // Kept so the personal-ranking fragment can be created with it below.
        mPersonRank = departGradeRspData.personRank;
        mBinding.tvAverageStep.setText(String.valueOf(departGradeRspData.averageStepCount));
        mBinding.tvTotalNum.setText(String.valueOf(departGradeRspData.runUserCount));

        // Float division; for example, 12 runners out of 48 members give 0.25.
        float rate = 1f * departGradeRspData.runUserCount / departGradeRspData.totalUserCount;
        String ratePercent = PercentUtil.getPercentSave4(rate);
        mBinding.tvDepartRate.setText(ratePercent);

        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The tabs are linked to the pager before it has an adapter; TabLayout picks the adapter
        // up when setAdapter runs at the end.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        TabLayoutUtil.addOnTabSelectedListener(mBinding.tabLayout);

        // Page 0 is the department ranking and page 1 the personal ranking; empty() relies on this
        // order when it jumps to index 1.
        DepartmentRankingFragment fragment1 = DepartmentRankingFragment.newInstance(mParameter.departId);
        DepartGradeFragment fragment2 = DepartGradeFragment.newInstance(mParameter, mPersonRank);

        mAdapter.addFrag(fragment1, getResources().getString(R.string.depart_ranking));
        mAdapter.addFrag(fragment2, getResources().getString(R.string.personal_ranking));
        mBinding.viewPager.setAdapter(mAdapter);
    }

    /**
     * Called by the ranking fragment when the ranking has rows to show: the tabs appear and the
     * subtitle is hidden.
     */
    @Override
    public void success() {
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        mBinding.subtitleName.setVisibility(View.GONE);
    }

    /**
     * Called when the ranking has nothing to show here: the tabs are hidden, the subtitle is
     * shown, and the pager moves without animation to the personal page and stops responding to
     * swipes.
     */
    @Override
    public void empty() {
        mBinding.tabLayout.setVisibility(View.GONE);
        mBinding.subtitleName.setVisibility(View.VISIBLE);

        mBinding.viewPager.setCurrentItem(1, false);
        mBinding.viewPager.setScrollable(false);
    }

    @Override
    public String getBaiduCountPageName() {
        return "部门成绩页面";
    }
}
