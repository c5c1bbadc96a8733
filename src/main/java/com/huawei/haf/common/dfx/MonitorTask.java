/*
 * Unit of monitor work; MonitorHandler calls execute on the monitor thread.
 */
package com.huawei.haf.common.dfx;

public interface MonitorTask {
    long getInterval();

    void execute();
}
