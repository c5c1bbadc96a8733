/*
 * Shows the latest value and trend charts for one blood-fat item passed in mParameter. onCreate
 * injects the parameter and, through initPara, copies the item's id, name, unit, numeric value and
 * low/high range into fields before calling super.onCreate. initData then fills the value circle,
 * the statistics list and the charts. The 30/90/365-day buttons rerun setData with the new period,
 * and refreshSuccess reruns initData. Chart points, times and statistics are all queried from
 * BloodFatLogic by the item id and period.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description : 血脂趋势图界面
 */
public class BloodFatTrendAndStaticsActivity extends BaseTrendActivity {

    /**
     * Item id, used as the key for every BloodFatLogic query and passed on to the item-list
     * screen.
     */
    private String currentBWType = null;
    private String currentLabel = null;
    private String currentTitle = null;
    private String currentUnit = null;
    /**
     * Time shown under the circle. It comes from BloodFatLogic's last record, not from the passed
     * item.
     */
    private String currentTime = null;

    /**
     * Stays 0 when the item's value does not parse as a float.
     */
    private float currentBwValue;//当前指标值
    /**
     * Two decimal places; for example, 5.2 is shown as "5.20".
     */
    private DecimalFormat dfBMI = new DecimalFormat("##0.00");
    /**
     * Replaced whenever initPara runs; holds {low, high} or null.
     */
    private float[] limitLines;
    /**
     * Set to 25 in initPara and passed on as shareType.
     */
    private int type;// 分享类型
    /**
     * The field has the same name as its type. It holds the item from mParameter, which supplies
     * the status, suggestions and range.
     */
    private BodyCompositionRealmModel BodyCompositionRealmModel;

    private TextView tvValue;
    private TextView tvUnit;

    public RTCModuleConfig.BloodFatTrendParameter mParameter;

    @Override
    public String[] getLabels() {
        return new String[]{currentLabel};
    }

    @Override
    public String getTitles() {
        return currentTitle;
    }

    @Override
    public String getRecentTitle() {
        return currentTitle;
    }

    public String getUnit() {
        return currentUnit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because the next lines dereference mParameter.
        ARouter.getInstance().inject(this);
        BloodFatTrendAndStaticsActivity.this.BodyCompositionRealmModel = mParameter.item;
        currentTime = BloodFatLogic.getInstance().getLastRecord().getTime();
        initPara(mParameter.item);
        super.onCreate(savedInstanceState);
        // shareBtn and the other base views are used only after super.onCreate.
        shareBtn.setVisibility(View.GONE);// 隐藏分享按钮
        initData();
    }

    private void initData() {
        initCircleSection();
        initStaticsSection();
        // Draws the charts for the period held in recentType.
        setData(viewList, recentType);

    }

    @Override
    protected void refreshSuccess() {
        initData();

    }

    private void initCircleSection() {
        // The circle layout is inflated only once. Later initData calls from refreshSuccess reuse
        // the same views instead of adding a second circle.
        if (tvValue == null) {
            RelativeLayout circleRL = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_normal, rlCircle);
            tvValue = (TextView) circleRL.findViewById(R.id.tv_value);
            tvUnit = (TextView) circleRL.findViewById(R.id.tv_unit);
        }
        ll_record.setVisibility(View.GONE);
        runFloat(currentBwValue, tvValue, "", dfBMI);
        // Defaults to green. When the item has a status, its integer value selects a colour
        // through HealthRankUtil for the current user, and that colour tints both the circle
        // animation and the summary text.
        int colId = R.color.common_green;
        if (!TextUtils.isEmpty(BodyCompositionRealmModel.getStatus())) {
            colId = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getColorForSign(Integer.valueOf(BodyCompositionRealmModel.getStatus()));
        }
        startCircleAnimation(getResources().getColor(colId));
        tv_summary.setText(BodyCompositionRealmModel.getSuggests());
        tv_summary.setTextColor(getResources().getColor(colId));
        tvUnit.setText(getUnit());
        tv_title.setText(getString(R.string.last_record, getTitles()));
        tv_time.setText(currentTime);
    }

    private void initStaticsSection() {
        ArrayList<StaticEntity> datas = BloodFatLogic.getInstance().getRecentBF(currentTitle, currentBWType, recentType);
        float l = 0;
        float h = 0;
        // The statistics adapter receives the item's low/high range, or 0 and 0 when either bound
        // is missing.
        if (!TextUtils.isEmpty(BodyCompositionRealmModel.getLow()) && !TextUtils.isEmpty(BodyCompositionRealmModel.getHight())) {
            l = Float.valueOf(BodyCompositionRealmModel.getLow());
            h = Float.valueOf(BodyCompositionRealmModel.getHight());
        }
        staticsListAdapter = new BodyFatStaticsListAdapter(this, datas, currentBWType, l, h);
        statisticsList.setAdapter(staticsListAdapter);
        // Resets the highlighted period title to index 0, the index onClick uses for 30 days.
        setCurrentStaticTitle(0);
        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
    }

    private void setData(List<View> viewList, int days) {
        setDaysFontColor(days);
        for (int i = 0; i < viewList.size(); i++) {
            // Every page in viewList gets a chart for the same item and period. Each page's own
            // no-data layout is toggled.
            createTrend(viewList.get(i).findViewById(R.id.trend_layout), viewList.get(i).findViewById(R.id.no_dara_layout), currentBWType, days, limitLines);
        }
        vpAdapter.refresh(viewList);

        // The statistics list is refreshed with the same period as the charts.
        ArrayList<StaticEntity> datas = BloodFatLogic.getInstance().getRecentBF(currentTitle, currentBWType, days);
        staticsListAdapter.refresh(datas);
    }

    //创建趋势图
    private void createTrend(View ll_trend, View noDataLayout, String currentBWType, int days, float[] limitLines) {
        float[] trends = BloodFatLogic.getInstance().getTrendData(currentBWType, days);
        // The no-data layout shows when the data is null or empty. An empty but non-null array
        // still goes through the charting branch.
        noDataLayout.setVisibility((trends != null && trends.length > 0) ? View.GONE : View.VISIBLE);
        if (trends != null) {
            // Times are read right after getTrendData and trimmed from "yyyy-MM-dd HH:mm" to the
            // date; for example, an "... 08:30" stamp keeps only its date.
            String[] trendTimes = BloodFatLogic.getInstance().getTimeArray();
            //去除格式中的时分
            for (int i = 0; i < trendTimes.length; i++) {
                Date date = DateUtils.stringtoDate(trendTimes[i], "yyyy-MM-dd HH:mm");
                String strDate = DateUtils.dateToString(date, "yyyy-MM-dd");
                trendTimes[i] = strDate;
            }
            // ChartUtil spreads the low/high pair across the times. When it returns lines, four
            // labels are passed: the item, two blanks and a normal-range label.
            float[][] limitLines2 = ChartUtil.getNewlimitLines(limitLines, trendTimes);
            String[] labels = null;
            if (limitLines2 != null) {
                labels = new String[]{currentTitle, "", "", getString(R.string.normal_area, getTitles())};
            } else {
                labels = new String[]{currentTitle};
            }

            ChartUtil.getTimeChartForSign(this, trends, 0, labels,
                    currentTitle, getString(R.string.unit_bw, currentUnit), trendTimes, limitLines2, (LinearLayout) ll_trend, true, null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout) ll_trend);
        }

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each period button sets recentType, redraws the charts and statistics, and highlights
        // title index 0, 1 or 2.
        if (i == R.id.rl_30days) {
            recentType = 30;
            setData(viewList, recentType);
            setCurrentStaticTitle(0);
        } else if (i == R.id.rl_90days) {
            recentType = 90;
            setData(viewList, recentType);
            setCurrentStaticTitle(1);
        } else if (i == R.id.rl_365days) {
            recentType = 365;
            setData(viewList, recentType);
            setCurrentStaticTitle(2);
        } else if (i == R.id.btn_title_left) {
            finish();
        } else if (i == R.id.btn_title_right) {
            // Opens the item's record list with its id, title, unit and share type. rightText
            // builds the same parameter.
            RTCModuleConfig.BloodFatItemListParameter parameter = new RTCModuleConfig.BloodFatItemListParameter();
            parameter.bwType = currentBWType;
            parameter.bwTitle = currentTitle;
            parameter.bwUnit = currentUnit;
            parameter.shareType = type;
            RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_item_list", parameter);
        } else if (i == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();

        }
    }

    private void initPara(BodyCompositionRealmModel bodyCompositionItem) {
        String value = bodyCompositionItem.getValues();
        // Strips "<" and ">" so that a value such as "<1.0" parses as 1.0.
        if (value.contains("<") || value.contains(">")) {
            value = value.replace("<", "").replace(">", "");
        }
        currentBWType = bodyCompositionItem.getItemId();
        currentLabel = bodyCompositionItem.getName();
        currentTitle = bodyCompositionItem.getName();
        currentUnit = bodyCompositionItem.getUnit();
        if (!TextUtils.isEmpty(bodyCompositionItem.getLow()) && !TextUtils.isEmpty(bodyCompositionItem.getHight())) {
            // When either bound is empty, limitLines becomes null and the charts get no range
            // lines.
            limitLines = new float[]{Float.valueOf(bodyCompositionItem.getLow()), Float.valueOf(bodyCompositionItem.getHight())};

        } else {
            limitLines = null;
        }
        type = 25;
        try {
            currentBwValue = Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void rightText2() {

    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void rightText() {
        RTCModuleConfig.BloodFatItemListParameter parameter = new RTCModuleConfig.BloodFatItemListParameter();
        parameter.bwType = currentBWType;
        parameter.bwTitle = currentTitle;
        parameter.bwUnit = currentUnit;
        parameter.shareType = type;
        RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_item_list", parameter);
    }

    @Override
    public void centerText() {

    }

    @Override
    public String getBaiduCountPageName() {
        return "血脂趋势图统计界面";
    }

    @Override
    public String getType() {
        // Type key returned to the base trend activity.
        return "BLOODFAT";
    }
}
