package com.huawei.health.industry.service.middleware;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Device configuration
 *
 */
public class DeviceInfoConfig {
    /**
     * Maps a device-name prefix to its Bluetooth type; a value of 3 marks a double-channel device
     * whose final type depends on the caller's device type.
     */
    public static final ArrayMap<String, Integer> DEVICE_BT_TYPES = new ArrayMap<>(16);

    static {
        DEVICE_BT_TYPES.put("HUAWEI WATCH B5-532", 3);
        DEVICE_BT_TYPES.put("HUAWEI WATCH B5-536", 3);
        DEVICE_BT_TYPES.put("HUAWEI Band 6 B10", 2);
        DEVICE_BT_TYPES.put("HUAWEI Band 6 B20", 2);
        DEVICE_BT_TYPES.put("HUAWEI Band BA-570", 2);
        DEVICE_BT_TYPES.put("HUAWEI WATCH B7-536", 3);
        DEVICE_BT_TYPES.put("HUAWEI WATCH B7-738", 3);
        DEVICE_BT_TYPES.put("HUAWEI WATCH B9-D10", 2);
        DEVICE_BT_TYPES.put("HUAWEI WATCH B5-736", 3);
    }

    /**
     * Returns the connection type of the corresponding device name. For double-channel type devices, their corresponding
     * bluetooth type needs to be passed.
     *
     * @param deviceName Device name
     * @param deviceType Device type
     * @return Bluetooth connection type, 0 if the device name is empty or not configured.
     */
    public static int getBtType(String deviceName, int deviceType) {
        if (TextUtils.isEmpty(deviceName)) {
            LogUtil.w("DeviceInfoConfig", "deviceName is invalid");
            return 0;
        }
        LogUtil.i("DeviceInfoConfig", "deviceName:", deviceName);
        Integer tmpBtType = 0;
        for (String device : DEVICE_BT_TYPES.keySet()) {
            // Prefix match, so a name with a suffix after the model still matches; ArrayMap
            // iteration order decides which entry wins if two prefixes overlap.
            if (deviceName.startsWith(device)) {
                tmpBtType = DEVICE_BT_TYPES.get(device) == null ? 0 : DEVICE_BT_TYPES.get(device);
                break;
            }
        }
        LogUtil.i("DeviceInfoConfig", "tmpBtType: " + tmpBtType);
        // A double-channel entry resolves to 2 when deviceType is 1 and to 1 otherwise, so 3 is
        // never returned.
        if (tmpBtType == 3) {
            tmpBtType = (deviceType == 1) ? 2 : 1;
        }
        return tmpBtType;
    }
}
