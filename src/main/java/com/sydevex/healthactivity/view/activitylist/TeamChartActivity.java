/*
 * Shows one team's results in an activity. onCreate reads the routed parameter, sets up the
 * collapsing title bar and the today/total ranking pager, then asks the view model for the team
 * detail. The reply arrives in onOperationSucc, which stores it and calls setData. setData fills
 * the header, the today and total score rows, the standard-level legend, the pie chart and the
 * step trend chart. The two ranking fragments read ids and the activity name back through the
 * public getters. A 403 failure closes the page and opens the error page instead.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PieChartView;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityTeamChartBinding;
import com.sydevex.healthactivity.model.activitylist.PersonChartDetailsModel;
import com.sydevex.healthactivity.model.activitylist.TeamChartDetailsModel;
import com.sydevex.healthactivity.viewmodel.activitylist.TeamChartViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.DecimalFormat;

/**
 * 团体成绩：团队头像、队长、口号，今日/累计成绩，达标情况饼图、成绩趋势，
 * 下面两个 Tab 是团队成员的今日排名（TodayMarkingFragment）和累计排名（TotalMarkingFragment）。
 * 两个 Fragment 通过 getGroupId/getActId/getEntId/getName 取参数。
 */
public class TeamChartActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTeamChartBinding mBinding;
    private TeamChartViewModel viewModel;
    /**
     * Last successful detail reply. It is set only in onOperationSucc, right before setData, which
     * reads its data without a null check.
     */
    private TeamChartDetailsModel.TeamChartDetailsRspModel entity;

    private long mActId;
    private long teamId;
    private String entId;
    /**
     * Starts as the routed name and is replaced by the reply's actName when that is non-empty. The
     * subtitle, getName and the error page all use the current value.
     */
    private String name;
    /**
     * true 从今日排名进入，先显示今日 Tab；false 先显示累计 Tab
     */
    private boolean mIsPersonal = true;

    /**
     * Filled by the generated injector through direct assignment. It stays null when inject finds
     * no serialization service.
     */
    public RTCModuleConfig.TeamChartParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        // The binding and the view model are created together here. initView and setData use
        // mBinding without null checks.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_team_chart);
        viewModel = new ViewModelProvider(this).get(TeamChartViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the parameter is read. If mParameter is still null, the field
        // defaults remain.
        ARouter.getInstance().inject(this);
        if (mParameter != null) {
            mActId = mParameter.actId;
            teamId = mParameter.teamId;
            entId = mParameter.entId;
            name = mParameter.name;
            mIsPersonal = mParameter.isPersonal;
        }
        if (Build.VERSION.SDK_INT > 19) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(this, 0, true);
        }
        // initView runs before the request, so the pager and the offset listener exist before any
        // reply fills the page.
        initView();
        // 不传 dataType：返回所有字段
        viewModel.getEnrollTeamDetail(entId, mActId, 0, teamId);
    }

    private void initView() {
        mBinding.titleLayout.btnTitleLeft.setOnClickListener(this);
        mBinding.titleLayout.textTitleCenter.setText("团体成绩");
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the toolbar gets top padding equal to the status bar height, so the
            // title sits below the status bar.
            mBinding.toolBar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        }

        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 折叠过半后标题栏换成白底深色字
                int range = appBarLayout.getTotalScrollRange();
                // Example: with a scroll range of 300 px the style switches once the offset
                // reaches -150. The range > 0 test keeps a header that cannot collapse (range 0,
                // offset 0) in the expanded white-text style.
                if (range > 0 && Math.abs(verticalOffset) >= range / 2) {
                    mBinding.toolBar.setBackgroundResource(R.drawable.group_bottom_line_bg);
                    mBinding.titleLayout.textTitleCenter.setTextColor(ContextCompat.getColor(TeamChartActivity.this, R.color.title_center_color));
                    mBinding.titleLayout.btnTitleLeft.setBackgroundResource(R.drawable.back);
                } else {
                    mBinding.toolBar.setBackgroundColor(0);
                    mBinding.titleLayout.textTitleCenter.setTextColor(ContextCompat.getColor(TeamChartActivity.this, R.color.white));
                    mBinding.titleLayout.btnTitleLeft.setBackgroundResource(R.drawable.back_white);
                }
            }
        });

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new TodayMarkingFragment(), "今日排名");
        adapter.addFrag(new TotalMarkingFragment(), "累计排名");
        mBinding.viewpager1.setAdapter(adapter);
        mBinding.tablayout.setupWithViewPager(mBinding.viewpager1);
        TabLayoutUtil.addOnTabSelectedListener(mBinding.tablayout);
        // Index 0 is the today tab and 1 the total tab, matching the addFrag order above.
        mBinding.viewpager1.setCurrentItem(mIsPersonal ? 0 : 1);
    }

    /**
     * Team id from the parameter, read by the ranking fragments. It is set once in onCreate and
     * never changes.
     */
    public long getGroupId() {
        return teamId;
    }

    public long getActId() {
        return mActId;
    }

    public String getEntId() {
        return entId;
    }

    /**
     * Returns the reply's actName once setData has run with a non-empty one; before that it
     * returns the routed name.
     */
    public String getName() {
        return name;
    }

    /**
     * Fills the today row. Each value falls back to "--". A rank of 0 counts as no rank, while a
     * step count of 0 is still shown with the 步 suffix.
     */
    private void initTodayData(PersonChartDetailsModel.PersonChartRspModel.TodayResult todayResult) {
        if (todayResult == null || TextUtils.isEmpty(todayResult.grade)) {
            mBinding.actionMark.leftValue.setText("--");
        } else {
            mBinding.actionMark.leftValue.setText(todayResult.grade);
        }
        if (todayResult == null || todayResult.rank == 0) {
            mBinding.actionMark.centerValue.setText("--");
        } else {
            mBinding.actionMark.centerValue.setText("第" + todayResult.rank + "名");
        }
        if (todayResult == null) {
            mBinding.actionMark.rightValue.setText("--");
        } else {
            mBinding.actionMark.rightValue.setText(todayResult.stepCount + "步");
        }
    }

    /**
     * Fills the total row. A null result blanks all three values and hides the period line.
     */
    private void initTotalData(PersonChartDetailsModel.PersonChartRspModel.TotalResult totalResult) {
        if (totalResult == null) {
            mBinding.actionMark.leftValue1.setText("--");
            mBinding.actionMark.centerValue1.setText("--");
            mBinding.actionMark.rightValue1.setText("--");
            mBinding.actionTime.setVisibility(View.GONE);
            return;
        }
        mBinding.actionMark.leftValue1.setText(totalResult.labeledBean + "分");
        mBinding.actionMark.centerValue1.setText(totalResult.rank == 0 ? "--" : "第" + totalResult.rank + "名");
        mBinding.actionMark.rightValue1.setText(totalResult.totalStepCount + "步");
        // The period line needs both start and end times. Otherwise it is GONE, so it takes no
        // space.
        if (!TextUtils.isEmpty(totalResult.strTime) && !TextUtils.isEmpty(totalResult.endTime)) {
            mBinding.actionTime.setVisibility(View.VISIBLE);
            mBinding.actionTime.setText("(" + totalResult.strTime + "-" + totalResult.endTime + ")");
        } else {
            mBinding.actionTime.setVisibility(View.GONE);
        }
    }

    /**
     * Requires entity and entity.data to be non-null, which onOperationSucc guarantees before
     * calling here.
     */
    private void setData() {
        TeamChartDetailsModel.TeamChartDetailsRspModel.TeamChartDetailsRspData data = entity.data;
        if (!TextUtils.isEmpty(data.actName)) {
            name = data.actName;
        }
        mBinding.name.setText(data.teamName);
        mBinding.subtitleName.setText(name);
        mBinding.leaderName.setText(getString(R.string.leadName) + (TextUtils.isEmpty(data.leadName) ? "--" : data.leadName));
        mBinding.teamDesc.setText(getString(R.string.slogan) + (TextUtils.isEmpty(data.slogan) ? "--" : data.slogan));
        ImageLoadUtil.loadHeadImage(this, data.teamPic, mBinding.headImg);

        // Unlike the total row, either of the two times is enough to show the header period. The
        // hidden state is INVISIBLE, so the layout keeps its space.
        if (data.groupSportStandard != null && (!TextUtils.isEmpty(data.groupSportStandard.strTime)
                || !TextUtils.isEmpty(data.groupSportStandard.endTime))) {
            mBinding.time.setVisibility(View.VISIBLE);
            mBinding.time.setText("(" + data.groupSportStandard.strTime + " - " + data.groupSportStandard.endTime + ")");
        } else {
            mBinding.time.setVisibility(View.INVISIBLE);
        }

        // 活动结束(5)只显示累计成绩；活动第一天还没有累计成绩
        if (data.state == 5) {
            // Ended: the today block is hidden and its slot shows the ended notice. Only the total
            // block is filled, and the today result is ignored.
            mBinding.actionMark.content.setVisibility(View.INVISIBLE);
            mBinding.actionMark.content1.setVisibility(View.VISIBLE);
            mBinding.actionMark.remindText.setVisibility(View.VISIBLE);
            mBinding.actionMark.remindText1.setVisibility(View.INVISIBLE);
            mBinding.actionMark.remindText.setText("活动已结束！");
            initTotalData(data.totalResult);
        } else {
            mBinding.actionMark.content.setVisibility(View.VISIBLE);
            mBinding.actionMark.remindText.setVisibility(View.INVISIBLE);
            // currentDate true marks the first day. The total block is then replaced by a wait
            // notice, and the today row is filled in both cases.
            if (data.currentDate) {
                mBinding.actionMark.content1.setVisibility(View.INVISIBLE);
                mBinding.actionMark.remindText1.setVisibility(View.VISIBLE);
                mBinding.actionMark.remindText1.setText("累积成绩从活动开始第二天才产生，\n请耐心等待！");
            } else {
                mBinding.actionMark.content1.setVisibility(View.VISIBLE);
                mBinding.actionMark.remindText1.setVisibility(View.INVISIBLE);
                initTotalData(data.totalResult);
            }
            initTodayData(data.todayResult);
        }

        // Ten legend icons; a standard's order 1 maps to index 0.
        int[] resIds = {R.drawable.drawable_strandard_level1, R.drawable.drawable_strandard_level2,
                R.drawable.drawable_strandard_level3, R.drawable.drawable_strandard_level4,
                R.drawable.drawable_strandard_level5, R.drawable.drawable_strandard_level6,
                R.drawable.drawable_strandard_level7, R.drawable.drawable_strandard_level8,
                R.drawable.drawable_strandard_level9, R.drawable.drawable_strandard_level10,};
        String[] grade = getResources().getStringArray(R.array.standard_level);
        mBinding.flowLayout.removeAllViews();
        // Without a standard list, the legend falls back to all ten icons labelled from the string
        // array. Icons beyond that array's length get empty text.
        int count = data.standardList != null && data.standardList.size() > 0 ? data.standardList.size() : resIds.length;
        for (int i = 0; i < count; i++) {
            int index = i;
            String text = i < grade.length ? grade[i] : "";
            if (data.standardList != null && data.standardList.size() > 0) {
                // order is 1-based and clamped into 0..9. Order 0 gives icon 0 and order 12 gives
                // icon 9, so the icon index never leaves the array.
                index = Math.max(0, Math.min(resIds.length - 1, data.standardList.get(i).order - 1));
                text = data.standardList.get(i).grade;
            }
            TextView tv = new TextView(this);
            Drawable d = getResources().getDrawable(resIds[index]);
            // Compound drawables are drawn only with explicit bounds; here the drawable's own
            // minimum size is used.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            tv.setCompoundDrawables(d, null, null, null);
            tv.setText(text);
            tv.setCompoundDrawablePadding(15);
            tv.setPadding(0, 0, 20, 0);
            tv.setTextSize(DensityUtil.dip2px(this, 3));
            mBinding.flowLayout.addView(tv);
        }

        // When the standard or its list is missing or empty, PieChartView is given null rather
        // than the standard.
        if (data.groupSportStandard != null && data.groupSportStandard.list != null && data.groupSportStandard.list.size() > 0) {
            new PieChartView(this, mBinding.pieChart, data.groupSportStandard);
        } else {
            new PieChartView(this, mBinding.pieChart, null);
        }

        if (data.groupSportTrend != null && data.groupSportTrend.size() > 0) {
            int size = data.groupSportTrend.size();
            float[] values = new float[size];
            String[] xValues = new String[size];
            String[] labels = new String[size];
            DecimalFormat df = new DecimalFormat("###.##");
            // step is the thinning interval for x labels. With fewer than 6 points it is 0 and
            // every label is kept; step > 1 is tested before i % step, so a zero step is never
            // used as a divisor.
            int step = size / 6;
            for (int i = 0; i < size; i++) {
                // The last point is labelled 今天 before thinning, so thinning can still blank it.
                xValues[i] = i == size - 1 ? "今天" : data.groupSportTrend.get(i).rankDate;
                // 点太多时只留一部分日期
                if (step > 1 && (i % step != 0 || i < 4 || i > size - 4)) {
                    // Example: 14 points give step 2 and keep only labels 4, 6, 8 and 10. The
                    // first four, the last three (including 今天) and all odd indexes are blank.
                    // Eight points give step 1 and keep even indexes, so index 7 (今天) is blank.
                    xValues[i] = "";
                } else if (step == 1 && i % 2 != 0) {
                    xValues[i] = "";
                }
                // Every point keeps its value; only the axis labels are thinned. The ###.## format
                // shows at most two decimals in the point labels.
                values[i] = data.groupSportTrend.get(i).stepCount;
                labels[i] = df.format(data.groupSportTrend.get(i).stepCount) + "步";
            }
            ChartUtil.getSportTrendChart(this, values, xValues, labels, mBinding.trendChart);
        } else {
            // The chart helper is still called with all nulls when there is no trend data.
            ChartUtil.getSportTrendChart(this, null, null, null, mBinding.trendChart);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        // Replies of other types are ignored. A reply with null data leaves both the page and
        // entity unchanged.
        if (model instanceof TeamChartDetailsModel.TeamChartDetailsRspModel) {
            TeamChartDetailsModel.TeamChartDetailsRspModel rsp = (TeamChartDetailsModel.TeamChartDetailsRspModel) model;
            if (rsp.data == null) {
                return;
            }
            entity = rsp;
            setData();
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        // 403 无权查看该活动
        if (model != null && model.getRetCode() == 403) {
            // The page finishes first, then the error page opens with the current name, which may
            // already be the reply's actName. Other failure codes do nothing.
            finish();
            ActionErrorActivity.action2ActionErrorActivity(this, name);
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "团体成绩页面";
    }
}
