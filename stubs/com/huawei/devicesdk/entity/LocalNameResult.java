/** Stand-in for the Huawei device SDK advertised-name result (com.huawei.devicesdk.entity.LocalNameResult), not served. */
package com.huawei.devicesdk.entity;

public class LocalNameResult {
    public final String localName;
    public final int bluetoothMode;

    public LocalNameResult(String localName, int bluetoothMode) {
        this.localName = localName;
        this.bluetoothMode = bluetoothMode;
    }
}
