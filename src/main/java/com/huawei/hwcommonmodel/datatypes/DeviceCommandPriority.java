package com.huawei.hwcommonmodel.datatypes;

/**
 * DeviceCommandPriority priorities of device commands .
 *
 */

public class DeviceCommandPriority {
    /**
     * device common command .
     */
    public static final int COMMAND_PRIORITY_NORMAL = 1;

    /**
     * device high priority command .
     */
    public static final int COMMAND_PRIORITY_URGENT = 2;
}
