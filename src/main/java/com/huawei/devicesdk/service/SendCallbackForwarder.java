/*
 * Forwards send results and progress from the SendCallback interface to a P2pSendCallback, so a
 * send is reported back through the other callback type.
 */
package com.huawei.devicesdk.service;

import android.os.RemoteException;

import com.huawei.haf.common.log.LogUtil;
import com.huawei.unitedevice.p2p.P2pSendCallback;
import com.huawei.wearengine.p2p.SendCallback;

public class SendCallbackForwarder implements SendCallback {
    public final P2pSendCallback callback;

    public SendCallbackForwarder(DevicesManagementService service,
                                 P2pSendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSendResult(int resultCode) {
        // Without a callback the result is dropped.
        if (this.callback == null) {
            return;
        }

        try {
            this.callback.onSendResult(resultCode);
        } catch (RemoteException e) {
            // A RemoteException from the target is logged under the service's tag and not
            // rethrown.
            LogUtil.error("DevicesManagementService", "send remoteException");
        }
    }

    @Override
    public void onSendProgress(long progress) {
        // Progress follows the same rule as results: it is dropped when there is no callback and
        // logged on RemoteException.
        if (this.callback == null) {
            return;
        }

        try {
            this.callback.onSendProgress(progress);
        } catch (RemoteException e) {
            LogUtil.error("DevicesManagementService", "send remoteException");
        }
    }
}
