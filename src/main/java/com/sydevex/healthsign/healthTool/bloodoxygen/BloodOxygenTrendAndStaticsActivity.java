/*
 * Shows the latest or a chosen blood oxygen (SPO2) reading with its rating color, icon and advice,
 * plus a trend chart on each pager page and a statistics list over the last 30, 90 or 365 days.
 * onCreate injects mParameter, lets the base class build its views, then initData fills the
 * reading panel, creates the statistics adapter and only then calls setData, which refreshes that
 * adapter. The day buttons change the inherited recentType and rerun setData, and a successful
 * refresh reruns initData. Chart points, time labels and statistics all come from BloodOxgenLogic
 * for the current recentType.
 */
package com.sydevex.healthsign.healthTool.bloodoxygen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodOxygenTrendAndStaticsActivity extends BaseTrendActivity {

    // Normal range bounds drawn on the trend chart
    private final float[] limitLines = {94, 100};
    /**
     * Inflated into rlCircle on the first initCircleSection call only; later calls reuse these
     * views.
     */
    private TextView tvValue, tvUnit, tvValueUnit;
    /**
     * Latest SPO2 value parsed from the record's JSON, used both for display and for the rank
     * lookups.
     */
    private float value;

    @Autowired
    public RTCModuleConfig.BODetailParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so mParameter is already set during the base class setup and
        // when initData reads it.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Order matters: initStaticsSection creates staticsListAdapter, which setData refreshes at its
     * end.
     */
    private void initData() {
        initCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
    }

    @Override
    protected void refreshSuccess() {
        // Rebuilds the whole page after a refresh; the panel views inflated earlier are reused,
        // not inflated again.
        initData();
    }

    private void initCircleSection() {
        // The share button shows when no parameter was passed or when the caller asked for the
        // history button.
        shareBtn.setVisibility((mParameter == null || mParameter.showHistoryBtn)?View.VISIBLE:View.GONE);
        rlCircle.setVisibility(View.GONE);
        rlBo.setVisibility(View.VISIBLE);
        // The null check keeps repeat calls from inflating a second copy of the layout into
        // rlCircle.
        if (tvValue == null) {
            RelativeLayout circle_layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_normal, rlCircle);
            tvValue = (TextView) circle_layout.findViewById(R.id.tv_value);
            tvUnit = (TextView) circle_layout.findViewById(R.id.tv_unit);
            tvValueUnit = (TextView) circle_layout.findViewById(R.id.tv_value_unit);
            tvValueUnit.setVisibility(View.GONE);
        }
        ll_record.setVisibility(View.GONE);
        HealthDataRealmModel mItem = null;
        // A nonzero realmModelId picks that exact record from all SPO2 rows by linear search; if
        // none matches, mItem stays null and the no-data view is shown. A zero id or no parameter
        // falls back to the latest SPO2 record.
        if (mParameter != null && mParameter.realmModelId != 0){
            ArrayList<HealthDataRealmModel> arrayList = RTCHealthDataTable.getAllByType("SPO2");
            for (int i = 0; i < arrayList.size(); i++) {
                HealthDataRealmModel item = arrayList.get(i);
                if (item.getId() == mParameter.realmModelId){
                    mItem = item;
                    break;
                }
            }
        }
        else {
            mItem = TrendAndStaticLogic.getInstance().getLastByType(getType());
        }
        if (mItem != null && mItem.getValue() != null) {
            // The record value holds a JSON array of BodyCompositionRealmModel; only its first
            // element is displayed.
            Type type = new TypeToken<List<BodyCompositionRealmModel>>() {}.getType();
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            List<BodyCompositionRealmModel> list = gson.fromJson(mItem.getValue(), type);
            if(list!=null && list.size()>0){
                // Float.valueOf throws NumberFormatException when the stored string is not
                // numeric; "97" gives 97.0.
                value = Float.valueOf(list.get(0).getValues());
                int colorId;
                // A stored status code picks the color directly; without one the color comes from
                // ranking the value itself.
                if(!TextUtils.isEmpty(list.get(0).getStatus())){
                    colorId = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getColorForSign(Integer.valueOf(list.get(0).getStatus()));
                }
                else {
                    colorId = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSP02Rank(value).colorID;
                }
                list.get(0).getList();
                // The int cast drops the fraction, so a value of 96.8 is shown as 96.
                runInt((int)value, "", tvBo);
                tvBo.setTextColor(getResources().getColor(colorId));
                tvBoUnit.setTextColor(getResources().getColor(colorId));
                // Rank index 2 sets the mid icon and 0 or 1 the low icon; any other index leaves
                // the gif background unchanged.
                HealthRankUtil.Rank rank =  HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSP02Rank(value);
                if (rank.rankIndex == 2) {
                    gif.setBackgroundResource(R.drawable.ic_bo_mid);
                } else if (rank.rankIndex == 1 || rank.rankIndex == 0) {
                    gif.setBackgroundResource(R.drawable.ic_bo_low);
                }
                String summary;
                // Stored suggestions take precedence over the rank's default advice text.
                if(!TextUtils.isEmpty(list.get(0).getSuggests())) {
                    summary = list.get(0).getSuggests();
                }
                else {
                    summary = rank.suggest;
                }
                tv_summary.setText(summary);
                tv_summary.setTextColor(getResources().getColor(colorId));
                tvUnit.setText(getUnit());
                tv_title.setText(getString(R.string.last_record, getTitles()));
                tv_time.setText(mItem.getTime());
            }
            else {
                // An empty JSON list and a missing record both end in the same no-data view over
                // content.
                PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            }
        }
        else {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
        }
    }

    /**
     * Builds the statistics adapter for the current recentType and selects the first title, the 30
     * day one; this must run before setData.
     */
    private void initStaticsSection() {
        ArrayList<StaticEntity> list = BloodOxgenLogic.getInstance().getRecentSP02(recentType);
        staticsListAdapter = new BloodOxygenStaticsListAdapter(this, list);
        statisticsList.setAdapter(staticsListAdapter);
        setCurrentStaticTitle(0);
        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
    }

    /**
     * Draws the same SPO2 trend for recentType on every pager page, highlights the chosen day
     * button, then refreshes the pager and the statistics list.
     */
    private void setData(List<View> viewList, int recentType) {
        setDaysFontColor(recentType);
        for (int i = 0; i < viewList.size(); i++) {
            View rootView = viewList.get(i);
            createTrend(rootView.findViewById(R.id.trend_layout), rootView.findViewById(R.id.no_dara_layout), recentType, limitLines);
        }
        vpAdapter.refresh(viewList);

        ArrayList<StaticEntity> list = BloodOxgenLogic.getInstance().getRecentSP02(recentType);
        staticsListAdapter.refresh(list);
}

    private void createTrend(View layout, View no_data_layout, int recentType, float limitLines[]) {
        float coords[] = BloodOxgenLogic.getInstance().getTrendData(recentType);
        // The no-data overlay hides only when at least one point exists.
        no_data_layout.setVisibility(coords != null && coords.length > 0 ? View.GONE : View.VISIBLE);
        if (coords != null) {
            String date[] = BloodOxgenLogic.getInstance().getTimeArray();
            // Time labels arrive as yyyy-MM-dd HH:mm and are cut to their date part in place, so
            // the x labels and limit lines work with day strings.
            for (int m = 0; m < date.length; m++) {
                Date timeDate = DateUtils.stringtoDate(date[m], "yyyy-MM-dd HH:mm");
                date[m] = DateUtils.dateToString(timeDate, "yyyy-MM-dd");
            }
            // Hands the 94 to 100 band and the date labels to ChartUtil to build the limits passed
            // to the chart.
            float[][] limits = ChartUtil.getNewlimitLines(limitLines, date);
            ChartUtil.getTimeChartForSign(this,
                    coords,
                    0,
                    new String[]{getString(R.string.blood_oxygen), "", "", getString(R.string.normal_area, getTitles())},
                    getString(R.string.blood_oxygen),
                    getString(R.string.unit_blood_oxygen),
                    date, limits, (LinearLayout) layout, true, null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout) layout);
        }
    }

    @Override
    public String[] getLabels() {
        return new String[]{"血氧"};
    }
    @Override
    public String getRecentTitle() {
        return "血氧";
    }

    @Override
    public String getTitles() {
        return "血氧";
    }

    @Override
    public String getType() {
        // SPO2 is the storage type key used both for the latest-record lookup and for getAllByType
        // above.
        return "SPO2";
    }

    public String getUnit() {
        return "%";
    }

    /**
     * Each day button sets recentType, redraws, and selects statistics title 0, 1 or 2 for 30, 90
     * or 365 days.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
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
            finish();
        } else if (id == R.id.btn_title_right) {
            // This button and rightText both open the blood oxygen list route.
            RTCModuleTool.launchNormal(BloodOxygenTrendAndStaticsActivity.this, "/healthsign/blood_oxygen_list");
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        } else if (id == R.id.tv_spo2_lst) {
            RTCModuleTool.launchNormal(BloodOxygenTrendAndStaticsActivity.this, "/healthsign/blood_oxygen_trend");
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "血氧趋势图统计页面";
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void rightText() {
        RTCModuleTool.launchNormal(BloodOxygenTrendAndStaticsActivity.this, "/healthsign/blood_oxygen_list");
    }
    @Override
    public void centerText() {

    }

    @Override
    public void rightText2() {
    }

}
