/*
 * Shows one blood-fat record as a grid of component values, with its record time and source
 * device. It links to the history, trend, record and chat screens. After the layout is bound,
 * ARouter injects mParameter. A non-zero realmModelId picks that record among all BLOODFAT
 * entries; otherwise the latest BLOODFAT record is shown. BloodFatLogic expands the record into
 * the grid's list, and tapping a cell opens that item's trend. A new intent re-injects the
 * parameter and reloads the same instance.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.common.ObservableTitle;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityBloodfatDetailBinding;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class BloodFatDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ITitleViewModel {

    private ActivityBloodfatDetailBinding binding;

    private TextView tv_time;

    private TextView tv_source;

    private BodyFatDetailAdapter mAdapter;

    /**
     * The same list instance is handed to the adapter. It is cleared and refilled in place, so the
     * adapter sees each reload.
     */
    private final List<BodyCompositionRealmModel> mData = new ArrayList<>();

    private TextView titleLeft;
    private TextView titleCenter;
    private TextView btnRight;

    private UnScrollGridView gridView;
    private Button ask_btn;
    private Button record_btn;
    private ScrollView svBw;

    /**
     * Set by the generated injector. It stays null when no serializer is registered, and null is
     * read as the defaults: history button shown, latest record loaded.
     */
    @Autowired(name = "mParameter")
    public RTCModuleConfig.BloodFatDetailParameter mParameter;
    private ViewGroup content;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bloodfat_detail);
        // Injection runs before initView, which reads mParameter.showRight for the right button.
        ARouter.getInstance().inject(this);
        initView();
        setData();
    }

    private void initView() {
        titleLeft = binding.includeTitleLayout.btnTitleLeft;
        titleCenter = binding.includeTitleLayout.textTitleCenter;
        btnRight = binding.includeTitleLayout.btnTitleRight;
        gridView = binding.gridView;
        ask_btn = binding.askBtn;
        record_btn = binding.recordBtn;
        svBw = binding.scrollviewBw;
        tv_time = binding.tvTime;
        tv_source = binding.tvSource;
        content = binding.viewContent;
        titleCenter.setText(R.string.bf_name);
        ObservableField<TitleLayoutViewModel> viewModel = new ObservableField<>();
        // A null parameter shows the right-hand history button.
        viewModel.set(new TitleLayoutViewModel(this, new ObservableTitle(getString(R.string.bf_name), mParameter == null || mParameter.showRight, getString(R.string.history_record))));
        binding.setViewModel(viewModel);

        btnRight.setText(R.string.history_record);
        // Applies the same rule directly to the button: it is hidden only when a parameter
        // explicitly sets showRight to false.
        btnRight.setVisibility(mParameter != null && !mParameter.showRight ? View.GONE : View.VISIBLE);

        ask_btn.setOnClickListener(this);
        record_btn.setOnClickListener(this);

        mAdapter = new BodyFatDetailAdapter(this, mData);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(this);
        gridView.setShowLine(true);
    }

    private void setData() {
        HealthDataRealmModel healthDataRealmModel = null;
        // A realmModelId of 0 means no specific record. If the id is not found, the model stays
        // null and the empty view is shown.
        if (mParameter != null && mParameter.realmModelId != 0) {
            List<HealthDataRealmModel> allByType = RTCHealthDataTable.getAllByType("BLOODFAT");
            for (HealthDataRealmModel model : allByType) {
                if (model.getId() == mParameter.realmModelId) {
                    healthDataRealmModel = model;
                    break;
                }
            }
        } else {
            healthDataRealmModel = TrendAndStaticLogic.getInstance().getLastByType("BLOODFAT");
        }
        if (null != healthDataRealmModel) {
            // Clearing first keeps a second load (from onNewIntent) from appending duplicate rows.
            mData.clear();
            List<BodyCompositionRealmModel> lst = BloodFatLogic.getInstance().getLastRecordBF(healthDataRealmModel);//获取最新一次血脂数据
            mData.addAll(lst);
            mAdapter.notifyDataSetChanged();
            // Time and source are written only when non-empty, so after a reload an empty value
            // leaves the earlier text in place.
            if (!TextUtils.isEmpty(healthDataRealmModel.getTime())) {
                tv_time.setText(getString(R.string.tool_record_time, healthDataRealmModel.getTime()));
            }
            if (!TextUtils.isEmpty(healthDataRealmModel.getDeviceName())) {
                tv_source.setText(getString(R.string.tool_record_source, healthDataRealmModel.getDeviceName()));
            }
        } else {
            PromptViewUtil.getInstance().showEmptyView(content, this, getString(R.string.no_data));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the injector, which reads getIntent(), parses the new
        // extras.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        setData();
    }

    @Override
    public String getBaiduCountPageName() {
        return "血脂详情界面";
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        if (vId == R.id.btn_title_left) {
            finish();

        } else if (vId == R.id.btn_title_right) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_list");

        } else if (vId == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();

        } else if (vId == R.id.record_btn) {
            RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_record");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes mData directly, so cell order must match list order.
        if (mData != null && mData.size() != 0) {
            RTCModuleConfig.BloodFatTrendParameter trendParameter = new RTCModuleConfig.BloodFatTrendParameter();
            trendParameter.item = mData.get(position);
            RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_trend", trendParameter);
        }
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {
        RTCModuleTool.launchNormal(this, "/healthsign/blood_fat_list");
    }

    @Override
    public void rightText2() {

    }

}
