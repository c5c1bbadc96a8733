/**
 * Stand-in for the Huawei unite-device P2P engine (com.huawei.unitedevice.p2p.EngineManagement), not served.
 * Device data goes over the same link as the WearLink engine; P2P messages go to the watch's P2P service
 * (0x34); the simulated watch has no third-party apps, so ping and version queries report "app not installed"
 * (202, -1) and P2P sends report "other error" (203).
 */
package com.huawei.unitedevice.p2p;

import android.os.RemoteException;

import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.haf.common.log.LogUtil;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.unitedevice.callback.ITransferFileCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfoParcel;
import com.huawei.wearengine.p2p.PingCallback;
import com.huawei.wearengine.p2p.SendCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EngineManagement {
    private static final String TAG = "EngineManagement";
    private static final EngineManagement INSTANCE = new EngineManagement();

    private final Set<ReceiverCallbackProxy> receivers = new CopyOnWriteArraySet<>();

    private EngineManagement() {
    }

    public static EngineManagement getInstance() {
        return INSTANCE;
    }

    public void sendDeviceData(UniteDevice device, CommandMessage message) {
        if (device == null || message == null) {
            LogUtil.e(TAG, "sendDeviceData invalid");
            return;
        }
        WearLinkEngine.getInstance().sendCommand(device, message);
    }

    public void p2pSend(UniteDevice device, IdentityInfo source, IdentityInfo destination, MessageParcel message,
            SendCallback callback) {
        if (callback == null) {
            return;
        }
        if (device == null || message == null || destination == null) {
            callback.onSendResult(5);
            return;
        }
        // This stub never sends the message: the callback gets only 203 when the link reports the
        // p2p service and 141001 when it does not, where the real engine delivers the message to
        // the watch.
        boolean connected = WearLinkEngine.getInstance().isSupportService(device, "p2p");
        callback.onSendResult(connected ? 203 : 141001);
    }

    public void ping(String packageName, String connectId, PingCallback callback, UniteDevice device) {
        if (callback != null) {
            // This ping never reaches the watch in this stub: 202 or 203 comes only from the
            // link's p2p support, not from the app on the device.
            boolean connected = WearLinkEngine.getInstance().isSupportService(device, "p2p");
            callback.onPingResult(connected ? 202 : 203);
        }
    }

    public void getDeviceAppVersionCode(String packageName, String connectId, PingCallback callback,
            UniteDevice device) {
        if (callback != null) {
            callback.onPingResult(-1);
        }
    }

    public void registerReceiver(ReceiverCallbackProxy proxy) {
        if (proxy != null) {
            receivers.add(proxy);
        }
    }

    public void unregisterReceiver(ReceiverCallbackProxy proxy) {
        if (proxy != null) {
            receivers.remove(proxy);
        }
    }

    public void stopTransferByQueue(UniteDevice device, CommonFileInfoParcel fileInfo, ITransferFileCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResponse(20004, fileInfo == null ? "" : fileInfo.getFileName());
        } catch (RemoteException e) {
            LogUtil.e(TAG, "stopTransferByQueue RemoteException");
        }
    }
}
