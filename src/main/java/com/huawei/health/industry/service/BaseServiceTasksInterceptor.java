/*
 * Handles the service-level API names that the dispatcher routes here: reporting the API level,
 * reading and changing the log switch, and storing, reading and clearing a certificate path with a
 * country code. One shared instance receives sendRequest with an API name and a JSON parameter
 * string, switches on the name and hands off to one private handler per name. The handlers keep
 * their values in InfoStorageManager under the "sdkSettings" group, so the set, query and delete
 * calls all share the "certPath", "countryCode" and "sdkLogMode" keys. Each path calls
 * callback.onResult once, with code 0 and an optional payload on success.
 */
package com.huawei.health.industry.service;

import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.health.industry.service.api.IServiceApi;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.common.LogConfig;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.servicemanager.InfoStorageManager;
import com.huawei.health.industry.service.utils.ApiLevel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础服务相关请求拦截器
 */
public class BaseServiceTasksInterceptor implements IServiceApi {
    private static final String TAG = "BaseServiceTasksInterceptor";

    /**
     * The holder's static field is initialized once, when getInstance first touches the holder
     * class, so every caller gets the same instance without explicit locking.
     */
    public static class InterceptorHolder {
        public static final BaseServiceTasksInterceptor INTERCEPTOR = new BaseServiceTasksInterceptor();
    }

    /**
     * Get BaseServiceTasksInterceptor Instance
     *
     * @return BaseServiceTasksInterceptor instance
     */
    public static BaseServiceTasksInterceptor getInstance() {
        return InterceptorHolder.INTERCEPTOR;
    }

    /**
     * A null or empty apiName is rejected with code 2 before anything is logged. A name that is
     * not in the switch gets code 3, the same code TaskDispatcher uses for unregistered names. A
     * RemoteException from that callback is logged and swallowed, while the other branches let it
     * propagate to the binder caller.
     */
    @Override
    public void sendRequest(String apiName, String params, IServiceCallback callback) throws RemoteException {
        if (TextUtils.isEmpty(apiName)) {
            callback.onResult(2, "");
            return;
        }
        LogUtil.i(TAG, "Will handle task: " + apiName);

        switch (apiName) {
            case "getServiceApiLevel":
                handleGetServiceApiLevel(callback);
                break;
            case "isLogEnabled":
                handleIsLogEnabled(callback);
                break;
            case "setLogSwitch":
                handleSetLogSwitch(params, callback);
                break;
            case "setCertPath":
                handleSetCertPath(params, callback);
                break;
            case "queryCertPath":
                handleQueryCertPath(callback);
                break;
            case "deleteCertPath":
                handleDeleteCertPath(callback);
                break;
            case "setCertPathAndCountryCode":
                handleSetCertPathAndCountryCode(params, callback);
                break;
            case "queryCertPathAndCountryCode":
                handleQueryCertPathAndCountryCode(callback);
                break;
            default:
                LogUtil.e(TAG, "No task match.");
                try {
                    callback.onResult(3, "");
                } catch (RemoteException e) {
                    LogUtil.e(TAG, "could not connect remote device.");
                }
                break;
        }
    }

    /**
     * Expects JSON such as {"certPath":"a.pem","countryCode":"CN"}. Both keys must be present,
     * because getString throws JSONException otherwise. certPath must be non-empty and countryCode
     * exactly two characters, so "CHN" fails the length check. Both values are written only when
     * every check passes, and only that branch returns early.
     */
    private void handleSetCertPathAndCountryCode(String params, IServiceCallback callback) throws RemoteException {
        if (TextUtils.isEmpty(params)) {
            LogUtil.e(TAG, "handleSetCertPathAndCountryCode parameter is null!");
            callback.onResult(2, "");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(params);
            String certPath = jsonObject.getString("certPath");
            String countryCode = jsonObject.getString("countryCode");
            if (TextUtils.isEmpty(certPath)) {
                LogUtil.e("CertMgr", "certPath is empty.");
            } else if (TextUtils.isEmpty(countryCode) || countryCode.length() != 2) {
                LogUtil.e("CertMgr", "invalid country code");
            } else {
                InfoStorageManager.getInstance().putString("sdkSettings", "certPath", certPath);
                InfoStorageManager.getInstance().putString("sdkSettings", "countryCode", countryCode);
                callback.onResult(0, "");
                return;
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "handleSetCertPathAndCountryCode JSONException!");
        }
        // Reached by the empty-path check, the country-code check and a JSON parse error, since
        // none of them return before this line.
        callback.onResult(2, "");
    }

    /**
     * Both stored values must be non-empty, so after deleteCertPath, which blanks both, the result
     * is code 9. On success the payload is a JSON object carrying both keys, e.g.
     * {"certPath":"a.pem","countryCode":"CN"}.
     */
    private void handleQueryCertPathAndCountryCode(IServiceCallback callback) throws RemoteException {
        String certPath = InfoStorageManager.getInstance().getString("sdkSettings", "certPath");
        String countryCode = InfoStorageManager.getInstance().getString("sdkSettings", "countryCode");
        if (TextUtils.isEmpty(certPath) || TextUtils.isEmpty(countryCode)) {
            LogUtil.e("CertMgr", "get cert path or countryCode failed.");
            callback.onResult(9, "");
            return;
        }
        LogUtil.i("CertMgr", "get cert path and countryCode succeed.");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("certPath", certPath);
            jsonObject.put("countryCode", countryCode);
        } catch (JSONException e) {
            LogUtil.e("CertMgr", "construct json result error.");
            callback.onResult(1, "");
            return;
        }
        callback.onResult(0, jsonObject.toString());
    }

    /**
     * Deletion requires an existing path: an empty stored certPath gives code 9, not 0. Both keys
     * are overwritten with empty strings rather than removed, and the query handlers treat that
     * the same as absent through TextUtils.isEmpty.
     */
    private void handleDeleteCertPath(IServiceCallback callback) throws RemoteException {
        String path = InfoStorageManager.getInstance().getString("sdkSettings", "certPath");
        if (TextUtils.isEmpty(path)) {
            LogUtil.e("CertMgr", "cert path is null!");
            callback.onResult(9, "");
            return;
        }
        InfoStorageManager.getInstance().putString("sdkSettings", "certPath", "");
        InfoStorageManager.getInstance().putString("sdkSettings", "countryCode", "");
        callback.onResult(0, "");
    }

    /**
     * The payload is the raw stored path string, not JSON as in queryCertPathAndCountryCode, and
     * the stored country code is not checked here.
     */
    private void handleQueryCertPath(IServiceCallback callback) throws RemoteException {
        String path = InfoStorageManager.getInstance().getString("sdkSettings", "certPath");
        if (TextUtils.isEmpty(path)) {
            LogUtil.e("CertMgr", "get cert path failed.");
            callback.onResult(9, "");
            return;
        }
        LogUtil.i("CertMgr", "get cert path succeed.");
        callback.onResult(0, path);
    }

    /**
     * Reads the path from the JSON key "setCertPath" rather than "certPath", e.g.
     * {"setCertPath":"a.pem"}. This variant takes no country code and always stores "CN" alongside
     * the path, which overwrites any code saved by setCertPathAndCountryCode.
     */
    private void handleSetCertPath(String params, IServiceCallback callback) throws RemoteException {
        if (TextUtils.isEmpty(params)) {
            LogUtil.e(TAG, "setCertPath parameter is null!");
            callback.onResult(2, "");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(params);
            String certPath = jsonObject.getString("setCertPath");
            if (TextUtils.isEmpty(certPath)) {
                LogUtil.e("CertMgr", "certPath is empty.");
                callback.onResult(2, "");
                return;
            }
            InfoStorageManager.getInstance().putString("sdkSettings", "certPath", certPath);
            InfoStorageManager.getInstance().putString("sdkSettings", "countryCode", "CN");
            callback.onResult(0, "");
        } catch (JSONException e) {
            LogUtil.e(TAG, "setCertPath JSONException!");
            callback.onResult(2, "");
        }
    }

    /**
     * The payload is the decimal string of ApiLevel.getLevel(), the same value IndustrySdkService
     * returns from exchangeApiLevel.
     */
    private void handleGetServiceApiLevel(IServiceCallback callback) throws RemoteException {
        callback.onResult(0, String.valueOf(ApiLevel.getLevel()));
    }

    /**
     * Expects {"isLogEnabled":true} or false. A missing key throws JSONException and leads to code
     * 2. The flag is persisted first so that IndustrySdkService.onCreate can restore it on the
     * next start, and it is then applied at once through LogConfig.
     */
    private void handleSetLogSwitch(String params, IServiceCallback callback) throws RemoteException {
        if (TextUtils.isEmpty(params)) {
            LogUtil.e(TAG, "setLogSwitch parameter is null!");
            callback.onResult(2, "");
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(params);
            boolean isLogEnabled = jsonObject.getBoolean("isLogEnabled");

            InfoStorageManager.getInstance().putBoolean("sdkSettings", "sdkLogMode", isLogEnabled);
            if (isLogEnabled) {
                LogConfig.enableIndustrySolutionLog();
            } else {
                LogConfig.disableIndustrySolutionLog();
            }
            callback.onResult(0, "");
            return;
        } catch (JSONException e) {
            LogUtil.e(TAG, "setLogSwitch JSONException!");
        }
        callback.onResult(2, "");
    }

    /**
     * Reads the persisted flag rather than asking LogConfig, so the answer reflects what
     * setLogSwitch stored, e.g. {"isLogEnabled":false}. Code 6 is returned only if building the
     * JSON fails.
     */
    private void handleIsLogEnabled(IServiceCallback callback) throws RemoteException {
        JSONObject jsonObject = new JSONObject();
        try {
            boolean isLogEnabled = InfoStorageManager.getInstance()
                    .getBoolean("sdkSettings", "sdkLogMode");
            jsonObject.put("isLogEnabled", isLogEnabled);
        } catch (JSONException e) {
            LogUtil.e(TAG, "Construct result error.");
            callback.onResult(6, "");
            return;
        }
        callback.onResult(0, jsonObject.toString());
    }
}
