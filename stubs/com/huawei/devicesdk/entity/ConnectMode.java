/** Stand-in for the Huawei device SDK connect mode (com.huawei.devicesdk.entity.ConnectMode), not served. */
package com.huawei.devicesdk.entity;

public enum ConnectMode {
    GENERAL,
    SIMPLE,
    TRANSPARENT
}
