/*
 * Runnable that unregisters a message receiver from the wear engine. It builds a
 * ReceiverCallbackProxy for the given callback and passes it to unregisterReceiver.
 */
package com.huawei.health.industry.service.wearlink.core;

import android.os.Binder;

import com.huawei.health.industry.service.wearlink.callback.ReceiveCallback;
import com.huawei.unitedevice.p2p.EngineManagement;
import com.huawei.unitedevice.p2p.ReceiverCallbackProxy;

/**
 * 注销消息接收的任务类
 */
public class UnregisterReceiverTask implements Runnable {
    public final WearLinkOperatorProxy manager;
    public final ReceiveCallback callback;

    public UnregisterReceiverTask(WearLinkOperatorProxy manager, ReceiveCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        NullMessageReceiver nullMessageReceiver = new NullMessageReceiver(manager, callback);
        // System.identityHashCode depends only on the callback object, so the same instance gives
        // the same value each time, whatever its own hashCode does.
        int hashCode = System.identityHashCode(this.callback);
        WearLinkDmsAdapter dmsAdapter = manager.dmsAdapter;
        int callingPid = Binder.getCallingPid();
        EngineManagement engineManagement = EngineManagement.getInstance();
        // The proxy wraps the callback in a NullMessageReceiver inside a ReceiveCallbackAdapter
        // and carries the Binder calling pid. A null callback gets through without an exception,
        // because NullMessageReceiver accepts it.
        ReceiveCallbackAdapter receiveCallbackAdapter = new ReceiveCallbackAdapter(dmsAdapter, nullMessageReceiver);
        ReceiverCallbackProxy callbackProxy = new ReceiverCallbackProxy(callingPid, hashCode, receiveCallbackAdapter);
        callbackProxy.setDeviceId("");
        engineManagement.unregisterReceiver(callbackProxy);
    }
}
