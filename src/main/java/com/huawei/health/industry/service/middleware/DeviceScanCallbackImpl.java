/*
 * Turns device-scan events into results for a client callback and uses the DeviceManager's stop
 * flag and device maps to decide what gets reported. Codes 21 and 23 end the scan and are passed
 * through once. Every other event is filtered: a null device, a missing device info or an empty
 * identify is dropped, as are devices already known or already reported and unsupported ones. A
 * surviving device is recorded in scannedDevices, combined with the RSSI parsed from the addition
 * JSON, and sent as code 20 with a JSON body.
 */
package com.huawei.health.industry.service.middleware;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.devicesdk.callback.DeviceScanCallback;
import com.huawei.devicesdk.entity.ScanResultAddition;
import com.huawei.health.industry.service.api.ResultCallback2;
import com.huawei.health.industry.service.entity.workout.DeviceScanInfoResult;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.utils.DeviceSupportUtils;
import com.huawei.hwcommonmodel.HEXUtils;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * DeviceScanCallback result callback
 *
 */
public class DeviceScanCallbackImpl implements DeviceScanCallback {
    public final DeviceManager deviceManager;

    public final ResultCallback2 callback;

    public DeviceScanCallbackImpl(DeviceManager deviceManager, ResultCallback2 callback) {
        this.deviceManager = deviceManager;
        this.callback = callback;
    }

    @Override
    public void scanResult(UniteDevice uniteDevice, byte[] rawData, String scanResultAddition, int response) {
        LogUtil.i("MiddleWareImpl", "all status: ", response, "bytes:", HEXUtils.byteToHex(rawData));
        // Once a finish code has set this flag, every later event is ignored, including further
        // finish codes, for as long as the flag stays set.
        if (deviceManager.isScanStopped.get()) {
            return;
        }
        switch (response) {
            case 21:
            case 23:
                // Scan finished: stop handling further results.
                deviceManager.isScanStopped.set(true);
                callback.onResult(response, "");
                break;
            default:
                if (uniteDevice == null || uniteDevice.getDeviceInfo() == null ||
                    TextUtils.isEmpty(uniteDevice.getIdentify())) {
                    LogUtil.w("MiddleWareImpl", "device or mac does not exist");
                    return;
                }
                LogUtil.i("MiddleWareImpl", "uniteDevice: ", uniteDevice.getIdentify(), "status: ", response);
                // Devices are deduplicated by identify across both maps, so a device that
                // advertises repeatedly during one scan is reported only the first time.
                if (deviceManager.knownDevices.containsKey(uniteDevice.getIdentify())
                        || deviceManager.scannedDevices.containsKey(uniteDevice.getIdentify())) {
                    LogUtil.i("MiddleWareImpl", "scan is stop or Device duplication");
                    return;
                }
                if (!DeviceSupportUtils.isSupportedDevice(uniteDevice, deviceManager.knownDevices)) {
                    LogUtil.i("MiddleWareImpl", uniteDevice.getDeviceInfo().getDeviceName(), " is not supported");
                    return;
                }
                // The device is marked as scanned before its result is built, so if building fails
                // below it is still never reported again in this scan.
                deviceManager.scannedDevices.put(uniteDevice.getIdentify(), uniteDevice);
                // The device found.
                ScanResultAddition resultAddition =
                        new Gson().fromJson(scanResultAddition, ScanResultAddition.class);
                DeviceScanInfoResult deviceInfoResult =
                        DeviceScanInfoResult.buildScanResult(uniteDevice, resultAddition.getRssi());
                if (deviceInfoResult == null) {
                    LogUtil.w("MiddleWareImpl", "deviceInfoResult is null");
                    return;
                }
                callback.onResult(20, new Gson().toJson(deviceInfoResult));
                break;
        }
    }
}
