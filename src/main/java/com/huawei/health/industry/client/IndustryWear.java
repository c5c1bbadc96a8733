package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.client.deviceconnect.DeviceConnectClient;
import com.huawei.health.industry.client.devicemanager.DeviceManageClient;
import com.huawei.health.industry.client.servicemanager.ServiceClient;

/**
 * Provide methods of getting the industry wear client instances.
 */
public class IndustryWear {
    /**
     * Acquire device connect client
     *
     * @param context Application context
     * @return device connect client
     */
    public static DeviceConnectClient getDeviceConnectClient(Context context) {
        // Each call builds a new client, but every client shares the single ServiceApiImpl
        // instance obtained in BaseClient.
        return new DeviceConnectClientImpl(context);
    }

    /**
     * Acquire device manage client
     *
     * @param context Application context
     * @return device manage client
     */
    public static DeviceManageClient getDeviceManageClient(Context context) {
        return new DeviceManageClientImpl(context);
    }

    /**
     * Acquire service client
     *
     * @param context Application context
     * @return service client
     */
    public static ServiceClient getServiceClient(Context context) {
        return new ServiceClientImpl(context);
    }
}
