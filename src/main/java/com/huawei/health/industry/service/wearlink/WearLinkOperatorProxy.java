/*
 * Implements the device-channel interface by forwarding connect, scan, bond, command and
 * capability calls to WearLinkEngine, and engine-message send and receiver calls to
 * EngineOperatorProxy. Callers' state and message listeners live only in this class's two maps.
 * init() registers one internal state listener and one internal message listener with the engine,
 * and these fan each event out to every stored callback. State and channel-enable events arrive on
 * ThreadPoolManager threads, while data frames are posted to a private HandlerThread and delivered
 * there one at a time.
 */
package com.huawei.health.industry.service.wearlink;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.devicesdk.callback.ConnectFilter;
import com.huawei.devicesdk.callback.DeviceCompatibleCallback;
import com.huawei.devicesdk.callback.DeviceScanCallback;
import com.huawei.devicesdk.callback.DeviceStatusChangeCallback;
import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.ConnectMode;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.ScanFilter;
import com.huawei.devicesdk.entity.ScanMode;
import com.huawei.devicesdk.entity.SendMode;
import com.huawei.haf.threadpool.ThreadPoolManager;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.callback.ReceiveCallback;
import com.huawei.health.industry.service.wearlink.callback.SendProgressCallback;
import com.huawei.health.industry.service.wearlink.core.DeviceFilterAdapter;
import com.huawei.health.industry.service.wearlink.core.AdapterHostImpl;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.health.industry.service.wearlink.engine.EngineMessage;
import com.huawei.health.industry.service.wearlink.engine.EngineOperatorProxy;
import com.huawei.unitedevice.api.UniteChannelInterface;
import com.huawei.unitedevice.entity.UniteDevice;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WearLink SDK对外接口
 *
 */
public class WearLinkOperatorProxy implements UniteChannelInterface {
    /**
     * Engine that the device-channel methods below forward to; init() also registers this class's
     * two internal listeners on it.
     */
    public final WearLinkEngine operatorProxy = WearLinkEngine.getInstance();

    /**
     * Caller state listeners keyed by listenerId; registering the same id again replaces the first
     * callback. The concurrent map lets pool threads iterate while other threads register or
     * unregister.
     */
    public Map<String, DeviceStatusChangeCallback> stateCallbacks = new ConcurrentHashMap<>();

    /**
     * Caller message listeners, read both on pool threads for channel events and on the handler
     * thread for data frames.
     */
    public Map<String, MessageReceiveCallback> messageCallbacks = new ConcurrentHashMap<>();

    public WearLinkOperatorProxy() {
        LogUtil.i("WearLinkOperator","Enter WearLinkOperator");
        // The thread must be started before getLooper(), which blocks until its looper exists; the
        // final handler field has to be assigned here.
        HandlerThread mHandlerThread = new HandlerThread("HandleThread");
        mHandlerThread.start();
        handler = new ProcessHandler(mHandlerThread.getLooper());
    }

    /**
     * 静态内部类获取单例
     *
     */
    public static class InstanceHolder {
        /**
         * Created on the first getInstance() call, because the holder class is initialized only
         * then; class initialization runs the constructor once even when the first calls are
         * concurrent.
         */
        public static final WearLinkOperatorProxy INSTANCE = new WearLinkOperatorProxy();
    }

    public static WearLinkOperatorProxy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Makes every init() call after the first return at once.
     */
    public boolean initialized = false;

    public void init() {
        if (initialized) {
            return;
        }

        // The flag is set before the wiring below, so if a step throws, later init() calls will
        // not retry it.
        initialized = true;
        WearLinkEngine wearLinkEngine = WearLinkEngine.getInstance();

        /**
         * 在DMS初始化之前注册监听
         */
        wearLinkEngine.dmsAdapter.registerDeviceStateListener(wearLinkEngine.deviceStateListener);
        wearLinkEngine.dmsAdapter.registerDataFrameListener(wearLinkEngine.channelListener);
        // An adapter is passed only if the engine already holds a handshake filter at this point,
        // so registerHandshakeFilter has to come before init() for initUniteService to receive
        // one.
        DeviceFilterAdapter connectFilter =
                (wearLinkEngine.handshakeFilter == null) ? null : new DeviceFilterAdapter(wearLinkEngine);
        wearLinkEngine.dmsAdapter.initUniteService(connectFilter, new AdapterHostImpl(wearLinkEngine));
        // The random ids are not stored, so these two internal listeners cannot be unregistered
        // through this class.
        operatorProxy.registerDeviceStateListener(UUID.randomUUID().toString(), stateChangeListener);
        operatorProxy.registerDeviceMessageListener(UUID.randomUUID().toString(), messageListener);
    }


    /**
     * Receiver for the device state changed
     */
    public final DeviceStatusChangeCallback stateChangeListener = new DeviceStatusChangeCallback() {
        @Override
        public void onConnectStatusChanged(final DeviceInfo deviceInfo, final int status, final int code) {
            // Fans out on a pool thread so that the engine's calling thread does not wait for
            // caller callbacks.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Iteration is weakly consistent: a callback added or removed during the loop
                    // may or may not be called.
                    for (DeviceStatusChangeCallback callback : stateCallbacks.values()) {
                        callback.onConnectStatusChanged(deviceInfo, status, code);
                    }
                }
            });
        }
    };

    /**
     * Receiver for the received message
     */
    public final MessageReceiveCallback messageListener = new MessageReceiveCallback() {
        // Data frames go through the handler thread rather than the pool, so callers get them in
        // arrival order on one thread.
        @Override
        public void onDataReceived(final DeviceInfo deviceInfo, final DataFrame dataFrame, final int commandId) {
            LogUtil.i("WearLinkOperator","enter mMessageReceiveCallback");
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = PROCESS_DATA;
                // handlerMsgData depends on this layout, with the DeviceInfo at index 0 and the
                // DataFrame at index 1; commandId rides in arg1.
                msg.obj = new Object[]{deviceInfo, dataFrame};
                msg.arg1 = commandId;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onChannelEnable(final DeviceInfo deviceInfo, final String channelId, final int state) {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    for (MessageReceiveCallback callback : messageCallbacks.values()) {
                        callback.onChannelEnable(deviceInfo, channelId, state);
                    }
                }
            });
        }
    };

    /**
     * The only message code that ProcessHandler acts on; any other what value is logged and
     * dropped.
     */
    private static final int PROCESS_DATA = 100;

    /**
     * Process Handler to handle the received message
     *
     */
    public class ProcessHandler extends Handler {

        /**
         * Runs on the HandlerThread looper, so messages are handled one at a time in the order
         * they were sent.
         */
        public ProcessHandler(Looper looper) {
            super(looper);
            LogUtil.i("WearLinkOperator","ProcessHandler start");
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtil.i("WearLinkOperator","ProcessHandler handleMessage msg:", msg.what);
            int what = msg.what;
            if (what == PROCESS_DATA) {
                handlerMsgData(msg);
            } else {
                LogUtil.w("WearLinkOperator","ProcessHandler is default");
            }
        }
    }

    /**
     * Unpacks the Object[] built by messageListener and hands the pair to every caller message
     * listener. If obj is not an array, has fewer than two elements, or holds the wrong types at
     * index 0 or 1, the message is logged and dropped.
     */
    private void handlerMsgData(Message msg) {
        List<Object> dataFrame = null;

        Object obj = msg.obj;
        if (obj instanceof Object[]) {
            dataFrame = Arrays.asList((Object[]) obj);
        }

        DeviceInfo deviceInfo = null;
        DataFrame mDataFrame = null;
        if (dataFrame != null && dataFrame.size() >= 2) {
            if (dataFrame.get(0) instanceof DeviceInfo) {
                deviceInfo = (DeviceInfo) dataFrame.get(0);
            }
            if (dataFrame.get(1) instanceof DataFrame) {
                mDataFrame = (DataFrame) dataFrame.get(1);
            }
        }

        if (deviceInfo == null || mDataFrame == null) {
            LogUtil.w("WearLinkOperator", "data is null");
            return;
        }

        int commandId = msg.arg1;
        for (MessageReceiveCallback callback : messageCallbacks.values()) {
            callback.onDataReceived(deviceInfo, mDataFrame, commandId);
        }
    }

    /**
     * Bound to the HandlerThread's looper created in the constructor.
     */
    public final ProcessHandler handler;

    @Override
    public void connectDevice(UniteDevice unitDevice, boolean isAutoConnect, ConnectMode connectMode) {
        // Passes a null connect filter to the engine.
        operatorProxy.connectDevice(unitDevice,isAutoConnect, connectMode, null);
    }

    @Override
    public void connectDevice(UniteDevice unitDevice, boolean isAutoConnect, ConnectMode connectMode, ConnectFilter connectFilter) {
        operatorProxy.connectDevice(unitDevice,isAutoConnect, connectMode, connectFilter);
    }

    @Override
    public void createSystemBond(UniteDevice device) {
        operatorProxy.createSystemBond(device);
    }

    @Override
    public void disconnect(UniteDevice device) {
        operatorProxy.disconnect(device);
    }

    @Override
    public Map<String, UniteDevice> getDeviceList() {
        return operatorProxy.getDeviceList();
    }

    @Override
    public boolean isSupportCharactor(final UniteDevice device, final String serviceId, final String characteristicId) {
        return operatorProxy.isSupportCharactor(device, serviceId, characteristicId);
    }

    @Override
    public boolean isSupportService(final UniteDevice device, final String serviceId) {
        return operatorProxy.isSupportService(device, serviceId);
    }

    @Override
    public void registerDeviceCompatibleListener(String listenerId, DeviceCompatibleCallback deviceCompatibleCallback) {
        operatorProxy.registerDeviceCompatibleListener(listenerId, deviceCompatibleCallback);
    }

    @Override
    public void registerHandshakeFilter(ConnectFilter connectFilter) {
        operatorProxy.registerHandshakeFilter(connectFilter);
    }

    @Override
    public void registerDeviceMessageListener(String listenerId, MessageReceiveCallback messageReceiveCallback) {
        // Stores the callback locally only, without passing it to the engine. Events reach it
        // through messageListener, which the engine learns of only in init().
        messageCallbacks.put(listenerId, messageReceiveCallback);
    }

    @Override
    public void registerDeviceStateListener(String listenerId, DeviceStatusChangeCallback deviceStatusChangeCallback) {
        // Works like the message map: the callback is kept locally, delivered through
        // stateChangeListener, and a repeated id replaces the earlier callback.
        stateCallbacks.put(listenerId, deviceStatusChangeCallback);
    }

    @Override
    public void scanDevice(ScanMode scanMode, List<ScanFilter> list, DeviceScanCallback deviceScanCallback) {
        operatorProxy.scanDevice(scanMode, list, deviceScanCallback);
    }

    @Override
    public void sendCommand(UniteDevice device, CommandMessage commandMessage) {
        operatorProxy.sendCommand(device, commandMessage);
    }

    @Override
    public void setCharacteristicNotify(UniteDevice device,String serviceId, String characteristicId, SendMode sendMode, boolean isEnable) {
        operatorProxy.setCharacteristicNotify(device, serviceId,characteristicId, sendMode, isEnable);
    }

    @Override
    public void unPairDevice(UniteDevice device) {
        operatorProxy.unPairDevice(device);
    }

    @Override
    public void unregisterDeviceCompatibleListener(String listenerId) {
        operatorProxy.unregisterDeviceCompatibleListener(listenerId);
    }

    @Override
    public void unregisterDeviceMessageListener(String listenerId) {
        // Removing an id that was never registered leaves the map unchanged.
        messageCallbacks.remove(listenerId);
    }

    @Override
    public void unregisterDeviceStateListener(String listenerId) {
        stateCallbacks.remove(listenerId);
    }

    public void sendMessage(UniteDevice device, EngineMessage engineMessage, SendProgressCallback sendProgressCallback) {
        // Engine messages go to the EngineOperatorProxy singleton rather than to the
        // WearLinkEngine held in operatorProxy.
        EngineOperatorProxy.getInstance().sendMessage(device, engineMessage, sendProgressCallback);
    }

    public void registerReceiver(String thirdPkgName, EngineMessage engineMessage, ReceiveCallback receiveCallback,
                          SendProgressCallback sendProgressCallback) {
        EngineOperatorProxy.getInstance().registerReceiver(thirdPkgName, engineMessage, receiveCallback, sendProgressCallback);
    }

    public void unregisterReceiver(ReceiveCallback receiveCallback) {
        EngineOperatorProxy.getInstance().unregisterReceiver(receiveCallback);
    }

}
