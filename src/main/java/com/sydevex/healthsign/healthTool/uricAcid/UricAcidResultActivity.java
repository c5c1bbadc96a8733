/*
 * Shows one saved uric acid reading: the value animated inside a circle, its rank label, color and
 * advice, the reading time and the attached notes. onCreate reads the launch parameter and then
 * runs initLayout before setupData, because setupData writes to the views that initLayout looks
 * up. The back key, the left title button and the OK button all just finish the screen.
 */
package com.sydevex.healthsign.healthTool.uricAcid;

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

public class UricAcidResultActivity extends BaseToolResultActivity {
    private TextView tvValue;
    private TextView tvUnit;
    private float value;
    private Context context;
    private String time;

    @Autowired
    public RTCModuleConfig.UCResultParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        ARouter.getInstance().inject(this);

        // Without a parameter nothing beyond the base setup is shown.
        if (mParameter == null) {
            return;
        }
        value = (float) mParameter.value;
        time = mParameter.time;

        // The share text is the float value followed by the unit, e.g. "420.0μmol/L".
        shareValue = value + "μmol/L";

        // 初始化各个界面布局
        initLayout();

        setupData();

        initLeveL();

        startCircleAnimation();
        // Animates tvValue up to the value, formatted as a whole number.
        runFloat(value, tvValue, "", new DecimalFormat("###"));

        // 显示后台的备忘信息
        mNotes = mParameter.notes;
        noteType = "AU";
        backShowMemo(noteType, mNotes);
    }

    void initLayout() {
        // 设置title居中
        titleCenter.setText(getString(R.string.urid_acid));

        // Inflating with a parent attaches the layout to rlCircle, and the two views below are
        // looked up inside it.
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.circle_result_normal, rlCircle);
        tvValue = (TextView) rl.findViewById(R.id.tv_value);
        tvUnit = (TextView) rl.findViewById(R.id.tv_unit);
        refreshLayout.setEnableRefresh(false);//关闭刷新
        refreshLayout.setEnableHeaderTranslationContent(false);//禁止下拉
    }

    void setupData() {

        // rank.rankIndex picks from the three-entry arrays below, so it has to be 0, 1 or 2.
        HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getAURank(value);

        stringIDs = new int[]{R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3, R.string.str_blood_sugar_item4};
        colorsIDs = new int[]{R.color.str__au_item0, R.color.str__au_item1, R.color.str__au_item2};

        level = rank.rankIndex;
        tvBubble.setText(stringIDs[level]);

        tvAdvice.setText(rank.suggest);

        setTime(tvTime, time);

        tvUnit.setText("μmol/L");

        // A single rank color tints the bubble text, the number and the circle.
        int color = getResources().getColor(colorsIDs[level]);
        tvBubble.setTextColor(color);
        tvValue.setTextColor(color);
        setCircleColor(color);

        tvValue.setTypeface(mTypeFace);

        tvUnit.setTextColor(getResources().getColor(R.color.cybase_gray_9));

        tvNormal.setText(getString(R.string.normal_str_ua));

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_title_left) {
            // 左侧菜单键
            back();

        } else if (i == R.id.btn_ok) {
            back();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键时
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The screen finishes here, and super.onKeyDown still receives the event.
            back();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        finish();
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿酸结果页";
    }
}
