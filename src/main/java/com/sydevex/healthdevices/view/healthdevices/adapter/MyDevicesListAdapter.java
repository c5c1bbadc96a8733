/*
 * Lists the user's devices in a RecyclerView and routes taps to each device's screen. refresh
 * replaces the backing rows, drops entries whose company code is "weixin", and saves the rest
 * through RTCSearchDBUtil. deviceConvert is static and takes an isSearch flag so other lists can
 * reuse it. It first rewrites each item's isBind from cached SanNuo MACs and Huawei wear state,
 * then uses isBind, deviceType and companyCode to fill the badge, the number line and the icons.
 * goToDeviceInfo reads the same fields, including the rewritten isBind, to choose which route
 * RTCModuleTool launches.
 */
package com.sydevex.healthdevices.view.healthdevices.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.service.location.BFWLocationService;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.util.permission.PermissionListener;
import com.sydevex.baseframework.util.permission.PermissionUtils;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.common.bong.DeviceUnbindActivity;
import com.sydevex.healthdevices.model.healthdevices.BindDeviceEntity;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;
import com.sydevex.model.ESanNuoDevice;
import com.sydevex.model.device.DeviceInfoParameter;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MyDevicesListAdapter extends CommonAdapter<DeviceListRspData> {
    private final Context context;
    /**
     * Holds the list passed in at construction so that refresh can edit it in place rather than
     * swapping in a new one.
     */
    private final List<DeviceListRspData> lists;

    public MyDevicesListAdapter(Context context, int layoutId, List<DeviceListRspData> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.lists = datas;
    }

    /**
     * A null argument leaves the rows untouched. The list is cleared and refilled first, then each
     * "weixin" entry is removed by equality. Only after this filtering are the view notified and
     * the remaining list saved.
     */
    public void refresh(List<DeviceListRspData> mDevices) {
        if (mDevices == null) return;
        lists.clear();
        lists.addAll(mDevices);
        for (DeviceListRspData model : mDevices) {
            DeviceListRspData deviceListRspData = model;
            if ("weixin".equals(deviceListRspData.getCompanyCode())) {
                lists.remove(deviceListRspData);
            }
        }

        notifyDataSetChanged();
        RTCSearchDBUtil.saveDeviceList(lists);
    }

    @Override
    protected void convert(ViewHolder holder, DeviceListRspData item, int position) {
        // Rows of this adapter count as plain list entries, so isSearch is false and taps are
        // logged with logOpen.
        deviceConvert(context, holder, item, false);
    }

    /**
     * The tap handler captures item, so it reads item's isBind as rewritten below. The tap is
     * logged with logSearch or logOpen, keyed by the DEVICE resource type name concatenated with
     * the device id.
     */
    public static void deviceConvert(Context context, ViewHolder holder, DeviceListRspData item, boolean isSearch) {
        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToDeviceInfo(context, item);
                if (isSearch) {
                    RTCSearchDBUtil.logSearch(SearchDataRealmModel.ResType.DEVICE.name() + item.deviceId);
                } else {
                    RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.DEVICE.name() + item.deviceId);
                }

            }
        });
        CircleImageView iv_bp = (CircleImageView) holder.getView(R.id.bp_img);
        TextView tv_name = (TextView) holder.getView(R.id.bp_name);
        TextView tv_state = (TextView) holder.getView(R.id.bp_state);
        TextView tv_num = (TextView) holder.getView(R.id.bp_num);
        View iv_hw_kit = holder.getView(R.id.iv_hw_kit);
        ImageLoadUtil.loadCommonImage(context, item.getDeviceLogo(), iv_bp);

        tv_name.setText(UIUtils.getDeviceName(item.getDeviceName()));
        String companyCode = item.getCompanyCode();
        int deviceType = item.getDeviceType();
        String deviceName = item.getDeviceName();
        // The SanNuo checks below only ever raise isBind to 1 when the matching cached MAC is
        // non-empty. They never clear it, so otherwise the item keeps the flag it arrived with.
        String sannuoMac = ArchitectureApplication.mUserCache.getOtherUserInfo().getSannuoMac();

        // A type 1 sannuo item counts as bound whenever any sannuo MAC is cached, whatever its
        // device name.
        if (1 == deviceType
                && "sannuo".equalsIgnoreCase(companyCode)) {
            if (!StringUtil.isEmpty(sannuoMac)
            ) {
                item.setIsBind(1);
            }
        }

        String sannuoSLX120Mac = ArchitectureApplication.mUserCache.getOtherUserInfo().getSannuoSLX120Mac();

        // A type 9 sannuo item is matched by name to SLX120 or EA18, and each model checks its own
        // cached MAC. A name matching neither model keeps its original flag.
        if (9 == deviceType
                && "sannuo".equalsIgnoreCase(companyCode)
        ) {
            if (ESanNuoDevice.SLX120.isSameDeviceName(deviceName)
            ) {
                if (!StringUtil.isEmpty(sannuoSLX120Mac))
                    item.setIsBind(1);
            }
        }

        String sannuoEA18Mac = ArchitectureApplication.mUserCache.getOtherUserInfo().getSannuoEA18Mac();
        if (9 == deviceType
                && "sannuo".equalsIgnoreCase(companyCode))
        {
            if (ESanNuoDevice.EA18.isSameDeviceName(deviceName))
            {
                if (!StringUtil.isEmpty(sannuoEA18Mac)) {
                    item.setIsBind(1);
                }
            }
        }
        // For huaweiVpn and hwIndustry the flag is always overwritten: 1 when the wear config
        // holds a device name, otherwise 9. Any incoming value is ignored for these companies.
        if ("huaweiVpn".equalsIgnoreCase(companyCode)) {
            item.setIsBind(TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName) ? 9 : 1);
        }

        if ("hwIndustry".equalsIgnoreCase(companyCode)) {
           item.setIsBind(TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName) ? 9 : 1);
        }

        // The badge is hidden unless the item is bound. A bound type 1 device from a company other
        // than sannuo shows device_bind_state filled with params1. Company "huawei"
        // (case-sensitive match) hides the badge again, and every other bound item shows the plain
        // bind text.
        if (item.getIsBind() != 1) {
            tv_state.setVisibility(View.GONE);
        } else {
            tv_state.setVisibility(View.VISIBLE);
            if (1 == deviceType && !"sannuo".equalsIgnoreCase(companyCode)) {
                tv_state.setText(String.format(context.getString(R.string.device_bind_state), item.getParams1()));
            } else {
                if ("huawei".equals(item.getCompanyCode())) {
                    tv_state.setVisibility(View.GONE);
                } else {
                    tv_state.setText(context.getResources().getString(R.string.bind));
                }

            }
            tv_state.setBackgroundResource(R.drawable.device_state_bg_bind);
        }

        // For type 5, the data_source texts, icon and colour appear only when the item is bound.
        int isDataSource = item.getIsDataSource();

        if (5 == deviceType) {
            if (item.getIsBind() == 1) {
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(isDataSource == 1 ? context.getString(R.string.data_source_on) :
                        context.getString(R.string.data_source_off));
                tv_num.setCompoundDrawablesWithIntrinsicBounds(isDataSource == 1 ?
                        context.getResources().getDrawable(R.drawable.data_source_on) :
                        context.getResources().getDrawable(R.drawable.data_source_off), null, null, null);
                // This padding value is in pixels.
                tv_num.setCompoundDrawablePadding(10);
                tv_num.setTextColor(isDataSource == 1 ? context.getResources().getColor(R.color.color_device_bind) : context.getResources().getColor(R.color.cybase_gray_6));
            } else {
                tv_num.setVisibility(View.GONE);
            }
        } else {
            // For other types, except 9, a non-empty sn normally shows the series_number text
            // followed by sn. For example, sn "A1" gives that prefix plus "A1". Type 4 instead
            // shows the data_device on/off variants when bound and hides the line when unbound.
            if (!TextUtils.isEmpty(item.getSn()) && deviceType != 9) {
                // For type 4, tv_num is shown only when the device is bound.
                if (deviceType == 4) {
                    if (item.getIsBind() == 1) {
                        tv_num.setVisibility(View.VISIBLE);
                        tv_num.setText(isDataSource == 1 ? context.getString(R.string.data_device_on) :
                                context.getString(R.string.data_device_off));
                        tv_num.setCompoundDrawablesWithIntrinsicBounds(isDataSource == 1 ?
                                context.getResources().getDrawable(R.drawable.data_device_on) :
                                context.getResources().getDrawable(R.drawable.data_device_off), null, null, null);
                        tv_num.setCompoundDrawablePadding(10);
                        tv_num.setTextColor(isDataSource == 1 ? context.getResources().getColor(R.color.color_device_bind) : context.getResources().getColor(R.color.cybase_gray_6));
                    } else {
                        tv_num.setVisibility(View.GONE);
                    }
                } else {
                    tv_num.setVisibility(View.VISIBLE);
                    tv_num.setText(context.getResources().getString(R.string.series_number) + item.getSn());
                }
            } else {
                tv_num.setVisibility(View.GONE);
            }
        }

        // huaweiCloud rows swap the logo and name for the iv_hw_kit view, and the name text is
        // emptied as well. The else branch restores visibility explicitly because view holders are
        // reused between rows.
        if ("huaweiCloud".equals(item.companyCode)) {
            iv_hw_kit.setVisibility(View.VISIBLE);
            iv_bp.setVisibility(View.GONE);
            tv_name.setVisibility(View.INVISIBLE);
            tv_name.setText("");
            tv_num.setVisibility(View.GONE);
        } else {
            iv_hw_kit.setVisibility(View.GONE);
            iv_bp.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
        }

        // Runs after the steps above, so its tv_num and tv_state changes for hwIndustry and
        // huaweiVpn take precedence. After that, an hwIndustry row's logo view is set to a bundled
        // drawable.
        hwIndustry(context, item, tv_state, tv_num);
        if ("hwIndustry".equals(item.companyCode)) {
            iv_bp.setImageResource(R.drawable.ic_hw_default);
        }
    }

    /**
     * For an unbound item, only hwIndustry and huaweiVpn keep a support hint in tv_num. Every
     * other unbound row has tv_num hidden, even if a serial number was set above, so serial
     * numbers end up visible only on bound rows. Bound items other than hwIndustry go to
     * huaweiVpnNumMsg, which changes nothing unless the company is huaweiVpn.
     */
    private static void hwIndustry(final Context context, final DeviceListRspData model,
                                   TextView tvState, TextView tv_num) {
        if (model.getIsBind() != 1) {
            if ("hwIndustry".equals(model.companyCode)) {
                tv_num.setText(R.string.industry_support_device);
                tv_num.setVisibility(View.VISIBLE);
            } else if ("huaweiVpn".equals(model.companyCode)) {
                tv_num.setText(R.string.vpn_support_device);
                tv_num.setVisibility(View.VISIBLE);
            } else {

                tv_num.setVisibility(View.GONE);
            }
            return;
        }
        if ("hwIndustry".equals(model.companyCode)) {

            HwWearConfig hwWearConfig = ArchitectureApplication.mHwWearConfig;
            // connected starts true, which selects the first label. It turns false only when the
            // config reports isDeviceConnect and Bluetooth is on. Then state 2 selects the second
            // label and any other state selects the third.
            boolean connected = true;
            if (hwWearConfig.isDeviceConnect &&
                    UtilTool.isOpenBluetooth()) {
                connected = false;
            }

            tv_num.setText(connected ? "已断开" : hwWearConfig.state == 2 ? "已连接" : "连接中");
            tv_num.setVisibility(View.VISIBLE);

            // Setting relative drawables overwrites earlier compound drawables, so no data source
            // icon from an earlier binding remains next to the status text.
            tv_num.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        } else {
            huaweiVpnNumMsg(context, model, tvState, tv_num);
        }


    }

    /**
     * Calls equals on companyCode itself, so companyCode must be non-null here.
     */
    private static void huaweiVpnNumMsg(final Context context, final DeviceListRspData model,
                                        TextView tvState, TextView tv_num) {

        if (model.companyCode.equals("huaweiVpn")) {

            // tv_num is forced visible in grey with no icon, and the badge is hidden until a wear
            // device name is known. Checks run in order: wear service missing, then no device
            // name, then connection state with the same label logic as the industry branch.
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setTextColor(context.getResources().getColor(R.color.cybase_gray_6));
            tv_num.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            tvState.setVisibility(View.GONE);
            HwWearConfig hwWearConfig = ArchitectureApplication.mHwWearConfig;

            if (!UtilTool.isHwWearServiceAvailable(ArchitectureApplication.getContext())) {
                tv_num.setText("未安装穿戴服务APP");
            } else if (TextUtils.isEmpty(hwWearConfig.deviceName)) {
                tv_num.setText("未绑定华为设备");
            } else {
                tvState.setVisibility(View.VISIBLE);
                boolean connected = true;
                if (hwWearConfig.isDeviceConnect &&
                        UtilTool.isOpenBluetooth()) {
                    connected = false;
                }

                tv_num.setText(connected ? "已断开" : hwWearConfig.state == 2 ? "已连接" : "连接中");
            }
        }
    }

    /**
     * Both Huawei wear company codes take their own routes whatever their type. Any other unbound
     * item opens the web device_info page with the item packed into DeviceInfoParameter. Bound
     * items are routed by deviceType.
     */
    public static void goToDeviceInfo(Context context, DeviceListRspData item) {
        if ("huaweiVpn".equalsIgnoreCase(item.companyCode)) {
            hwVpn(context, item);
            return;
        }

        if ("hwIndustry".equalsIgnoreCase(item.companyCode)) {
            hwIndustry(context, item);
            return;
        }

        boolean isJSDetailPage = item.getIsBind() != 1;

        if (isJSDetailPage) {
            DeviceInfoParameter parameter = new DeviceInfoParameter();
            parameter.setDeviceData(item);
            RTCModuleTool.launchNormal(context, "/web_view/device_info", DeviceInfoParameter.convertToRTCParameter(parameter));
            return;
        }

        int type = item.getDeviceType();

        // Type 1 goes to bpDetail, types 4 and 5 go to spBmiDetail, type 9 is split by company,
        // and types 2, 3 and any other value go to otherDetail.
        switch (type) {
            case 1:
                bpDetail(context, item);
                break;
            case 2:
                otherDetail(context, item);
                break;
            case 3:
                otherDetail(context, item);
                break;
            case 4:
                spBmiDetail(context, item);
                break;
            case 5:
                spBmiDetail(context, item);
                break;
            case 9:
                if ("sannuo".equalsIgnoreCase(item.getCompanyCode())) {
                    String deviceName = item.getDeviceName();
                    RTCModuleConfig.SanNuoDeviceParameter sanNuoDeviceParameter = new RTCModuleConfig.SanNuoDeviceParameter();
                    // If the name matches neither SLX120 nor EA18, deviceType stays unset before
                    // the Bluetooth screen opens.
                    if (ESanNuoDevice.SLX120.isSameDeviceName(deviceName))
                        sanNuoDeviceParameter.deviceType = ESanNuoDevice.SLX120;
                    else if (ESanNuoDevice.EA18.isSameDeviceName(deviceName))
                        sanNuoDeviceParameter.deviceType = ESanNuoDevice.EA18;

                    RTCModuleTool.launchNormal(context, "/healthdevices/bluetooth_device", sanNuoDeviceParameter);
                } else if ("huaweiCloud".equalsIgnoreCase(item.getCompanyCode()) == false) {
                    otherDetail(context, item);
                } else {
                    spBmiDetail(context, item);
                }

                break;
            default:
                otherDetail(context, item);
        }
    }

    /**
     * A bound item opens the wear device detail, the same route hwVpn uses for bound items. An
     * unbound item opens the industry launch page.
     */
    private static void hwIndustry(final Context context, final DeviceListRspData model) {
        if (model.isBind == 1) {
            RTCModuleTool.launchNormal(context, "/healthdevices/device_hw_wear_device_detail");
        } else {
            RTCModuleTool.launchNormal(context, "/healthdevices/device_hw_industry_launch");
        }
    }

    private static void hwVpn(final Context context, final DeviceListRspData model) {
        if (model.isBind == 1) {
            RTCModuleTool.launchNormal(context, "/healthdevices/device_hw_wear_device_detail");
        } else {
            // If the wear service app is missing, the install page is launched from the
            // application context. Otherwise a location permission request starts and the launch
            // page opens at once, without waiting for the result. A grant starts
            // BFWLocationService; a denial only shows a toast.
            if (!UtilTool.isHwWearServiceAvailable(ArchitectureApplication.getContext())) {
                RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/healthdevices/device_hw_wear_install");
            } else {
                PermissionUtils.getLocationPermission(context, new PermissionListener() {
                    @Override
                    public void onGranted(List<String> granted, boolean isAll) {
                        BFWServiceUtil.startService(BFWLocationService.class);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean isAll) {
                        ToastUtil.showToast(context, "授权失败，该功能无法正常使用");
                    }
                });
                RTCModuleTool.launchNormal(context, "/healthdevices/device_hw_wear_launch");
            }
        }
    }

    /**
     * Copies the device fields into a StepDataSourceItem, mapping isBind to isDeviceBind, for the
     * step device auth route.
     */
    private static void toHuaweiDetail(Context context, DeviceListRspData model) {
        StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem item = new StepDataSourceModel.StepDataSourceRspModel.StepDataSourceItem();
        item.deviceName = model.deviceName;
        item.isDataSource = model.isDataSource;
        item.companyCode = model.companyCode;
        item.sn = model.sn;
        item.isDeviceBind = model.isBind;
        item.deviceLogo = model.deviceLogo;
        item.params1 = model.params1;
        RTCModuleTool.launchNormal(context, "/healthdevices/device_step_device_auth", item);
    }

    /**
     * A sannuo blood pressure device opens the Bluetooth screen as ClinkBlood. Others open the
     * record-by-device page with the company params, sn, name and logo, with from fixed at 2 and
     * personId empty.
     */
    private static void bpDetail(Context context, DeviceListRspData item) {
        if ("sannuo".equalsIgnoreCase(item.getCompanyCode())) {
            RTCModuleConfig.SanNuoDeviceParameter sanNuoDeviceParameter = new RTCModuleConfig.SanNuoDeviceParameter();
            sanNuoDeviceParameter.deviceType = ESanNuoDevice.ClinkBlood;
            RTCModuleTool.launchNormal(context, "/healthdevices/bluetooth_device", sanNuoDeviceParameter);
            return;
        }

        RTCModuleConfig.BloodPressureRecordByDeviceParameter parameter = new RTCModuleConfig.BloodPressureRecordByDeviceParameter();
        parameter.companyCode = item.getCompanyCode();
        parameter.params1 = item.getParams1();
        parameter.params2 = item.getParams2();
        parameter.from = 2;

        parameter.sn = item.getSn();
        parameter.deviceName = item.getDeviceName();
        parameter.deviceLogo = item.getDeviceLogo();
        parameter.personId = "";
        RTCModuleTool.launchNormal(context, "/healthsign/blood_press_record_by_device", parameter);
    }

    private static void spBmiDetail(Context context, DeviceListRspData model) {
        if ("huaweiCloud".equalsIgnoreCase(model.getCompanyCode())) {
            toHuaweiDetail(context, model);
            return;
        }

        // onlySportDevice is true when the cached user has no data source name. The wristband page
        // then opens with from 0 and the set-data-source dialog turned off.
        boolean onlySportDevice = StringUtil.isEmpty(ArchitectureApplication.mUserCache.getOtherUserInfo().getDataSourceName());

        RTCModuleConfig.MyWristbandParameter parameter = new RTCModuleConfig.MyWristbandParameter();
        parameter.data = model;
        parameter.onlySportDevice = onlySportDevice;
        parameter.from = 0;
        parameter.showSetDataSourceDialog = false;
        RTCModuleTool.launchNormal(context, "/healthdevices/device_my_wrist_band", parameter);
    }

    private static void otherDetail(Context context, DeviceListRspData item) {
        // Opens DeviceUnbindActivity with the converted entity, the fixed value 2 and an empty
        // string.
        DeviceUnbindActivity.actionToDeviceUnbindActivity(context, convertFromData(item), 2, "");
    }

    /**
     * Neither isBind nor isDataSource is copied, so the entity carries only descriptive and
     * parameter fields.
     */
    public static BindDeviceEntity convertFromData(DeviceListRspData item) {
        BindDeviceEntity entity = new BindDeviceEntity();
        entity.setType(item.getDeviceType());
        entity.setCompanyCode(item.getCompanyCode());
        entity.setDeviceLogo(item.getDeviceLogo());
        entity.setDeviceName(item.getDeviceName());
        entity.setMobile(item.getMobile());
        entity.setParams1(item.getParams1());
        entity.setParams2(item.getParams2());
        entity.setSn(item.getSn());
        return entity;
    }


}
