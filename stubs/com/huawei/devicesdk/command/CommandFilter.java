/** Stand-in for the Huawei device SDK inbound frame filter (com.huawei.devicesdk.command.CommandFilter), not served. */
package com.huawei.devicesdk.command;

import com.huawei.devicesdk.entity.DataFrame;

public interface CommandFilter {
    boolean accept(String deviceMac, DataFrame frame);
}
