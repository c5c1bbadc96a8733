/*
 * Shows the result of one manually recorded blood sugar reading. onCreate injects the route
 * parameter and copies the value, time and period type. It then builds the circle layout, picks
 * the level scale and colours for the period, starts the circle and number animations, and finally
 * shows the note. Base-class fields such as stringIDs, colorsIDs, level, shareValue, mNotes and
 * noteType are filled here for the base class to use. The back key, the title back button and the
 * OK button all just finish the page.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.BaseToolResultActivity;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.DecimalFormat;

/**
 * 手动记录血糖后的结果页：数值、按测量时段（空腹、餐前、餐后等）评出的等级颜色、建议、测量时间和备注。
 */
public class BloodSugarResultActivity extends BaseToolResultActivity {
    private TextView tvValue;
    private TextView tvUnit;
    private float value;
    private String time;
    private String type;
    private Context context;

    @Autowired
    public RTCModuleConfig.GLUResultParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must run before the null check, because this call is what fills mParameter from the
        // intent extra.
        ARouter.getInstance().inject(this);

        // 没有参数时页面保持空白
        if (mParameter == null) {
            return;
        }
        // The stored number is narrowed to float for ranking and for the animation.
        value = (float) mParameter.value;
        time = mParameter.time;
        // A null type becomes an empty string, which matches none of the codes in setupData and so
        // falls to the three-level scale.
        type = mParameter.type == null ? "" : mParameter.type;
        // For example, a value of 5.6 gives the share text 5.6mmol/L.
        shareValue = value + "mmol/L";

        // The order matters: initLayout creates tvValue and tvUnit, which setupData colours and
        // runFloat animates.
        initLayout();
        setupData();
        initLeveL();
        startCircleAnimation();
        // The ##0.0 pattern always gives one decimal place and at least one integer digit, so 12
        // shows as 12.0.
        runFloat(value, tvValue, "", new DecimalFormat("##0.0"));

        // The notes come from the same parameter and are shown under the GLU note type.
        mNotes = mParameter.notes;
        noteType = "GLU";
        backShowMemo(noteType, mNotes);
    }

    void initLayout() {
        titleCenter.setText(getString(R.string.blood_suger));
        // Inflating with rlCircle as root attaches the layout and returns rlCircle itself. The
        // cast therefore relies on rlCircle being a RelativeLayout, and findViewById still reaches
        // the inflated views.
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.circle_result_normal, rlCircle);
        tvValue = (TextView) rl.findViewById(R.id.tv_value);
        tvUnit = (TextView) rl.findViewById(R.id.tv_unit);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
    }

    /**
     * 空腹（"1"）用五级，餐后两小时用四级，其余时段（餐前、餐后一小时、随机、睡前）用三级。
     */
    void setupData() {
        HealthRankUtil healthRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
        HealthRankUtil.Rank rank;
        // Fasting, code "1", uses all five labels, item1 to item5. The after-meal branch drops
        // item1, and the last branch keeps only item2 to item4.
        if ("1".equals(type)) {
            rank = healthRank.getGLURank(type, value);
            stringIDs = new int[]{R.string.str_blood_sugar_item1, R.string.str_blood_sugar_item2,
                    R.string.str_blood_sugar_item3, R.string.str_blood_sugar_item4, R.string.str_blood_sugar_item5};
            colorsIDs = new int[]{R.color.str__suger_item1, R.color.str__suger_item2,
                    R.color.str__suger_item3, R.color.str__suger_item4, R.color.str__suger_item5};
        } else if ("3".equals(type) || "000061616700".equals(type) || "000061617000".equals(type)) {
            rank = healthRank.getGLUTwoRank(type, value);
            stringIDs = new int[]{R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3,
                    R.string.str_blood_sugar_item4, R.string.str_blood_sugar_item5};
            colorsIDs = new int[]{R.color.str__suger_item2, R.color.str__suger_item3,
                    R.color.str__suger_item4, R.color.str__suger_item5};
        } else {
            rank = healthRank.getGLUOneRank(type, value);
            stringIDs = new int[]{R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3,
                    R.string.str_blood_sugar_item4};
            colorsIDs = new int[]{R.color.str__suger_item2, R.color.str__suger_item3, R.color.str__suger_item4};
        }
        // The rank index is clamped into the array's range. For example, rankIndex 4 on the
        // three-level scale becomes 2, and -1 becomes 0.
        level = Math.max(0, Math.min(rank.rankIndex, stringIDs.length - 1));
        tvBubble.setText(stringIDs[level]);
        tvAdvice.setText(rank.suggest);
        setTime(tvTime, time);
        tvUnit.setText("mmol/L");

        // A single colour drives the bubble, the value and the circle, so all three always show
        // the same level.
        int color = getResources().getColor(colorsIDs[level]);
        tvBubble.setTextColor(color);
        tvValue.setTextColor(color);
        setCircleColor(color);
        tvValue.setTypeface(mTypeFace);
        tvUnit.setTextColor(getResources().getColor(R.color.cybase_gray_9));
        // Fasting has its own normal-range text; every other period shares one.
        tvNormal.setText(getString("1".equals(type) ? R.string.normal_str_glu_empty : R.string.normal_str_glu));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            back();
        } else if (i == R.id.btn_ok) {
            back();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page, and the key event is still passed on to the superclass.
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
        return "血糖结果页";
    }
}
