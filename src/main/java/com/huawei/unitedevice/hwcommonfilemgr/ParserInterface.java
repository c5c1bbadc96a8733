/*
 * Callback that takes a device and raw bytes and returns a boolean result.
 */
package com.huawei.unitedevice.hwcommonfilemgr;

import com.huawei.devicesdk.entity.DeviceInfo;

public interface ParserInterface {
    boolean getResult(DeviceInfo deviceInfo, byte[] content);
}
