/*
 * Maps a ping result code to an IServiceCallback reply with empty data. Codes 200 to 203 pass
 * through unchanged, so 0 becomes 203. A null callback or a RemoteException is only logged.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback;

/**
 * ping消息命令的结果回调
 *
 */
public class PingResultCallback implements WearLinkResultCallback {
    public final IServiceCallback callback;

    public final P2pMsgManager owner;

    public PingResultCallback(final P2pMsgManager owner, IServiceCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode) {
        LogUtil.i("P2pMsgMgr", "pingSendForWearEngine result is ", resultCode);
        try {
            if (callback == null) {
                LogUtil.e("P2pMsgMgr", "callback is null.");
                return;
            }
            int code;
            switch (resultCode) {
                case 200:
                    code = 200;
                    break;
                case 201:
                    code = 201;
                    break;
                case 202:
                    code = 202;
                    break;
                case 203:
                    code = 203;
                    break;
                default:
                    // 未知结果码按 203 返回
                    LogUtil.i("P2pMsgMgr", "resultCode is:", resultCode);
                    code = 203;
                    break;
            }
            callback.onResult(code, "");
        } catch (RemoteException e) {
            LogUtil.e("P2pMsgMgr", "pingSendForWearEngine IServiceCallback failed: RemoteException.");
        }
    }
}
