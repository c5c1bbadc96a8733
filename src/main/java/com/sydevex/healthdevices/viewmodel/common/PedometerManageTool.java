/*
 * Lazily created singleton that picks the step-counting view model the app uses. It uses the
 * phone's own pedometer unless a wearable device name is configured. In that case one of two
 * wearable view models is chosen by application name.
 */
package com.sydevex.healthdevices.viewmodel.common;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;
import com.sydevex.healthdevices.viewmodel.hw.HwWearableViewModel;
import com.sydevex.healthdevices.viewmodel.industry.HwIndustryViewModel;
import com.sydevex.healthdevices.viewmodel.pedometer.PhonePedometerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 计步设备管理工具类
 *  1.管理云平台的数据源
 *	2.管理计步设备列表
 *
 **/
public class PedometerManageTool {

    /**
     * Marked volatile so the double-checked locking in getInstance gives other threads a fully
     * built instance.
     */
    private static volatile PedometerManageTool sInst = null;

    public static PedometerManageTool getInstance() {
        if (sInst == null) {
            synchronized (PedometerManageTool.class) {
                if (sInst == null)
                    sInst = new PedometerManageTool();
            }
        }
        return sInst;
    }

    private PedometerManageTool() {
    }

    /**
     * Returns a new list on each call, and it holds exactly one element on every path, so callers
     * can change it without affecting later calls.
     */
    public List<BaseDeviceViewModel> getCurPedometerDevice() {

        List<BaseDeviceViewModel>  list = new ArrayList<>();

        list.add(PhonePedometerViewModel.getInstance());

        // A null or zero-length device name keeps the phone pedometer as the only entry.
        if(TextUtils.isEmpty(ArchitectureApplication.mHwWearConfig.deviceName))
            return list;

        BaseDeviceViewModel mDeviceDataViewModel;
        // The application name is compared with a fixed string: a match selects
        // HwWearableViewModel, and any other name selects HwIndustryViewModel.
        if ("民警健康管家".equals(ArchitectureApplication.getAppName())) {
            mDeviceDataViewModel = HwWearableViewModel.getInstance();
        } else {
            mDeviceDataViewModel = HwIndustryViewModel.getInstance();
        }

        // Clearing removes the phone pedometer, so the wearable view model replaces it rather than
        // sitting beside it.
        list.clear();
        list.add(mDeviceDataViewModel);

        return list;
    }

    public void getCurDataSourceData() {

    }

}
