/** Stand-in for the Huawei WearEngine ping callback (com.huawei.wearengine.p2p.PingCallback), not served. */
package com.huawei.wearengine.p2p;

public interface PingCallback {
    void onPingResult(int resultCode);
}
