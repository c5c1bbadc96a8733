/** Stand-in for the Huawei device SDK raw frame listener (com.huawei.devicesdk.callback.FrameReceiver), not served. */
package com.huawei.devicesdk.callback;

import com.huawei.devicesdk.entity.DataFrame;
import com.huawei.unitedevice.entity.UniteDevice;

public interface FrameReceiver {
    void onFrameReceived(UniteDevice device, DataFrame frame);
}
