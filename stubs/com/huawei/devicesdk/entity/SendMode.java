/** Stand-in for the Huawei device SDK link protocol type (com.huawei.devicesdk.entity.SendMode), not served. */
package com.huawei.devicesdk.entity;

public enum SendMode {
    PROTOCOL_TYPE_5A,
    PROTOCOL_TYPE_DIRECT
}
