/*
 * Opens an ECG record and shows it either as a waveform chart or as an image card. onCreate
 * inflates the layout, injects mParameter from the launch intent, wires the title and buttons, and
 * then picks the record. With no injected parameter it falls back to the newest stored ECG. The
 * record's source decides which fragment fills the chart container. A record that cannot be read
 * shows the empty view instead. The title buttons and the ITitleViewModel callbacks lead to the
 * history list, the notice page or a chat page.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityEcgCheckBinding;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ECGTrendAndStaticsActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityEcgCheckBinding binding;

    private TextView titleLeft;
    private TextView titleCenter;
    private TextView btnRight;
    private Button btnAsk;
    private Button btnNotice;
    private ViewGroup content;
    /**
     * Filled by the router's injector from the "mParameter" intent extra. It is null when the
     * screen is opened without that extra.
     */
    @Autowired(name = "mParameter")
    RTCModuleConfig.ECGDetailParameter mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecg_check);
        // Injection must happen before initData, which reads mParameter, and initView must run
        // before initData because the empty view is attached to content.
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    /**
     * Resolves which stored ECG to show and puts the matching fragment into R.id.ll_chart, or
     * shows the no-data view over content.
     */
    private void initData() {
        if (mParameter == null) {
            // With no id passed in, the screen shows the most recent ECG that ECGLogic returns.
            mParameter = new RTCModuleConfig.ECGDetailParameter();
            HealthDataRealmModel latestECG = ECGLogic.getInstance().getLatestECG();
            mParameter.id = latestECG.getId();
        }

        HealthDataRealmModel modelById = ECGLogic.getInstance().getModelById(mParameter.id);
        // A record with an empty source is treated as having no ECG and goes straight to the empty
        // view.
        if (TextUtils.isEmpty(modelById.getSource())) {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            return;
        }

        // source "31" carries waveform data, other sources carry an image record
        EcgData ecgData = null;
        RecordEntity ecgValue = null;
        if (modelById.getSource().equals("31")) {
            ecgData = ECGLogic.getInstance().getEcgData(modelById);
        } else {
            ecgValue = ECGLogic.getInstance().getECGValue(modelById);
        }

        // Reached when the source-specific parse returns null, so neither fragment can be built.
        if (mParameter == null || (ecgData == null && ecgValue == null)) {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
            return;
        }

        if (ecgData != null) {
            replaceFragment(ECGTrendFragment.newInstance(ecgData), R.id.ll_chart);
        } else {
            RTCModuleConfig.ECGTrendParameter parameter = new RTCModuleConfig.ECGTrendParameter();
            // The image card is only built when the record has a date. Without one, nothing is
            // placed in the chart container and no empty view is shown.
            if (!TextUtils.isEmpty(ecgValue.getDate())) {
                // The record's result field carries the image address list that ECGPictureFragment
                // splits on commas.
                parameter.imgUrl = ecgValue.getResult();
                parameter.date = ecgValue.getDate();
                parameter.name = ecgValue.getName();
                parameter.desc = ecgValue.getDesc();
                parameter.deviceName = ecgValue.getDeviceName();
                parameter.companyCode = ecgValue.getCompanyCode();
                replaceFragment(ECGPictureFragment.newInstance(parameter), R.id.ll_chart);
            }
        }
    }

    private void initView() {
        titleLeft = binding.includedTitleLayout.btnTitleLeft;
        titleCenter = binding.includedTitleLayout.textTitleCenter;
        btnRight = binding.includedTitleLayout.btnTitleRight;
        btnAsk = binding.btnAsk;
        btnNotice = binding.btnNotice;
        content = binding.viewContent;
        titleCenter.setText(getString(R.string.ecg));
        btnRight.setText(R.string.history_record);

        ObservableTitle observableTitle = new ObservableTitle(getString(R.string.ecg), true, getString(R.string.history_record));
        ObservableField<TitleLayoutViewModel> viewModel = new ObservableField<>();
        viewModel.set(new TitleLayoutViewModel(this, observableTitle));
        binding.setViewModel(viewModel);

        btnAsk.setOnClickListener(this);
        btnNotice.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title bar's left and right buttons lead to the same places as close and rightText,
        // which the title view model calls.
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/ecg_list");
        } else if (id == R.id.btn_notice) {
            RTCModuleTool.launchNormal(this, "/healthsign/ecg_notify");
        } else if (id == R.id.btn_ask) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }

    /**
     * Called through the ITitleViewModel title layout, and does the same as the left title button.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {

    }

    /**
     * Opens the ECG history list, the same route as btn_title_right.
     */
    @Override
    public void rightText() {
        RTCModuleTool.launchNormal(this, "/healthsign/ecg_list");
    }

    @Override
    public void rightText2() {

    }

    @Override
    public String getBaiduCountPageName() {
        return "心电趋势图统计界面";
    }

}
