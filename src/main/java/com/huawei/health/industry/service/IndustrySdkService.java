/*
 * Bound Android service that hands client apps the IndustryWearInterface binder and routes each
 * wear task by its API name. Android runs onCreate before onBind returns the binder, so the
 * handler table is filled before any request can arrive. onCreate stores the application context,
 * initializes logging, restores the persisted log switch, loads two native libraries and maps
 * every supported API name to one of three handler singletons in the shared TaskDispatcher.
 * requestWearTask checks the callback and the parameter map, then passes them to the dispatcher,
 * which picks the handler.
 */
package com.huawei.health.industry.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.common.LogConfig;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.DefaultCommandHandler;
import com.huawei.health.industry.service.manager.servicemanager.InfoStorageManager;
import com.huawei.health.industry.service.manager.servicemanager.SystemNotificationMgr;
import com.huawei.health.industry.service.middleware.MiddleWareService;
import com.huawei.health.industry.service.utils.ApiLevel;
import com.huawei.health.industry.service.utils.ContextUtil;

import java.util.Map;

public class IndustrySdkService extends Service {
    private static final String TAG = "TAG_IndustrySdkService";

    /**
     * One stub instance is shared by all bound clients, and its methods run on binder threads
     * rather than the main thread.
     */
    public final IndustryWearInterface.Stub binder = new IndustryWearInterface.Stub() {
        @Override
        public void requestWearTask(Map params, IServiceCallback callback) throws RemoteException {
            // Without a callback there is no way to report an error, so the request is dropped
            // with only a log line.
            if (callback == null) {
                LogUtil.e(TAG, "Null callback invalid!");
                return;
            }

            // 数据校验
            if (params == null || params.isEmpty()) {
                // TaskDispatcher calls params.isEmpty() directly, so this null check must run
                // before the map is handed on. Code 2 is the rejection code the dispatcher and the
                // handlers also use for bad input.
                callback.onResult(2, "");
                LogUtil.e(TAG, "Null or Empty params invalid!");
                return;
            }

            TaskDispatcher.getInstance().dispatchWearTask(params, callback);
        }

        @Override
        public int exchangeApiLevel(int clientLevel) {
            // The client's level is only logged: the reply is always the service's own
            // ApiLevel.getLevel(), whatever the client sends.
            LogUtil.i(TAG, "ExchangeApiLevel, client level: " + clientLevel);
            return ApiLevel.getLevel();
        }
    };

    public IndustrySdkService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtil.setContext(getApplicationContext());
        LogUtil.init(this);

        // Reads the same "sdkSettings"/"sdkLogMode" flag that setLogSwitch persists, so the user's
        // choice survives a restart of the service.
        if (InfoStorageManager.getInstance().getBoolean("sdkSettings", "sdkLogMode")) {
            LogConfig.enableIndustrySolutionLog();
        } else {
            LogConfig.disableIndustrySolutionLog();
        }

        // System.loadLibrary throws UnsatisfiedLinkError when a library cannot be loaded, which
        // would end onCreate before any handler is registered.
        System.loadLibrary("WearLink");
        System.loadLibrary("SecAuth");


        // prepare related handler
        TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
        // Each name registered here must also be a case in the target's switch, because
        // BaseServiceTasksInterceptor answers code 3 for a name it does not know. addHandler is a
        // plain map put, so registering a name twice keeps only the last handler.
        taskDispatcher.addHandler("getServiceApiLevel", BaseServiceTasksInterceptor.getInstance());
        taskDispatcher.addHandler("isLogEnabled", BaseServiceTasksInterceptor.getInstance());
        taskDispatcher.addHandler("setLogSwitch", BaseServiceTasksInterceptor.getInstance());
        taskDispatcher.addHandler("setCertPath", BaseServiceTasksInterceptor.getInstance());
        taskDispatcher.addHandler("queryCertPath", BaseServiceTasksInterceptor.getInstance());
        taskDispatcher.addHandler("deleteCertPath", BaseServiceTasksInterceptor.getInstance());
        taskDispatcher.addHandler("setCertPathAndCountryCode", BaseServiceTasksInterceptor.getInstance());
        taskDispatcher.addHandler("queryCertPathAndCountryCode", BaseServiceTasksInterceptor.getInstance());

        // Device-management names all go to the single MiddleWareService instance.
        taskDispatcher.addHandler("getDeviceList", MiddleWareService.getInstance());
        taskDispatcher.addHandler("scanDevice", MiddleWareService.getInstance());
        taskDispatcher.addHandler("addDevice", MiddleWareService.getInstance());
        taskDispatcher.addHandler("cancelAddDevice", MiddleWareService.getInstance());
        taskDispatcher.addHandler("connectDevice", MiddleWareService.getInstance());
        taskDispatcher.addHandler("disconnectDevice", MiddleWareService.getInstance());
        taskDispatcher.addHandler("deleteDevice", MiddleWareService.getInstance());
        taskDispatcher.addHandler("registerConnectionStatusListener", MiddleWareService.getInstance());
        taskDispatcher.addHandler("unregisterConnectionStatusListener", MiddleWareService.getInstance());

        // Generic device command names all go to the single DefaultCommandHandler instance.
        taskDispatcher.addHandler("query", DefaultCommandHandler.getInstance());
        taskDispatcher.addHandler("subscribe", DefaultCommandHandler.getInstance());
        taskDispatcher.addHandler("unSubscribe", DefaultCommandHandler.getInstance());
        taskDispatcher.addHandler("set", DefaultCommandHandler.getInstance());
        taskDispatcher.addHandler("send", DefaultCommandHandler.getInstance());
        taskDispatcher.addHandler("factoryReset", DefaultCommandHandler.getInstance());

        // 非 OEM 版本：先禁用再启用 SystemNotificationMgr 组件
        if (!BuildConfig.GOOGLE_PLAY_OEM_DISABLE) {
            // DONT_KILL_APP keeps this process running across both setting changes, and the
            // component ends up enabled. When getPackageManager returns null, the step is skipped
            // without error.
            PackageManager pm = getPackageManager();
            if (pm != null) {
                pm.setComponentEnabledSetting(new ComponentName(this, SystemNotificationMgr.class),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
                pm.setComponentEnabledSetting(new ComponentName(this, SystemNotificationMgr.class),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(TAG, "IndustrySdkService onBind().");
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
