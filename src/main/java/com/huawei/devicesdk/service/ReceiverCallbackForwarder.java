/*
 * Adapts incoming P2P messages to a ReceiverCallback: each Message is converted to parcel form by
 * P2pCommonUtil and passed on together with its DeviceInfo.
 */
package com.huawei.devicesdk.service;

import android.os.RemoteException;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.haf.common.log.LogUtil;
import com.huawei.unitedevice.p2p.P2pCommonUtil;
import com.huawei.unitedevice.p2p.P2pReceiver;
import com.huawei.unitedevice.p2p.ReceiverCallback;
import com.huawei.wearengine.p2p.Message;

public class ReceiverCallbackForwarder implements P2pReceiver {
    public final ReceiverCallback callback;

    public ReceiverCallbackForwarder(DevicesManagementService service, ReceiverCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveMessage(DeviceInfo deviceInfo, Message message) {
        // A null callback or a null message drops the event with no log entry.
        if (this.callback == null || message == null) {
            return;
        }

        try {
            this.callback.onReceiveMessage(deviceInfo,
                P2pCommonUtil.convertToMessageParcel(message));
        } catch (RemoteException e) {
            // A RemoteException from the callback is logged and swallowed, so onReceiveMessage
            // returns normally.
            LogUtil.error("DevicesManagementService", "onReceiveMessage remoteException");
        }
    }
}
