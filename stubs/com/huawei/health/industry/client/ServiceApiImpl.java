/**
 * Stand-in for the Huawei industry SDK client core (com.huawei.health.industry.client.ServiceApiImpl), not served.
 * It binds to the industry service (com.huawei.health.industry.service.IndustrySdkService in this app),
 * exchanges API levels, and runs every client request as a task that sends {"apiName", "parameters"} to the
 * service's requestWearTask. Connection-state reports of the service are re-sent as local broadcasts
 * (ACTION_CONNECTION_STATE_CHANGED with string extras connectionStatus, mac, deviceName, deviceId) while an
 * app has registered the connection status listener.
 * Result codes added here: 2 bad parameter, 3 API not supported, 4 service not connected, 26 permission missing.
 */
package com.huawei.health.industry.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.health.industry.client.callback.ServiceCallback;
import com.huawei.health.industry.client.constants.CommonConstants;
import com.huawei.health.industry.service.IndustryWearInterface;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ServiceApiImpl {
    private static final String TAG = "ServiceApiImpl";
    private static final long BIND_TIMEOUT_MS = 10000L;

    private static volatile ServiceApiImpl instance;

    public final ExecutorService connectExecutor = Executors.newSingleThreadExecutor();
    /**
     * One thread: requests reach the service in the order the app makes them (an unSubscribe
     * followed by a subscribe of the same callback must not swap).
     */
    public final ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    public final Map<ServiceCallback, IServiceCallback> callbackMap = new ConcurrentHashMap<>();
    public final List<ServiceCallback> serviceConnectionListeners = new CopyOnWriteArrayList<>();
    public volatile IndustryWearInterface remoteService;

    private volatile CountDownLatch bindLatch = new CountDownLatch(1);
    private volatile boolean binding;

    /**
     * Receives the service's connection-state reports and broadcasts them inside the app.
     */
    public final IServiceCallback.Stub connectionStatusCallback = new IServiceCallback.Stub() {
        @Override
        public void onResult(int resultCode, String resultInfo) {
            broadcastConnectionState(resultInfo);
        }
    };

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            LogUtil.i(TAG, "onServiceConnected");
            IndustryWearInterface service = IndustryWearInterface.Stub.asInterface(binder);
            try {
                ApiLevelUtil.serviceApiLevel = service.exchangeApiLevel(ApiLevelUtil.readClientApiLevel());
                service.requestWearTask(WearTaskMapConvert.createApiMap("registerConnectionStatusListener", ""),
                        connectionStatusCallback);
            } catch (RemoteException e) {
                LogUtil.e(TAG, "init service connection RemoteException");
            }
            // published only once the API levels are exchanged: a task that finds the service bound
            // also finds its level
            remoteService = service;
            binding = false;
            bindLatch.countDown();
            for (ServiceCallback listener : serviceConnectionListeners) {
                listener.onResult(0, "serviceConnected");
            }
            taskExecutor.execute(new LogEnabledTask(ServiceApiImpl.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.w(TAG, "onServiceDisconnected");
            remoteService = null;
            ApiLevelUtil.serviceApiLevel = -1;
            bindLatch = new CountDownLatch(1);
            binding = false;
            for (ServiceCallback listener : serviceConnectionListeners) {
                listener.onResult(1, "serviceDisconnected");
            }
        }
    };

    private ServiceApiImpl() {
        bind();
    }

    public static ServiceApiImpl getInstance() {
        if (instance == null) {
            synchronized (ServiceApiImpl.class) {
                if (instance == null) {
                    instance = new ServiceApiImpl();
                }
            }
        }
        return instance;
    }

    private synchronized void bind() {
        if (remoteService != null || binding) {
            return;
        }
        Context context = ClientContextHolder.getContext();
        if (context == null) {
            LogUtil.e(TAG, "no context to bind the service");
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), CommonConstants.SERVICE_CLASS_NAME));
        try {
            binding = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            binding = false;
        }
        if (!binding) {
            LogUtil.e(TAG, "bind industry service failed");
        }
    }

    /**
     * The bound service, binding first and waiting for it if needed; null when it cannot be reached.
     */
    public IndustryWearInterface awaitService() {
        IndustryWearInterface service = remoteService;
        if (service != null) {
            return service;
        }
        bind();
        try {
            bindLatch.await(BIND_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return remoteService;
    }

    private void broadcastConnectionState(String resultInfo) {
        if (!ConnectionStatusListenerState.listenerRegistered.get() || TextUtils.isEmpty(resultInfo)) {
            return;
        }
        Context context = ClientContextHolder.getContext();
        if (context == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(resultInfo);
            if (!json.has("connectionStatus")) {
                return;
            }
            Intent intent = new Intent(CommonConstants.ACTION_CONNECTION_STATE_CHANGED);
            intent.putExtra("connectionStatus", String.valueOf(json.getInt("connectionStatus")));
            intent.putExtra("mac", json.optString("mac"));
            intent.putExtra("deviceName", json.optString("deviceName"));
            intent.putExtra("deviceId", json.optString("deviceId"));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (JSONException e) {
            LogUtil.w(TAG, "connection state is not json");
        }
    }

    // --------------------------------------------------------------------------- checks

    public static boolean isCallbackValid(ServiceApiImpl service, ServiceCallback callback) {
        return service != null && callback != null;
    }

    /**
     * True when the request cannot go out (the callback has been told why), false when it may be sent.
     */
    public static boolean isApiValid(ServiceApiImpl service, String apiName, ServiceCallback callback) {
        if (service.awaitService() == null) {
            callback.onResult(4, "");
            return true;
        }
        if (!ApiLevelUtil.isApiSupported(apiName)) {
            callback.onResult(3, "");
            return true;
        }
        return false;
    }

    public boolean checkDeviceParams(String parameter, ServiceCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        if (ClientContextHolder.hasMissingPermissions()) {
            callback.onResult(26, "");
            return false;
        }
        if (TextUtils.isEmpty(parameter)) {
            callback.onResult(2, "");
            return false;
        }
        return true;
    }

    public boolean checkDeviceRequestParams(String deviceId, String requestInfo, ServiceCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("ServiceCallback param must not be null.");
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(requestInfo)) {
            callback.onResult(2, "");
            return false;
        }
        return true;
    }

    /**
     * A filter must be JSON with a filterType.
     */
    public boolean isDeviceFilterInvalid(String deviceFilter) {
        if (TextUtils.isEmpty(deviceFilter)) {
            return true;
        }
        try {
            return !new JSONObject(deviceFilter).has("filterType");
        } catch (JSONException e) {
            return true;
        }
    }

    public void isLogEnabled(ServiceCallback callback) {
        taskExecutor.execute(new ApiTask(this, callback, "isLogEnabled", ""));
    }

    private static String wrap(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            LogUtil.e(TAG, "wrap parameters failed");
        }
        return json.toString();
    }

    // --------------------------------------------------------------------------- tasks

    /**
     * Sends one API request with its parameters and passes every result to the callback.
     */
    public static class ApiTask implements Runnable {
        protected final ServiceApiImpl service;
        protected final ServiceCallback callback;
        protected final String apiName;
        private final String parameters;

        public ApiTask(ServiceApiImpl service, ServiceCallback callback, String apiName, String parameters) {
            this.service = service;
            this.callback = callback;
            this.apiName = apiName;
            this.parameters = parameters;
        }

        protected Map<String, String> buildRequest() {
            return WearTaskMapConvert.createApiMap(apiName, parameters);
        }

        protected IServiceCallback buildCallback() {
            return new ResultCallbackAdapter(service, apiName, callback);
        }

        @Override
        public void run() {
            if (!isCallbackValid(service, callback)) {
                return;
            }
            if (isApiValid(service, apiName, callback)) {
                return;
            }
            try {
                service.remoteService.requestWearTask(buildRequest(), buildCallback());
            } catch (RemoteException | NullPointerException e) {
                LogUtil.e(TAG, apiName, " raise exception");
                callback.onResult(4, "");
            }
        }
    }

    public static class AddDeviceTask extends ApiTask {
        public AddDeviceTask(ServiceApiImpl service, ServiceCallback callback, String deviceFilter) {
            super(service, callback, "addDevice", wrap("deviceInfo", deviceFilter));
        }
    }

    public static class CancelAddDeviceTask extends ApiTask {
        public CancelAddDeviceTask(ServiceApiImpl service, ServiceCallback callback, String deviceFilter) {
            super(service, callback, "cancelAddDevice", wrap("deviceInfo", deviceFilter));
        }
    }

    public static class ScanDeviceTask extends ApiTask {
        public ScanDeviceTask(ServiceApiImpl service, ServiceCallback callback, String deviceFilter) {
            super(service, callback, "scanDevice", wrap("scanFilter", deviceFilter));
        }
    }

    public static class GetDeviceListTask extends ApiTask {
        public GetDeviceListTask(ServiceApiImpl service, ServiceCallback callback) {
            super(service, callback, "getDeviceList", "{}");
        }
    }

    /**
     * Requests that name one device.
     */
    public static class DeviceIdTask extends ApiTask {
        private final String deviceId;

        public DeviceIdTask(ServiceApiImpl service, ServiceCallback callback, String apiName, String deviceId) {
            super(service, callback, apiName, "");
            this.deviceId = deviceId;
        }

        @Override
        protected Map<String, String> buildRequest() {
            return WearTaskMapConvert.createDeviceIdMap(apiName, deviceId);
        }
    }

    public static class ConnectDeviceTask extends DeviceIdTask {
        public ConnectDeviceTask(ServiceApiImpl service, ServiceCallback callback, String deviceId) {
            super(service, callback, "connectDevice", deviceId);
        }
    }

    public static class DisconnectDeviceTask extends DeviceIdTask {
        public DisconnectDeviceTask(ServiceApiImpl service, ServiceCallback callback, String deviceId) {
            super(service, callback, "disconnectDevice", deviceId);
        }
    }

    public static class DeleteDeviceTask extends DeviceIdTask {
        public DeleteDeviceTask(ServiceApiImpl service, ServiceCallback callback, String deviceId) {
            super(service, callback, "deleteDevice", deviceId);
        }
    }

    /**
     * Requests to one device with the app's request info.
     */
    public static class DeviceRequestTask extends ApiTask {
        private final String deviceId;
        private final String requestInfo;

        public DeviceRequestTask(ServiceApiImpl service, ServiceCallback callback, String apiName, String deviceId,
                String requestInfo) {
            super(service, callback, apiName, "");
            this.deviceId = deviceId;
            this.requestInfo = requestInfo;
        }

        @Override
        protected Map<String, String> buildRequest() {
            return WearTaskMapConvert.createDeviceRequestMap(apiName, deviceId, requestInfo);
        }
    }

    public static class QueryTask extends DeviceRequestTask {
        public QueryTask(ServiceApiImpl service, ServiceCallback callback, String deviceId, String requestInfo) {
            super(service, callback, "query", deviceId, requestInfo);
        }
    }

    public static class SetTask extends DeviceRequestTask {
        public SetTask(ServiceApiImpl service, ServiceCallback callback, String deviceId, String requestInfo) {
            super(service, callback, "set", deviceId, requestInfo);
        }
    }

    public static class SendTask extends DeviceRequestTask {
        public SendTask(ServiceApiImpl service, ServiceCallback callback, String deviceId, String requestInfo) {
            super(service, callback, "send", deviceId, requestInfo);
        }
    }

    public static class FactoryResetTask extends DeviceRequestTask {
        public FactoryResetTask(ServiceApiImpl service, ServiceCallback callback, String deviceId,
                String requestInfo) {
            super(service, callback, "factoryReset", deviceId, requestInfo);
        }
    }

    /**
     * Names the same binder the subscription used, so the service can drop it.
     */
    public static class UnSubscribeTask extends DeviceRequestTask {
        public UnSubscribeTask(ServiceApiImpl service, ServiceCallback callback, String deviceId,
                String requestInfo) {
            super(service, callback, "unSubscribe", deviceId, requestInfo);
        }

        @Override
        protected IServiceCallback buildCallback() {
            IServiceCallback subscribed = service.callbackMap.get(callback);
            return subscribed != null ? subscribed : super.buildCallback();
        }
    }

    public static class DeleteCertPathTask extends ApiTask {
        public DeleteCertPathTask(ServiceApiImpl service, ServiceCallback callback) {
            super(service, callback, "deleteCertPath", "");
        }
    }

    public static class QueryCertPathTask extends ApiTask {
        public QueryCertPathTask(ServiceApiImpl service, ServiceCallback callback) {
            super(service, callback, "queryCertPath", "");
        }
    }

    public static class SetCertPathTask extends ApiTask {
        public SetCertPathTask(ServiceApiImpl service, ServiceCallback callback, String certPath) {
            super(service, callback, "setCertPath", wrap("setCertPath", certPath));
        }
    }

    public static class GetServiceApiLevelTask extends ApiTask {
        public GetServiceApiLevelTask(ServiceApiImpl service, ServiceCallback callback) {
            super(service, callback, "getServiceApiLevel", "");
        }
    }

    public static class SetLogSwitchTask extends ApiTask {
        public SetLogSwitchTask(ServiceApiImpl service, ServiceCallback callback, boolean isLogEnabled) {
            super(service, callback, "setLogSwitch", wrap("isLogEnabled", isLogEnabled));
        }
    }
}
