/** Stand-in for the Huawei unite-device remote P2P receiver (com.huawei.unitedevice.p2p.ReceiverCallback), not served. */
package com.huawei.unitedevice.p2p;

import android.os.RemoteException;

import com.huawei.devicesdk.entity.DeviceInfo;

public interface ReceiverCallback {
    void onReceiveMessage(DeviceInfo device, MessageParcel message) throws RemoteException;
}
