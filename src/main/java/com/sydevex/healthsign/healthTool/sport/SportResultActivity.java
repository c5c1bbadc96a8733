/*
 * Shows the result screen for a sport entry. onCreate injects the routed SportResultParameter,
 * copies its value, time, strength, type, notes and minutes/steps flag into fields, then builds
 * the circle layout and fills it. updateData picks calorie and consumption formulas from
 * HealthRankUtil depending on whether the value counts minutes or steps. It then sets the project
 * and strength labels, the calorie line, a coloured HTML sentence with the consumed grams, and the
 * circle colours. The base result activity supplies the shared views and helpers used here.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.BaseToolResultActivity;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.DecimalFormat;

/**
 * 运动结果activity
 *
 */
public class SportResultActivity extends BaseToolResultActivity {

    private Context context;

    /**
     * Package-private rather than private because the injector in this package assigns it
     * directly. It stays null until ARouter.inject runs.
     */
    RTCModuleConfig.SportResultParameter mParameter;

    private TextView tvValue, tvUnit, tvCal;
    private TextView tvProject, tvStrength;

    private String[] projects;
    /**
     * type is a 1-based index into project_names and strength a 1-based index into the strength
     * label arrays.
     */
    private int value, strength, type;
    private String time;
    /**
     * true when value counts minutes, false when it counts steps.
     */
    private boolean isTime;

    /**
     * Each array holds four labels, so strength must be 1 to 4.
     */
    private int[] powerStrengths = {R.string.power_rank1, R.string.power_rank2, R.string.power_rank3, R.string.power_rank4};
    private int[] aerobicStrengths = {R.string.sport_rank1, R.string.sport_rank2, R.string.sport_rank3, R.string.sport_rank4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must run before mParameter is read below, since this injection is what fills it.
        ARouter.getInstance().inject(this);

        value = mParameter.value;
        time = mParameter.time;

        strength = mParameter.strength;
        type = mParameter.type;
        mNotes = mParameter.notes;
        isTime = mParameter.isTime;

        shareValue = String.valueOf(value);
        // initLayout has to come before updateData, because updateData writes to the views that
        // initLayout looks up.
        initLayout();

        updateData();
        runInt(value, "", tvValue);
        startCircleAnimation();
        noteType = "SP";
        if(!TextUtils.isEmpty(mNotes)) {
            tvMemo.setVisibility(View.VISIBLE);
            tvMemo.setText("备注: " + mNotes);
        }else {
            tvMemo.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the circle result layout into rlCircle, leaves only the sport section of the base
     * layout visible and turns off pull-to-refresh.
     */
    void initLayout() {
        titleCenter.setText(getString(R.string.tool_sport));
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.circle_result_normal, rlCircle);
        tvValue = (TextView) rl.findViewById(R.id.tv_value);
        tvUnit = (TextView) rl.findViewById(R.id.tv_unit);

        llOther.setVisibility(View.GONE);
        llSport.setVisibility(View.VISIBLE);
        llDataAnalyse.setVisibility(View.GONE);
        llNormalStr.setVisibility(View.GONE);

        tvCal = (TextView) findViewById(R.id.tv_cal);
        tvProject = (TextView) findViewById(R.id.tv_project);
        tvStrength = (TextView) findViewById(R.id.tv_strength);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
    }

    void updateData() {
        HealthRankUtil healthRankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
        tvValue.setText(String.valueOf(value));

        int cal;
        double meat;
        // In minutes mode, calories and consumption both come from type, strength and minutes. In
        // steps mode, calories come from steps and consumption is then derived from those
        // calories.
        if (isTime) {
            tvUnit.setText(getString(R.string.minutes));
            cal = healthRankUtil.getSportCalorie(type, strength, value);
            meat = healthRankUtil.consumption(type, strength, value);
        } else {
            tvUnit.setText(getString(R.string.unit_steps));
            cal = healthRankUtil.getSportCalorieByStep(type, strength, value);
            meat = healthRankUtil.consumption(cal);
        }
        projects = getResources().getStringArray(R.array.project_names);
        // Type 10 uses the power-strength labels and every other type uses the aerobic ones. For
        // example, type 3 with strength 2 shows projects[2] and aerobicStrengths[1].
        tvProject.setText(projects[type - 1]);
        if(type == 10){
            tvStrength.setText(powerStrengths[strength - 1]);
        }else{
            tvStrength.setText(aerobicStrengths[strength - 1]);
        }

        tvCal.setText(getString(R.string.sport_result_cal, "" + cal));

        setTime(tvTime, time);

        // "##0.0" always prints one decimal and at least one integer digit, so 12.345 shows as
        // 12.3.
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        // Html.fromHtml renders the font tags, so the gram figure gets its own colour between the
        // two grey text parts.
        String meatString = "<font color='#333333'>" +
                getString(R.string.pedometer_result_meat_pro) +
                "</font>" +
                "<font color='#1fc926'>" +
                decimalFormat.format(meat) +
                "克" +
                "</font>" +
                "<font color='#333333'>" +
                getString(R.string.sport_result_meat_after) +
                "</font>";
        tvAchieve.setText(Html.fromHtml(meatString));

        // The value, unit and circle colours are fixed and do not depend on the result.
        int backgroundColor = R.color.cybase_gray_3;
        int backgroundTv = R.color.cybase_gray_9;
        int color = R.color.cybase_dadada;
        tvValue.setTypeface(mTypeFace);
        tvValue.setTextColor(getResources().getColor(backgroundColor));
        tvUnit.setTextColor(getResources().getColor(backgroundTv));
        setCircleColor(getResources().getColor(color));
    }

    @Override
    public String getBaiduCountPageName() {
        return "运动结果页";
    }
}
