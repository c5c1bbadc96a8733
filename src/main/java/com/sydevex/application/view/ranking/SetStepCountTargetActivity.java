/*
 * Lets the user pick a daily step target from a wheel of values from 2,000 to 30,000 in steps of
 * 1,000, and submits the choice through the view model. The optional mParameter is injected before
 * the layout is set, and it preselects the caller's current target when that target is one of the
 * listed values. Scrolling the wheel updates the chosen target and the confirm button sends it. On
 * success the activity returns the target to the caller as the targetNum extra with RESULT_OK.
 */
package com.sydevex.application.view.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivitySetStepCountTargetBinding;
import com.sydevex.application.viewmodel.ranking.SetStepCountTargetViewModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.ArrayList;

public class SetStepCountTargetActivity extends BaseActivity implements WheelPicker.OnWheelChangeListener,
        View.OnClickListener, ITitleViewModel {
    private boolean canSubmit;

    private TextView btnTitleRight;
    /**
     * Filled by the ARouter injection in initViews; null when nothing was injected.
     */
    @Autowired
    public RTCModuleConfig.StepTargetParameter mParameter;
    private ArrayList<Integer> mListData;


    private SetStepCountTargetViewModel viewModel;


    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(SetStepCountTargetViewModel.class);
        return viewModel;
    }

    private ActivitySetStepCountTargetBinding binding;
    private WheelPicker wheelPicker;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Injection runs before init so mParameter is available when the wheel picks its starting
        // position.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_step_count_target);
        init();
    }

    private TextView textTitleCenter;

    private void init() {
        btnTitleRight = binding.title.btnTitleRight;
        textTitleCenter = binding.title.textTitleCenter;
        wheelPicker = binding.mainWheelLeft;
        binding.title.btnTitleLeft.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);

        TitleLayoutViewModel titleLayoutViewModel = new TitleLayoutViewModel(this, getString(R.string.set_sport_target));
        binding.title.setViewModel(titleLayoutViewModel);

        btnTitleRight.setVisibility(View.GONE);
        textTitleCenter.setText(R.string.set_sport_target);

        mListData = new ArrayList<>();
        // Builds 29 values: 2000, 3000, up to 30000.
        for (int i = 2; i <= 30; i++) {
            mListData.add(i * 1000);

        }

        wheelPicker.setData(mListData);
        wheelPicker.setVisibleItemCount(5);
        wheelPicker.setAtmospheric(true);
        // The default selection is index 6, which is 8000 steps.
        target = mListData.get(6);
        wheelPicker.setSelectedItemPosition(6);


        if (null != mParameter) {
            int myTarget = mParameter.target;
            // A target that is not in the list, such as 7500, keeps the 8000 default.
            if (mListData.contains(myTarget)) {
                target = myTarget;
                int position = mListData.indexOf(myTarget);
                wheelPicker.setSelectedItemPosition(position);
            }
        }

        wheelPicker.setTypeface(mTypeFace);
        wheelPicker.setOnWheelChangeListener(this);
    }


    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        Intent retIntent = new Intent();
        Bundle bundle = new Bundle();
        // Passes the currently chosen target back to the caller under targetNum; wrapModel itself
        // is not read.
        bundle.putInt("targetNum", target);
        retIntent.putExtras(bundle);
        setResult(RESULT_OK, retIntent);
        SetStepCountTargetActivity.this.finish();
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {

    }

    /**
     * The chosen step count, set to the default or the injected value in init and updated on every
     * wheel selection.
     */
    private int target;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sure) {
            // Only asks the view model to save the target; the screen closes in onOperationSucc
            // once the save succeeds.
            viewModel.setTarget(target);
        } else if (id == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "设置运动目标页面";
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

    @Override
    public void onWheelScrolled(int offset) {

    }

    @Override
    public void onWheelSelected(int position) {
        // Wheel positions index directly into mListData because the wheel was given that same
        // list.
        target = mListData.get(position);
    }

    @Override
    public void onWheelScrollStateChanged(int state) {

    }

    @Override
    public void close() {
        // Finishes the screen, the same as the left title button.
        SetStepCountTargetActivity.this.finish();
    }

}
