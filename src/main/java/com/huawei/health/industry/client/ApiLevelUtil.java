/*
 * Gates public API calls by comparing a required level, looked up by API name in a fixed table,
 * with the level reported for the remote service. It also reads and caches the client's own level
 * from the app manifest. The table is filled once in the static initializer and is only read after
 * that. serviceApiLevel starts at -1 and is written outside this class, so isApiSupported answers
 * false for every level-1 API until that write happens. readClientApiLevel needs
 * ClientContextHolder to hold a context first; otherwise it returns 0.
 */
package com.huawei.health.industry.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Api level util.
 */
public class ApiLevelUtil {
    /**
     * -1 until the service level is known. It is volatile so a value written on one thread is seen
     * by checks on executor threads.
     */
    public static volatile int serviceApiLevel = -1;
    /**
     * 0 means the level has not been read yet or the read failed.
     */
    public static volatile int clientApiLevel;
    public static final Map<String, Integer> API_LEVEL_MAP = new ConcurrentHashMap<>();

    static {
        API_LEVEL_MAP.put("setCertPath", 1);
        API_LEVEL_MAP.put("queryCertPath", 1);
        API_LEVEL_MAP.put("deleteCertPath", 1);
        API_LEVEL_MAP.put("isLogEnabled", 1);
        API_LEVEL_MAP.put("setLogSwitch", 1);
        API_LEVEL_MAP.put("getClientApiLevel", 1);
        API_LEVEL_MAP.put("getServiceApiLevel", 1);
        // A required level of -1 passes whenever serviceApiLevel is -1 or higher, so these
        // listener calls are allowed even before the service level has been set.
        API_LEVEL_MAP.put("registerServiceConnectionListener", -1);
        API_LEVEL_MAP.put("unregisterServiceConnectionListener", -1);
        API_LEVEL_MAP.put("addDevice", 1);
        API_LEVEL_MAP.put("cancelAddDevice", 1);
        API_LEVEL_MAP.put("scanDevice", 1);
        API_LEVEL_MAP.put("deleteDevice", 1);
        API_LEVEL_MAP.put("connectDevice", 1);
        API_LEVEL_MAP.put("getDeviceList", 1);
        API_LEVEL_MAP.put("disconnectDevice", 1);
        API_LEVEL_MAP.put("registerConnectionStatusListener", -1);
        API_LEVEL_MAP.put("unregisterConnectionStatusListener", -1);
        API_LEVEL_MAP.put("set", 1);
        API_LEVEL_MAP.put("send", 1);
        API_LEVEL_MAP.put("query", 1);
        API_LEVEL_MAP.put("subscribe", 1);
        API_LEVEL_MAP.put("unSubscribe", 1);
        API_LEVEL_MAP.put("factoryReset", 1);
    }

    /**
     * Get SDK API Level from meta data of file manifest.
     *
     * @return Current SDK API Level. If return 0, means that there's something wrong with reading the API level.
     */
    public static int readClientApiLevel() {
        // Only a nonzero level counts as cached. A 0 result leaves the field at 0, so the manifest
        // is read again on the next call.
        if (clientApiLevel != 0) {
            return clientApiLevel;
        }
        int currentApiLevel = 0;
        LogUtil.i("ApiLevelUtil", "Enter getClientApiLevelFromMetaData().");
        Context context = ClientContextHolder.getContext();
        if (context != null) {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                LogUtil.w("ApiLevelUtil", "Get PackageManager error.");
            } else {
                try {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        // Bundle.getInt yields 0 when the key is absent, and callers see 0 as the
                        // failure value.
                        currentApiLevel = applicationInfo.metaData.getInt("com.huawei.health.industry.client.api_level");
                        LogUtil.i("ApiLevelUtil", "Current SDK Client API Level: " + currentApiLevel);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    LogUtil.e("ApiLevelUtil", "Read meta-data error.");
                }
            }
        }
        clientApiLevel = currentApiLevel;
        return clientApiLevel;
    }

    /**
     * Check whether the current API is supported.
     *
     * @param apiName apiName
     * @return Return false if the current API is not supported, otherwise return true.
     */
    public static boolean isApiSupported(String apiName) {
        LogUtil.i("ApiLevelUtil", "Enter isApiSupport: " + apiName);
        if (TextUtils.isEmpty(apiName)) {
            return false;
        }
        Integer apiLevel = API_LEVEL_MAP.get(apiName);
        // An unknown name maps to 0 and is rejected, so "foo" returns false. "addDevice" needs 1,
        // so it passes once serviceApiLevel is 1 or more.
        int requiredLevel = apiLevel == null ? 0 : apiLevel;
        if (requiredLevel == 0) {
            LogUtil.w("ApiLevelUtil", "Invalid apiName.");
            return false;
        }
        return serviceApiLevel >= requiredLevel;
    }

}
