package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Device Connect Client Implementation
 */
public class DeviceConnectClientImpl extends BaseClient implements DeviceConnectClient {
    /**
     * Device Connect Client Implementation
     *
     * @param context Android context
     */
    public DeviceConnectClientImpl(Context context) {
        super(context);
    }

    /**
     * Add a device matching the filter.
     *
     * @param deviceFilter  deviceFilter
     * @param serviceCallback serviceCallback
     */
    @Override
    public void addDevice(String deviceFilter, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter connectDevice()");
        // Work is queued only when checkDeviceParams returns true; otherwise nothing is executed
        // here.
        if (service.checkDeviceParams(deviceFilter, serviceCallback)) {
            service.connectExecutor.execute(
                new ServiceApiImpl.AddDeviceTask(service, serviceCallback, deviceFilter));
        }
    }

    /**
     * Cancel device search
     *
     * @param deviceFilter  deviceFilter
     * @param serviceCallback serviceCallback
     */
    @Override
    public void cancelAddDevice(String deviceFilter, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter cancelAddDevice()");
        if (service.checkDeviceParams(deviceFilter, serviceCallback)) {
            // Cancel runs on connectExecutor, the same executor as addDevice, rather than on
            // taskExecutor.
            service.connectExecutor.execute(
                new ServiceApiImpl.CancelAddDeviceTask(service, serviceCallback, deviceFilter));
        }
    }

    /**
     * Establishes a connection with a device based on the specified connection information.
     *
     * @param wearEngineDeviceStr  Device connection information
     * @param serviceCallback Connection result callback
     */
    @Override
    public void connectDevice(String wearEngineDeviceStr, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter connectDevice().");
        if (service.checkDeviceParams(wearEngineDeviceStr, serviceCallback)) {
            service.connectExecutor.execute(
                new ServiceApiImpl.ConnectDeviceTask(service, serviceCallback, wearEngineDeviceStr));
        }
    }

    /**
     * Deleting a Device
     *
     * @param wearEngineDeviceStr  Device connection information
     * @param serviceCallback Result callback
     */
    @Override
    public void deleteDevice(String wearEngineDeviceStr, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter deleteDevice().");
        if (service.checkDeviceParams(wearEngineDeviceStr, serviceCallback)) {
            // Deletion is queued on taskExecutor, unlike connect and disconnect, which use
            // connectExecutor.
            service.taskExecutor.execute(
                new ServiceApiImpl.DeleteDeviceTask(service, serviceCallback, wearEngineDeviceStr));
        }
    }

    /**
     * Disconnects a device based on the specified connection information.
     *
     * @param wearEngineDeviceStr  Device connection information
     * @param serviceCallback Result callback
     */
    @Override
    public void disconnectDevice(String wearEngineDeviceStr, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter disconnectDevice().");
        if (service.checkDeviceParams(wearEngineDeviceStr, serviceCallback)) {
            service.connectExecutor.execute(
                new ServiceApiImpl.DisconnectDeviceTask(service, serviceCallback, wearEngineDeviceStr));
        }
    }

    /**
     * Get the list of devices.
     *
     * @param serviceCallback Callback result callback
     */
    @Override
    public void getDeviceList(ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter getDeviceList().");
        if (serviceCallback == null) {
            // A null callback is a programming error, so it throws instead of reporting through a
            // callback.
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // Result code 26 is reported synchronously on the calling thread when a permission is
        // missing, and the task is not queued.
        if (ClientContextHolder.hasMissingPermissions()) {
            // Required permissions are not granted
            serviceCallback.onResult(26, "");
        } else {
            service.taskExecutor.execute(new ServiceApiImpl.GetDeviceListTask(service, serviceCallback));
        }
    }

    /**
     * Register for the device connection status listening service.
     *
     * @return Registration result.
     */
    @Override
    public int registerConnectionStatusListener() {
        // Returns 1 when the API level is too low and 0 otherwise, including when the listener was
        // already registered.
        int result = 1;
        LogUtil.i("ServiceApiImpl", "Enter registerConnectionStatusListener().");
        if (!ApiLevelUtil.isApiSupported("registerConnectionStatusListener")) {
            LogUtil.e("ServiceApiImpl", "Api level is invalid.");
        } else {
            if (ConnectionStatusListenerState.listenerRegistered.get()) {
                LogUtil.i("ServiceApiImpl", "Already registered conn status listener.");
            } else {
                // Only the shared flag changes here, and no remote call is made.
                ConnectionStatusListenerState.listenerRegistered.getAndSet(true);
            }
            result = 0;
        }
        return result;
    }

    /**
     * Device search.
     *
     * @param deviceFilter  device filter
     * @param serviceCallback serviceCallback
     */
    @Override
    public void scanDevice(String deviceFilter, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter scanDevice().");
        if (serviceCallback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        int resultCode;
        if (ClientContextHolder.hasMissingPermissions()) {
            // Required permissions are not granted
            resultCode = 26;
        } else {
            // A valid filter queues the scan and returns early, so the code 26 and code 2 paths
            // are the only synchronous callbacks.
            if (!service.isDeviceFilterInvalid(deviceFilter)) {
                service.taskExecutor.execute(
                    new ServiceApiImpl.ScanDeviceTask(service, serviceCallback, deviceFilter));
                return;
            }
            resultCode = 2;
        }
        serviceCallback.onResult(resultCode, "");
    }

    /**
     * Cancel the notification of the device connection status listening service.
     *
     * @return Unsubscription result.
     */
    @Override
    public int unregisterConnectionStatusListener() {
        // Mirrors registration: returns 0 even when the listener was already unregistered, and 1
        // when the API level is too low.
        int result = 1;
        LogUtil.i("ServiceApiImpl", "Enter unregisterConnectionStatusListener().");
        if (!ApiLevelUtil.isApiSupported("unregisterConnectionStatusListener")) {
            LogUtil.e("ServiceApiImpl", "Api level is invalid.");
        } else {
            if (!ConnectionStatusListenerState.listenerRegistered.get()) {
                LogUtil.i("ServiceApiImpl", "Already un-registered conn status listener.");
            } else {
                ConnectionStatusListenerState.listenerRegistered.getAndSet(false);
            }
            result = 0;
        }
        return result;
    }
}
