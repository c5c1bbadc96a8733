/*
 * Client for service-level settings: certificate path, log switch, API levels and service
 * connection listeners. Most calls check the callback, throwing IllegalArgumentException on null,
 * and then queue a ServiceApiImpl task on taskExecutor. Their result arrives later on that
 * executor's thread. The listener methods and getClientApiLevel answer on the caller's thread
 * instead, and the listener methods first run an API-level check through ApiLevelUtil.
 */
package com.huawei.health.industry.client;

import android.content.Context;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.servicemanager.ServiceClient;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Service Client Implementation
 */
public class ServiceClientImpl extends BaseClient implements ServiceClient {
    /**
     * Service Client Implementation
     *
     * @param context Android context
     */
    public ServiceClientImpl(Context context) {
        super(context);
    }

    /**
     * Delete the cert path
     *
     * @param serviceCallback Callback result callback
     */
    @Override
    public void deleteCertPath(ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter deleteCertPath().");
        if (serviceCallback == null) {
            // The exception is thrown synchronously, before anything is queued, so a null callback
            // never reaches a task.
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        service.taskExecutor.execute(new ServiceApiImpl.DeleteCertPathTask(service, serviceCallback));
    }

    /**
     * Get the Client API Level
     *
     * @return API Level
     */
    @Override
    public int getClientApiLevel() {
        LogUtil.i("ServiceApiImpl", "Enter getClientApiLevel().");
        // The level is read from manifest meta-data on first use and then cached. A value of 0
        // means it could not be read.
        return ApiLevelUtil.readClientApiLevel();
    }

    /**
     * Get the Service API Level
     *
     * @param serviceCallback Callback
     */
    @Override
    public void getServiceApiLevel(ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter getServiceApiLevel().");
        if (serviceCallback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // Unlike getClientApiLevel, this one is answered asynchronously through the callback.
        service.taskExecutor.execute(new ServiceApiImpl.GetServiceApiLevelTask(service, serviceCallback));
    }

    /**
     * Query the cert path
     *
     * @param serviceCallback Callback result callback
     */
    @Override
    public void queryCertPath(ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter queryCertPath().");
        if (serviceCallback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        service.taskExecutor.execute(new ServiceApiImpl.QueryCertPathTask(service, serviceCallback));
    }

    /**
     * Register Service Connection listener
     *
     * @param serviceCallback Callback
     */
    @Override
    public void registerServiceConnectionListener(ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter registerServiceConnectionListener().");
        if (serviceCallback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // The table lists this API at -1, so the check passes whenever serviceApiLevel is -1 or
        // more. On failure the callback gets code 3 right away.
        if (!ApiLevelUtil.isApiSupported("registerServiceConnectionListener")) {
            LogUtil.e("ServiceApiImpl", "Api level is invalid.");
            serviceCallback.onResult(3, "");
        } else {
            // The callback stays in the service's listener collection until
            // unregisterServiceConnectionListener removes it. Code 0 is delivered immediately, not
            // when the service connects.
            service.serviceConnectionListeners.add(serviceCallback);
            serviceCallback.onResult(0, "");
            LogUtil.i("ServiceApiImpl", "Register Listener successful.");
        }
    }

    /**
     * Set the cert path
     *
     * @param certPath certPath
     * @param serviceCallback Callback result callback
     */
    @Override
    public void setCertPath(String certPath, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter setCertPath().");
        if (serviceCallback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // certPath is not checked here and is passed to the task as given, null included.
        service.taskExecutor.execute(new ServiceApiImpl.SetCertPathTask(service, serviceCallback, certPath));
    }

    /**
     * Set log switch
     *
     * @param isLogEnabled isLogEnabled
     * @param serviceCallback serviceCallback
     */
    @Override
    public void setLogSwitch(boolean isLogEnabled, ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter setLogSwitch().");
        if (serviceCallback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        // The flag is only carried to the task, and this method itself changes no local log
        // setting.
        service.taskExecutor.execute(new ServiceApiImpl.SetLogSwitchTask(service, serviceCallback, isLogEnabled));
    }

    /**
     * Unregister Service Connection listener
     *
     * @param serviceCallback Callback
     */
    @Override
    public void unregisterServiceConnectionListener(ServiceCallback serviceCallback) {
        LogUtil.i("ServiceApiImpl", "Enter unregisterServiceConnectionListener().");
        if (serviceCallback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        if (!ApiLevelUtil.isApiSupported("unregisterServiceConnectionListener")) {
            LogUtil.e("ServiceApiImpl", "Api level is invalid.");
            serviceCallback.onResult(3, "");
        } else {
            // Removal follows the collection's matching of the passed callback, so callers should
            // pass the same instance they registered.
            service.serviceConnectionListeners.remove(serviceCallback);
            serviceCallback.onResult(0, "");
            LogUtil.i("ServiceApiImpl", "Unregister Listener successful.");
        }
    }

    /**
     * Is log enabled
     *
     * @param logStatusCallback logStatusCallback
     */
    @Override
    public void isLogEnabled(ServiceCallback logStatusCallback) {
        // Delegates to the service on the caller's thread, without the null check or the executor
        // hop that the other methods use.
        service.isLogEnabled(logStatusCallback);
    }
}
