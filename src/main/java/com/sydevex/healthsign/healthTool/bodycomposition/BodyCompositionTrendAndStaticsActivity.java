/*
 * Shows one body-composition reading as a circle value coloured by its rank with a suggestion, a
 * statistics list, and trend charts over 30, 90 or 365 days. A caller must first call one of the
 * two static launchers, which store the record, source, time and value in static fields and fill
 * the label, title, unit and limit lines before opening the route. These come from string
 * resources and rank limits when the source is "10", and from the record's own name, unit and
 * low/high bounds otherwise. onCreate then reads those statics, and initData builds the circle,
 * the statistics adapter and the charts in that order. Day-range clicks redraw the charts and
 * statistics for the chosen span, and refreshSuccess rebuilds the whole screen.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BirthdayUtil;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.BaseTrendActivity;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BodyCompositionTrendAndStaticsActivity extends BaseTrendActivity {
    /**
     * These fields are static so the launchers can fill them before the activity exists. Because
     * every instance shares them, a later launch also overwrites the values any still-open
     * instance reads.
     */
    private static String currentLabel;
    private static String currentTitle;
    private static String currentUnit;
    private static String currentBWType;
    private static float[] limitLines;

    /**
     * "10" selects the resource-and-rank path in the launchers, the circle and the statistics; any
     * other value, null included, uses the record's own name, unit, status and bounds.
     */
    private static String mSource;
    /**
     * Supplies the value, item id, status, suggestion and low/high bounds; when null, onCreate
     * finishes without building anything.
     */
    private static BodyCompositionRealmModel mBodyCompositionRealmModel;
    /**
     * Only the WT launcher assigns this; its value is used to rank weight by BMI.
     */
    private static BodyCompositionRealmModel mBodyCompositionRealmModelBMI;
    private static String currentTime;
    /**
     * Parsed from the record's values string in the launchers, so an empty or non-numeric string
     * throws NumberFormatException before the screen is opened.
     */
    private static float currentBwValue;
    /**
     * Set to 23 by both launchers and passed on to the item list screen.
     */
    private static int shareType;

    /**
     * tvValue stays null until the circle layout is first inflated; after that, refreshes reuse
     * the same views instead of inflating again.
     */
    private TextView tvValue;
    private TextView tvValueUnit;
    private TextView tvUnit;

    /**
     * Fills the shared statics for a single record, then opens the screen through the route.
     */
    public static void actionToBodyCompositionTrendAndStaticsActivity(Context context,
                                                                      String source,
                                                                      BodyCompositionRealmModel bodyCompositionRealmModel,
                                                                      String currentTime) {

        mBodyCompositionRealmModel = bodyCompositionRealmModel;
        BodyCompositionTrendAndStaticsActivity.currentTime = currentTime;
        BodyCompositionTrendAndStaticsActivity.mSource = source;
        // The item id chooses the branches in initPara, initCircleSection, initStaticsSection and
        // the integer-or-float display.
        currentBWType = bodyCompositionRealmModel.getItemId();
        currentBwValue = Float.valueOf(bodyCompositionRealmModel.getValues());
        shareType = 23;
        // The currentBWType assignment above must run first, because initPara branches on it;
        // initParaSj instead reads mBodyCompositionRealmModel, which is also set above.
        if ("10".equals(source)) {
            initPara(context);
        } else {
            initParaSj();
        }

        // Launched only after all statics are set, since onCreate reads them instead of intent
        // extras.
        RTCModuleTool.launchNormal(context, "/healthsign/body_composition_trend");
    }

    /**
     * Weight variant: does the same as the launcher above and also stores the BMI record, so a WT
     * reading can be ranked by BMI.
     */
    public static void actionToBodyCompositionTrendAndStaticsActivityWT(Context context,
                                                                        String source,
                                                                        BodyCompositionRealmModel bodyCompositionRealmModel,
                                                                        String currentTime,
                                                                        BodyCompositionRealmModel bodyCompositionRealmModelBMI) {

        mBodyCompositionRealmModel = bodyCompositionRealmModel;
        mBodyCompositionRealmModelBMI = bodyCompositionRealmModelBMI;
        BodyCompositionTrendAndStaticsActivity.currentTime = currentTime;
        BodyCompositionTrendAndStaticsActivity.mSource = source;
        currentBWType = bodyCompositionRealmModel.getItemId();
        currentBwValue = Float.valueOf(bodyCompositionRealmModel.getValues());
        shareType = 23;
        if ("10".equals(source)) {
            initPara(context);

        } else {
            initParaSj();
        }

        RTCModuleTool.launchNormal(context, "/healthsign/body_composition_trend");
    }

    @Override
    public String getType() {
        return "BW";
    }

    @Override
    public String getBaiduCountPageName() {
        return "人体成分趋势统计界面";
    }

    @Override
    public String[] getLabels() {
        // A single label, the one initPara or initParaSj picked for the current item.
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

    /**
     * Empty for some ids in initPara, and whatever the record holds on the other path.
     */
    public String getUnit() {
        return currentUnit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored record there is nothing to show, so the activity closes before initData
        // can dereference the missing state.
        if (mBodyCompositionRealmModel == null) {
            finish();
            return;
        }
        initData();
    }

    /**
     * The order matters: initStaticsSection creates staticsListAdapter, and setData then calls
     * refresh on it.
     */
    private void initData() {
        initCircleSection();
        initStaticsSection();
        setData(viewList, recentType);
    }

    @Override
    protected void refreshSuccess() {
        // Rebuilds the circle, statistics and charts with the current recentType;
        // initCircleSection reuses the views it already inflated.
        initData();
    }

    private void initCircleSection() {
        if (tvValue == null) {
            // With a non-null root, inflate attaches the layout to rlCircle and returns rlCircle
            // itself, so the lookups below search inside the circle container.
            RelativeLayout circleLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.circle_trend_normal, rlCircle);
            tvValue = (TextView) circleLayout.findViewById(R.id.tv_value);
            tvUnit = (TextView) circleLayout.findViewById(R.id.tv_unit);
        }
        ll_record.setVisibility(View.GONE);

        // These three ids are shown as whole numbers, truncated toward zero, e.g. 8.7 becomes 8.
        // Every other id keeps its float value.
        if ("VFL".equals(currentBWType) || "BME".equals(currentBWType) || "BA".equals(currentBWType)) {
            runInt(Float.valueOf(currentBwValue).intValue(), "", tvValue);
        } else {
            runFloat(currentBwValue, tvValue, "");
        }

        // Source "10" ranks the value locally through HealthRankUtil; any other source takes its
        // colour from the record's status and its text from the record's suggestion.
        if ("10".equals(mSource)) {

            HealthRankUtil.Rank bwRank = null;
            // Weight is ranked by the stored BMI value. If no BMI record was passed or its value
            // is empty, bwRank stays null and the green default below is used with no summary
            // text.
            if ("WT".equals(currentBWType)) {

                if (mBodyCompositionRealmModelBMI != null && !TextUtils.isEmpty(mBodyCompositionRealmModelBMI.getValues())) {

                    bwRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(Float.valueOf(mBodyCompositionRealmModelBMI.getValues()));

                }
            } else {

                // Other ids are ranked by type and value together with the cached user's age
                // (worked out from the birth date), height and sex.
                bwRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBWRank(
                        currentBWType
                        , currentBwValue
                        , BirthdayUtil.getAge(ArchitectureApplication.mUserCache.getUser().getBirth())
                        , ArchitectureApplication.mUserCache.getUser().getHeight()
                        , ArchitectureApplication.mUserCache.getUser().getSex());

            }


            // The rank supplies both the circle colour and the summary text and colour; with no
            // rank, only the circle turns green.
            if (null != bwRank) {
                startCircleAnimation(getResources().getColor(bwRank.colorID));
                tv_summary.setText(bwRank.suggest);
                tv_summary.setTextColor(getResources().getColor(bwRank.colorID));
            } else {

                startCircleAnimation(getResources().getColor(R.color.common_green));
            }
        } else {

            if (!TextUtils.isEmpty(mBodyCompositionRealmModel.getStatus())) {
                // The status string is parsed as an int and mapped to a colour resource, so a
                // non-numeric status throws here.
                int colorID = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getColorForSign(Integer.valueOf(mBodyCompositionRealmModel.getStatus()));

                startCircleAnimation(getResources().getColor(colorID));
                tv_summary.setText(mBodyCompositionRealmModel.getSuggests());
                tv_summary.setTextColor(getResources().getColor(colorID));

            } else {
                startCircleAnimation(getResources().getColor(R.color.common_green));
            }

        }

        tvUnit.setText(getUnit());
        // The title wraps the current item title in the last_record format string; the time is the
        // string handed to the launcher.
        tv_title.setText(getString(R.string.last_record, getTitles()));
        tv_time.setText(currentTime);
    }

    /**
     * Builds the statistics adapter for the current span. For WT it also fetches a second list for
     * item "000001010200", the id that initPara gives the fixed 18.5 to 24 limits.
     */
    private void initStaticsSection() {
        ArrayList<StaticEntity> staticEntityList = BodyCompositionLogic.getInstance().getRecentBW(currentTitle, currentBWType, recentType);
        if ("10".equals(mSource)) {
            if ("WT".equals(currentBWType)) {
                ArrayList<StaticEntity> rbStaticEntityList = BodyCompositionLogic.getInstance().getRecentBW(currentTitle, "000001010200", recentType);
                // On source "10" the adapter gets no bounds flag; the WT case also receives the
                // second list.
                staticsListAdapter = new BodyCompositionStaticsListAdapter(this, staticEntityList, currentBWType, mSource, rbStaticEntityList);
            } else {
                staticsListAdapter = new BodyCompositionStaticsListAdapter(this, staticEntityList, currentBWType, mSource);

            }

        } else {

            if ("WT".equals(currentBWType)) {
                ArrayList<StaticEntity> rbStaticEntityList = BodyCompositionLogic.getInstance().getRecentBW(currentTitle, "000001010200", recentType);
                staticsListAdapter = new BodyCompositionStaticsListAdapter(this, staticEntityList, currentBWType, mSource, false, -1, -1, rbStaticEntityList);

            } else {

                // Bounds are passed only when both low and high are non-empty. They are then
                // parsed as floats, so a non-numeric bound throws; otherwise the false flag is
                // paired with -1 and -1.
                if (!TextUtils.isEmpty(mBodyCompositionRealmModel.getLow())
                        && !TextUtils.isEmpty(mBodyCompositionRealmModel.getHight())) {

                    staticsListAdapter = new BodyCompositionStaticsListAdapter(this, staticEntityList, currentBWType, mSource, true, Float.valueOf(mBodyCompositionRealmModel.getLow()), Float.valueOf(mBodyCompositionRealmModel.getHight()));

                } else {

                    staticsListAdapter = new BodyCompositionStaticsListAdapter(this, staticEntityList, currentBWType, mSource, false, -1, -1);
                }

            }

        }
        statisticsList.setAdapter(staticsListAdapter);
        // Index 0 is the title that onClick selects for the 30-day span.
        setCurrentStaticTitle(0);
        tv_statistics_unit.setText(getString(R.string.last_record_unit, getUnit()));
    }

    /**
     * Redraws the chart on every pager page for the given span, pushes the pages back to the pager
     * adapter, and then refreshes the statistics list with the main list for the current id.
     */
    private void setData(List<View> viewList, int recentType) {
        setDaysFontColor(recentType);
        for (int i = 0; i < viewList.size(); i++) {
            View viewTrend = viewList.get(i).findViewById(R.id.trend_layout);
            View noDateView = viewList.get(i).findViewById(R.id.no_dara_layout);
            createTrend(viewTrend, noDateView, currentBWType, recentType, limitLines);
        }

        vpAdapter.refresh(viewList);

        ArrayList<StaticEntity> list = BodyCompositionLogic.getInstance().getRecentBW(currentTitle, currentBWType, recentType);

        staticsListAdapter.refresh(list);
    }

    /**
     * Draws one trend chart. A null result draws the empty chart, and an empty array shows the
     * no-data overlay while still drawing a chart from the times.
     */
    private void createTrend(View trendLayout, View noDateView,
                             String bw_type, int days, float[] limitLine) {
        //获取人体成分趋势数据
        float[] values = BodyCompositionLogic.getInstance().getTrendData(bw_type, days);
        if (values != null && values.length > 0) {
            noDateView.setVisibility(View.GONE);
        } else {
            noDateView.setVisibility(View.VISIBLE);
        }

        if (values != null) {
            // The loop rewrites each time in place, parsing "yyyy-MM-dd HH:mm" and formatting it
            // as "yyyy-MM-dd" so the axis shows dates only.
            String[] times = BodyCompositionLogic.getInstance().getTimeArray();

            for (int j = 0; j < times.length; j++) {
                Date date = DateUtils.stringtoDate(times[j], "yyyy-MM-dd HH:mm");
                times[j] = DateUtils.dateToString(date, "yyyy-MM-dd");
            }
            // When the limit lines map to a range, the legend gets four entries, the last naming
            // the normal area; without a range it holds only the title.
            float[][] limit = ChartUtil.getNewlimitLines(limitLine, times);
            ChartUtil.getTimeChartForSign(this, values, 0,
                    limit != null ? new String[]{currentTitle, "", "", getString(R.string.normal_area, getTitles())} : new String[]{currentTitle}, currentTitle, getString(R.string.unit_bw, currentUnit),
                    times, limit, (LinearLayout) trendLayout, true, null);
        } else {
            ChartUtil.getTimeChartForEmpty((LinearLayout) trendLayout);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each span button sets recentType, redraws the charts and statistics, and selects the
        // matching title index: 0, 1 or 2 for 30, 90 or 365 days.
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
            RTCModuleConfig.BodyCompItemListParameter bodyCompositionParameter = new RTCModuleConfig.BodyCompItemListParameter();
            bodyCompositionParameter.bwType = currentBWType;
            bodyCompositionParameter.bwTitle = currentTitle;
            bodyCompositionParameter.bwUnit = currentUnit;
            bodyCompositionParameter.shareType = shareType;
            bodyCompositionParameter.source = mSource;

            RTCModuleTool.launchNormal(this, "/healthsign/body_composition_item_list", bodyCompositionParameter);
        } else if (id == R.id.record_btn) {
            RTCModuleTool.launchNormal(this, "/healthsign/uric_acid_record");
        } else if (id == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    /**
     * Chooses the label, title, unit and limit lines for the current id from string resources. Any
     * id not matched here falls into the final branch, with fixed lines at 3.61 and 4.59.
     */
    private static void initPara(Context context) {
        if ("WT".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_1);
            currentTitle = context.getString(R.string.body_composition_1);
            currentUnit = context.getString(R.string.body_composition_unit_weight);
            // Weight in kg gets the BMI bounds 18.5 to 24 times the height in metres squared, e.g.
            // about 53.5 to 69.4 kg at 170 cm. With no height set there is no range and no lines.
            int height = ArchitectureApplication.mUserCache.getUser().getHeight();
            limitLines = height > 0 ? new float[]{18.5f * height * height / 10000f, 24f * height * height / 10000f} : null;
        } else if ("000001010200".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_2);
            currentTitle = context.getString(R.string.body_composition_2);
            currentUnit = "";
            // This id is drawn with fixed lines at 18.5 and 24 and has no unit.
            limitLines = new float[]{18.5f, 24f};
        } else if ("BFR".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_3);
            currentTitle = context.getString(R.string.body_composition_3);
            currentUnit = context.getString(R.string.body_composition_unit_rate);

            // Body fat rate limits depend on the user's sex; the skeletal muscle branch below also
            // uses height.
            limitLines = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBFRLimit(ArchitectureApplication.mUserCache.getUser().getSex());
        } else if ("SMRWB".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_4);
            currentTitle = context.getString(R.string.body_composition_4);
            currentUnit = context.getString(R.string.body_composition_unit_rate);

            limitLines = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSMRWBLimit(ArchitectureApplication.mUserCache.getUser().getSex(), ArchitectureApplication.mUserCache.getUser().getHeight());

        } else if ("VFL".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_5);
            currentTitle = context.getString(R.string.body_composition_5);
            currentUnit = "";

            limitLines = new float[]{1f, 9f};
        } else if ("BME".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_6);
            currentTitle = context.getString(R.string.body_composition_6);
            currentUnit = context.getString(R.string.body_composition_unit_kcal);

            limitLines = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMELimit(ArchitectureApplication.mUserCache.getUser().getSex());
        } else if ("BA".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_7);
            currentTitle = context.getString(R.string.body_composition_7);
            currentUnit = context.getString(R.string.body_composition_unit_age);
            // No limit lines, so the chart for this id has no normal-area entry.
            limitLines = null;
        } else if ("BWR".equals(currentBWType)) {
            currentLabel = context.getString(R.string.body_composition_8);
            currentTitle = context.getString(R.string.body_composition_8);
            currentUnit = context.getString(R.string.body_composition_unit_rate);
            limitLines = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBWRLimit(ArchitectureApplication.mUserCache.getUser().getSex());
        } else {
            currentLabel = context.getString(R.string.body_composition_9);
            currentTitle = context.getString(R.string.body_composition_9);
            currentUnit = context.getString(R.string.body_composition_unit_rate);
            limitLines = new float[]{3.61f, 4.59f};
        }
    }

    /**
     * Takes the name, unit and bounds from the record itself. For example, low "3.5" and high
     * "5.5" give lines {3.5, 5.5}; if either is empty, there are no lines.
     */
    private static void initParaSj() {
        currentLabel = mBodyCompositionRealmModel.getName();
        currentTitle = mBodyCompositionRealmModel.getName();
        currentUnit = mBodyCompositionRealmModel.getUnit();

        if (!TextUtils.isEmpty(mBodyCompositionRealmModel.getLow())
                && !TextUtils.isEmpty(mBodyCompositionRealmModel.getHight())) {

            limitLines = new float[]{Float.valueOf(mBodyCompositionRealmModel.getLow()), Float.valueOf(mBodyCompositionRealmModel.getHight())};

        } else {
            limitLines = null;
        }

    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Opens the item list with the current type, title, unit, share type and source, the same
     * parameters as the title-right click in onClick.
     */
    @Override
    public void rightText() {
        RTCModuleConfig.BodyCompItemListParameter bodyCompositionParameter = new RTCModuleConfig.BodyCompItemListParameter();
        bodyCompositionParameter.bwType = currentBWType;
        bodyCompositionParameter.bwTitle = currentTitle;
        bodyCompositionParameter.bwUnit = currentUnit;
        bodyCompositionParameter.shareType = shareType;
        bodyCompositionParameter.source = mSource;
        RTCModuleTool.launchNormal(this, "/healthsign/body_composition_item_list", bodyCompositionParameter);
    }

    @Override
    public void rightText2() {

    }

    @Override
    public void centerText() {

    }
}
