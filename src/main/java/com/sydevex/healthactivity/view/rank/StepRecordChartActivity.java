/*
 * Shows a recent step trend as week and month charts on a tabbed ViewPager, with a panel of
 * figures for one selected day. init builds two chart containers from the same layout and hands
 * them to ChartPagerAdapter, with week at page 0 and month at page 1, then requests the trend
 * data; initChart fills the label and value arrays with zero placeholders. A successful response
 * with records appends them to mRecordList and calls refreshChart, which shows the newest record's
 * figures and redraws only the currently selected page's chart. Switching pages redraws, and a
 * chart click callback shows the figures for the clicked index.
 */
package com.sydevex.healthactivity.view.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.OnChartClick;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityStepRecordChartBinding;
import com.sydevex.healthactivity.model.rank.UserTrendModel;
import com.sydevex.healthactivity.viewmodel.rank.UserViewModel;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StepRecordChartActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {
    private TextView btnTitleLeft;
    private TextView btnTitleRight;
    private TextView textTitleCenter;
    private TextView tvStepValue;
    private TextView tvWeight;
    private TextView tvDistance;
    private TextView tvHeight;
    private TextView tvEnergy;
    private LinearLayout weekView;
    private LinearLayout monthView;

    private TabLayout tabLayout;
    private ViewPager viewpager;

    /**
     * Trend records accumulated from every response; refreshChart treats the last element as
     * today.
     */
    private ArrayList<UserTrendModel.UserTrendRspModel.SportTrend> mRecordList;

    /**
     * Axis date labels, values and per-entry texts for the charts: the week arrays hold 7 entries
     * and the month arrays 30, built by initChart and overwritten by refreshChart.
     */
    private String[] mDateWeek;

    private String[] mDateMonth;

    private String[] mShowWeek;

    private float[] mValueWeek;

    private String[] mShowMonth;

    private float[] mValueMonth;

    private UserViewModel viewModel;

    private ActivityStepRecordChartBinding binding;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(StepRecordChartActivity.this).get(UserViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step_record_chart);
        init();
        initChart();
    }

    private void init() {
        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        btnTitleRight = binding.includeTitleLayout.btnTitleRight;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;

        tabLayout = binding.tabLayout;
        viewpager = binding.viewpager;

        tvStepValue = binding.tvStepValue;
        tvWeight = binding.tvWeight;
        tvDistance = binding.tvDistance;
        tvHeight = binding.tvHeight;
        tvEnergy = binding.tvEnergy;

        String title = "步数记录";
        TitleLayoutViewModel layoutViewModel = new TitleLayoutViewModel(StepRecordChartActivity.this, title);
        binding.includeTitleLayout.setViewModel(layoutViewModel);
        textTitleCenter.setText(title);
        tvStepValue.setTypeface(super.mTypeFace);

        // 15dp horizontal margins for both chart containers, converted to pixels once and shared
        // through a single params object.
        int padding = DensityUtil.dip2px(this, 15f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding, 0, padding, 0);

        List<View> list = new ArrayList<>();

        // Each page inflates its own copy of the chart layout, and only the inner chart
        // LinearLayout is kept as the page view, so the week and month charts draw into separate
        // containers.
        View weekLayout = LayoutInflater.from(this).inflate(R.layout.layout_record_chart, null);
        weekView = (LinearLayout) weekLayout.findViewById(R.id.chart);
        weekView.setLayoutParams(params);

        View monthLayout = LayoutInflater.from(this).inflate(R.layout.layout_record_chart, null);
        monthView = (LinearLayout) monthLayout.findViewById(R.id.chart);
        monthView.setLayoutParams(params);

        list.add(weekView);
        list.add(monthView);

        ChartPagerAdapter adapter = new ChartPagerAdapter(list);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Redraws for the page just selected, because refreshChart renders only the
                // current page.
                refreshChart();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        TabLayoutUtil.addOnTabSelectedListener(tabLayout);

        mRecordList = new ArrayList<>();

        // The request is sent before initChart runs; refreshChart reads the arrays initChart
        // builds, so they must exist before any response is handled.
        viewModel.getUserTrendDetail(ArchitectureApplication.mUserCache.getPersonId(), 2);
    }

    private void initChart() {
        // Month axis: of the 30 recent dates, only every fifth label is kept (indexes 0, 5, 10,
        // 15, 20, 25), index 29 becomes the today label, and the rest are blanked so the axis
        // stays readable.
        mShowMonth = new String[30];
        mValueMonth = new float[30];
        mDateMonth = DateUtils.getRecentDate(30);
        for (int i = 0; i < 30; i++) {
            mValueMonth[i] = 0;
            mShowMonth[i] = "0步";

            if (i % 5 != 0) {
                mDateMonth[i] = "";
            }

            if (i == 29) {
                mDateMonth[i] = "今天";
            }
        }

        // The week axis keeps all 7 dates except the last, which becomes the today label; the
        // break fires on the final pass, so it ends the loop no earlier than its condition would.
        mShowWeek = new String[7];
        mValueWeek = new float[7];
        mDateWeek = DateUtils.getRecentDate(7);
        for (int i = 0; i < 7; i++) {
            mShowWeek[i] = "0步";
            mValueWeek[i] = 0;

            if (i == 6) {
                mDateWeek[i] = "今天";
                break;
            }
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseWrapModel) {
        if (baseWrapModel instanceof UserTrendModel.UserTrendRspModel) {
            onGetRecordSuccess((UserTrendModel.UserTrendRspModel) baseWrapModel);
        }
    }

    private void onGetRecordSuccess(UserTrendModel.UserTrendRspModel userTrendModel) {
        UserTrendModel.UserTrendRspModel.UserTrendRspData data = userTrendModel.getData();
        if (data == null) {
            return;
        }

        List<UserTrendModel.UserTrendRspModel.SportTrend> records = data.sportTrend;
        // Records are appended rather than replaced, and an empty or missing list triggers no
        // redraw.
        if (records != null && records.size() > 0) {
            mRecordList.addAll(records);
            refreshChart();
        }
    }

    private void refreshChart() {
        // The pager is made visible even before any data exists; with no records nothing is drawn,
        // which also covers page switches before the first response.
        viewpager.setVisibility(View.VISIBLE);
        int size = mRecordList.size();
        if (size == 0) {
            return;
        }

        // The last record is taken as today, and its figures fill the summary panel before the
        // chart is drawn.
        UserTrendModel.UserTrendRspModel.SportTrend today = mRecordList.get(size - 1);
        refreshData(today);

        if (viewpager.getCurrentItem() == 1) {
            // Month page: record j fills slot j, from 29 down to 0, so mRecordList must hold at
            // least 30 records; with exactly 30, slot 29 (labelled today) is the record shown
            // above. Null records keep their previous values.
            for (int j = mValueMonth.length - 1; j >= 0; j--) {
                if (mRecordList.get(j) != null) {
                    int stepCount = mRecordList.get(j).stepCount;
                    mValueMonth[j] = stepCount;
                    mShowMonth[j] = stepCount + "步";
                }
            }
            ChartUtil.getSportTrendChartWithCallback(this, mValueMonth, mDateMonth, mShowMonth, monthView, new OnChartClick() {
                @Override
                public void onClick(int index) {
                    // The clicked index is used directly as an index into mRecordList.
                    UserTrendModel.UserTrendRspModel.SportTrend data = mRecordList.get(index);
                    refreshData(data);
                }
            });
        } else {
            int length = mValueWeek.length;

            // The week page uses the last 7 records as a view over mRecordList, so at least 7 are
            // required; e.g. with 30 records it covers indexes 23–29, and slot 6 is the newest.
            List<UserTrendModel.UserTrendRspModel.SportTrend> mWeekLis = mRecordList.subList(mRecordList.size() - 7, mRecordList.size());

            for (int j = length - 1; j >= 0; j--) {
                if (mWeekLis.get(j) != null) {
                    int stepCount = mWeekLis.get(j).stepCount;
                    mValueWeek[j] = stepCount;
                    mShowWeek[j] = stepCount + "步";
                }
            }

            ChartUtil.getSportTrendChartWithCallback(this, mValueWeek, mDateWeek, mShowWeek, weekView, new OnChartClick() {
                @Override
                public void onClick(int index) {
                    // A clicked index of 0–6 maps into the same 7-record view, so the figures
                    // match the drawn entry.
                    UserTrendModel.UserTrendRspModel.SportTrend data = mWeekLis.get(index);
                    refreshData(data);
                }
            });
        }
    }

    private void refreshData(UserTrendModel.UserTrendRspModel.SportTrend data) {
        // A record without rankDate is shown as all zeros instead of its own fields.
        if (data.rankDate != null) {
            tvStepValue.setText(String.valueOf(data.stepCount));

            DecimalFormat df = new DecimalFormat("0.00");
            // Distance is divided by 1000 and shown with two decimals before the kilometre suffix,
            // e.g. 1500 becomes "1.50".
            String distance = df.format(data.distance / 1000f);
            tvDistance.setText(distance + "公里");
            tvHeight.setText(data.floor + "层楼");
            double calories = data.calories;
            tvEnergy.setText(data.calories + "千卡");

            // The tip value is a tenth of the calories with one decimal, e.g. 250 gives "25.0",
            // inserted into the cal_tip format string.
            DecimalFormat format = new DecimalFormat("###0.0");
            String result = String.format(getString(R.string.cal_tip), format.format(calories * 0.1));

            tvWeight.setText(result);
        } else {
            tvStepValue.setText("0");
            tvDistance.setText("0公里");
            tvEnergy.setText("0千卡");
            tvHeight.setText("0层楼");
            // The zero case fills the same format with "0.0", so the tip text keeps its shape.
            String result = String.format(getString(R.string.cal_tip), "0.0");
            tvWeight.setText(result);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_title_left) {
            finish();
        }
    }

    /**
     * Title-bar callbacks: close finishes the activity, and the others do nothing on this screen.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    @Override
    public String getBaiduCountPageName() {
        return "步数记录页面";
    }
}
