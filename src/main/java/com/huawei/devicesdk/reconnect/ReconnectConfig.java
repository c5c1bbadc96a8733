/*
 * Holds one mutable static limit, maxTransferSize, which any code may reassign.
 */
package com.huawei.devicesdk.reconnect;

public class ReconnectConfig {
    public static long maxTransferSize = 256000L;
}
