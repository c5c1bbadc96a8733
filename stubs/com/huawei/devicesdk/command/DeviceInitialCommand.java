/**
 * Stand-in for the Huawei device SDK link-initialisation filter (com.huawei.devicesdk.command.DeviceInitialCommand),
 * not served: lets every frame with content through.
 */
package com.huawei.devicesdk.command;

import com.huawei.devicesdk.entity.DataFrame;

public class DeviceInitialCommand implements CommandFilter {
    @Override
    public boolean accept(String deviceMac, DataFrame frame) {
        return frame != null && frame.getFrames() != null;
    }
}
