/*
 * Shows one urine-routine item passed in the launching intent. The title is the item name, and the
 * screen also shows the record time, description, device name, reference value, and measured value
 * with its unit. action2UrineSingleDetail packs the entity and two strings into extras; onCreate
 * inflates the binding, and setData unpacks the extras and fills the views. Taps open the item's
 * history list (passing the item id and name), the photo test screen, or the quick chat page.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.SignItemResult;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityUrineRoutineSingleItemDetailBinding;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class UrineRoutineSingleItemDetailActivity extends BaseActivity implements View.OnClickListener, ITitleViewModel {

    private ActivityUrineRoutineSingleItemDetailBinding binding;
    private TextView btnTitleLeft, btnTitleRight, btnTitleRight2, textTitleCenter;
    private TextView itemRecordTime, itemDesc, itemValue, itemResult, itemCompany, itemResultDesc;
    private Button recordBtn, askBtn;
    /**
     * Item being shown; set once in setData and read again in onClick to build the history-list
     * parameters.
     */
    private SignItemEntity signItemEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setData, which reads every view from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_urine_routine_single_item_detail);

        setData();
    }

    private void setData() {
        // Expects the extras written by action2UrineSingleDetail. 'item' must be present because
        // its getters are called without a null check, while the two strings may be null.
        Bundle bundle = getIntent().getExtras();
        signItemEntity = (SignItemEntity) bundle.getSerializable("item");
        String recordTime = bundle.getString("recordTime");
        String deviceName = bundle.getString("deviceName");

        btnTitleLeft = binding.includeTitleLayout.btnTitleLeft;
        btnTitleRight = binding.includeTitleLayout.btnTitleRight;
        btnTitleRight2 = binding.includeTitleLayout.btnTitleRight2;
        textTitleCenter = binding.includeTitleLayout.textTitleCenter;

        itemRecordTime = binding.itemRecordTime;
        itemDesc = binding.itemDesc;
        itemValue = binding.itemValue;
        itemResult = binding.itemResult;
        itemCompany = binding.itemCompany;

        recordBtn = binding.recordBtn;
        askBtn = binding.askBtn;
        itemResultDesc = binding.itemResultDesc;

        textTitleCenter.setText(signItemEntity.getItemName());
        // The record time is substituted into a formatted string resource rather than shown raw.
        itemRecordTime.setText(getString(R.string.record_time_urine, recordTime));
        itemDesc.setText(signItemEntity.getItemDesc());

        itemCompany.setText(deviceName);
        SignItemResult result = signItemEntity.getResult();
        // Without a result object the reference-value view keeps whatever text the layout gives
        // it.
        if (result != null) {
            itemValue.setText(result.getNormalMaxValue());
        }

        String itemResultStr = signItemEntity.getItemValue();
        // The unit is appended in parentheses unless it is empty or the placeholder '/'. For
        // example, value '5.0' with unit 'mg' becomes '5.0(mg)', while unit '/' leaves '5.0'.
        if (!(TextUtils.isEmpty(signItemEntity.getItemUnit()) || "/".equals(signItemEntity.getItemUnit()))) {
            itemResultStr = itemResultStr + "(" + signItemEntity.getItemUnit() + ")";
        }
        itemResult.setText(itemResultStr);
        itemResultDesc.setText(signItemEntity.getItemValueDesc());

        // The activity itself is handed over as the ITitleViewModel, so close and the text
        // callbacks below are what the title layout can reach.
        TitleLayoutViewModel itemViewModel = new TitleLayoutViewModel(this, signItemEntity.getItemName());
        // the title's binding sets the second right button's text and visibility from these
        itemViewModel.observableTitle.msg2 = getString(R.string.history_record);
        itemViewModel.observableTitle.visible2 = true;
        binding.includeTitleLayout.setViewModel(itemViewModel);

        askBtn.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        btnTitleRight2.setOnClickListener(this);

        // Text is also set directly on the view, and the first right button is hidden so only the
        // history entry appears on the right.
        btnTitleRight2.setText(R.string.history_record);
        btnTitleRight.setVisibility(View.GONE);
        // The cast assumes the button sits in a RelativeLayout. The 20 dp margin is converted to
        // pixels, and setting the params back makes the view lay out again with them.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnTitleRight2.getLayoutParams();
        layoutParams.rightMargin = DensityUtil.dip2px(this, 20);
        layoutParams.alignWithParent = true;
        btnTitleRight2.setLayoutParams(layoutParams);
    }

    /**
     * Entry point for other screens. It stores the entity as a Serializable under 'item' and the
     * two strings under the keys setData reads, so the key names in both places must match.
     */
    public static void action2UrineSingleDetail(Context context, SignItemEntity signItemEntity,
                                                String recordTime, String deviceName) {
        Intent intent = new Intent(context, UrineRoutineSingleItemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordTime", recordTime);
        bundle.putString("deviceName", deviceName);
        bundle.putSerializable("item", signItemEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_title_left) {//返回
            finish();

        } else if (vId == R.id.btn_title_right2) {//右键
            // The history list gets the item id as its type and the item name as its title;
            // UrineRoutineSingleListActivity reads both from its injected mParameter to choose
            // which entries to load.
            RTCModuleConfig.UrineRoutineListParameter parameter = new RTCModuleConfig.UrineRoutineListParameter();
            parameter.type = signItemEntity.getItemId();
            parameter.title = signItemEntity.getItemName();
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_list", parameter);

        } else if (vId == R.id.ask_btn) {//在线客服
            ImChatLaunchUtils.toFastChatPage();

        } else if (vId == R.id.record_btn) {//尿大夫
            // Opens the photo test screen by route path with no parameters.
            RTCModuleTool.launchNormal(this, "/healthsign/urine_routine_test");
        }
    }

    /**
     * Implements ITitleViewModel's close by finishing the activity; the three text callbacks below
     * do nothing.
     */
    @Override
    public void close() {
        finish();
    }

    @Override
    public void centerText() {

    }

    @Override
    public void rightText() {

    }

    @Override
    public void rightText2() {

    }

    /**
     * Supplies a fixed page name for the BaseActivity hook of this name.
     */
    @Override
    public String getBaiduCountPageName() {
        return "尿常规单项详情页面";
    }
}
