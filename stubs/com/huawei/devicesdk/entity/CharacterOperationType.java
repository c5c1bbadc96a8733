/** Stand-in for the Huawei device SDK characteristic operation (com.huawei.devicesdk.entity.CharacterOperationType), not served. */
package com.huawei.devicesdk.entity;

public enum CharacterOperationType {
    WRITE,
    READ,
    NOTIFY
}
