/** Stand-in for the Huawei industry SDK device management client (com.huawei.health.industry.client.devicemanager.DeviceManageClient), not served. */
package com.huawei.health.industry.client.devicemanager;

import com.huawei.health.industry.client.callback.ServiceCallback;

public interface DeviceManageClient {
    void factoryReset(String deviceId, String requestInfo, ServiceCallback callback);

    void query(String deviceId, String requestInfo, ServiceCallback callback);

    void send(String deviceId, String requestInfo, ServiceCallback callback);

    void set(String deviceId, String requestInfo, ServiceCallback callback);

    void subscribe(String deviceId, String requestInfo, ServiceCallback callback);

    void unSubscribe(String deviceId, String requestInfo, ServiceCallback callback);
}
