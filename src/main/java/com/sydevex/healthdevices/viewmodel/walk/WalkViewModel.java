/*
 * Drives step synchronisation across the pedometer devices that PedometerManageTool reports as
 * current. syncSportData splits them by dataFromService: service-backed devices start a
 * HealthDataViewModel sync with this object as observer, and the others write their own today
 * record. completedSportData asks each device to complete its past days. When a sync ends,
 * syncFinish posts the result on EventBus, unregisters the observer and refreshes the step
 * notification.
 */
package com.sydevex.healthdevices.viewmodel.walk;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.IHealthDataSyncCB;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.eventbusevent.WalklogicDeviceDataSyncResultEvent;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;
import com.sydevex.healthdevices.viewmodel.common.PedometerManageTool;
import com.sydevex.healthsign.TodayStepNotifyUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WalkViewModel extends BaseViewModel implements IHealthDataSyncCB {
    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile WalkViewModel sInst;

    public static WalkViewModel getInstance() {
        if (null == sInst) {
            synchronized (WalkViewModel.class) {
                if (null == sInst) {
                    sInst = new WalkViewModel();
                }
            }
        }
        return sInst;
    }

    private WalkViewModel() {}

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void syncSportData() {
        List<BaseDeviceViewModel> curDevices = PedometerManageTool.getInstance().getCurPedometerDevice();

        for (BaseDeviceViewModel device : curDevices) {
            // 需要做同步的设备
            if (device.dataFromService()) {
                HealthDataViewModel healthDataViewModel = HealthDataViewModel.getInstance();
                // Registered before the sync starts so syncFinish reaches this object; syncFinish
                // removes it again.
                healthDataViewModel.addObserver(this);
                healthDataViewModel.healthDataSync();
            } else {
                // PhonePedometerViewModel, for example, returns false from dataFromService and
                // writes today's record here.
                device.getDeviceTodayData();
            }
        }

    }

    public void completedSportData() {
        List<BaseDeviceViewModel> curDevices = PedometerManageTool.getInstance().getCurPedometerDevice();
        for (BaseDeviceViewModel device : curDevices) {
            device.competedSportData();
        }
    }

    @Override
    public void syncFinish(boolean needRefresh) {
        WalklogicDeviceDataSyncResultEvent resultEvent = new WalklogicDeviceDataSyncResultEvent();
        resultEvent.result = needRefresh;
        EventBus.getDefault().post(resultEvent);

        HealthDataViewModel.getInstance().removeObserver(this);
        TodayStepNotifyUtils.notifyStep();
    }

    /**
     * Starts the same health-data sync as for service-backed devices, whatever the flag passed in.
     */
    public void deviceDataSyncResult(boolean needRefresh) {
        HealthDataViewModel healthDataViewModel = HealthDataViewModel.getInstance();
        healthDataViewModel.addObserver(this);
        healthDataViewModel.healthDataSync();
    }
}
