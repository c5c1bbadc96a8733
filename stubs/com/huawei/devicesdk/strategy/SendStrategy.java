/** Stand-in for the Huawei device SDK link framing strategy base (com.huawei.devicesdk.strategy.SendStrategy), not served. */
package com.huawei.devicesdk.strategy;

import com.huawei.devicesdk.callback.MessageReceiveCallback;
import com.huawei.devicesdk.entity.CommandMessage;
import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.devicesdk.entity.DeviceInfo;
import com.huawei.devicesdk.entity.SendFrame;

import java.util.ArrayList;

public abstract class SendStrategy {
    public abstract ArrayList<SendFrame> getSendFrames(CommandMessage message, DeviceInfo deviceInfo);

    public abstract void parseReceiveFrames(DeviceInfo deviceInfo, DataFrame frame, MessageReceiveCallback callback);

    public void destroy(String identify) {
    }
}
