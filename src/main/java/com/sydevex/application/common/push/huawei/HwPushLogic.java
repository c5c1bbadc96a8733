/*
 * Fetches a push token from the HMS instance-id service on a dedicated thread and saves a
 * non-empty one through ArchitectureApplication.setHwToken. registerPush returns at once, so code
 * that reads the token right after it may still find the token unset. Alias and tag calls are
 * accepted and do nothing.
 */
package com.sydevex.application.common.push.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.sydevex.application.common.push.PushLogic;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;

import java.util.Set;

/**
 * 华为推送通道（华为设备）：在子线程取得推送token，存入ArchitectureApplication，
 * 随每个请求的pushInfo上送服务器（见BaseModel）。华为推送按token下发，没有别名和标签。
 */
public class HwPushLogic extends PushLogic {
    private static final String TOKEN_SCOPE = "HCM";

    private static HwPushLogic instance;

    public static synchronized HwPushLogic getInstance() {
        if (instance == null) {
            instance = new HwPushLogic();
        }
        return instance;
    }

    @Override
    public void registerPush(Context context) {
        // Only the application context is captured by the thread, so the caller's activity is not
        // held while getToken blocks.
        final Context appContext = context.getApplicationContext();
        // Without an app config the app id is null, and getToken is still called with it.
        final String appId = ArchitectureApplication.mAppConfig == null ? null : ArchitectureApplication.mAppConfig.HW_PUSH_APP_ID;
        // getToken blocks on a network round trip and must not run on the main thread, hence the
        // separate named thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = HmsInstanceId.getInstance(appContext).getToken(appId, TOKEN_SCOPE);
                    CLog.e("HwPush token:" + token);
                    // An empty token is not stored, which leaves any earlier stored token in
                    // place.
                    if (!TextUtils.isEmpty(token)) {
                        ArchitectureApplication.setHwToken(token);
                    }
                } catch (ApiException e) {
                    // Only the HMS status code and message are logged; no retry follows.
                    CLog.e("HwPush getToken failed:" + e.getStatusCode() + " " + e.getMessage());
                }
            }
        }, "HwPushToken").start();
    }

    @Override
    public void setAlias(Context context, String alias) {

    }

    @Override
    public void setTags(Context context, Set<String> tagSet) {

    }
}
