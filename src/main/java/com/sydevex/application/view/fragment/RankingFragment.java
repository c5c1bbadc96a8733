/*
 * Shows the step ranking screen: a progress ring and counter for today's steps, a stick chart of
 * recent daily counts against the step target, and a tabbed pager of personal and department
 * ranking pages. Showing, resuming or pull-refreshing goes through refreshPage, which asks
 * RankingViewModel for data and, when the network is up, starts a device sync whose result arrives
 * once on EventBus. The response comes back through onOperationSucc, which fills the source line,
 * chart and ring, and builds ranking pages only while hasEnt is true.
 */
package com.sydevex.application.view.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.model.ranking.RankingHomeModel;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.ranking.PersonalRankingFragment;
import com.sydevex.application.viewmodel.ranking.RankingViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.view.common.chart.RankingStickChart;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.eventbusevent.WalklogicDeviceDataSyncResultEvent;
import com.sydevex.provider.act.IDepartRank;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.provider.other.IPedStop;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.WXUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingFragment extends BaseFragment implements OnRefreshListener, View.OnClickListener {

    SmartRefreshLayout refreshLayout;
    TabLayout tabLayout;
    ViewPager mViewPager;
    CollapsingToolbarLayout collapseToolbar;
    AppBarLayout appbarLayout;

    TextView btnTitleRight;
    View title;
    TextView textTitleCenter;
    CircleProgressBar circleProgressBar;
    TextView tvResource;
    RelativeLayout rlResource;
    TextView tvDistance;
    TextView tvCurrentStepNum;
    TextView tvTargetStepNum;
    TextView tvEnergy;
    RankingStickChart mChart;
    ImageView ivStepRight;
    RelativeLayout mRlTarget;

    /**
     * Filled by ARouter injection in initViewModel; it stays null when no IPedStop service is
     * registered, and the stop-step click then does nothing.
     */
    @Autowired
    public IPedStop iPedStop;

    private PersonalRankingFragment mPersonalFragment;
    private Fragment mDepartmentFragment;
    private TextView tvDeviceName;
    LinearLayout ll_stop_step;

    private final static int ANIM_TOTAL_TIME = 1000;

    private CountDownTimer countDownTimer;
    /**
     * Last non-null payload from a successful ranking response.
     */
    private RankingHomeModel.RankingHomeRspModel.RankingHomeRspData mData;
    /**
     * Page index the user last selected, kept so that a rebuilt adapter reopens on the same tab.
     */
    private int mCurrentAdapterPage;
    /**
     * Mirrors MainActivity.hasEnt(); when false the empty view is shown and updateRanking is
     * skipped, so no ranking pages are built.
     */
    private boolean hasEnt = true;
    private View mEmpty;

    public static RankingFragment newInstance() {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private RankingViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        // Injection runs here, before the ViewModel is created, so iPedStop is set before any
        // click handler can read it.
        ARouter.getInstance().inject(this);
        viewModel = new ViewModelProvider(this).get(RankingViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        init(view);
        return view;

    }


    /**
     * Only looks up views and wires click listeners; listeners, chart styling and the adapter are
     * set up later in initView.
     */
    private void init(View view) {
        hasEnt = getExitEnt();
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) view.findViewById(R.id.vp_information);
        collapseToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapse_toolbar);
        appbarLayout = (AppBarLayout) view.findViewById(R.id.appbar_layout);

        btnTitleRight = (TextView) view.findViewById(R.id.btn_title_right);
        title = view.findViewById(R.id.title);
        ll_stop_step = (LinearLayout) view.findViewById(R.id.ll_stop_step);
        textTitleCenter = (TextView) view.findViewById(R.id.text_title_center);
        circleProgressBar = (CircleProgressBar) view.findViewById(R.id.pb_detail_progress);
        tvResource = (TextView) view.findViewById(R.id.tv_resource);
        rlResource = (RelativeLayout) view.findViewById(R.id.rl_resource);
        tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        tvCurrentStepNum = (TextView) view.findViewById(R.id.tv_current_step_num);
        tvTargetStepNum = (TextView) view.findViewById(R.id.tv_target_step_num);
        tvEnergy = (TextView) view.findViewById(R.id.tv_energy);
        mChart = (RankingStickChart) view.findViewById(R.id.chart);
        ivStepRight = (ImageView) view.findViewById(R.id.iv_step_right);
        mRlTarget = view.findViewById(R.id.rl_target);
        mEmpty = view.findViewById(R.id.empty);
        tvDeviceName = view.findViewById(R.id.tv_device_name);
        tvCurrentStepNum.setOnClickListener(this);
        tvTargetStepNum.setOnClickListener(this);
        rlResource.setOnClickListener(this);
        ll_stop_step.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);
    }

    private boolean getExitEnt() {
        return ((MainActivity) mActivity).hasEnt();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        // Read again after initView, so the flag matches the activity's current state before the
        // first refreshUI.
        hasEnt = getExitEnt();
    }

    private void initView() {

        refreshLayout.setOnRefreshListener(this);
        circleProgressBar.setCpbForegroundColor(Color.parseColor("#FF9BE15D"), Color.parseColor("#FF00E3AE"));
        // The department ranking page comes from an optional service; if the path is not
        // registered, iDepartRank stays null and addDepart adds nothing.
        iDepartRank = (IDepartRank) RTCModuleTool.service("/healthactivity/provider_act_depart_rank");
        if (iDepartRank != null) {
            mDepartmentFragment = iDepartRank.getFragment();
        }

        tvCurrentStepNum.setTypeface(mTypeFace);
        // Ring starts empty; startCircleAnimation fills it once data arrives.
        circleProgressBar.setProgress(0);
        //设置圆环背景颜色
        circleProgressBar.setColorScheme(0xFF9BE15D, 0xFF00E3AE);

        initChart(mChart);

        textTitleCenter.setText(R.string.title_ranking);

        tabLayout.setupWithViewPager(mViewPager);
        TabLayoutUtil.addOnTabSelectedListener(tabLayout);

        // The adapter is created empty here and only filled and attached to the pager in
        // updateRanking.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so that updateRanking can restore the selected tab after replacing
                // the adapter.
                mCurrentAdapterPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void pageShow() {
        refreshUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does not reload on resume; pageShow covers the case where it becomes
        // visible later.
        if (isHidden()) {
            return;
        }
        refreshUI();
    }

    /**
     * Updates the empty-view state, then reloads unless a pull refresh is already running, which
     * avoids sending a second request.
     */
    private void refreshUI() {

        if (!getExitEnt()) {
            hasEnt = false;
            mEmpty.setVisibility(View.VISIBLE);
        } else {
            hasEnt = true;
            mEmpty.setVisibility(View.GONE);
        }

        if (!refreshLayout.isRefreshing()) {
            refreshPage();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshPage();
    }


    /**
     * The ranking request is sent before the network check, so it goes out even offline; only the
     * device sync is skipped, and the spinner is closed after 300 ms.
     */
    private void refreshPage() {
        getRankingData();
        if (!UtilTool.checkNetOkToast(getContext())) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(300);
            }
            return;
        }
        syncSportData();
    }

    /**
     * Registers for the sync result before starting the sync, so a quick result is not missed;
     * nothing is registered when no sync service is found.
     */
    private void syncSportData() {
        IDeviceBindCB deviceBindCB = (IDeviceBindCB) RTCModuleTool.service("/healthdevices/devicesync");
        if (deviceBindCB != null) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            deviceBindCB.syncSportData();
        }
    }

    /**
     * Unregisters on the first result, so each sync request gets exactly one success toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walklogicdeviceDataSyncResult(WalklogicDeviceDataSyncResultEvent event) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        CLog.e("walklogicdeviceDataSyncResult---status: " + event);
        ToastUtil.showToast(getString(R.string.step_sync_success));
    }

    private void getRankingData() {
        viewModel.getRankingData();
    }


    /**
     * Sets a placeholder chart of seven zero sticks under the last seven dates with a 0 to 2000
     * range; updateChart replaces data, titles and range once a response arrives.
     */
    private void initChart(RankingStickChart mChart) {

        //axis config
        mChart.setAxisMarginBottom(DensityUtil.dip2px(mActivity, 12));
        mChart.setAxisMarginLeft(DensityUtil.dip2px(mActivity, 26));

        mChart.setStickFillColor(getResources().getColor(R.color.ranking_chart));
        mChart.setIconColor(getResources().getColor(R.color.transparent));
        mChart.setTitleColor(getResources().getColor(R.color.ranking_chart));

        mChart.setValueColor(getResources().getColor(R.color.black));
        mChart.setValueSize(DensityUtil.sp2px(mActivity, 10));
        mChart.setLatitudeColor(0xffeeeeee);
        mChart.setAxisXColor(getResources().getColor(R.color.white));
        mChart.setAxisYColor(getResources().getColor(R.color.white));
        mChart.setLongitudeFontSize(DensityUtil.dip2px(mActivity, 10));
        mChart.setLongitudeColor(0xff999999);
        mChart.setLatitudeFontSize(DensityUtil.dip2px(mActivity, 10));
        mChart.setLatitudeFontColor(0xffcccccc);
        mChart.setDisplayAxisYTitle(true);
        mChart.setDividerWidth(5.0);
        mChart.setChartName("");

        //longitude
        mChart.setDashLongitude(true);
        // Dash of 5 px on, 5 px off, with a phase of 1.
        mChart.setDashEffect(new DashPathEffect(new float[]{5, 5}, 1));
        mChart.setIsClick(true);
        mChart.setAvailableRange(40);


        mChart.setShowValue(false);
        mChart.setMaxValue(2000f);
        mChart.setMinValue(0);
        mChart.setUnit("");
        mChart.setStickNum(7);
        mChart.setTitleDivider(1);
        mChart.setStickWidth(DensityUtil.dip2px(getContext(), 8));

        mChart.setStickdata(new float[7]);
        mChart.setxTitles(DateUtils.getRecentDate(7));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ends a running pull refresh so the spinner does not stay up across pause.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Removes a subscription left from a sync whose result never arrived.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Other response types only end the spinner and are otherwise ignored.
        if (model instanceof RankingHomeModel.RankingHomeRspModel) {
            onGetRankingHomeDataSuccess((RankingHomeModel.RankingHomeRspModel) model);
        }
    }

    private void onGetRankingHomeDataSuccess(RankingHomeModel.RankingHomeRspModel model) {
        mData = model.getData();
        if (mData == null) {
            return;
        }
        setCurrentSource(mData);
        updateChart(mData);
        // Source line and chart are filled whatever hasEnt is; only the ranking pages depend on
        // it.
        if (hasEnt) {
            updateRanking(mData);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // The message is shown only when the server sent one; an empty message fails silently
        // apart from ending the refresh.
        if (!TextUtils.isEmpty(model.getMessage())) {
            ToastUtil.showToast(getContext(), model.getMessage());
        }
    }


    public void setCurrentSource(RankingHomeModel.RankingHomeRspModel.RankingHomeRspData data) {
        tvResource.setText(getString(R.string.get_recent_step));
        // An empty sources value shows a fixed phone step-counting label; otherwise UIUtils maps
        // the value to a device name.
        tvDeviceName.setText(TextUtils.isEmpty(data.sources) ? "手机计步" : UIUtils.getDeviceName(data.sources));
        tvEnergy.setText(getString(R.string.ranking_energy, data.energy + ""));

        DecimalFormat df1 = new DecimalFormat("0.00");
        // distance is divided by 1000 and shown with two decimals, e.g. 3456 gives "3.46".
        String distance = df1.format(data.distance / 1000.0f);
        tvDistance.setText(getString(R.string.ranking_distance, distance));
    }


    /**
     * A field, not a local, so it keeps the largest count from earlier loads as well as the
     * current one.
     */
    private int maxStep;

    private void updateChart(RankingHomeModel.RankingHomeRspModel.RankingHomeRspData data) {
        List<RankingHomeModel.RankingHomeRspModel.Item> mRankingList = data.items;
        if (mRankingList == null) {
            return;
        }

        int listSize = mRankingList.size();
        float[] list = new float[listSize];
        String[] xTitles = new String[listSize];
        for (int i = 0; i < listSize; i++) {
            list[i] = mRankingList.get(i).stepCount;
            maxStep = Math.max((int) list[i], maxStep);

            // The last item is taken as today and labelled with a fixed today label instead of its
            // rankDate.
            if (i == listSize - 1)//最后一个显示当天
            {
                xTitles[i] = "  " + "今天";
            } else {
                xTitles[i] = mRankingList.get(i).rankDate;
            }
        }

        mChart.setStickdata(list);
        mChart.setxTitles(xTitles);

        int targetStep = data.targetStepCount;
        // The axis top is 5/4 of the larger of target and best day, bumped by 1000 when its
        // thousands digit is odd; e.g. target 8000 gives 10000 (10 is even, kept), target 6000
        // gives 7500, and since 7 is odd that becomes 8500.
        if (targetStep >= maxStep)//设置图标最大值
        {
            int maxTemp = targetStep * 5 / 4;
            if (maxTemp / 1000 % 2 == 0) {
                mChart.setMaxValue(maxTemp);
            } else {
                mChart.setMaxValue(maxTemp + 1000);
            }
        } else {
            int maxTemp = maxStep * 5 / 4;
            if (maxTemp / 1000 % 2 == 0) {
                mChart.setMaxValue(maxTemp);
            } else {
                mChart.setMaxValue(maxTemp + 1000);
            }
        }

        float maxValue = mChart.getMaxValue();

        List<String> strTargetList = new ArrayList<String>();
        strTargetList.add("目标");
        mChart.setList(strTargetList);
        // Target line is placed as a fraction of the axis height, e.g. 6000 / 8500 is about 0.71.
        mChart.setTarget(targetStep / maxValue);

        int stepCurrent = data.todayStepNum;
        mTarget = targetStep;
        // A negative todayStepNum shows the empty placeholder and runs no animation; zero reaches
        // startCircleAnimation, which returns without animating.
        if (stepCurrent >= 0) {
            startCircleAnimation(stepCurrent, targetStep);
        }

        if (data.todayStepNum < 0) {
            tvCurrentStepNum.setText(R.string.empty_step);
        } else {
            tvCurrentStepNum.setText(String.valueOf(stepCurrent));
        }

        tvTargetStepNum.setVisibility(View.VISIBLE);
        tvTargetStepNum.setText(getString(R.string.ranking_target_step_num, mTarget));

    }

    private int mTarget;


    private ViewPagerAdapter mAdapter;
    private IDepartRank iDepartRank;
    private int mActForm = -99;

    /**
     * Rebuilds the pager only when actForm differs from the last one seen; mActForm starts at -99,
     * so the first load rebuilds unless actForm is -99. An unchanged actForm just refreshes the
     * existing pages.
     */
    private void updateRanking(RankingHomeModel.RankingHomeRspModel.RankingHomeRspData data) {
        mViewPager.setVisibility(View.VISIBLE);
        // For three specific app names the tab strip is hidden and, below, only the personal page
        // is added.
        if (ArchitectureApplication.getAppName().equals("爱警健康")
                || ArchitectureApplication.getAppName().equals("卫士康")
                || ArchitectureApplication.getAppName().equals("丰警e站")) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        CLog.e("rankListShowMode:" + data.rankListShowMode);
        ArchitectureApplication.mUserCache.getOtherUserInfo().setShowMode(data.rankListShowMode);
        if (mActForm == data.actForm) {
            if (iDepartRank != null) {
                iDepartRank.refresh();
            }

            if (mPersonalFragment != null) {
                mPersonalFragment.refreshArguments(data);
                mPersonalFragment.refresh();
            }
        } else {
            // Stored before the pages are added, because addPerson picks the personal tab title
            // from mActForm.
            mActForm = data.actForm;
            mAdapter.clearFrag();
            if (ArchitectureApplication.getAppName().equals("爱警健康")
                    || ArchitectureApplication.getAppName().equals("卫士康")
                    || ArchitectureApplication.getAppName().equals("丰警e站")) {
                addPerson(data);
            } else {
                // Mode 1 adds department then personal, 3 personal only, 4 department only; any
                // other value adds personal then department.
                switch (data.rankListShowMode) {
                    case 1:
                        addDepart();
                        addPerson(data);
                        break;
                    case 3:
                        addPerson(data);
                        break;
                    case 4:
                        addDepart();
                        break;
                    default:
                        addPerson(data);
                        addDepart();
                        break;
                }
            }
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(mCurrentAdapterPage);

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            if (behavior != null) {

                // Drag callback that allows the app bar to be dragged by touch; it is installed
                // only when the pager is rebuilt.
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {

                        return true;
                    }
                });

            }
        }
    }

    private void addDepart() {
        if (mDepartmentFragment != null) {
            mAdapter.addFrag(mDepartmentFragment, getResources().getString(R.string.depart_ranking));

        }
    }

    /**
     * Reuses one personal fragment across rebuilds, replacing its arguments under the same
     * "mParamData" key that newInstance receives the data for.
     */
    private void addPerson(RankingHomeModel.RankingHomeRspModel.RankingHomeRspData data) {
        if (mPersonalFragment == null) {
            mPersonalFragment = PersonalRankingFragment.newInstance(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("mParamData", data);
            mPersonalFragment.setArguments(bundle);
        }

        if (mActForm == (LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY))//积豆排行
        {
            mAdapter.addFrag(mPersonalFragment, getString(R.string.get_score_everyday));
        } else {
            mAdapter.addFrag(mPersonalFragment, getResources().getString(R.string.personal_ranking));
        }
    }


    /**
     * Counts the number up and fills the ring over about one second in finalTimes steps; any
     * running animation is cancelled first, so only one timer updates the views.
     */
    public void startCircleAnimation(final int stepCurrent, final int targetStep) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Percent of target reached, truncated; e.g. 4000 of 8000 gives 50.
        final int progress = (int) (((float) stepCurrent / targetStep) * 100);

        if (stepCurrent == 0) {
            return;
        }
        // Step count for the animation: 30 for most counts, 50 above 5000, and the count itself
        // below 30 so each tick adds at least one step; e.g. 10 steps gives 10 ticks 100 ms apart.
        int times = 1000;
        if (stepCurrent < 30) {
            times = stepCurrent;
        } else if (stepCurrent > 5000) {
            times = 50;
        } else {
            times = 30;
        }
        final int finalTimes = times;
        countDownTimer = new CountDownTimer(1000, 1000 / times) {
            int count = 0;

            @Override
            public void onTick(long l) {
                count++;
                // Integer division truncates each step, e.g. 4000 / 30 = 133 per tick; onFinish
                // then writes the exact count and percent.
                int curStepNum = stepCurrent / finalTimes * count;
                float curPercent = count * ((float) progress / finalTimes);
                // Stops the timer if the views have been cleared while it was running.
                if (tvCurrentStepNum == null || circleProgressBar == null) {
                    cancel();
                    return;
                }
                tvCurrentStepNum.setText(String.valueOf(curStepNum));
                circleProgressBar.setProgress(curPercent);
            }

            @Override
            public void onFinish() {
                if (tvCurrentStepNum == null && circleProgressBar == null) {
                    cancel();
                    return;
                }
                circleProgressBar.setProgress(progress);
                tvCurrentStepNum.setText(String.valueOf(stepCurrent));
            }
        };
        countDownTimer.start();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_current_step_num: //步数
                // Tapping today's count opens the step record chart page.
                RTCModuleTool.launchNormal(getContext(), "/healthactivity/step_chart_record");
                break;
            case R.id.tv_target_step_num://目标步数
                RTCModuleConfig.StepTargetParameter stepTargetParameter = new RTCModuleConfig.StepTargetParameter();
                // Passes the target from the last loaded data, or 0 if none has arrived yet.
                stepTargetParameter.target = mTarget;
                RTCModuleTool.launchNormal(mActivity, "/ranking/set_step_target", stepTargetParameter);
                break;

            case R.id.rl_resource://步数来源
                // When the app is not flagged innerApp and the user has a WeiXin binding, the tap
                // goes to WXUtils.wxStep and no refresh runs.
                if (!ArchitectureApplication.mAppConfig.innerApp) {
                    if (ArchitectureApplication.mUserCache.getOtherUserInfo().isBindWeiXin()) {
                        WXUtils.wxStep();
                        return;
                    }
                }

                if (!refreshLayout.isRefreshing()) {
                    // autoRefresh shows the spinner and comes back through onRefresh into
                    // refreshPage.
                    refreshLayout.autoRefresh();
                }

                break;
            case R.id.btn_title_right: // 步数来源
                RTCModuleTool.launchNormal(getContext(), "/application/StepDataSource");
                break;
            case R.id.ll_stop_step:
                if (iPedStop == null) {
                    return;
                }
                iPedStop.jumpBySystem(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected String getFragmentName() {
        return "排行页";
    }
}
