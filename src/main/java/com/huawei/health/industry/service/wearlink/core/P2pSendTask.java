/*
 * Runnable that sends one P2P message to a device through the wear engine. It builds a source
 * identity with WearLinkOperatorProxy.toIdentityInfo and a destination identity from the message's
 * package name and certificate. It then converts the payload to a MessageParcel and passes
 * everything to EngineManagement.p2pSend. Progress and result come back through a
 * SendProgressCallbackAdapter that wraps sendCallback.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.callback.SendProgressCallback;
import com.huawei.health.industry.service.wearlink.engine.P2pMessageData;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.p2p.EngineManagement;
import com.huawei.unitedevice.p2p.IdentityInfo;
import com.huawei.unitedevice.p2p.MessageParcel;
import com.huawei.unitedevice.p2p.P2pCommonUtil;

/**
 * 发送消息的任务类
 */
public class P2pSendTask implements Runnable{
    public final WearLinkOperatorProxy manager;
    public final UniteDevice uniteDevice;
    public final P2pMessageData message;
    public final SendProgressCallback sendCallback;

    /**
     * 构造函数
     * @param manager manager
     * @param uniteDevice device
     * @param message message
     * @param sendCallback callback
     */
    public P2pSendTask(WearLinkOperatorProxy manager, UniteDevice uniteDevice,
            P2pMessageData message, SendProgressCallback sendCallback) {
        this.manager = manager;
        this.uniteDevice = uniteDevice;
        this.message = message;
        this.sendCallback = sendCallback;
    }

    @Override
    public void run() {
        LogUtil.i("WearLinkOperatorProxy", "enter p2pSendForWearEngine");
        // Any null argument stops the task after a log line. sendCallback is not notified, since
        // it may itself be the null one.
        if (uniteDevice == null || message == null || sendCallback == null) {
            LogUtil.e("WearLinkOperatorProxy", "uniteDevice, message, sendCallback is null.");
            return;
        }
        IdentityInfo srcDeviceInfo = WearLinkOperatorProxy.toIdentityInfo(manager, message);
        IdentityInfo destDeviceInfo = new IdentityInfo(
                message.packageName, message.certificate);
        WearLinkDmsAdapter dmsAdapter = manager.dmsAdapter;
        MessageParcel messageParcel = P2pCommonUtil.convertToMessageParcel(message.payload);
        LogUtil.i("WearLinkDMSAdapter", "enter send");
        // If the payload cannot be converted, only an error is logged and sendCallback never hears
        // about the send.
        if (messageParcel == null) {
            LogUtil.e("WearLinkDMSAdapter", "messageParcel is null");
        } else {
            EngineManagement.getInstance().p2pSend(uniteDevice, srcDeviceInfo, destDeviceInfo, messageParcel,
                    new SendProgressCallbackAdapter(dmsAdapter, sendCallback));
        }
    }
}
