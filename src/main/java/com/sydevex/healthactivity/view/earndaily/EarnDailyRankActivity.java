/*
 * Shows a ranking screen made of a custom title bar and a tabbed pager of ranking fragments.
 * onCreate injects mParameter through ARouter before building the view, because initView reads it
 * for the title and for the personal-ranking fragment's arguments. Which tabs appear, and in what
 * order, depends on the cached user's show mode. The title bar's left button closes the screen and
 * its right button opens the step data source route. Of the IChartPkView callbacks, only setTitle
 * and setUrl do anything here.
 */
package com.sydevex.healthactivity.view.earndaily;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityEarnDailyRankBinding;
import com.sydevex.healthactivity.view.activitylist.ChartPKFragment;
import com.sydevex.healthactivity.view.activitylist.IChartPkView;
import com.sydevex.healthactivity.view.department.DepartmentRankingFragment;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class EarnDailyRankActivity extends BaseActivity implements IChartPkView, View.OnClickListener {


    /**
     * Written by the generated injector from the string extra of the same name; it must be
     * non-null by the time initView runs.
     */
    @Autowired(name = "mParameter")
    public RTCModuleConfig.ChartPkParameter mParameter;

    private ActivityEarnDailyRankBinding mBinding;
    public String mDetailUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, since initView and addPerson dereference mParameter.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_earn_daily_rank);
        initView();
    }

    @Override
    public String getBaiduCountPageName() {
        return "天天赚积分排行";
    }

    private void initView() {
        // mParameter.mark is passed as refType, so mark 0 shows the green in-progress label.
        setTitle(mParameter.name, mParameter.mark);
        mBinding.btnTitleLeft.setOnClickListener(this);
        mBinding.btnTitleRight.setOnClickListener(this);
        mBinding.btnTitleRight.setText(getString(R.string.change_data_source));
        // The listener is never removed, so the title width is recomputed on every global layout
        // pass, and set again only when it changes.
        mBinding.textTitleCenter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keep the title centered by reserving the wider side button's width on both sides
                ViewGroup.LayoutParams layoutParams = mBinding.textTitleCenter.getLayoutParams();
                int max = Math.max(mBinding.btnTitleLeft.getWidth(), mBinding.btnTitleRight.getWidth());
                // Example: on a 1080 px screen with a left button 120 px wide and a right button
                // 200 px wide, max is 200, so the title gets 1080 - 400 = 680 px.
                int width = DensityUtil.getScreenWidth(EarnDailyRankActivity.this) - (2 * max);
                if (layoutParams.width != width) { // 只在变化时重新布局，否则每次布局都会再触发布局
                    layoutParams.width = width;
                    mBinding.textTitleCenter.setLayoutParams(layoutParams);
                }
            }
        });

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        TabLayoutUtil.addOnTabSelectedListener(mBinding.tabLayout);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The tabs follow the order of the add calls. Mode 1 gives department then personal, 3
        // gives personal only, 4 gives department only, and any other value gives personal then
        // department.
        int showMode = ArchitectureApplication.mUserCache.getOtherUserInfo().getShowMode();
        switch (showMode) {
            case 1:
                addDepart(viewPagerAdapter);
                addPerson(viewPagerAdapter);
                break;
            case 3:
                addPerson(viewPagerAdapter);
                break;
            case 4:
                addDepart(viewPagerAdapter);
                break;
            default:
                addPerson(viewPagerAdapter);
                addDepart(viewPagerAdapter);
                break;
        }
        mBinding.viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Builds the personal ranking tab from six fields of mParameter.
     */
    private void addPerson(ViewPagerAdapter viewPagerAdapter) {
        viewPagerAdapter
                .addFrag(ChartPKFragment.newInstance(mParameter.entId, mParameter.actId, mParameter.mark,
                                mParameter.teamId, mParameter.isJoin, mParameter.name),
                        getString(R.string.personal_ranking));
    }


    private void addDepart(ViewPagerAdapter viewPagerAdapter) {
        viewPagerAdapter
                .addFrag(DepartmentRankingFragment.newInstance(true), getString(R.string.depart_ranking));
    }

    /**
     * A refType of 0 shows the status line in green with "活动中" (in progress). Any other value
     * shows it in grey with "已结束" (ended).
     */
    @Override
    public void setTitle(String title, int refType) {
        mBinding.textTitleCenter
                .setText(title);
        if (refType == 0) {
            mBinding.textTitleCenterBottom.setTextColor(Color.parseColor("#6fba2c"));
            mBinding.textTitleCenterBottom.setText("活动中");
        } else {
            mBinding.textTitleCenterBottom.setTextColor(Color.parseColor("#666666"));
            mBinding.textTitleCenterBottom.setText("已结束");
        }
    }

    @Override
    public void setTabVisibility(boolean show) {

    }

    @Override
    public void setUrl(String url) {
        // Only stored; nothing in this class reads mDetailUrl.
        mDetailUrl = url;
    }

    @Override
    public void setAction() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onNetOK() {

    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(EarnDailyRankActivity.this, "/application/StepDataSource");
        }
    }
}
