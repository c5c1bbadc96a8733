/*
 * Broadcast receiver that turns a wearable key-press broadcast into a
 * HwWatchCallViewModel.watchCall request, using the uuid and device name from
 * ArchitectureApplication.mHwWearConfig. On the EVENT_REPORT action it subscribes itself to
 * EventBus and waits for a LocationChangeEvent. A successful event supplies the coordinates, and a
 * failed one sends the call with empty coordinates.
 */
package com.sydevex.baseframework.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.common.HwWearConfig;
import com.sydevex.baseframework.service.location.LocationChangeEvent;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.viewmodel.HwWatchCallViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 华为穿戴处理按键点击广播
 */
public class HwWearClickReceiver extends BroadcastReceiver {

    /**
     * One view model per receiver instance, shared by both loadData variants.
     */
    private HwWatchCallViewModel viewModel = new HwWatchCallViewModel();

    @Override
    public void onReceive(final Context context, Intent intent) {

        if (intent == null) {
            return;
        }

        // 识别广播的Action类型
        String action = intent.getAction();

        if ("com.tdtech.wear.action.EVENT_REPORT".equals(action)) {
            CLog.e("按键上报！");

            // The guard prevents registering the same subscriber twice, which EventBus rejects
            // with an exception, for example when a second key press comes before a location.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            // Without both location permissions the call is sent at once with empty coordinates;
            // the subscription above is then removed.
            if (lacksLocationPermission(context)) {
                CLog.e("未开启定位动态权限");
                EventBus.getDefault().unregister(this);
                loadData();
            }
        }
    }

    /**
     * 判断是否缺少定位权限
     *
     * @return 是否缺少定位权限
     */
    private boolean lacksLocationPermission(Context context) {
        boolean lackFineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED;
        boolean lackCoarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED;
        // Each permission is checked separately, and denial of either one counts as lacking
        // location permission.
        return lackFineLocationPermission || lackCoarseLocationPermission;
    }

    /**
     * Delivered on the main thread. The receiver unsubscribes first, so one key press is answered
     * by at most one location event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocationCallBack(LocationChangeEvent event) {
        //获取位置回调
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (event.status != LocationChangeEvent.LocateStatus.LOCATE_STATUS_SUCCESS) {
            CLog.e("获取定位失败：" + event.status.toString());
            loadData();
        } else {
            CLog.e(event.longitude + "," + event.latitude);
            // Coordinates are passed as decimal strings, longitude before latitude.
            loadData(String.valueOf(event.longitude), String.valueOf(event.latitude));
        }
    }

    //发送求救提示
    private void loadData() {
        HwWearConfig config = ArchitectureApplication.mHwWearConfig;
        viewModel.watchCall(config.uuid, config.deviceName,
                "", "");
    }

    //发送求救提示
    private void loadData(String longitude, String latitude) {
        HwWearConfig config = ArchitectureApplication.mHwWearConfig;
        viewModel.watchCall(config.uuid, config.deviceName,
                longitude, latitude);
    }
}
