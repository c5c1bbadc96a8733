/*
 * Lazily created singleton that turns a DeviceCommand into a framed CommandMessage: one service id
 * byte, one command id byte, then the payload. It picks a dual-socket channel when the device and
 * service both support one, decides on encryption from the caller's flag and the service id, and
 * queues the message on the WearLink engine's executor. The dual-socket support, service and
 * channel tables are static maps read per device identify.
 */
package com.huawei.health.industry.service.manager.devicemanager;

import android.util.SparseBooleanArray;

import com.huawei.devicesdk.connect.handshake.DeviceCreateDualChannelCommand;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.SendMode;
import com.huawei.devicesdk.strategy.CommandTimerTask;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.WearLinkOperatorProxy;
import com.huawei.health.industry.service.wearlink.core.WearLinkEngine;
import com.huawei.unitedevice.entity.UniteDevice;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceMgrHelper {

    public final static Object instanceLock = new Object();

    /**
     * Service ids 9 and 10 are never encrypted, whatever the caller asks. The double-brace
     * initializer creates an anonymous ArrayList subclass.
     */
    public static final List<Integer> noEncryptServiceIds = new ArrayList<Integer>(2) {
        {
            add(9);
            add(10);
        }
    };

    public Timer timer;

    public WearLinkOperatorProxy wearLinkOperator = null;


    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed object.
     */
    public volatile static DeviceMgrHelper instance = null;

    public static final Object sharedLock = new Object();

    public DeviceManagerListener listener;

    /**
     * Overwritten on every dual-socket send with that send's channel, which may be null; it
     * reflects only the most recent such send.
     */
    public Integer channelId = null;

    public CopyOnWriteArrayList<CommandTimerTask> commandTimerTasks = new CopyOnWriteArrayList<CommandTimerTask>();

    public static DeviceMgrHelper getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new DeviceMgrHelper();
                }
            }
        }
        return instance;
    }

    public DeviceMgrHelper() {
        wearLinkOperator = WearLinkOperatorProxy.getInstance();
        // java.util.Timer starts its own background thread when constructed.
        timer = new Timer();
    }



    /**
     * 发送透传数据控制终端
     *
     * @param unitedevice 设备信息
     * @param command     命令, null 参数不做检查
     */
    public final void sendTransparentCommand(UniteDevice unitedevice, DeviceCommand command) {
        byte[] dataContent = command.getDataContent();
        // Two extra bytes hold the header. A 3-byte payload gives a 5-byte array [serviceId,
        // commandId, d0, d1, d2]. The byte casts keep only the low 8 bits, so a service id of 300
        // is written as 44.
        ByteBuffer byteBuffer = ByteBuffer.allocate(dataContent.length + 2);
        // serviceId
        byte serviceId = (byte) command.getServiceId();
        byteBuffer.put(serviceId);
        // commandId
        byte commandId = (byte) command.getCommandId();
        byteBuffer.put(commandId);
        // data
        byteBuffer.put(dataContent);
        CommandMessage message = new CommandMessage();
        message.setCommand(byteBuffer.array());
        message.setSendMode(SendMode.PROTOCOL_TYPE_5A);
        // 只有支持双socket，双socket服务业务才会赋值通道
        boolean isDualSocket = isSupportDualSocket(unitedevice.getIdentify(), command.getServiceId());
        Integer channel = null;
        if (isDualSocket) {
            // Held in a local variable so each send uses and logs its own channel.
            channel = DeviceCreateDualChannelCommand.DUAL_SOCKET_CHANNELS.get(unitedevice.getIdentify());
            // Assigned even when the lookup returns null, so a missing channel clears the previous
            // value.
            channelId = channel;
            if (channel != null) {
                message.setSocketChannel(channel);
            }
        }
        LogUtil.i("HwUniteDeviceMgrHelper", "sendTransparentCommand isDualSocket ", isDualSocket, "getServiceID: ",
            command.getServiceId(), "isDualSocket: ", isDualSocket, "mChannel: ", channel);
        CommandMessage.Builder builder = new CommandMessage.Builder();
        // 是否需要加密
        builder.setEncrypt(isEncryptionNeeded(command.getServiceId(), command.getNeedEncrypt()));
        builder.setPrior(command.getPriorityLevel());
        CommandMessage commandMessage = builder.build(message);
        WearLinkEngine engine = wearLinkOperator.operatorProxy;
        LogUtil.i("WearLinkOperatorProxy", "enter sendCommand");
        // A null message from the builder is logged and dropped without notifying anyone.
        if (commandMessage == null) {
            LogUtil.e("WearLinkOperatorProxy", "CommandMessage is null");
        } else {
            // Sending happens asynchronously on the engine's executor, so this method returns
            // before the command is sent.
            engine.executor.execute(new WearLinkEngine.SendCommandTask(engine, commandMessage, unitedevice));
        }
    }

    /**
     * 判断设备是否支持双socket，且该服务走双socket通道
     *
     * @param identify 设备标识
     * @param serviceId 服务id
     * @return true表示使用双socket通道
     */
    private boolean isSupportDualSocket(String identify, int serviceId) {
        // Returns true only when the identify is non-null, the device is flagged as supporting
        // dual sockets, and its service table exists and marks this service.
        // SparseBooleanArray.get returns false for a service id that is not in the table.
        if (identify == null) {
            LogUtil.w("HwUniteDeviceMgrHelper", "getChannelId input is invalid.");
            return false;
        }
        Boolean isSupport = DeviceCreateDualChannelCommand.SUPPORT_DUAL_SOCKET.get(identify);
        if (isSupport == null || !isSupport) {
            LogUtil.i("HwUniteDeviceMgrHelper", "isSupportDualSocket not support dual socket,", isSupport);
            return false;
        }
        SparseBooleanArray dualServices = DeviceCreateDualChannelCommand.DUAL_SOCKET_SERVICES.get(identify);
        if (dualServices == null) {
            LogUtil.i("HwUniteDeviceMgrHelper", "getChannelId dualServices is null.");
            return false;
        }
        return dualServices.get(serviceId);
    }


    /**
     * 无需加密的不加密
     *
     * @param serviceId 服务id
     * @return true表示需要加密，false表示不需要加密
     */
    public final boolean isEncryptionNeeded(int serviceId, boolean fromCaller) {
        // 调用者不需要加密的，返回不需要加密
        if (!fromCaller) {
            return false;
        }
        // The int is boxed to Integer, so contains compares by value. With the caller's flag true,
        // service 9 gives false and service 5 gives true.
        boolean toReturnBoolean =  !noEncryptServiceIds.contains(serviceId);
        LogUtil.i("HwUniteDeviceMgrHelper", "isNeedEncrypt is ", toReturnBoolean);
        return toReturnBoolean;
    }

}
