/** Stand-in for the Huawei HiChain device check (com.huawei.devicesdk.hichain.HiChainDeviceChecker), not served: no HiChain devices. */
package com.huawei.devicesdk.hichain;

public final class HiChainDeviceChecker {
    private HiChainDeviceChecker() {
    }

    public static boolean isHiChainDevice(String deviceMac) {
        return false;
    }
}
