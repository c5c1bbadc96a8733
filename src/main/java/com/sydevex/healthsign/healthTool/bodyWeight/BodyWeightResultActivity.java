/*
 * Shows the outcome of a saved weight entry. onCreate takes the routed WeightResultParameter and
 * copies its weight, BMI, height, time and notes into fields. It then builds the circle view and
 * picks a BMI rank from weight and height to choose the label, advice and colour. Finally it
 * restores the memo display and animates the numbers. The back key, title back button and OK
 * button all close the screen.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.BaseToolResultActivity;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.DecimalFormat;

public class BodyWeightResultActivity extends BaseToolResultActivity {
    /**
     * Set by the injector from the "mParameter" extra. onCreate reads it right after inject, so if
     * it was never set the first read throws NullPointerException.
     */
    public RTCModuleConfig.WeightResultParameter mParameter;
    private float weightValue;
    private float bmiValue;
    private int heightValue;
    private String time;
    private TextView tvValue;
    private TextView tvUnit;
    private TextView tvBmi;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = BodyWeightResultActivity.this;
        // Injection must come before the reads below, which copy the parameter into the float and
        // int fields used by the rest of the screen.
        ARouter.getInstance().inject(this);

        weightValue = (float) mParameter.weightValue;
        bmiValue = (float) mParameter.bmiValue;
        heightValue = mParameter.heightValue;
        time = mParameter.time;
        mNotes = mParameter.notes;
        shareValue = "体重:" + weightValue + "kg BMI:" + bmiValue;

        initLayout();
        setupData();
        initLeveL();

        noteType = "BMI";
        backShowMemo(noteType, mNotes);

        startCircleAnimation();

        runFloat(weightValue, tvValue, "");
        // BMI is animated with a "BMI:" prefix and two decimals; the weight gets an empty prefix.
        runFloat(bmiValue, tvBmi, "BMI:",
                new DecimalFormat("##0.00"));
    }

    void initLayout() {
        titleCenter.setText(getString(R.string.user_weight));

        View inflate = LayoutInflater.from(context).inflate(R.layout.circle_result_normal, rlCircle);
        tvValue = inflate.findViewById(R.id.tv_value);
        tvUnit = inflate.findViewById(R.id.tv_unit);
        tvBmi = inflate.findViewById(R.id.tv_sub_title);

        tvBmi.setVisibility(View.VISIBLE);
        tvBmi.setBackground(null);
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableHeaderTranslationContent(false);
    }

    void setupData() {
        HealthRankUtil healthRankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
        // The rank index selects both a label from stringIDs and a colour from colorsIDs, so it
        // must lie between 0 and 3 for these four-entry arrays. That colour then tints the bubble,
        // value, BMI text and circle.
        HealthRankUtil.Rank bmiRank = healthRankUtil.getBMIRank(weightValue, heightValue);

        stringIDs = new int[]{R.string.str_bmi_item1, R.string.str_bmi_item2,
                R.string.str_bmi_item3, R.string.str_bmi_item4};
        colorsIDs = new int[]{R.color.str__weight_item1, R.color.str__weight_item2,
                R.color.str__weight_item4, R.color.str__weight_item5};

        level = bmiRank.rankIndex;

        tvBubble.setText(stringIDs[level]);
        tvAdvice.setText(bmiRank.suggest);
        setTime(tvTime, time);
        tvUnit.setText("kg");

        int color = getResources().getColor(colorsIDs[level]);

        tvBubble.setTextColor(color);
        tvValue.setTextColor(color);

        setCircleColor(color);

        tvValue.setTypeface(mTypeFace);
        tvBmi.setTextColor(color);

        tvUnit.setTextColor(getResources().getColor(R.color.cybase_gray_9));

        tvNormal.setText(getString(R.string.normal_str_bmi));
    }

    //==============================
    // 实现接口
    //==============================

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.btn_ok) {
            back();
        }
    }

    //==============================
    // 键盘事件
    //==============================

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity, and the event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "体重结果页面";
    }
}
