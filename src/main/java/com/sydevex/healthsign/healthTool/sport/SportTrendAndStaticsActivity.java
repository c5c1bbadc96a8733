/*
 * Shows the sport trend screen. It has a summary circle for one sport record read from the local
 * "SP" health data, a step-target progress block filled from the view model's response, two paged
 * stick charts (duration and energy) and a statistics list for the last 30, 90 or 365 days.
 * onCreate injects mParameter, builds the circle and progress views, draws charts for the current
 * recentType and starts a query. onResume and refreshSuccess both run initData, which refreshes
 * the circle, the statistics list and the charts. SportLogic is a shared singleton: setData must
 * call setTrendData before reading its arrays.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.chart.StickChart;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.model.SportTrendModel;
import com.sydevex.healthsign.viewmodel.SportTrendViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SportTrendAndStaticsActivity extends BaseTrendActivity {

    /**
     * Set by the ARouter injector. When it is null or its realmModelId is 0, the circle shows the
     * first non-daily-step record, and a false showHistoryBtn hides shareBtn.
     */
    public RTCModuleConfig.SportDetailParameter mParameter;

    /**
     * Chart arrays cached by setData from SportLogic for the current day range and read by
     * createTrend and both chart initializers.
     */
    private String[] xLength = null;

    private float[] energyDatas;
    private float[] minutesDatas;

    private SportTrendViewModel viewModel;
    private TextView tvHighValue, tvLowValue,tvHeart;
    private TextView tv_high;

    TextView targe,type,hint;
    ProgressBar progressBar;

    /**
     * Record shown in the circle, replaced on every refreshCircleSection; it may be null when
     * nothing matched, and the memo click passes it on as is.
     */
    private HealthDataRealmModel mSelectedRealmModel;

    @Override
    public String[] getLabels() {

        // The order matches setData, where page 0 gets the duration chart and page 1 the energy
        // chart.
        return new String[]{"时长", "能耗"};
    }

    @Override
    protected BaseViewModel initViewModel() {

        // Kept in a field so onCreate and refreshCircleSection can both start a query on it.
        viewModel = new SportTrendViewModel();
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before mParameter is read below; otherwise mParameter
        // is still null.
        ARouter.getInstance().inject(this);
        if(mParameter != null && !mParameter.showHistoryBtn) {
            shareBtn.setVisibility(View.GONE);
        }

        // The adapter has to exist before setData, which refreshes it at its end.
        staticsListAdapter = new SportStaticsListAdapter(this, new ArrayList<StaticEntity>());
        statisticsList.setAdapter(staticsListAdapter);

        // The circle and progress views must be created here, before onResume's initData writes to
        // tvHighValue and before the query response fills targe, hint and progressBar.
        initCircleSection();
        initTargetProgress();

        setData(viewList, recentType);
        viewModel.query();

        // When the app config turns off the sport module, the to-sport button keeps its layout
        // visibility and gets no listener.
        if(!ArchitectureApplication.mAppModuleConfig.sport) {

            return;
        }
        mToSport.setVisibility(View.VISIBLE);
        mToSport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleTool.launchNormal(SportTrendAndStaticsActivity.this, "/sport/module_health_sport");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rerunning initData on every resume reloads the circle, list and charts after the user
        // returns from the record or list screens.
        initData();
    }

    private void initData() {

        refreshCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
    }

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.rl_30days) {
            // Storing recentType lets later initData and initStaticsSection calls keep the chosen
            // range; the title index follows, 30 to 0, 90 to 1, 365 to 2.
            recentType = 30;
            setData(viewList, recentType);
            setCurrentStaticTitle(0);

        }else if(v.getId() == R.id.rl_90days) {
            recentType = 90;
            setData(viewList, recentType);
            setCurrentStaticTitle(1);

        }else if(v.getId() == R.id.rl_365days) {
            recentType = 365;
            setData(viewList, recentType);
            setCurrentStaticTitle(2);

        }else if(v.getId() == R.id.btn_title_left) {
            back();

        }else if(v.getId() == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/sport_list");

        }else if (v.getId() == R.id.record_btn) {

            String sportCacheData = APPCache.getInstance().getMemorySportData();
            // The cached sport string is split by SportLogic and its first four entries are read
            // in order as type id, strength, value and value type; Integer.parseInt throws on a
            // non-numeric entry, and a shorter array throws on indexing.
            String[] sportCacheArray = SportLogic.getInstance().getSportCacheArray(sportCacheData);

            RTCModuleConfig.SportRecordParameter parameter = new RTCModuleConfig.SportRecordParameter();
            parameter.sportTypeId = Integer.parseInt(sportCacheArray[0]);
            parameter.sportStrength = Integer.parseInt(sportCacheArray[1]);
            parameter.sportValue = Integer.parseInt(sportCacheArray[2]);
            parameter.valueType = Integer.parseInt(sportCacheArray[3]);

            RTCModuleTool.launchNormal(this, "/healthsign/sport_record", parameter);

        }else if(v.getId() == R.id.ask_btn) {

            ImChatLaunchUtils.toFastChatPage();

        } else if (v.getId() == R.id.iv_message) {
            // Opens the memo of the record shown in the circle, which can be picked by
            // realmModelId.
            HealthDataRealmModel healthDataRealmModel = mSelectedRealmModel;
            String memo = SportLogic.getInstance().getMemo(healthDataRealmModel);
            CLog.e(memo);
            if (!TextUtils.isEmpty(memo)) {
                DialogueUtil.showIOSDialog(this, "健康数据备注", memo);
            }
        }
    }

    private void initCircleSection() {

        // With a non-null root, inflate attaches the layout to rlCircle and returns rlCircle
        // itself, so the lookups below search inside rlCircle.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trand_sp, rlCircle);
        tvHighValue = (TextView) layout.findViewById(R.id.tv_high_value);
        tvLowValue = (TextView) layout.findViewById(R.id.tv_low_value);
        tvHeart = (TextView) layout.findViewById(R.id.tv_unit);
        tv_high = (TextView)layout.findViewById(R.id.tv_high);
    }

    private void initTargetProgress(){

        LayoutInflater in = LayoutInflater.from(this);
        // Inflated without a parent and then appended to mContent, followed by a 10dp gap view.
        View inflate = in.inflate(R.layout.layout_sport_progress, null);
        progressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
        targe = (TextView)inflate.findViewById(R.id.targe);
        type = (TextView)inflate.findViewById(R.id.type);
        hint = (TextView)inflate.findViewById(R.id.hint);
        TextView change_step = (TextView)inflate.findViewById(R.id.change_step);
        TextView change_targe = (TextView)inflate.findViewById(R.id.change_targe);
        change_targe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleTool.launchNormal(SportTrendAndStaticsActivity.this, "/application/StepDataSource");

            }
        });
        change_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleTool.launchNormal(SportTrendAndStaticsActivity.this,"/ranking/set_step_target");

            }
        });
        mContent.addView(inflate);
        mContent.addView(in.inflate(R.layout.view_gap, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10)));
    }

    private void setTips(double redMeat) {

        // One decimal with at least one integer digit; a calorie of 150 gives redMeat 15.0 and the
        // middle part "15.0克" in green.
        DecimalFormat format = new DecimalFormat("##0.0");

        String tipsBefore = "<font color='#333333'>" + getString(R.string.sport_result_meat_pro) + "</font>";
        String tipsMid = "<font color='#6fba2c'>" + format.format(redMeat) + "克</font>";
        String tipsAfter = "<font color='#333333'>" + getString(R.string.sport_result_meat_after) + "</font>";

        String tip = tipsBefore + tipsMid + tipsAfter;
        // Html.fromHtml turns the three font tags into one spanned text: grey, green, grey.
        tv_summary.setText(Html.fromHtml(tip));
    }

    private void refreshCircleSection() {

        // 0 means no specific record was asked for, so the loop takes the first candidate.
        long realmModelId = 0;
        if(mParameter != null && 0 != mParameter.realmModelId) {
            realmModelId = mParameter.realmModelId;
        }

        // The query only refreshes the step-target block through onOperationSucc; the circle below
        // uses the local table.
        viewModel.query();

        HealthDataRealmModel selectHealthDataRealmModel = null;
        ArrayList<HealthDataRealmModel> all = RTCHealthDataTable.getAllByType("SP");
        // Daily-step records are skipped. With realmModelId 0, the first remaining record wins;
        // otherwise only the one with that id. If no id matches, the selection stays null and the
        // empty branch runs.
        for (int i  =0; i< all.size(); i++) {

            HealthDataRealmModel cursor = all.get(i);
            if(SportLogic.getInstance().isDailyStep(cursor)) {

                continue;
            }

            if(0 == realmModelId || realmModelId == cursor.getId()) {

                selectHealthDataRealmModel = cursor;
                break;
            }
        }

        mSelectedRealmModel = selectHealthDataRealmModel;
        SportData sportData =  SportLogic.getInstance().getSportDataByRealmModel(selectHealthDataRealmModel);

        String titles = getTitles();

        if (sportData != null) {

            // The big value prefers distance, then steps, then total minutes. For distance 2340,
            // 2340*100/1000 = 234, rounded and divided by 100.0 gives 2.34 km.
            if(0 != sportData.distance) {
                float value = Math.round(sportData.distance * 100 / 1000) / 100.0f;
                tv_high.setText("公里");
                runFloat(value, tvHighValue, "");
            } else if(0 != sportData.steps) {
                tv_high.setText(getString(R.string.run_unit));
                runInt(sportData.steps, "", tvHighValue);
            } else {
                tv_high.setText("分钟");
                runInt(sportData.sportTotalTime, "", tvHighValue);
            }

            // The cast drops the fraction, so 99.8 calories shows as 99.
            runInt((int) sportData.calorie, "", tvLowValue);

            // Green circle for a record; the empty branch uses grey.
            startCircleAnimation(getResources().getColor(R.color.common_green));

            // A tenth of the calories is shown as grams in the tips line.
            setTips(sportData.calorie * 0.1);
            tvHeart.setText(sportData.sportType);
            tv_time.setText(sportData.recordTime);
            tv_time.setVisibility(View.VISIBLE);
            tv_summary.setVisibility(View.VISIBLE);
            // The message icon appears only when the record has a note, matching the memo dialog
            // opened by iv_message.
            if(!TextUtils.isEmpty(sportData.note)){
                iv_message.setVisibility(View.VISIBLE);
            } else {
                iv_message.setVisibility(View.GONE);
            }
        } else {

            tvHighValue.setText("- ");
            tvLowValue.setText("- ");

            startCircleAnimation(getResources().getColor(R.color.activity_bg_gray));
            tvHeart.setText("-");
            // The empty branch hides time and summary; the record branch shows them again.
            tv_time.setVisibility(View.INVISIBLE);
            tv_summary.setVisibility(View.INVISIBLE);
        }

        // The titles are set in both branches.
        tv_title.setText(getString(R.string.last_record2, titles));
        titleCenter.setText(titles);
    }

    private void initStaticsSection() {
        // getRecentSP runs off the main thread. The adapter refresh and title updates are posted
        // back with runOnUiThread because views must be changed on the main thread. recentType is
        // read when the task runs, so a day-button click in between changes which range is loaded.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<StaticEntity> entities = SportLogic.getInstance().getRecentSP(SportTrendAndStaticsActivity.this, recentType);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        staticsListAdapter.refresh(entities);
                        // The title follows recentType: 30 is 0, 90 is 1, 365 is 2.
                        setCurrentStaticTitle(recentType == 365 ? 2 : (recentType == 90 ? 1 : 0));
                        tv_statistics_unit.setText(getString(R.string.last_record_unit_sp));
                    }
                });
            }
        });
    }

    private void setData(List<View> viewList, int days) {

        // setTrendData(days) must come first: the getters return arrays for the last range
        // computed on the singleton.
        setDaysFontColor(days);

        SportLogic.getInstance().setTrendData(days);
        energyDatas = SportLogic.getInstance().getEnergyDatas();
        minutesDatas = SportLogic.getInstance().getMinutesDatas();
        xLength = SportLogic.getInstance().getxLength();

        // Every page is reset to show minute_layout; createTrend hides it again when there is no
        // data.
        for (int i = 0; i < viewList.size(); i++) {

            viewList.get(i).findViewById(R.id.trend_layout).setVisibility(View.GONE);
            viewList.get(i).findViewById(R.id.minute_layout).setVisibility(View.VISIBLE);
        }

        // Needs at least two pages in viewList: type 1 draws the duration chart on page 0 and type
        // 2 the energy chart on page 1.
        createTrend(viewList.get(0), viewList.get(0).findViewById(R.id.no_dara_layout), 1);
        createTrend(viewList.get(1), viewList.get(1).findViewById(R.id.no_dara_layout), 2);

        vpAdapter.refresh(viewList);
        // vp_trend is removed and re-added with a 200dp height on each call, so repeated calls do
        // not stack copies.
        ll_viewpager.removeAllViews();

        LinearLayout.LayoutParams vpLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                com.sydevex.baseframework.util.DensityUtil.dip2px(this, 200));
        ll_viewpager.addView(vp_trend, vpLayoutParams);

        // Loads the same statistics list synchronously that initStaticsSection loads in the
        // background.
        ArrayList<StaticEntity> entities = SportLogic.getInstance().getRecentSP(this, days);
        staticsListAdapter.refresh(entities);
    }

    private void createTrend(View inflate, View view, int type) {

        // Only energyDatas decides whether both charts show or the no-data view does, so
        // minutesDatas is read whenever energyDatas is non-empty.
        if (energyDatas != null && energyDatas.length > 0) {

            if (1 == type) {
                initMinuteChart(inflate);
            } else {
                initEnergyChart(inflate);
            }

            inflate.findViewById(R.id.minute_layout).setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        } else {

            inflate.findViewById(R.id.minute_layout).setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 能耗
     */
    private void initEnergyChart(View inflate) {

        TextView minuteTitle = (TextView) inflate.findViewById(R.id.minuteTitle);
        minuteTitle.setText(R.string.energy_trend);

        StickChart minuteChart = (StickChart) inflate.findViewById(R.id.minuteChart);
        minuteChart.setStickFillColor(getResources().getColor(R.color.stick_color));
        minuteChart.setIconColor(getResources().getColor(R.color.stick_color));
        minuteChart.setTitleColor(getResources().getColor(R.color.stick_color));
        minuteChart.setValueColor(getResources().getColor(R.color.black));
        minuteChart.setLatitudeColor(getResources().getColor(R.color.tool_grid_color));
        minuteChart.setAxisXColor(getResources().getColor(R.color.tool_border_color));
        minuteChart.setAxisYColor(getResources().getColor(R.color.tool_border_color));
        minuteChart.setShowValue(false);
        minuteChart.setChartName(getString(R.string.energy_trend));
        // A headroom of 200 keeps the tallest stick below the top. The title divider is length/5:
        // 30 sticks label every 6th, 90 every 18th, and fewer than 5 give 0.
        minuteChart.setMaxValue(getMaxValue(energyDatas) + 200);
        minuteChart.setMinValue(0f);
        minuteChart.setStickNum(energyDatas.length);
        minuteChart.setTitleDivider(energyDatas.length / 5);
        minuteChart.setxTitles(xLength);
        minuteChart.setUnit(getString(R.string.energy_unit));
        minuteChart.setStickdata(energyDatas);
    }

    /**
     * 时长
     */
    private void initMinuteChart(View inflate) {

        TextView minuteTitle = (TextView) inflate.findViewById(R.id.minuteTitle);
        minuteTitle.setText(R.string.time_trend);

        StickChart minuteChart = (StickChart) inflate.findViewById(R.id.minuteChart);
        minuteChart.setStickFillColor(getResources().getColor(R.color.stick_color));
        minuteChart.setIconColor(getResources().getColor(R.color.stick_color));
        minuteChart.setTitleColor(getResources().getColor(R.color.stick_color));
        minuteChart.setValueColor(getResources().getColor(R.color.black));
        minuteChart.setLatitudeColor(getResources().getColor(R.color.tool_grid_color));
        minuteChart.setAxisXColor(getResources().getColor(R.color.tool_border_color));
        minuteChart.setAxisYColor(getResources().getColor(R.color.tool_border_color));
        minuteChart.setChartName(getString(R.string.time_trend));
        minuteChart.setShowValue(false);
        // The duration chart uses a smaller headroom of 50 above its largest value.
        minuteChart.setMaxValue(getMaxValue(minutesDatas) + 50);
        minuteChart.setTitleDivider(minutesDatas.length / 5);
        minuteChart.setMinValue(0f);
        minuteChart.setStickNum(minutesDatas.length);
        minuteChart.setxTitles(xLength);
        minuteChart.setStickdata(minutesDatas);
    }


    /**
     * Starts from element 0, so an empty array throws; callers reach it only after createTrend's
     * non-empty check. For example, [3, 8, 5] returns 8.
     */
    private float getMaxValue(float[] array) {

        float max = array[0];
        for (int i = 0; i < array.length; i++) {
            if (max < array[i]) {
                max = array[i];
            }
        }

        return max;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    @Override
    public String getBaiduCountPageName() {
        return "运动趋势图统计";
    }

    @Override
    protected void refreshSuccess() {

        initData();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {

        if(baseResponseWrapModel instanceof SportTrendModel.SportTrendRspModel){
            SportTrendModel.SportTrendRspModel rspModel = (SportTrendModel.SportTrendRspModel) baseResponseWrapModel;
            // Shows "today/target", for example "6000/8000".
            targe.setText(rspModel.data.todayStepNum+"/"+rspModel.data.targetStepCount);
            // With 6000 of 8000, the hint says 2000 steps remain and the ratio is 6000f/8000*100 =
            // 75. A target at or below today's count takes the first branch, so a target of 0
            // never reaches the division.
            int hintValue = rspModel.data.targetStepCount - rspModel.data.todayStepNum;
            if(hintValue<=0){
                hint.setText("已经达成目标了");
                progressBar.setProgress(100);
            }else {
                hint.setText("差"+ hintValue +"步就达成目标了");
                // Casting to float before dividing avoids integer division, which would give 0 for
                // any partial progress.
                float ratio = (float) rspModel.data.todayStepNum/rspModel.data.targetStepCount*100;
                Log.e("east", "onOperationSucc: "+ ratio );
                progressBar.setProgress((int) ratio);
            }
            type.setText(rspModel.data.sources);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {

        // A toast is shown only when the failure carries a non-empty message.
        if (baseResponseWrapModel != null && !TextUtils.isEmpty(baseResponseWrapModel.getMessage())) {
            ToastUtil.showToast(this, baseResponseWrapModel.getMessage());
        }
    }

    @Override
    public void close() {
        back();
    }

    @Override
    public void rightText() {

        // Opens the same record list as the title's right button in onClick.
        RTCModuleTool.launchNormal(this, "/healthsign/sport_list");
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public String getTitles() {

        return "运动";
    }

    @Override
    public String getRecentTitle() {

        return "运动";
    }

    @Override
    public String getType() {

        // The same "SP" type that refreshCircleSection passes to getAllByType.
        return "SP";
    }

    public String getUnit() {

        return "分钟";
    }
}
