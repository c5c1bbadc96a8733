package com.huawei.devicesdk.callback;

import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;

/**
 * Bluetooth message receiving interface
 *
 */
public interface MessageReceiveCallback {

    /**
     * Data receiving callback
     *
     * @param deviceInfo Device information
     * @param dataFrame Received data frame
     * @param dataRead the data has been read from a Bluetooth channels
     */
    void onDataReceived(DeviceInfo deviceInfo, DataFrame dataFrame, int dataRead);

    /**
     * On callback of channel state change
     *
     * @param deviceInfo Device information
     * @param channel Channel that is enabled or disabled
     * @param state State of the channel
     */
    void onChannelEnable(DeviceInfo deviceInfo, String channel, int state);
}
