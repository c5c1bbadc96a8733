/*
 * Shows the waist-to-hip ratio trend screen. It has a ring with the latest record, a line chart,
 * and a list of recent records for a 30, 90 or 365 day window. onCreate inflates the ring's centre
 * views once. initData then refills the ring, list and chart on every onResume and after
 * refreshSuccess, so those views must already exist. The window is held in the inherited
 * recentType, and the day buttons change it and redraw through setData. Records come from the
 * TrendAndStaticLogic and WhrLogic singletons, looked up with getType().
 */
package com.sydevex.healthsign.healthTool.whr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthsign.HealthNotesLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：腰臀比趋势图
 *
 */

public class WHRTrendAndStaticsActivity extends BaseTrendActivity {
    private TextView tvHighValue;
    private TextView tvLowValue;
    private TextView tvUnit;
    /**
     * setData replaces this on every call with a pair chosen from the user's sex, so this starting
     * value is never the one the chart draws.
     */
    private float[] limitLines = new float[]{90.0f, 200f};
    /**
     * Shows at most two decimals and no trailing zeros; it is used for the stored ratio after
     * dividing by 100.
     */
    private DecimalFormat df1 = new DecimalFormat("#.##");
    @Override
    public String[] getLabels() {
        return new String[]{"腰臀比"};
    }

    /**
     * 跳转到腰臀比图表界面
     * @param activity
     */

    public static void action2WhrTrendActivity(Context activity) {
        // With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task is brought forward and the
        // activities above it are closed, instead of stacking a second copy.
        Intent intent = new Intent(activity, WHRTrendAndStaticsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates and binds the ring's centre views. Values are filled later by initData
        // from onResume, which Android runs after onCreate.
        initCircleSection();//腰臀比环图
    }


    /**
     * 给圆环和列表赋值
     */
    private void initData() {
        // initStaticsSection creates staticsListAdapter, and setData then calls refresh on it, so
        // setData must come last here.
        refreshCircleSection();//腰臀比环图
        initStaticsSection();//最近腰臀比记录
        setData(viewList, recentType);
    }

    /**
     * 从本地获取记录后回调
     */
    @Override
    protected void refreshSuccess() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onClick(View v) {
        // Each window button sets recentType, redraws the chart and the list, and moves the title
        // highlight to index 0, 1 or 2.
        if (v.getId() == R.id.rl_30days) {
            recentType = 30;
            setData(viewList, recentType);
            setCurrentStaticTitle(0);
        } else if (v.getId() == R.id.rl_90days) {
            recentType = 90;
            setData(viewList, recentType);
            setCurrentStaticTitle(1);
        } else if (v.getId() == R.id.rl_365days) {
            recentType = 365;
            setData(viewList, recentType);
            setCurrentStaticTitle(2);
        }else if (v.getId() == R.id.btn_title_left){
            back();
        }else if (v.getId() == R.id.btn_title_right){
            // 记录历史列表
            RTCModuleTool.launchNormal(this, "/healthsign/whr_list");
        }else if (v.getId() == R.id.record_btn){
            // 立即记录
            RTCModuleTool.launchNormal(this, "/healthsign/whr_record");
        }else if (v.getId() == R.id.ask_btn){
            // 找医生咨询
            ImChatLaunchUtils.toFastChatPage();
        }else if (v.getId() == R.id.iv_message){
            // Reads the newest WHR record again at click time. The dialog opens only when its raw
            // memo is non-empty, and it shows the text returned by getDispayMemo.
            HealthDataRealmModel model = TrendAndStaticLogic.getInstance().getLastByType(getType());
            String memo = WhrLogic.getInstance().getMemo(model);
            if (!TextUtils.isEmpty(memo)){
                DialogueUtil.showIOSDialog(WHRTrendAndStaticsActivity.this, "健康数据备注",HealthNotesLogic.getInstance().getDispayMemo("WHR", memo));
            }

        }
    }


    /**
     * 初始化头部的圆形统计图
     */
    private void initCircleSection() {
        // 中心显示腰围、臀围和腰臀比
        RelativeLayout centerLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_whl, rlCircle);
        tvHighValue = centerLayout.findViewById(R.id.tv_yao);
        tvLowValue = centerLayout.findViewById(R.id.tv_tun);
        tvUnit = centerLayout.findViewById(R.id.tv_rate);
    }

    /**
     * 1,给头部的圆形统计图赋值
     */
    private void refreshCircleSection() {
        // A null model or null value means there is no record yet. The ring goes grey, the centre
        // shows "--", and the time and summary are hidden.
        HealthDataRealmModel model = TrendAndStaticLogic.getInstance().getLastByType(getType());
        double rate = 0;
        if (model == null || model.getValue() == null) {
            tvHighValue.setVisibility(View.GONE);
            tvLowValue.setVisibility(View.GONE);
            tvUnit.setText("--");
            startCircleAnimation(getResources().getColor(R.color.activity_bg_gray));
            tv_time.setVisibility(View.INVISIBLE);
            tv_summary.setVisibility(View.INVISIBLE);
            tv_title.setText(getString(R.string.last_record,getTitles()));
        } else {
            int light = R.color.str_item5;
            int high = R.color.str_item2;
            String value = model.getValue();
            // The stored value is split on '|' or '&'. Index 0 is divided by 100 for display and
            // ranking, index 1 is the waist and index 2 is the hip. For example, "85&80&94" gives
            // a centre value of 0.85, 腰围：80 and 臀围：94.
            String[] values = value.replace("|", "&").split("&");
            if (null != values && values.length >= 1 && !TextUtils.isEmpty(values[0])) {
                double whr = Double.parseDouble(values[0]);
                tvUnit.setText(df1.format(whr / 100));
                // rate stays 0 when index 0 is missing or empty, so the rank below is then looked
                // up for a ratio of 0.
                rate = Double.parseDouble(values[0]);
            } else {
                tvUnit.setText("--");
            }
            // 腰围
            if (null != values && values.length >= 2 && !TextUtils.isEmpty(values[1]) && !"0".equals(values[1])) {
                tvHighValue.setText("腰围：" + values[1]);
                tvHighValue.setVisibility(View.VISIBLE);
            }else{
                tvHighValue.setVisibility(View.GONE);
            }
            // 臀围
            if (null != values && values.length >= 3 && !TextUtils.isEmpty(values[2]) && !"0".equals(values[2])) {
                tvLowValue.setVisibility(View.VISIBLE);
                tvLowValue.setText("臀围：" + values[2]);
            }else{
                tvLowValue.setVisibility(View.GONE);
            }
            // The rank for ratio rate/100 and the user's sex supplies both the colour used for the
            // summary and the ring and the suggestion text.
            HealthRankUtil.Rank rank =  HealthRankUtil.getInstance(APPCache.getInstance().getUserId())
                    .getWhrRank( rate / 100, ArchitectureApplication.mUserCache.getUser().getSex());

            tv_summary.setVisibility(View.VISIBLE);

            tv_summary.setTextColor(getResources().getColor(rank.colorID));
            startCircleAnimation(getResources().getColor(rank.colorID));
            tv_summary.setText(rank.suggest);

            view_normal_range.setVisibility(View.VISIBLE);
            tv_normal_range.setVisibility(View.VISIBLE);
            tv_normal_range.setText(R.string.whr_normal_range);

            tv_title.setText(getString(R.string.last_record, getRecentTitle()));
            tv_time.setText(model.getTime());
            tv_time.setVisibility(View.VISIBLE);
            String memo = WhrLogic.getInstance().getMemo(model);
            // The icon is shown only when the display text from getDispayMemo is non-empty, not
            // merely when the raw memo is.
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo("WHR",memo))){
                iv_message.setVisibility(View.VISIBLE);
            }else{
                iv_message.setVisibility(View.GONE);
            }

        }



    }

    /**
     * 2,给下方的数据列表赋值
     */
    private void initStaticsSection() {
        // Builds a new adapter on each call. setData later calls refresh on it, so this must run
        // before setData in initData.
        ArrayList<StaticEntity> mItems = WhrLogic.getInstance().getRecentWHR(recentType);
        staticsListAdapter = new WhrStaticsListAdapter(this, mItems);
        statisticsList.setAdapter(staticsListAdapter);
        // The list and the title follow recentType: 30 is 0, 90 is 1, 365 is 2.
        setCurrentStaticTitle(recentType == 365 ? 2 : (recentType == 90 ? 1 : 0));
        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
    }


    /**
     * 创建腰臀比折线图
     *  @param chartParent
     * @param tip
     * @param days
     * @param limitLine
     */
    private void createTrend(View chartParent, View tip, int days, float[] limitLine) {
        int type =0;
        // setRecentData(days) is called before the getters, so the values and time labels read
        // from the WhrLogic singleton belong to the same window.
        WhrLogic.getInstance().setRecentData(days);
        float[] values = WhrLogic.getInstance().getWhrValue();
        // The no-data tip shows for null or empty values. An empty but non-null array still goes
        // on to build a chart.
        tip.setVisibility(values == null || values.length <= 0 ? View.VISIBLE : View.GONE);
        if (values != null) {
            String[] xVals = WhrLogic.getInstance().getTimeArray();
            for (int i = 0; i < xVals.length; i++) {
                // Each label is cut to the day: a "yyyy-MM-dd HH:mm" time becomes its "yyyy-MM-dd"
                // part. The input is parsed with that exact pattern.
                xVals[i] = DateUtils.dateToString(DateUtils.stringtoDate(xVals[i], "yyyy-MM-dd HH:mm"), "yyyy-MM-dd");
            }
            float[][] actualLimitLines = ChartUtil.getNewlimitLines(limitLine, xVals);
            ChartUtil.getTimeChartForSign(this, values, type, new String[]{getString(R.string.whr), "", "", getString(R.string.normal_area, getTitles())}, getString(R.string.whr), "", xVals, actualLimitLines, (LinearLayout) chartParent, true,null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout)chartParent);
        }
    }

    /**
     * 设置腰臀比折线统计图数据
     *  @param viewList
     * @param recentType
     */
    private void setData(List<View> viewList, int recentType) {
        // A sex code of 1 gives an upper limit line at 0.9, and any other code gives 0.85. The
        // lower value is 0 in both cases.
        if (ArchitectureApplication.mUserCache.getUser().getSex() == 1) {
            // 男
            limitLines = new float[]{0, 0.9f};
        } else {
            // 女
            limitLines = new float[]{0, 0.85f};
        }

        List<float[]> limitList = new ArrayList<>();
        limitList.add(limitLines);
        setDaysFontColor(recentType);
        // Every page in viewList is redrawn for the same recentType, and afterwards the pager
        // adapter is refreshed with the same list.
        for (int i = 0; i < viewList.size(); i++) {
            //设置折线图
            createTrend(viewList.get(i).findViewById(R.id.trend_layout), viewList.get(i).findViewById(R.id.no_dara_layout), recentType, limitList.get(i));
        }
        vpAdapter.refresh(viewList);

        // List data is fetched again for recentType, so the list matches the chart after a window
        // change.
        ArrayList<StaticEntity> list = WhrLogic.getInstance().getRecentWHR(recentType);
        staticsListAdapter.refresh(list);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    @Override
    public void close() {
        back();
    }

    @Override
    public void rightText() {
        // 记录历史列表
        RTCModuleTool.launchNormal(this, "/healthsign/whr_list");
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }


    @Override
    public String getBaiduCountPageName() {
        return "腰臀比趋势图统计界面";
    }

    @Override
    public String getRecentTitle() {
        return "腰臀围";
    }

    @Override
    public String getTitles() {
        return "腰臀比";
    }

    @Override
    public String getType() {
        return "WHR";
    }

    public String getUnit() {
        return "cm";
    }

}
