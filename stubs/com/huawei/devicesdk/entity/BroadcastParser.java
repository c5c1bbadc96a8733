/** Stand-in for the Huawei device SDK advertising parser holder (com.huawei.devicesdk.entity.BroadcastParser), not served. */
package com.huawei.devicesdk.entity;

public class BroadcastParser {
    public static final Object LOCK = new Object();
    public static volatile BroadcastParser instance;
}
