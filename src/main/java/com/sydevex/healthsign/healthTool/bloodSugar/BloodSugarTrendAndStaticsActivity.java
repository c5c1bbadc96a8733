/*
 * Drives the blood sugar trend page on top of BaseTrendActivity. onCreate inflates the circle
 * views once. initData runs on every resume and after a refresh, and in that order it updates the
 * circle from the latest stored record, rebuilds the statistics adapter and redraws the four trend
 * pages. The 30, 90 and 365-day buttons change recentType and call setData, which redraws each
 * page from BloodSugarLogic and refreshes the statistics list. Other buttons open the record list,
 * the record form, a chat page or the latest record's note.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 血糖趋势统计界面：圆环显示最近一次血糖（按其测量时段评级），趋势图按空腹、餐前、餐后2小时、随机
 * 四个时段各一页，统计列表为这四个时段在最近 30/90/365 天的最高、最低、平均值。
 */
public class BloodSugarTrendAndStaticsActivity extends BaseTrendActivity {

    /**
     * 每页的时段编码（逗号分隔多个编码）和正常范围参考线，与 getLabels 顺序一致
     */
    private static final String[] PAGE_TYPES = {"1", "000061616500,000061616800",
            "3,000061616700,000061617000", "000061617200,000061617100"};
    /**
     * Each pair holds the low and high normal bound for the page at the same index. For example,
     * page 0 (fasting, code "1") uses 3.9 to 6.1, and page 3 (random) uses 3.9 to 11.1.
     */
    private static final float[][] PAGE_LIMITS = {{3.9f, 6.1f}, {3.9f, 7.8f}, {3.9f, 7.8f}, {3.9f, 11.1f}};

    private TextView tvValue, tvUnit;

    @Override
    public String[] getLabels() {
        // The order must match PAGE_TYPES and PAGE_LIMITS, because setData uses the same index for
        // all three.
        return new String[]{"空腹", "餐前", "餐后2小时", "随机"};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once before any initData call, because refreshCircleSection writes into tvValue and
        // tvUnit.
        initCircleSection();
    }

    @Override
    protected void refreshSuccess() {
        // After a pull refresh, the page is rebuilt the same way as on resume.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up records added or deleted on the pages opened from
        // here.
        initData();
    }

    private void initData() {
        refreshCircleSection();
        initStaticsSection();
        // Uses the range last chosen with a day button, so a rebuild keeps that range.
        setData(viewList, recentType);
    }

    private void initCircleSection() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_normal, rlCircle);
        tvValue = layout.findViewById(R.id.tv_value);
        tvUnit = layout.findViewById(R.id.tv_unit);
    }

    private void refreshCircleSection() {
        // The latest record of type GLU; null means nothing is recorded yet, which takes the else
        // branch.
        HealthDataRealmModel glu = TrendAndStaticLogic.getInstance().getLastByType(getType());
        tv_title.setText(getString(R.string.last_record, getTitles()));
        if (glu != null && glu.getValue() != null) {
            // 值为“数值|时段编码|...|备注”
            String[] values = glu.getValue().replace("|", "&").split("&");
            // Float.valueOf throws NumberFormatException if the first field is not a number.
            float value = Float.valueOf(values[0]);
            // A record without a period field is ranked as a random reading.
            String type = values.length > 1 ? values[1] : HealthRankUtil.TYPE_GLU_RANDOM;
            runFloat(value, tvValue, "", new DecimalFormat("##0.0"));
            tvUnit.setText(getUnit());

            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGluRank(type, value);
            // If getGluRank returns null for the code, the three-level scale is used instead.
            if (rank == null) {
                rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGLUOneRank(type, value);
            }
            startCircleAnimation(getResources().getColor(rank.colorID));
            tv_summary.setVisibility(View.VISIBLE);
            tv_summary.setText(rank.suggest);
            tv_summary.setTextColor(getResources().getColor(rank.colorID));
            view_normal_range.setVisibility(View.VISIBLE);
            tv_normal_range.setVisibility(View.VISIBLE);
            // Only the fasting code gets the fasting normal-range text.
            tv_normal_range.setText(HealthRankUtil.TYPE_GLU_EMPTY.equals(type) ? R.string.normal_str_glu_empty : R.string.normal_str_glu);

            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(glu.getTime());
            String memo = BloodSugarLogic.getInstance().getMemo(glu);
            // The note icon shows only when a memo exists and HealthNotesLogic turns it into
            // non-empty display text.
            if (!TextUtils.isEmpty(memo) && !TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo(getType(), memo))) {
                iv_message.setVisibility(View.VISIBLE);
            } else {
                iv_message.setVisibility(View.GONE);
            }
        } else {
            // Empty state: a placeholder value and a grey circle. Time and summary are made
            // INVISIBLE, so they keep their space in the layout.
            tvValue.setText("- ");
            tvUnit.setText(getUnit());
            startCircleAnimation(getResources().getColor(R.color.activity_bg_gray));
            tv_time.setVisibility(View.INVISIBLE);
            tv_summary.setVisibility(View.INVISIBLE);
            iv_message.setVisibility(View.GONE);
        }
    }

    private void initStaticsSection() {
        ArrayList<StaticEntity> list = BloodSugarLogic.getInstance().getRecentGLU(recentType);
        // A new adapter is created on every initData, built with the statistics for the current
        // range.
        staticsListAdapter = new BloodSugarStaticsListAdapter(this, list);
        statisticsList.setAdapter(staticsListAdapter);
        // Maps the day count to a title index: 365 gives 2, 90 gives 1, and anything else gives 0.
        setCurrentStaticTitle(recentType == 365 ? 2 : (recentType == 90 ? 1 : 0));
        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
    }

    private void setData(List<View> viewList, int days) {
        setDaysFontColor(days);
        // Stops at the shorter of the page views and PAGE_TYPES, so extra views are left
        // untouched.
        for (int i = 0; i < viewList.size() && i < PAGE_TYPES.length; i++) {
            createTrend(viewList.get(i).findViewById(R.id.trend_layout), viewList.get(i).findViewById(R.id.no_dara_layout),
                    days, PAGE_TYPES[i], PAGE_LIMITS[i], getLabels()[i]);
        }
        vpAdapter.refresh(viewList);
        // The statistics follow the same day range as the charts.
        staticsListAdapter.refresh(BloodSugarLogic.getInstance().getRecentGLU(days));
    }

    private void createTrend(View trendLayout, View noDataLayout, int days, String types, float[] limitLines, String label) {
        float[] value = BloodSugarLogic.getInstance().getTrendData(days, types);
        // Null or empty data shows the no-data layout and an empty chart.
        noDataLayout.setVisibility(value == null || value.length <= 0 ? View.VISIBLE : View.GONE);
        if (value != null && value.length > 0) {
            String[] source = BloodSugarLogic.getInstance().getTimeArray();
            // 取回的时间为倒序，和数值一样反转为正序，并只保留日期
            String[] timeArray = new String[value.length];
            // Times are read from the end of the source array backwards. For example, with three
            // values and three times, the chart gets source[2], source[1] and source[0] in that
            // order.
            for (int i = 0; i < value.length; i++) {
                String time = source[source.length - 1 - i];
                // Each time is parsed as yyyy-MM-dd HH:mm and reduced to its yyyy-MM-dd day part
                // for the axis.
                timeArray[i] = DateUtils.dateToString(DateUtils.stringtoDate(time, "yyyy-MM-dd HH:mm"), "yyyy-MM-dd");
            }
            float[][] newlimitLines = ChartUtil.getNewlimitLines(limitLines, timeArray);
            // The label array supplies the series name and, in its fourth slot, the normal-area
            // caption for this period.
            ChartUtil.getTimeChartForSign(this, value, 0, new String[]{label, "", "", getString(R.string.normal_area, label)},
                    getString(R.string.blood_suger), getUnit(), timeArray, newlimitLines, (LinearLayout) trendLayout, true, null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout) trendLayout);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each range button stores its day count, redraws charts and statistics, then sets the
        // matching statistics title index.
        if (id == R.id.rl_30days) {
            recentType = 30;
            setData(viewList, recentType);
            setCurrentStaticTitle(0);
        } else if (id == R.id.rl_90days) {
            recentType = 90;
            setData(viewList, recentType);
            setCurrentStaticTitle(1);
        } else if (id == R.id.rl_365days) {
            recentType = 365;
            setData(viewList, recentType);
            setCurrentStaticTitle(2);
        } else if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_suger_list");
        } else if (id == R.id.record_btn) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_suger_record", new RTCModuleConfig.BloodSugerRecordParameter());
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (id == R.id.iv_message) {
            // The record is read again on each tap rather than cached, so the dialog shows the
            // current latest note.
            HealthDataRealmModel glu = TrendAndStaticLogic.getInstance().getLastByType(getType());
            String memo = BloodSugarLogic.getInstance().getMemo(glu);
            if (!TextUtils.isEmpty(memo)) {
                DialogueUtil.showIOSDialog(this, "健康数据备注", HealthNotesLogic.getInstance().getDispayMemo(getType(), memo));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back runs the default handling first and then back() as well.
        super.onBackPressed();
        back();
    }

    @Override
    public void close() {
        back();
    }

    @Override
    public void rightText() {
        // Opens the same destination as the right title button in onClick.
        RTCModuleTool.launchNormal(this, "/healthsign/blood_suger_list");
    }

    @Override
    public void rightText2() {
    }

    @Override
    public void centerText() {
    }

    @Override
    public String getBaiduCountPageName() {
        return "血糖趋势统计界面";
    }

    @Override
    public String getType() {
        // GLU is the record type used for the latest-record lookup and for the note display.
        return "GLU";
    }

    @Override
    public String getTitles() {
        return "血糖";
    }

    @Override
    public String getRecentTitle() {
        return "血糖";
    }

    public String getUnit() {
        return "mmol/L";
    }
}
