/*
 * Shows the uric acid ("AU") trend screen: a circle with the latest reading, its rank colour and
 * advice, a statistics list, and a line chart on each view pager page for the last 30, 90 or 365
 * days. onCreate inflates the circle layout once, and both onResume and the network refresh
 * callback call initData, which refreshes the circle, rebuilds the statistics adapter and redraws
 * the charts. The day buttons in onClick change recentType and redraw through setData, so
 * recentType is the shared state that keeps the list, the charts and the statistics title on the
 * same range. Readings come from UricAcidLogic and TrendAndStaticLogic, keyed by getType().
 */
package com.sydevex.healthsign.healthTool.uricAcid;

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
 * 尿酸趋势统计界面
 */
public class UricAcidTrendAndStaticsActivity extends BaseTrendActivity {

    //曲线上对上下的参考线的值
    private float[] limitLines = {149, 416};
    /**
     * Latest reading parsed in refreshCircleSection. A later refresh that finds no record does not
     * reset it, so it keeps the old value.
     */
    private float value; //最新的数据
    private TextView tvValue, tvUnit; //最新的数据和单位
    /**
     * Read from the cached user in setYAxis on every setData call. Only 1 selects the male range;
     * any other value selects the female one.
     */
    private int userSex;//性别

    @Override
    public String[] getLabels() {

        // One label only: this screen charts a single series.
        return new String[]{"尿酸"};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any initData call, because refreshCircleSection writes to tvValue and
        // tvUnit. onCreate always comes before onResume, so that order holds.
        initCircleSection();
    }

    /*请求网络成功回调*/
    @Override
    protected void refreshSuccess() {
        // Redraws the whole screen from local data once the network request succeeds.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on every resume lets a record added on the record screen show up on return.
        initData();
    }

    /**
     * Order matters: initStaticsSection creates staticsListAdapter, and setData then calls refresh
     * on it. Calling setData first would use the previous adapter, or a null one on the first run.
     */
    private void initData() {
        refreshCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
    }

    /*初始化大圈区域*/
    private void initCircleSection() {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_normal, rlCircle);
        tvValue = layout.findViewById(R.id.tv_value);
        tvUnit = layout.findViewById(R.id.tv_unit);
    }

    private void refreshCircleSection() {
        HealthDataRealmModel bp = TrendAndStaticLogic.getInstance().getLastByType(getType());
        if (bp != null && bp.getValue() != null) {
            // A stored value may separate its parts with "|" or "&". Swapping "|" for "&" lets one
            // split handle both, and the first part is the reading: "380|x" gives ["380", "x"] and
            // then 380.
            String[] value = bp.getValue().replace("|", "&").split("&");
            // A non-numeric first part makes Float.valueOf throw NumberFormatException, and this
            // method does not catch it.
            this.value = Float.valueOf(value[0]);
            // The pattern "###" has no fraction digits, so the reading is formatted as a whole
            // number.
            runFloat(this.value, tvValue, "", new DecimalFormat("###"));

            // The rank is looked up for the current user id, and its colour fills the circle.
            HealthRankUtil.Rank auRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getAURank(this.value);
            startCircleAnimation(getResources().getColor(auRank.colorID));

            // setTips looks up the same rank again, to set the advice text and its colour.
            setTips(this.value);
            tvUnit.setText(getUnit());

            //设置最近测量时间
            tv_title.setText(getString(R.string.last_record, getTitles()));
            tv_time.setText(bp.getTime());
            tv_time.setVisibility(View.VISIBLE);
            tv_summary.setVisibility(View.VISIBLE);

            // 健康数据备注信息
            String memo = UricAcidLogic.getInstance().getMemo(bp);
            // The message icon depends on the display form of the memo, not on the raw memo.
            if (!TextUtils.isEmpty(HealthNotesLogic.getInstance().getDispayMemo(getType(), memo))) {
                iv_message.setVisibility(View.VISIBLE);
            } else {
                iv_message.setVisibility(View.GONE);
            }
        } else {
            // With no record the circle is grey and the time and summary are hidden. They are
            // hidden, not cleared; the branch above makes them visible again.
            tvValue.setText("- ");
            startCircleAnimation(getResources().getColor(R.color.activity_bg_gray));
            tv_time.setVisibility(View.INVISIBLE);
            tv_summary.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * If no rank is found, the summary keeps its previous text. The normal-range line is shown in
     * every case.
     */
    private void setTips(float value) {
        HealthRankUtil.Rank auRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getAURank(value);
        if (auRank != null) {
            tv_summary.setText(auRank.suggest);
            tv_summary.setTextColor(getResources().getColor(auRank.colorID));
        }

        //底部参考值
        view_normal_range.setVisibility(View.VISIBLE);
        tv_normal_range.setVisibility(View.VISIBLE);
        tv_normal_range.setText(getString(R.string.niao_suan_normal_range));
    }

    /**
     * 主页下方最近一组测量值数据
     */
    private void initStaticsSection() {
        // Reads the statistics for the current recentType; setData reads them again for the same
        // range.
        ArrayList<StaticEntity> lastList = UricAcidLogic.getInstance().getRecentAU(recentType);
        // A new adapter is made on each initData call, and setData later calls refresh on it.
        staticsListAdapter = new UricAcidStaticsListAdapter(this, lastList);
        statisticsList.setAdapter(staticsListAdapter);
        // The title index follows recentType: 30 is 0, 90 is 1, 365 is 2.
        setCurrentStaticTitle(recentType == 365 ? 2 : (recentType == 90 ? 1 : 0));
        // The statistics header uses the same unit string as the circle.
        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
    }

    /**
     * 设置线图和最近一数据
     */
    private void setData(List<View> viewList, int days) {
        // setYAxis must run before the loop, because each createTrend call is passed the
        // limitLines field at that point, so the chart gets the range for the user's sex.
        setDaysFontColor(days);
        setYAxis();
        for (int i = 0; i < viewList.size(); i++) {
            // Every page in viewList is drawn with the same days and limits.
            createTrend(viewList.get(i).findViewById(R.id.trend_layout), viewList.get(i).findViewById(R.id.no_dara_layout), days, limitLines);
        }
        vpAdapter.refresh(viewList);

        // Keeps the statistics list on the same range as the charts after a day button is pressed.
        ArrayList<StaticEntity> lastList = UricAcidLogic.getInstance().getRecentAU(days);
        staticsListAdapter.refresh(lastList);
    }

    private void createTrend(View trendLayout, View noDataLayout, int days, float[] limitLines) {
        float value[] = UricAcidLogic.getInstance().getTrendData(days);
        // An empty array shows the no-data view but still goes on to draw a chart; only null falls
        // through to the empty chart.
        if (value == null || value.length <= 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
        if (value != null) {
            // Each time label is rewritten in place from "yyyy-MM-dd HH:mm" to "yyyy-MM-dd", so
            // the axis shows days only.
            String[] timeArray = UricAcidLogic.getInstance().getTimeArray();
            for (int i = 0; i < timeArray.length; i++) {
                timeArray[i] = DateUtils.dateToString(DateUtils.stringtoDate(timeArray[i], "yyyy-MM-dd HH:mm"), "yyyy-MM-dd");
            }

            // Combines the two bounds with timeArray to give the limit-line form that the chart
            // call takes.
            float[][] newlimitLines = ChartUtil.getNewlimitLines(limitLines, timeArray);
            // The legend array has four entries, with the two middle ones left blank. The last
            // entry names the normal area.
            ChartUtil.getTimeChartForSign(this, value, 0, new String[]{getString(R.string.urid_acid), "", "", getString(R.string.normal_area, getTitles())}, getString(R.string.urid_acid), getString(R.string.unit_umol_per_l), timeArray, newlimitLines, (LinearLayout) trendLayout, true, null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout) trendLayout);
        }
    }

    private void setYAxis() {
        userSex = ArchitectureApplication.mUserCache.getUser().getSex();
        //男性尿酸正常值为149~416μmol/L。女性尿酸正常值为89~357μmol/L。
        if (userSex == 1) { //男性
            // Male range is 149 to 416 μmol/L; the female range below is 89 to 357 μmol/L, as the
            // comment above states.
            limitLines = new float[]{149F, 416F};
        } else {
            limitLines = new float[]{89F, 357F};
        }
    }

    @Override
    public void onClick(View v) {
        // Each day button sets recentType before calling setData. The title index it then sets
        // matches the mapping in initStaticsSection: 30 is 0, 90 is 1, 365 is 2.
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
        } else if (v.getId() == R.id.btn_title_left) {
            back();
        } else if (v.getId() == R.id.btn_title_right) {
            // The same list route that rightText opens.
            RTCModuleTool.launchNormal(UricAcidTrendAndStaticsActivity.this,"/healthsign/uric_acid_list");
        } else if (v.getId() == R.id.record_btn) {
            RTCModuleTool.launchNormal(UricAcidTrendAndStaticsActivity.this,"/healthsign/uric_acid_record");
        } else if (v.getId() == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (v.getId() == R.id.iv_message) {
            // 尿酸备注信息
            HealthDataRealmModel au = TrendAndStaticLogic.getInstance().getLastByType(getType());
            // The dialog opens only when the raw memo is non-empty. The icon, by contrast, is
            // shown according to the display memo.
            String memo = UricAcidLogic.getInstance().getMemo(au);
            if (!TextUtils.isEmpty(memo)) {
                // The literal "AU" is the same key that getType returns.
                DialogueUtil.showIOSDialog(UricAcidTrendAndStaticsActivity.this, "健康数据备注", HealthNotesLogic.getInstance().getDispayMemo("AU", memo));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls back() after the default back handling.
        back();
    }

    @Override
    public void close() {
        // The title bar close action leaves the screen the same way as the back key.
        back();
    }

    @Override
    public void rightText() {
        RTCModuleTool.launchNormal(UricAcidTrendAndStaticsActivity.this,"/healthsign/uric_acid_list");
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }

    @Override
    public String getBaiduCountPageName() {

        return "尿酸趋势统计界面";
    }

    @Override
    public String getType() {

        // Key for the stored records, the memo display and the last-record lookup.
        return "AU";
    }

    @Override
    public String getTitles() {
        return "尿酸";
    }

    @Override
    public String getRecentTitle() {
        return "尿酸";
    }

    /**
     * Shared by the circle unit and the statistics header.
     */
    public String getUnit() {

        return "μmol/L";
    }
}
