/*
 * Converts the integer result of a device app version-code query into an IServiceCallback reply.
 * -1 becomes error 200 with empty data. Any other value becomes code 0 with JSON such as
 * {"versionCode":5}, or error 6 if the JSON cannot be built. A null callback or a RemoteException
 * is only logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取应用version code结果回调的类
 *
 */
public class AppVersionCodeCallback implements WearLinkResultCallback {
    public final IServiceCallback callback;

    public final P2pMsgManager owner;

    public AppVersionCodeCallback(final P2pMsgManager owner, IServiceCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode) {
        LogUtil.i("P2pMsgMgr", "getDeviceAppVersionCode result is ", resultCode);
        try {
            if (callback == null) {
                LogUtil.e("P2pMsgMgr", "callback is null.");
                return;
            }
            int errorCode;
            if (resultCode == -1) {
                errorCode = 200;
            } else {
                JSONObject versionJson = new JSONObject();
                try {
                    versionJson.put("versionCode", resultCode);
                    callback.onResult(0, versionJson.toString());
                    // Returning here skips the shared error reply below, so the callback is called
                    // exactly once per result.
                    return;
                } catch (JSONException e) {
                    LogUtil.e("P2pMsgMgr", "processAppVersionCodeResult JSONException.");
                    errorCode = 6;
                }
            }
            callback.onResult(errorCode, "");
        } catch (RemoteException e) {
            LogUtil.e("P2pMsgMgr", "getDeviceAppVersionCode IServiceCallback failed: RemoteException.");
        }
    }
}
