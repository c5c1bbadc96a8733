/**
 * Stand-in for the Huawei WearLink P2P engine proxy (com.huawei.health.industry.service.wearlink.engine.EngineOperatorProxy),
 * not served: sends P2P messages to a watch app through EngineManagement and keeps the phone-side receivers.
 */
package com.huawei.health.industry.service.wearlink.engine;

import com.huawei.health.industry.service.wearlink.callback.ReceiveCallback;
import com.huawei.health.industry.service.wearlink.callback.SendProgressCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.EngineManagement;
import com.huawei.unitedevice.p2p.IdentityInfo;
import com.huawei.unitedevice.p2p.P2pCommonUtil;
import com.huawei.wearengine.p2p.SendCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EngineOperatorProxy {
    private static final EngineOperatorProxy INSTANCE = new EngineOperatorProxy();

    private final Map<ReceiveCallback, String> receivers = new ConcurrentHashMap<>();

    private EngineOperatorProxy() {
    }

    public static EngineOperatorProxy getInstance() {
        return INSTANCE;
    }

    public void sendMessage(UniteDevice device, EngineMessage message, final SendProgressCallback callback) {
        if (device == null || message == null || callback == null) {
            if (callback != null) {
                callback.onSendResult(5);
            }
            return;
        }
        EngineManagement.getInstance().p2pSend(device, new IdentityInfo("", ""),
                new IdentityInfo(message.packageName, message.fingerprint),
                P2pCommonUtil.convertToMessageParcel(message.payload), new SendCallback() {
                    @Override
                    public void onSendResult(int resultCode) {
                        callback.onSendResult(resultCode);
                    }

                    @Override
                    public void onSendProgress(long progress) {
                        callback.onSendProgress(progress);
                    }
                });
    }

    public void registerReceiver(String thirdPkgName, EngineMessage message, ReceiveCallback receiveCallback,
            SendProgressCallback sendProgressCallback) {
        if (receiveCallback == null) {
            if (sendProgressCallback != null) {
                sendProgressCallback.onSendResult(5);
            }
            return;
        }
        receivers.put(receiveCallback, thirdPkgName == null ? "" : thirdPkgName);
        if (sendProgressCallback != null) {
            sendProgressCallback.onSendResult(207);
        }
    }

    public void unregisterReceiver(ReceiveCallback receiveCallback) {
        if (receiveCallback != null) {
            receivers.remove(receiveCallback);
        }
    }

    public boolean hasReceiver(ReceiveCallback receiveCallback) {
        return receiveCallback != null && receivers.containsKey(receiveCallback);
    }
}
