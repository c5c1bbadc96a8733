/*
 * Shows one continuous blood oxygen session, the latest SPO2 record whose JSON value holds several
 * entries, as two pager pages: an SPO2 chart and a pulse rate chart, with a statistics list and a
 * header giving duration and start and end time. onCreate loads the record into mItem, and
 * initSpo2Header parses it into BodyCompositionRealmModelLst, which every later step reads, so it
 * must run before initStaticsSection and setData. Switching pages reruns the header for that page
 * index. The base screen's day range selector is hidden and its buttons get no handling here.
 */
package com.sydevex.healthsign.healthTool.bloodoxygen;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContinuousBloodOxygenTrendAndStaticsActivity extends BaseTrendActivity {

    /**
     * SPO2 band for the first page, the same 94 to 100 as the single reading screen.
     */
    private float[] limitLines = new float[]{94, 100};
    // Pulse rate band, the normal range of HealthRankUtil.getBPRankForHeart.
    private float[] pulseLimitLines = new float[]{60, 100};
    /**
     * Latest SPO2 record, read once in onCreate and not reloaded, since refreshSuccess does
     * nothing.
     */
    private HealthDataRealmModel mItem;
    /**
     * Parsed entries of mItem; stays null when there is no record or value, and is then passed as
     * null to every BloodOxgenLogic call.
     */
    private List<BodyCompositionRealmModel> BodyCompositionRealmModelLst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate here; no field in this class carries the injection
        // annotation.
        ARouter.getInstance().inject(this);
        mItem = TrendAndStaticLogic.getInstance().getLastByType(getType());
        initSpo2Header(0);
        initCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
    }

    private void initCircleSection() {
        ll_color.setVisibility(View.GONE);
    }

    /**
     * pageIndex picks the list entry shown, page 0 entry 0 and page 1 entry 1; the JSON is parsed
     * again on each call, and the header text is set only when there are at least two entries,
     * otherwise it keeps its earlier text.
     */
    private void initSpo2Header(int pageIndex) {
        btnRight2.setVisibility(View.GONE);
        shareBtn.setVisibility(View.GONE);
        ll_date_selecter.setVisibility(View.GONE);
        ll_spo2_header.setVisibility(View.VISIBLE);
        ll_record.setVisibility(View.GONE);

        if (mItem != null && mItem.getValue() != null) {
            Type type = new TypeToken<List<BodyCompositionRealmModel>>() {
            }.getType();
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            BodyCompositionRealmModelLst = gson.fromJson(mItem.getValue(), type);
            if (BodyCompositionRealmModelLst != null && BodyCompositionRealmModelLst.size() >= 2) {
                tv_duration.setText(BodyCompositionRealmModelLst.get(pageIndex).getSecondCount() + getString(R.string.unit_seconds));
                // Slashes become dashes so a time written as yyyy/MM/dd HH:mm:ss parses with the
                // dashed pattern, then it is formatted back in that same pattern.
                tv_from_to.setText(DateUtils.dateToString(DateUtils.stringForDate(BodyCompositionRealmModelLst.get(pageIndex).getStartTime().replace("/", "-"), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss")
                        + " -- " + DateUtils.dateToString(DateUtils.stringForDate(BodyCompositionRealmModelLst.get(pageIndex).getEndTime().replace("/", "-"), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
            }
        }
    }

    /**
     * Statistics come from the whole parsed list, not from a day range, so the range title and
     * unit line are hidden.
     */
    private void initStaticsSection() {
        ArrayList<StaticEntity> list = BloodOxgenLogic.getInstance().getContinuousSP02(BodyCompositionRealmModelLst);

        staticsListAdapter = new BloodOxygenStaticsListAdapter(this, list);
        statisticsList.setAdapter(staticsListAdapter);

        tv_statistics_title.setVisibility(View.INVISIBLE);
        tv_statistics_unit.setVisibility(View.GONE);
        // Scrolls back to the top once the list is filled.
        sv_trend_static.smoothScrollTo(0, 0);
    }

    /**
     * recentType does not affect this screen: page 0 gets the SPO2 chart and page 1 the pulse
     * chart, so viewList needs at least two views.
     */
    private void setData(List<View> viewList, int recentType) {
        createTrend(viewList.get(0).findViewById(R.id.trend_layout), viewList.get(0).findViewById(R.id.no_dara_layout), limitLines, 1);
        createTrend(viewList.get(1).findViewById(R.id.trend_layout), viewList.get(1).findViewById(R.id.no_dara_layout), pulseLimitLines, 2);

        vpAdapter.refresh(viewList);

        ArrayList<StaticEntity> list = BloodOxgenLogic.getInstance().getContinuousSP02(BodyCompositionRealmModelLst);
        staticsListAdapter.refresh(list);

    }

    // trendViewType 1 draws the blood oxygen chart, any other value the pulse rate chart
    private void createTrend(View layout, View no_data_layout, float limitLines[], int trendViewType) {
        float coords[] = null;
        if (1 == trendViewType) {
            coords = BloodOxgenLogic.getInstance().getTrendDataForContinuousSP02(BodyCompositionRealmModelLst);

            if (coords != null) {
                // The time array is requested with the point count so labels line up one to one
                // with coords; null means no usable times.
                String date[] = BloodOxgenLogic.getInstance().getTimeArrayForContinuousSP02(BodyCompositionRealmModelLst, coords.length);
                if (date == null) {
                    ChartUtil.getTimeChartForEmpty((LinearLayout) layout);
                    return;
                }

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
        } else {
            // Pulse points come from the same parsed list as the SPO2 points.
            coords = BloodOxgenLogic.getInstance().getTrendDataForContinuousSP02Heart(BodyCompositionRealmModelLst);
            if (coords != null) {
                String date[] = BloodOxgenLogic.getInstance().getTimeArrayForContinuousSP02(BodyCompositionRealmModelLst, coords.length);
                // The pulse chart gets the 60 to 100 pulse band; a null time array falls back to
                // the empty chart and returns early.
                if (date == null) {
                    ChartUtil.getTimeChartForEmpty((LinearLayout) layout);
                    return;
                }
                float[][] limits = ChartUtil.getNewlimitLines(limitLines, date);

                ChartUtil.getTimeChartForSign(this,
                        coords,
                        0,
                        new String[]{getString(R.string.bpm), "", ""},
                        getString(R.string.bpm),
                        getString(R.string.bpm_unit),
                        date, limits, (LinearLayout) layout, true, null);
            } else {
                ChartUtil.getTimeChartForEmpty((LinearLayout) layout);
            }
        }

        // Reached only when no early return happened, so a null time array leaves no_data_layout
        // as it was.
        no_data_layout.setVisibility(coords != null && coords.length > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void customerPageSelected(int pageIndex) {
        super.customerPageSelected(pageIndex);
        initSpo2Header(pageIndex);
    }

    @Override
    public String[] getLabels() {
        return new String[]{"血氧", "脉率"};
    }

    @Override
    public String getRecentTitle() {
        return "连续血氧分析";
    }

    @Override
    public String getTitles() {
        return "连续血氧分析";
    }

    @Override
    public String getType() {
        return "SPO2";
    }

    public String getUnit() {
        return "%";
    }

    /**
     * Only the back and ask buttons react; the day range and list buttons have no branch here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "连续血氧趋势图统计页面";
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void refreshSuccess() {
    }

    @Override
    public void rightText() {
    }

    @Override
    public void rightText2() {
    }

    @Override
    public void centerText() {

    }

}
