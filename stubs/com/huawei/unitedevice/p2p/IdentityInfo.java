/** Stand-in for the Huawei unite-device P2P app identity (com.huawei.unitedevice.p2p.IdentityInfo), not served: package name and certificate fingerprint. */
package com.huawei.unitedevice.p2p;

public class IdentityInfo {
    private final String packageName;
    private final String fingerprint;

    public IdentityInfo(String packageName, String fingerprint) {
        this.packageName = packageName == null ? "" : packageName;
        this.fingerprint = fingerprint == null ? "" : fingerprint;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFingerPrint() {
        return fingerprint;
    }
}
