/** Stand-in for the Huawei device SDK scan mode (com.huawei.devicesdk.entity.ScanMode), not served. */
package com.huawei.devicesdk.entity;

public enum ScanMode {
    BLE,
    BR,
    BLE_AND_BR
}
