/**
 * Stand-in for the Huawei WearLink operator base (com.huawei.health.industry.service.wearlink.core.WearLinkOperatorProxy),
 * not served: the state that the core tasks and adapters read from their "manager" (the device-management
 * adapter, the handshake filter and the compatibility listeners). WearLinkEngine extends it.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.callback.DeviceCompatibleCallback;
import com.huawei.health.industry.service.wearlink.engine.P2pMessageData;
import com.huawei.unitedevice.p2p.IdentityInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WearLinkOperatorProxy {
    public final WearLinkDmsAdapter dmsAdapter = new WearLinkDmsAdapter();

    public volatile ConnectFilter connectFilter;

    public final Map<String, DeviceCompatibleCallback> deviceCompatibleCallbacks = new ConcurrentHashMap<>();

    /**
     * Identity of the sending side of a P2P message: the phone app's package and certificate.
     */
    public static IdentityInfo toIdentityInfo(WearLinkOperatorProxy manager, P2pMessageData message) {
        if (message == null) {
            return new IdentityInfo("", "");
        }
        return new IdentityInfo(message.srcPackageName, message.srcCertificate);
    }
}
