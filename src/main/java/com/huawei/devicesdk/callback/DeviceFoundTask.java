/*
 * As a Runnable, decides whether one scanned Bluetooth device is reported to the application. When
 * the scan gave no name, it walks the raw advertising bytes as length-type-value records to pull
 * out a Complete Local Name. It then checks the resolved name, or the MAC address, against a copy
 * of the processor's scan filters. Only on a match does it build a UniteDevice and pass it to the
 * processor's scan callback, with a product id derived from the device type and subtype. All
 * inputs are fixed at construction.
 */
package com.huawei.devicesdk.callback;

import android.text.TextUtils;

import com.huawei.devicesdk.entity.BroadcastParser;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.LocalNameResult;
import com.huawei.devicesdk.entity.ScanFilter;
import com.huawei.haf.common.log.HafLogger;
import com.huawei.hwcommonmodel.util.CommonUtil;
import com.huawei.cloudmodule.utils.DeviceTypeChecker;
import com.huawei.unitedevice.entity.UniteDevice;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * DeviceFound回调给应用的任务
 *
 */
public class DeviceFoundTask implements Runnable {
    /**
     * Used both as the UniteDevice identifier and as the key for filters of type 5.
     */
    public final String deviceMac;

    public final byte[] scanData;

    /**
     * Name from the scan result; when null, run() tries to recover it from scanData.
     */
    public final String localName;

    public final int deviceType;

    public final int deviceSubType;

    /**
     * Supplies the scan filters, the match helpers and the callback that receives matching
     * devices.
     */
    public final DeviceDiscoveryProcessor processor;

    public DeviceFoundTask(DeviceDiscoveryProcessor processor, String localName, byte[] scanData,
                           String deviceMac, int deviceType, int deviceSubType) {
        this.processor = processor;
        this.localName = localName;
        this.scanData = scanData;
        this.deviceMac = deviceMac;
        this.deviceType = deviceType;
        this.deviceSubType = deviceSubType;
    }

    @Override
    public void run() {
        String tempName = localName;
        // 广播中没有device name时，解析广播数据获取Local name
        if (tempName == null && scanData != null) {
            // 确保解析器单例已创建
            synchronized (BroadcastParser.LOCK) {
                if (BroadcastParser.instance == null) {
                    BroadcastParser.instance = new BroadcastParser();
                }
            }
            HafLogger.info("ParseDeviceLocalName", "enter parseBroadcastData");
            String parsedName = null;
            LocalNameResult results;
            if (scanData != null) {
                // Each record is one length byte that counts the type byte, then one type byte,
                // then length-1 data bytes. Example: 02 01 06 05 09 61 62 63 64 is a Flags record
                // with value 06, then a name record whose four bytes decode to abcd, after which
                // the loop stops.
                ByteBuffer buffer = ByteBuffer.wrap(scanData).order(ByteOrder.LITTLE_ENDIAN);
                int bluetoothMode = 0;
                // A record needs its length and type bytes plus data, so one or two trailing bytes
                // are never read; a zero length ends parsing.
                while (buffer.remaining() > 2) {
                    int length = buffer.get() & 0xFF;
                    if (length == 0) {
                        break;
                    }
                    byte adType = buffer.get();
                    // 1: Flags，9: Complete Local Name
                    if (adType != 1) {
                        if (adType != 9) {
                            // Skips the rest of an unknown record; when the target would pass the
                            // limit or wrap to a negative position, the position is left
                            // unchanged.
                            int nextPosition = buffer.position() + length - 1;
                            if (nextPosition <= buffer.limit() && nextPosition >= 0) {
                                buffer.position(nextPosition);
                            }
                        } else if (--length > 0) {
                            byte[] nameBytes = new byte[length];
                            // A name longer than the bytes left is logged and not read, so
                            // parsedName stays null and the loop goes on.
                            if (length > buffer.remaining()) {
                                HafLogger.error("ParseDeviceLocalName",
                                        "parseBroadcastData BufferUnderflowException");
                            } else {
                                buffer.get(nameBytes);
                                try {
                                    parsedName = new String(nameBytes, "utf-8");
                                } catch (UnsupportedEncodingException exception) {
                                    HafLogger.error("ParseDeviceLocalName",
                                            "parseBroadcastData UnsupportedEncodingException");
                                }
                            }
                        }
                    } else if ((buffer.get() & 4) == 0) {
                        bluetoothMode = 3;
                    }
                    // Stops at the first non-empty name; an empty name keeps the scan going.
                    if (!TextUtils.isEmpty(parsedName)) {
                        break;
                    }
                }
                results = new LocalNameResult(parsedName, bluetoothMode);
            } else {
                results = new LocalNameResult(null, 0);
            }
            // Only the name is taken from the result; tempName stays null when no name record was
            // found.
            tempName = results.localName;
        }

        boolean isMatched = false;
        // Iterates a copy, so changes to the processor's list during matching do not affect this
        // loop.
        List<ScanFilter> filters = new ArrayList<>(processor.scanFilters);
        for (ScanFilter filter : filters) {
            if (filter == null) {
                continue;
            }
            // 类型5按MAC地址匹配，其余按设备名匹配
            if (filter.getType() == 5) {
                isMatched = DeviceDiscoveryProcessor.isMacMatched(processor, filter, deviceMac);
            } else {
                isMatched = DeviceDiscoveryProcessor.isNameMatched(processor, filter, tempName);
            }
            HafLogger.info("DeviceDiscoveryProcessor", "reportFoundDevice. filter:", filter.getMatcher(),
                " device:", CommonUtil.fuzzyData(tempName), " result:", isMatched);
            // The first matching filter wins; with no filters, or no match, nothing is reported.
            if (isMatched) {
                break;
            }
        }
        if (!isMatched) {
            return;
        }
        HafLogger.info("DeviceDiscoveryProcessor", "reportFoundDevice call back.",
            DeviceTypeChecker.fuzzyMac(deviceMac));
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceMac(deviceMac);
        deviceInfo.setDeviceName(tempName);
        UniteDevice device = new UniteDevice();
        device.setIdentify(deviceMac);
        device.setDeviceInfo(deviceInfo);

        // The product id comes from the type and subtype given at construction, not from the
        // advertisement.
        String productId = DeviceTypeChecker.getProductId(deviceType, deviceSubType);
        processor.scanCallback.scanResult(device, scanData, productId, 20);
    }
}
