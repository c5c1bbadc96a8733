/*
 * Shows the static sleep explanation page through data binding, with the activity itself acting as
 * the title bar's view model: the back button finishes it, the title reads "说明", and no right-side
 * actions are offered.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivitySleepExplaintBinding;

/**
 * 注    释：睡眠说明
 */
public class SleepExplainActivity extends BaseActivity implements ITitleLayoutNew {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySleepExplaintBinding mActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_sleep_explaint);
        // Binding this activity as the title view model is what routes the title bar's clicks and
        // texts to the overrides below.
        mActivityBinding.setTitleViewModel(this);

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String centerText() {
        return "说明";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String getBaiduCountPageName() {
        return "睡眠说明";
    }
}
