/*
 * Shows the user's blood sugar devices in a list, with a product image and an introduction row
 * that each open a web page. Each onResume requests the device list for device type 2 and the
 * cached person id. The success signal arrives in onOperationSucc, which keeps the response in
 * rspModel and feeds its deviceList to the adapter. A row click reads the same rspModel by
 * position: a bound device opens the unbind screen, and an unbound one opens a device info page
 * built by convertToRTCParameter.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class BloodSugarBindListActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener{
    private TextView mTvTitleCenter;
    private LinearLayout mContentt;
    private RecyclerView mRecyclerView;
    private BloodSugarDeviceListAdapter mAdapter;
    private BloodSugarBindListViewModel mBloodSugarBindListViewModel;
    /**
     * Last successful response. It is null until the first onOperationSucc and is read by both
     * click handlers.
     */
    private BloodSugarBindListModel.BloodSugarBindListRspModel rspModel;
    private RelativeLayout mRlIntroduction;
    private RoundAngleImageView mIvProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_sugar_bind_list);
        init();
    }

    @Override
    public String getBaiduCountPageName() {
        return "血糖设备列表页面";
    }

    @Override
    protected BaseViewModel initViewModel() {
        ARouter.getInstance().inject(this);
        // Assigned here because onResume uses this field to start each request.
        mBloodSugarBindListViewModel = new BloodSugarBindListViewModel();
        return mBloodSugarBindListViewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again whenever the screen comes back into
        // view, including after the unbind or device info screens it opens.
        mBloodSugarBindListViewModel.getNetworkRequest(2, ArchitectureApplication.mUserCache.getPersonId());
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        rspModel = (BloodSugarBindListModel.BloodSugarBindListRspModel) data;
        // The content is shown even when the list is empty or null; the adapter is then cleared.
        mContentt.setVisibility(View.VISIBLE);
        // If data is null, or carries no data object, the adapter keeps whatever rows it already
        // had.
        if(rspModel!=null){
            if(rspModel.data!=null){
                if(rspModel.data.deviceList!=null && rspModel.data.deviceList.size()>0){
                    mAdapter.refresh(rspModel.data.deviceList);
                    // Loads the first showParams entry only when one is present.
                    if(rspModel.data.showParams!=null && rspModel.data.showParams.size()>0){
                        // With an empty device list this branch is skipped, so the product image
                        // keeps its earlier content.
                        ImageLoadUtil.loadImage(this, rspModel.data.showParams.get(0).imageUrl, 0, mIvProduct);
                    }
                }else {
                    mAdapter.refresh(new ArrayList<>());
                }
            }
        }
    }

    private void init(){

        mRlIntroduction = findViewById(R.id.rl_introduction);
        mIvProduct = findViewById(R.id.product);
        mRecyclerView = findViewById(R.id.recyclerview);
        mContentt = findViewById(R.id.content);
        findViewById(R.id.btn_title_left).setOnClickListener(this);
        mRlIntroduction.setOnClickListener(this);
        mIvProduct.setOnClickListener(this);
        mTvTitleCenter = findViewById(R.id.text_title_center);
        mTvTitleCenter.setText(getString(R.string.blood_suger_device));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new BloodSugarDeviceListAdapter(BloodSugarBindListActivity.this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.rl_introduction) {//设备介绍
            // The URL comes from BFWApiParameter30Util rather than from the response, so this row
            // works before any response has arrived.
            RTCModuleTool.launchNormal(this
                    , "/web_view/vellator_mall"
                    , BFWApiParameter30Util.getSannuoUrl());
        } else if (id == R.id.product) {//设备介绍
            // A failed or empty response falls through to the toast.
            if(rspModel!=null && rspModel.data!=null && rspModel.data.showParams!=null
                    && rspModel.data.showParams.size()>0
                    && !TextUtils.isEmpty(rspModel.data.showParams.get(0).redirectUrl)){
                RTCModuleTool.launchNormal(this
                        , "/web_view/vellator_mall"
                        , rspModel.data.showParams.get(0).redirectUrl);
            }else {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes rspModel.data.deviceList, the same list given to the adapter. Rows and
        // data line up because both come from one response.
        BloodSugarBindListModel.BloodSugarBindListRspModel.Data.DeviceList deviceList = rspModel.data.deviceList.get(position);
        // Only isBind equal to 1 counts as bound, matching the label the adapter shows.
        if(deviceList.isBind == 1){
            RTCModuleConfig.DeviceUnbindParameter parameter = new RTCModuleConfig.DeviceUnbindParameter();
            parameter.sn = deviceList.sn;
            parameter.companyCode = deviceList.companyCode;
            parameter.deviceName = deviceList.deviceName;
            parameter.deviceImage = deviceList.deviceLogo;
            parameter.type = deviceList.deviceType;
            // from is 2 for this unbind launch, while convertToRTCParameter sets 6.
            parameter.from = 2;
            parameter.personId = ArchitectureApplication.mUserCache.getPersonId();

            RTCModuleTool.launchNormal(this, "/healthdevices/device_unbind", parameter);
        }else {

            RTCModuleTool.launchNormal(this, "/web_view/device_info", convertToRTCParameter(deviceList));
        }
    }

    /**
     * Copies one device row into the parameter for the device info page. The person id comes from
     * the user cache, not from the row, and from is fixed at 6. Being static, it keeps no
     * reference to the activity.
     */
    public static RTCModuleConfig.DeviceInfoParameter convertToRTCParameter(BloodSugarBindListModel.BloodSugarBindListRspModel.Data.DeviceList deviceList) {
        RTCModuleConfig.DeviceInfoParameter parameter = new RTCModuleConfig.DeviceInfoParameter();
        parameter.deviceId = deviceList.deviceId;
        parameter.personid = ArchitectureApplication.mUserCache.getPersonId();
        parameter.deviceType = deviceList.deviceType;
        parameter.goodsId = deviceList.goodsId;
        parameter.deviceName = deviceList.deviceName;
        parameter.deviceInfo = deviceList.deviceInfo;
        parameter.deviceLogo = deviceList.deviceLogo;
        parameter.deviceBanner = deviceList.deviceBanner;
        parameter.isBind = deviceList.isBind;
        parameter.params1 = deviceList.params1;
        parameter.params2 = deviceList.params2;
        parameter.companyCode = deviceList.companyCode;
        parameter.from = 6;

        return parameter;
    }
}
