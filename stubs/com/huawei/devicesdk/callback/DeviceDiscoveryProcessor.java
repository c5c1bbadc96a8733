/**
 * Stand-in for the Huawei device SDK discovery processor (com.huawei.devicesdk.callback.DeviceDiscoveryProcessor),
 * not served: holds the filters and callback of one scan and matches advertised names and MACs against them.
 * Found devices are checked by DeviceFoundTask, which calls back into the matchers here.
 */
package com.huawei.devicesdk.callback;

import android.text.TextUtils;

import com.huawei.devicesdk.entity.ScanFilter;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DeviceDiscoveryProcessor {
    public final List<ScanFilter> scanFilters = new CopyOnWriteArrayList<>();
    public final DeviceScanCallback scanCallback;

    public DeviceDiscoveryProcessor(List<ScanFilter> filters, DeviceScanCallback scanCallback) {
        if (filters != null) {
            scanFilters.addAll(filters);
        }
        this.scanCallback = scanCallback;
    }

    /**
     * Runs the project's found-device check for one advertisement.
     */
    public void onDeviceFound(String localName, byte[] scanData, String mac, int deviceType, int deviceSubType) {
        new DeviceFoundTask(this, localName, scanData, mac, deviceType, deviceSubType).run();
    }

    public static boolean isMacMatched(DeviceDiscoveryProcessor processor, ScanFilter filter, String mac) {
        if (filter == null || TextUtils.isEmpty(mac)) {
            return false;
        }
        return mac.equalsIgnoreCase(filter.getMatcher());
    }

    public static boolean isNameMatched(DeviceDiscoveryProcessor processor, ScanFilter filter, String name) {
        if (filter == null) {
            return false;
        }
        if (filter.getType() == 0) {
            return !TextUtils.isEmpty(name);
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(filter.getMatcher())) {
            return false;
        }
        String matcher = filter.getMatcher();
        switch (filter.getType()) {
            case 1:
                return name.equals(matcher);
            case 2:
                return name.startsWith(matcher);
            case 3:
                return name.toLowerCase(Locale.ENGLISH).contains(matcher.toLowerCase(Locale.ENGLISH));
            case 4:
                try {
                    return Pattern.compile(matcher).matcher(name).matches();
                } catch (PatternSyntaxException e) {
                    return false;
                }
            default:
                return false;
        }
    }
}
