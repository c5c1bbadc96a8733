/** Stand-in for the Huawei unite-device P2P receiver (com.huawei.unitedevice.p2p.P2pReceiver), not served. */
package com.huawei.unitedevice.p2p;

import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.wearengine.p2p.Message;

public interface P2pReceiver {
    void onReceiveMessage(DeviceInfo device, Message message);
}
