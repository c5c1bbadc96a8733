/*
 * Runs one-time startup of the map SDK and, for a logged-in user, push registration. A static flag
 * makes repeated calls in the same process return at once.
 */
package com.sydevex.application.common;

import android.app.Application;

import com.sydevex.application.common.push.PushLogic;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.map.MapFactory;
import com.sydevex.baseframework.util.CLog;

/**
 * 第三方SDK初始化。用户同意隐私协议后才调用（见SplashActivity），
 * 每个进程只初始化一次：地图SDK，以及已登录用户的推送通道。
 */
public class CySdkInit {
    private static boolean isInit = false;

    public static synchronized void init(Application application) {
        if (isInit) {
            return;
        }
        // The flag is set before the SDK calls, so a map or push init that throws is logged and
        // never retried on a later call.
        isInit = true;

        // 地图（百度），需在同意隐私协议之后
        try {
            MapFactory.getMap().initSdk(application);
        } catch (Exception e) {
            CLog.e("map sdk init failed:" + e);
        }

        // 推送：登录后才有推送对象
        if (ArchitectureApplication.mUserCache != null && ArchitectureApplication.mUserCache.isLogined()) {
            try {
                PushLogic.getInstance().registerPush(application);
            } catch (Exception e) {
                CLog.e("push init failed:" + e);
            }
        }
    }

    public static boolean isInit() {
        return isInit;
    }
}
