/*
 * Binds step-data-source rows in a RecyclerView list and turns a tap on a row into the matching
 * bind or detail flow. convert picks the logo from companyCode and sets the status label from
 * isDeviceBind and isDataSource. It also installs a click listener chosen by those same fields.
 * For an unbound row the listener either opens a route or, for the weixin code, runs a two-stage
 * chain. In that chain bindWeiXin binds the device through the device_bind service, and its
 * success callback calls setWeiXinSource to register the item as the data source, with one wait
 * dialog spanning both stages.
 */
package com.sydevex.application.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.service.location.BFWLocationService;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.provider.devices.IDeviceSourceBind;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.WXUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Each item's companyCode must be non-null, since switching on a null String or calling equals on
 * it throws NullPointerException.
 */
public class StepDataSourceAdapter extends CommonAdapter<StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem> {

    public StepDataSourceAdapter(Context context, int layoutId, List<StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Replaces the contents of mDatas in place rather than swapping the list reference, so the
     * base adapter keeps the same list object, then redraws every row.
     */
    public void setData(List<StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem stepDataSourceItem, int position) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        View ivContent = holder.getView(R.id.rl_content);
        View ivHwKit = holder.getView(R.id.iv_hw_kit);
        // Rows are recycled, so each bind first restores the default visibilities; without this, a
        // row reused from a huaweiCloud item would keep its logo and content hidden.
        ivLogo.setVisibility(View.VISIBLE);
        ivContent.setVisibility(View.VISIBLE);
        ivHwKit.setVisibility(View.GONE);
        switch (stepDataSourceItem.companyCode) {
            case "vellator":
                ivLogo.setImageResource(R.drawable.ic_phone);
                break;
            case "weixin":
                ivLogo.setImageResource(R.drawable.ic_weixin);
                break;
            case "LEXIN":
                ivLogo.setImageResource(R.drawable.ic_lexin);
                break;
            // A huaweiCloud row shows only the iv_hw_kit view; INVISIBLE rather than GONE keeps
            // the space of the hidden views in the layout.
            case "huaweiCloud":
                ivLogo.setVisibility(View.INVISIBLE);
                ivContent.setVisibility(View.INVISIBLE);
                ivHwKit.setVisibility(View.VISIBLE);
                break;
            // Any code not listed here, including huaweiVpn and hwIndustry, gets the default logo.
            default:
                ivLogo.setImageResource(R.drawable.ic_hw_default);
                break;
        }
        holder.setText(R.id.tv_device_name, stepDataSourceItem.deviceName);
        holder.setText(R.id.tv_device_msg, stepDataSourceItem.deviceMsg);
        final TextView tvAuth = holder.getView(R.id.tv_auth);
        // Only the value 1 counts as bound or as data source; any other value takes the else
        // branch.
        if (stepDataSourceItem.isDeviceBind == 1) {
            if (stepDataSourceItem.isDataSource == 1) {
                tvAuth.setText("已绑定");
                tvAuth.setTextColor(mContext.getResources().getColor(R.color.cybase_1fc926));
            } else {
                //huaweiVpn 或 hwIndustry 显示 “已绑定，设备已断开”
                tvAuth.setText("已绑定，设备已关闭");
                if (stepDataSourceItem.companyCode.equals("huaweiVpn")|| stepDataSourceItem.companyCode.equals("hwIndustry")) {
                    tvAuth.setText("已绑定，设备已断开");
                }
                tvAuth.setTextColor(mContext.getResources().getColor(R.color.cybase_fb8701));
            }
            // Both branches set a listener on every bind, which replaces the one left by the row's
            // previous item. Bound huaweiVpn and hwIndustry rows open the wear device detail route
            // with no argument; every other bound row passes its item to the auth route.
            holder.itemView.setOnClickListener(v -> {
                if (stepDataSourceItem.companyCode.equals("huaweiVpn") || stepDataSourceItem.companyCode.equals("hwIndustry")) {
                    RTCModuleTool.launchNormal(mContext, "/healthdevices/device_hw_wear_device_detail");
                } else {
                    RTCModuleTool.launchNormal(mContext, "/healthdevices/device_step_device_auth", stepDataSourceItem);
                }
            });
        } else {
            tvAuth.setText("去绑定");
            tvAuth.setTextColor(mContext.getResources().getColor(R.color.cybase_gray_9));
            holder.itemView.setOnClickListener(v -> {
                // Only four codes react to a tap when unbound; for vellator, LEXIN and any other
                // code the listener does nothing.
                if (stepDataSourceItem.companyCode.equals("huaweiCloud")) {
                    // huaweiCloud is authorized through the lexin_authorize route. The item is
                    // copied into a DeviceListRspData, with isDeviceBind mapped to isBind, and
                    // wrapped in an AuthorizeParameter whose url is params1.
                    DeviceListRspData deviceListRspData = new DeviceListRspData();
                    deviceListRspData.deviceName = stepDataSourceItem.deviceName;
                    deviceListRspData.isDataSource = stepDataSourceItem.isDataSource;
                    deviceListRspData.companyCode = stepDataSourceItem.companyCode;
                    deviceListRspData.sn = stepDataSourceItem.sn;
                    deviceListRspData.isBind = stepDataSourceItem.isDeviceBind;
                    deviceListRspData.deviceLogo = stepDataSourceItem.deviceLogo;
                    deviceListRspData.params1 = stepDataSourceItem.params1;

                    RTCModuleConfig.AuthorizeParameter parameter = new RTCModuleConfig.AuthorizeParameter();
                    parameter.url = stepDataSourceItem.params1;
                    parameter.bongEntity = deviceListRspData;

                    RTCModuleTool.launchNormal(mContext, "/healthdevices/lexin_authorize", parameter);
                } else if(stepDataSourceItem.companyCode.equals("weixin")){
                    bindWeiXin(stepDataSourceItem);
                } else if(stepDataSourceItem.companyCode.equals("hwIndustry")){
                    bindHwIndustry();
                } else if(stepDataSourceItem.companyCode.equals("huaweiVpn")){
                    bindHwVpn();
                }
            });
        }
    }

    private void bindHwIndustry(){
        RTCModuleTool.launchNormal(mContext, "/healthdevices/device_hw_industry_launch");
    }

    private void bindHwVpn() {
        // When the wear service is unavailable the user is sent to the install route, and none of
        // the steps below run.
        if (!UtilTool.isHwWearServiceAvailable(ArchitectureApplication.getContext())) {
            RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/healthdevices/device_hw_wear_install");
            return;
        }

        // The permission request returns before the user answers, so the launch below runs right
        // away whatever the outcome; the location service starts only in onGranted.
        PermissionUtils.getLocationPermission(mContext, new PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermission, boolean isAll) {
                BFWServiceUtil.startService(BFWLocationService.class);
            }

            @Override
            public void onDenied(List<String> deniedPermission, boolean isNever) {
                ToastUtil.showToast(mContext, "授权失败，该功能无法正常使用");
            }
        });
        RTCModuleTool.launchNormal(mContext, "/healthdevices/device_hw_wear_launch");
    }

    private void bindWeiXin(StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem stepDataSourceItem) {
        IDeviceSourceBind deviceSourceBind = (IDeviceSourceBind) RTCModuleTool.service("/healthdevices/device_bind");
        // If the route yields no service, the tap is ignored and no dialog is shown.
        if (deviceSourceBind == null) return;
        // userBindDeviceSuccess does not dismiss the wait dialog, because setWeiXinSource
        // continues under it; setSourceSuccess and fail close it.
        IDeviceSourceBind.CallBack callBack = new IDeviceSourceBind.CallBack() {

            @Override
            public void setSourceSuccess() {
                DialogueUtil.dismissWaitDialog();
            }

            @Override
            public void userBindDeviceSuccess() {
                //设备绑定成功
                setWeiXinSource(stepDataSourceItem);
            }

            @Override
            public void fail() {
                DialogueUtil.dismissWaitDialog();
            }
        };
        // The listener is set before bindDevice so that it is in place when a result arrives. The
        // bind call sends the item's sn, companyCode and deviceName, together with the current
        // time and the cached person id.
        deviceSourceBind.setListener(callBack);
        DialogueUtil.showNewWaitDialog(mContext, false, mContext.getResources().getString(R.string.dialog_bind_device));
        deviceSourceBind.bindDevice(stepDataSourceItem.sn, 5, DateUtils.getCurrentTime(), null, stepDataSourceItem.companyCode, ArchitectureApplication.mUserCache.getPersonId(), stepDataSourceItem.deviceName);
    }

    private void setWeiXinSource(StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem stepDataSourceItem) {
        // The service is looked up again and given a new listener. If the lookup returns the same
        // instance, this listener replaces the bind-stage one. Only setSourceSuccess here goes on
        // to WXUtils.wxStep, after the dialog closes.
        IDeviceSourceBind deviceSourceBind = (IDeviceSourceBind) RTCModuleTool.service("/healthdevices/device_bind");
        if (deviceSourceBind == null) return;
        IDeviceSourceBind.CallBack callBack = new IDeviceSourceBind.CallBack() {

            @Override
            public void setSourceSuccess() {
                DialogueUtil.dismissWaitDialog();
                WXUtils.wxStep();
            }

            @Override
            public void userBindDeviceSuccess() {
                DialogueUtil.dismissWaitDialog();
            }

            @Override
            public void fail() {
                DialogueUtil.dismissWaitDialog();
            }
        };
        deviceSourceBind.setListener(callBack);
        deviceSourceBind.setupDataSource(stepDataSourceItem.companyCode, stepDataSourceItem.sn, 5, "SP", "1");

    }
}
