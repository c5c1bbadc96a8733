/*
 * Shows and edits settings for a paired wearable: its name, picture and connection state, several
 * feature switches, and the interval of a background data loop. Each feature switch sends its
 * state to both device back ends, HwWearableImpl and HwIndustryDevice. Screen state is read back
 * from ArchitectureApplication's shared cache and config in refreshDeviceMsg. onCreate binds the
 * layout and calls initListener once. After that, onResume, pull-to-refresh and both service
 * receivers all lead to refresh or refreshDeviceMsg, so the view is rebuilt from cached state
 * rather than from the widgets. The app name decides which rows are visible and which connect and
 * delete paths apply.
 */
package com.sydevex.healthdevices.view.hw;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.DialogListModel;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.receiver.HwIndustryServiceReceiver;
import com.sydevex.baseframework.receiver.HwWearServiceReceiver;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.BFWServiceUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.SwitchButtonUtil;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthdevices.R;
import com.sydevex.healthdevices.databinding.ActivityHwWearDetailBinding;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableImpl;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryDevice;
import com.sydevex.provider.devices.IHwDevice;
import com.sydevex.provider.devices.IHwIndustryDevice;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HwWearDetailActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {
    /**
     * Set in onCreate before initListener runs; every other method reaches views through it, so
     * none of them may run before onCreate.
     */
    private ActivityHwWearDetailBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hw_wear_detail);
        mBinding.setTitleViewModel(this);
        initListener();
    }

    /**
     * Wires the views once per activity instance. The app-name check decides which setting rows
     * exist and, further down, whether the device row supports long-press delete; when the name
     * differs, only the auto-loop row stays visible.
     */
    private void initListener() {
        if("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            mBinding.rlAutoLoop.setVisibility(View.VISIBLE);
            mBinding.rlMsg.setVisibility(View.VISIBLE);
            mBinding.rlCoreSleep.setVisibility(View.VISIBLE);
            mBinding.rlHr.setVisibility(View.VISIBLE);
            mBinding.rlHrWarming.setVisibility(View.VISIBLE);
            mBinding.rlReminder.setVisibility(View.VISIBLE);
            mBinding.rlAutoSpo2.setVisibility(View.VISIBLE);
            mBinding.rlBtLost.setVisibility(View.VISIBLE);
            mBinding.rlLightScreen.setVisibility(View.VISIBLE);
        }else{
            mBinding.rlAutoLoop.setVisibility(View.VISIBLE);
            mBinding.rlMsg.setVisibility(View.GONE);
            mBinding.rlCoreSleep.setVisibility(View.GONE);
            mBinding.rlHr.setVisibility(View.GONE);
            mBinding.rlHrWarming.setVisibility(View.GONE);
            mBinding.rlReminder.setVisibility(View.GONE);
            mBinding.rlAutoSpo2.setVisibility(View.GONE);
            mBinding.rlBtLost.setVisibility(View.GONE);
            mBinding.rlLightScreen.setVisibility(View.GONE);
        }
        mBinding.viewHalfTrans.setOnClickListener(this);
        mBinding.rlDevice.setOnClickListener(this);
        mBinding.rlAutoLoop.setOnClickListener(this);
        mBinding.rlMsg.setOnClickListener(this);
        mBinding.rlCoreSleep.setOnClickListener(this);
        mBinding.rlHr.setOnClickListener(this);
        mBinding.rlHrWarming.setOnClickListener(this);
        mBinding.rlAutoSpo2.setOnClickListener(this);

        // Shows the saved loop interval at once, so the label is correct before any device data
        // arrives.
        refreshAutoLoop(APPCache.getInstance().getAutoLoopTime());

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Reconnects only when a device was paired before (non-empty name) but is offline
                // now. Both back ends are asked to connect because either one may own the device;
                // the device lists are refreshed in every case.
                HwWearConfig config = ArchitectureApplication.mHwWearConfig;
                if (!TextUtils.isEmpty(config.deviceName) && !config.isDeviceConnect) {
                    HwWearableImpl.getInstance().connectDevice();
                    HwIndustryDevice.connectDevice();
                    refreshLayout.finishRefresh();
                }
                refresh();
            }
        });

        // Each feature switch below recolours itself and forwards its new state to both back ends;
        // refreshDeviceMsg later restores its checked state from the cache.
        mBinding.sbBtLost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                SwitchButtonUtil.setBackColor(mBinding.sbBtLost, state);
                HwWearableImpl.getInstance().setDeviceBtLostEnable(state);
                HwIndustryDevice.BTLostReminderSwitch(state);
            }
        });

        mBinding.sbLightScreen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                SwitchButtonUtil.setBackColor(mBinding.sbLightScreen, state);
                HwWearableImpl.getInstance().setAutoLightScreen(state);

                HwIndustryDevice.setAutoLightScreen(state);
                
            }
        });

        mBinding.sbReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                SwitchButtonUtil.setBackColor(mBinding.sbReminder, state);
                HwWearableImpl.getInstance().setActivityReminder(state);

                HwIndustryDevice.setSedentaryReminderSwitch(state);
            }
        });

        mBinding.sbSpo2Measure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                SwitchButtonUtil.setBackColor(mBinding.sbSpo2Measure, state);
                HwWearableImpl.getInstance().setAutoSpo2Measure(state);

                HwIndustryDevice.bloodOxygenSwitch(state);
            }
        });

        // The heart-rate and blood-oxygen alert switches work differently: they are seeded from
        // the shared config before their listener is attached, and they only store the flag in
        // that in-memory config, with no call to either device.
        SwitchButtonUtil.setBackColor(mBinding.sbHrError, ArchitectureApplication.mHwWearConfig.hrError);
        mBinding.sbHrError.setCheckedImmediately(ArchitectureApplication.mHwWearConfig.hrError);
        mBinding.sbHrError.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                SwitchButtonUtil.setBackColor(mBinding.sbHrError, state);
                ArchitectureApplication.mHwWearConfig.hrError = state;
            }
        });

        SwitchButtonUtil.setBackColor(mBinding.sbBoError, ArchitectureApplication.mHwWearConfig.boError);
        mBinding.sbBoError.setCheckedImmediately(ArchitectureApplication.mHwWearConfig.boError);
        mBinding.sbBoError.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean state) {
                SwitchButtonUtil.setBackColor(mBinding.sbBoError, state);
                ArchitectureApplication.mHwWearConfig.boError = state;
            }
        });

        // Both receivers are registered under this class name and re-render the device section
        // from cache whenever they report a state change.
        HwWearServiceReceiver.registerNotify(this.getClass().getName(), new HwWearServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                refreshDeviceMsg();
            }
        });

        HwIndustryServiceReceiver.registerNotify(this.getClass().getName(), new HwIndustryServiceReceiver.IDeviceState() {
            @Override
            public void onReceive() {
                refreshDeviceMsg();
            }
        });

        mBinding.tvReconnect.setOnClickListener(this);

        // Long-press delete is offered only when the app name differs from the literal checked
        // above.
        if(!ArchitectureApplication.getAppName().equals("民警健康管家")) {
            mBinding.rlDevice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Deletion runs from onDialogCancelListener, while onDialogListener only
                    // closes the dialog; DialogueUtil decides which button triggers which
                    // callback.
                    DialogueUtil.showYesOrNoDialog(HwWearDetailActivity.this, getString(R.string.str_hint), "确认删除设备？", new DialogueUtil.DialogOKInterface() {
                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            hwDelDevice();
                            refreshDeviceMsg();
                        }
                    });
                    // Returning false leaves the long press unconsumed, as defined by
                    // View.OnLongClickListener.
                    return false;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the device lists each time the screen returns to the foreground, so changes
        // made on the sub-screens opened from onClick show up here.
        refresh();
    }

    /**
     * Asks both back ends for their device lists. Only onFinish reacts, by re-rendering from
     * cache, so the view may be rebuilt twice per refresh.
     */
    private void refresh() {
        HwWearableImpl.getInstance().getDeviceList(new HwWearableImpl.IHwWearDeviceListener() {
            @Override
            public void onFinish() {
                refreshDeviceMsg();
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String error) {

            }
        });

        HwIndustryDevice.getDeviceList(new HwIndustryDevice.IHwIndustryDeviceListener() {
            @Override
            public void onFinish() {
                refreshDeviceMsg();
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Rebuilds the device section only from ArchitectureApplication.mAPPCache and mHwWearConfig,
     * never from the current widget state. The first three rows get one of two status labels; the
     * four switches are set with setCheckedImmediately and recoloured to match.
     */
    private void refreshDeviceMsg() {
        // This local variable has the same name as the class, so the calls below go through the
        // instance held in ArchitectureApplication.mAPPCache.
        APPCache APPCache = ArchitectureApplication.mAPPCache;
        boolean msg = APPCache.getSendMsg2Device();
        mBinding.tvMsgState.setText(msg ? "已开启" : "未开启");

        boolean coreSleep = APPCache.getCoreSleep();
        mBinding.tvCoreSleepState.setText(coreSleep ? "已开启" : "未开启");

        boolean continueMeasureHeartRate = APPCache.getContinueMeasureHeartRate();
        mBinding.tvHrState.setText(continueMeasureHeartRate ? "已开启" : "未开启");

        boolean btLostState = APPCache.getBtLostState();
        SwitchButtonUtil.setBackColor(mBinding.sbBtLost, btLostState);
        mBinding.sbBtLost.setCheckedImmediately(btLostState);

        boolean autoLightScreen = APPCache.getAutoLightScreen();
        SwitchButtonUtil.setBackColor(mBinding.sbLightScreen, autoLightScreen);
        mBinding.sbLightScreen.setCheckedImmediately(autoLightScreen);

        boolean activityReminder = APPCache.getActivityReminder();
        SwitchButtonUtil.setBackColor(mBinding.sbReminder, activityReminder);
        mBinding.sbReminder.setCheckedImmediately(activityReminder);

        boolean autoSpo2Measure = APPCache.getAutoSpo2Measure();
        SwitchButtonUtil.setBackColor(mBinding.sbSpo2Measure, autoSpo2Measure);
        mBinding.sbSpo2Measure.setCheckedImmediately(autoSpo2Measure);

        HwWearConfig config = ArchitectureApplication.mHwWearConfig;
        // An empty or null name falls back to the placeholder label and the default picture.
        String deviceName = "未连接";
        if (!TextUtils.isEmpty(config.deviceName)) {
            deviceName = config.deviceName;
        }

        mBinding.tvDeviceName.setText(deviceName);
        int imgId = R.drawable.ic_hw_default;
        // The substring checks are case-sensitive and WATCH is tested first, so a name containing
        // both words gets the watch picture; a name with only "Band" gets the band picture.
        if (deviceName.contains("WATCH")) {
            imgId = R.drawable.ic_hw_watch;
        } else if (deviceName.contains("Band")) {
            imgId = R.drawable.ic_hw_band;
        }
        mBinding.ivDeviceLogo.setImageResource(imgId);


        // With a paired name, "connected" needs both the config flag and Bluetooth on, so a set
        // flag with Bluetooth off still shows as disconnected. state == 1 counts as connecting:
        // the status text hides and the progress row shows. The reconnect link appears only when
        // the device is neither connected nor connecting, and the overlay covers the card whenever
        // it is not connected. Example: flag true, Bluetooth off and state 0 give the disconnected
        // text, the overlay and the reconnect link.
        if (!TextUtils.isEmpty(config.deviceName)) {
            boolean isConnect = config.isDeviceConnect && UtilTool.isOpenBluetooth();
            String deviceState = isConnect ? "已连接" : "已断开";
            mBinding.viewHalfTrans.setVisibility(isConnect ? View.GONE : View.VISIBLE);
            mBinding.tvDeviceState.setText(deviceState);
            boolean conectting = config.state == 1;
            mBinding.tvDeviceState.setVisibility(conectting ? View.GONE : View.VISIBLE);
            mBinding.tvReconnect.setVisibility(!isConnect && !conectting ? View.VISIBLE : View.GONE);
            mBinding.llConnecting.setVisibility(conectting ? View.VISIBLE : View.GONE);
        } else {
            mBinding.tvDeviceState.setVisibility(View.GONE);
            mBinding.viewHalfTrans.setVisibility(View.VISIBLE);
            mBinding.tvReconnect.setVisibility(View.GONE);
            mBinding.llConnecting.setVisibility(View.GONE);
        }
    }

    @Override
    public String centerText() {
        return "设备设置";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "华为穿戴设备详情";
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    /**
     * Dispatches taps by view id. The device row calls HwWearableImpl.launch only when the app
     * name matches the literal; the message, core-sleep, heart-rate and heart-rate-warning rows
     * open their sub-screens through RTCModuleTool routes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_device) {
            if("民警健康管家".equals(ArchitectureApplication.getAppName())) {
                HwWearableImpl.getInstance().launch(this);
            }
        } else if (id == R.id.rl_msg) {
            RTCModuleTool.launchNormal(this, "/healthdevices/device_hw_wear_white_list");
        } else if (id == R.id.rl_core_sleep) {
            RTCModuleTool.launchNormal(this, "/healthdevices/device_hw_wear_core_sleep");
        } else if (id == R.id.rl_hr) {
            RTCModuleTool.launchNormal(this, "/healthdevices/device_hw_wear_continue_hr");
        } else if (id == R.id.rl_hr_warming) {
            RTCModuleTool.launchNormal(this, "/healthdevices/device_hw_wear_hr_warming");
        } else if (id == R.id.rl_auto_loop) {
            setAutoLoopTime();
        } else if (id == R.id.tv_reconnect) {
            // Reconnecting first needs Bluetooth: if it is off, this only asks to turn it on and
            // returns, so the user must tap again. Otherwise the card switches to the connecting
            // layout before hwConnectDevice runs, and refreshDeviceMsg later replaces that layout
            // from the config.
            if (!UtilTool.isOpenBluetooth()) {
                UtilTool.turnOnBluetooth();
                return;
            }
            mBinding.tvDeviceState.setVisibility(View.GONE);
            mBinding.tvReconnect.setVisibility(View.GONE);
            mBinding.llConnecting.setVisibility(View.VISIBLE);
            hwConnectDevice();
        }
    }

    /**
     * Chooses the connect service by app name: the hw_wear_impl route cast to IHwDevice when the
     * name matches, the industry route cast to IHwIndustryDevice otherwise. Each cast assumes the
     * route resolves to that interface.
     */
    private void hwConnectDevice() {
        if (ArchitectureApplication.getAppName().equals("民警健康管家")) {
            IHwDevice iHwDevice = (IHwDevice) RTCModuleTool.service("/healthdevices/hw_wear_impl");
            iHwDevice.connectDevice();
        } else {
            IHwIndustryDevice iHwDevice = (IHwIndustryDevice) RTCModuleTool.service("/healthdevices/hw_industry_impl");
            iHwDevice.connectDevice();
        }
    }

    /**
     * Deletes through the industry service only, clears the device name saved in the user cache,
     * and replaces the shared config object; any holder of the old HwWearConfig reference keeps
     * the old values.
     */
    private void hwDelDevice() {
        IHwIndustryDevice iHwDevice = (IHwIndustryDevice) RTCModuleTool.service("/healthdevices/hw_industry_impl");
        iHwDevice.delDevice();
        ArchitectureApplication.mUserCache.getOtherUserInfo().setHwWearDeviceName("");
        ArchitectureApplication.mHwWearConfig = new HwWearConfig();
    }

    /**
     * Builds seven choices: 0 as the off entry, then 10 to 60 seconds in steps of 10 (i = 2 gives
     * 30). The entry equal to the saved interval is marked as selected.
     */
    private void setAutoLoopTime() {
        int autoLoop = APPCache.getInstance().getAutoLoopTime();
        List<DialogListModel> dialogMsg = new ArrayList<>();
        DialogListModel model = new DialogListModel();
        model.value = 0;
        model.msg = "关闭";
        model.isSelect = autoLoop == model.value;
        dialogMsg.add(model);

        for (int i = 0; i < 6; i++) {
            model = new DialogListModel();
            model.value = (i + 1) * 10;
            model.msg = model.value + " 秒";
            model.isSelect = autoLoop == model.value;
            dialogMsg.add(model);
        }

        DialogueUtil.showCheckListDialog(this, getString(R.string.device_data_auto_loop), dialogMsg, new DialogueUtil.DialogListInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog, List<DialogListModel> models) {
                // For each selected entry this saves its value, updates the label, and always
                // stops the loop service first, then starts it again unless the value is 0.
                // Choosing 30 saves 30, shows a 30-second interval and restarts the service;
                // choosing 0 stops the service and leaves the loop.
                dialog.dismiss();
                DialogListModel model;
                int i;
                for (i = 0; i < models.size(); i++) {
                    model = models.get(i);
                    if (model.isSelect) {
                        int value = model.value;
                        APPCache.getInstance().setAutoLoopTime(value);
                        refreshAutoLoop(value);

                        BFWServiceUtil.stopService("com.sydevex.healthdevices.service.LoopDeviceDataService");
                        if (value == 0) {
                            break;
                        }
                        BFWServiceUtil.startService("com.sydevex.healthdevices.service.LoopDeviceDataService");
                    }
                }
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Zero shows only the closed label; any other value is shown as the interval prefix plus
     * seconds, so 20 becomes a 20-second interval label.
     */
    private void refreshAutoLoop(int value) {
        String tip = value + " 秒";
        if (value == 0) {
            tip = "已关闭";
            mBinding.tvMsgAutoLoop.setText(tip);
        } else {
            mBinding.tvMsgAutoLoop.setText("间隔 " + tip);
        }
    }
}
