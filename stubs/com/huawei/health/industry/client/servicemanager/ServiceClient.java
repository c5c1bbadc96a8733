/** Stand-in for the Huawei industry SDK service client (com.huawei.health.industry.client.servicemanager.ServiceClient), not served. */
package com.huawei.health.industry.client.servicemanager;

import com.huawei.health.industry.client.callback.ServiceCallback;

public interface ServiceClient {
    void deleteCertPath(ServiceCallback callback);

    int getClientApiLevel();

    void getServiceApiLevel(ServiceCallback callback);

    void queryCertPath(ServiceCallback callback);

    void registerServiceConnectionListener(ServiceCallback callback);

    void setCertPath(String certPath, ServiceCallback callback);

    void setLogSwitch(boolean isLogEnabled, ServiceCallback callback);

    void unregisterServiceConnectionListener(ServiceCallback callback);

    void isLogEnabled(ServiceCallback callback);
}
