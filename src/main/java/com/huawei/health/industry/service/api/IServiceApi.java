package com.huawei.health.industry.service.api;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;

/**
 * The api of interaction with huawei wear
 */
public interface IServiceApi {
    /**
     * Send request
     *
     * @param apiName request name
     * @param parameters request parameters
     * @param serviceCallback result of callback
     * @throws RemoteException exception
     */
    void sendRequest(String apiName, String parameters, IServiceCallback serviceCallback)
        throws RemoteException;
}
