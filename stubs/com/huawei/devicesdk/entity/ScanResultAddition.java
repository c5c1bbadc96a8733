/** Stand-in for the Huawei device SDK extra scan data (com.huawei.devicesdk.entity.ScanResultAddition), not served: read from JSON with Gson. */
package com.huawei.devicesdk.entity;

public class ScanResultAddition {
    private int rssi;
    private String productId = "";

    public ScanResultAddition() {
    }

    public ScanResultAddition(int rssi, String productId) {
        this.rssi = rssi;
        this.productId = productId;
    }

    public int getRssi() {
        return rssi;
    }

    public String getProductId() {
        return productId;
    }
}
