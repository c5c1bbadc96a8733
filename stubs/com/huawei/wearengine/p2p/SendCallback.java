/** Stand-in for the Huawei WearEngine send callback (com.huawei.wearengine.p2p.SendCallback), not served. */
package com.huawei.wearengine.p2p;

public interface SendCallback {
    void onSendResult(int resultCode);

    void onSendProgress(long progress);
}
