/** Stand-in for the Huawei WearLink result callback (com.huawei.health.industry.service.wearlink.callback.WearLinkResultCallback), not served. */
package com.huawei.health.industry.service.wearlink.callback;

public interface WearLinkResultCallback {
    void onResult(int resultCode);
}
