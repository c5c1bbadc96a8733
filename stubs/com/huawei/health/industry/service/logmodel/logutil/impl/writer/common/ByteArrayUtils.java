/**
 * Stand-in for the industry service byte/callback helpers (com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ByteArrayUtils),
 * not served: byte copying, sensor value decoding, reflection, the callback tables the service managers keep
 * (one-shot results and subscriptions keyed by device id and command id) and sending a command frame to a device.
 */
package com.huawei.health.industry.service.logmodel.logutil.impl.writer.common;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.entity.CallbackIndex;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.manager.devicemanager.DeviceInfoMgr;
import com.huawei.health.industry.service.manager.devicemanager.DeviceMgrHelper;
import com.huawei.unitedevice.entity.UniteDevice;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

public final class ByteArrayUtils {
    private static final String TAG = "ByteArrayUtils";

    private ByteArrayUtils() {
    }

    public static void copyBytes(byte[] src, int srcPos, byte[] dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }

    public static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        return DeviceTypeChecker.findField(clazz, name);
    }

    /**
     * Sensor value width for a sensor data type: 1 int8, 2 int16, 3 int32, 4 float32.
     */
    public static int getDataType(int sensorType) {
        switch (sensorType) {
            case 1:
            case 2:
            case 3:
                return 4;
            case 6:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Little-endian values of the given width.
     */
    public static float[] getSensorData(int dataType, byte[] data) {
        if (data == null) {
            return new float[0];
        }
        int width;
        switch (dataType) {
            case 1:
                width = 1;
                break;
            case 2:
                width = 2;
                break;
            default:
                width = 4;
                break;
        }
        int count = data.length / width;
        float[] values = new float[count];
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            switch (dataType) {
                case 1:
                    values[i] = buffer.get();
                    break;
                case 2:
                    values[i] = buffer.getShort();
                    break;
                case 3:
                    values[i] = buffer.getInt();
                    break;
                default:
                    values[i] = buffer.getFloat();
                    break;
            }
        }
        return values;
    }

    public static boolean parametersInvalid(String deviceId, IServiceCallback callback, int value) {
        return TextUtils.isEmpty(deviceId) || callback == null || value < 0;
    }

    public static void registerCallback(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap,
            CallbackIndex index, IServiceCallback callback) {
        if (callbackMap == null || index == null || callback == null) {
            return;
        }
        synchronized (callbackMap) {
            RemoteCallbackList<IServiceCallback> list = callbackMap.get(index);
            if (list == null) {
                list = new RemoteCallbackList<>();
                callbackMap.put(index, list);
            }
            list.register(callback);
        }
    }

    public static void unregisterCallback(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap,
            CallbackIndex index, IServiceCallback callback) {
        if (callbackMap == null || index == null || callback == null) {
            return;
        }
        synchronized (callbackMap) {
            RemoteCallbackList<IServiceCallback> list = callbackMap.get(index);
            if (list != null) {
                list.unregister(callback);
                if (list.getRegisteredCallbackCount() == 0) {
                    callbackMap.remove(index);
                }
            }
        }
    }

    /**
     * Tells every callback under the index; they stay registered (subscriptions).
     */
    public static void notifyCallbacks(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap,
            CallbackIndex index, int code, String data) {
        if (callbackMap == null || index == null) {
            return;
        }
        RemoteCallbackList<IServiceCallback> list = callbackMap.get(index);
        if (list == null) {
            LogUtil.w(TAG, "no callback for command ", index.getCommandId());
            return;
        }
        synchronized (list) {
            int count = list.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        list.getBroadcastItem(i).onResult(code, data);
                    } catch (RemoteException e) {
                        LogUtil.e(TAG, "notifyCallbacks RemoteException");
                    }
                }
            } finally {
                list.finishBroadcast();
            }
        }
    }

    /**
     * Answers every callback waiting under the index once, then drops them (one-shot requests).
     */
    public static void sendCallbackResult(Map<CallbackIndex, RemoteCallbackList<IServiceCallback>> callbackMap,
            CallbackIndex index, int code, String data) {
        if (callbackMap == null || index == null) {
            return;
        }
        RemoteCallbackList<IServiceCallback> list;
        synchronized (callbackMap) {
            list = callbackMap.remove(index);
        }
        if (list == null) {
            LogUtil.w(TAG, "no waiting callback for command ", index.getCommandId());
            return;
        }
        synchronized (list) {
            int count = list.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        list.getBroadcastItem(i).onResult(code, data);
                    } catch (RemoteException e) {
                        LogUtil.e(TAG, "sendCallbackResult RemoteException");
                    }
                }
            } finally {
                list.finishBroadcast();
            }
            list.kill();
        }
    }

    /**
     * Sends service/command/content to the device with the given wear engine id through DeviceMgrHelper.
     *
     * @return false when no such device is known
     */
    public static boolean sendDeviceCommand(byte[] content, String wearEngineDeviceId, int serviceId, int commandId) {
        UniteDevice device = DeviceInfoMgr.getInstance().getDevice(wearEngineDeviceId);
        if (device == null) {
            LogUtil.e(TAG, "sendDeviceCommand: no device ", wearEngineDeviceId);
            return false;
        }
        DeviceCommand command = new DeviceCommand();
        command.setServiceId(serviceId);
        command.setCommandId(commandId);
        command.setDataContent(content);
        DeviceMgrHelper.getInstance().sendTransparentCommand(device, command);
        return true;
    }
}
