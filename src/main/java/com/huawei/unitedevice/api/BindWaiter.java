/*
 * Checks the deviceManagementBinder field of a shared UniteDeviceManager until it is non-null,
 * then counts down the latch so a thread waiting on that latch can continue.
 */
package com.huawei.unitedevice.api;

import com.huawei.haf.common.log.LogUtil;

import java.util.concurrent.CountDownLatch;

/**
 * Polls until the devices management binder is set, then releases the latch.
 */
public class BindWaiter implements Runnable {
    public final UniteDeviceManager manager;

    public final CountDownLatch latch;

    public BindWaiter(UniteDeviceManager manager, CountDownLatch latch) {
        this.manager = manager;
        this.latch = latch;
    }

    @Override
    public void run() {
        // The loop makes at most 1000 checks, sleeping 5 ms between them, so it waits about 5
        // seconds. If the binder never appears and no interrupt occurs, the latch is not released.
        for (int i = 0; i < 1000; i++) {
            if (null != manager.deviceManagementBinder) {
                LogUtil.info(manager.TAG, " devicesManagementBinder not null in: " + i);
                latch.countDown();
                break;
            }

            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                LogUtil.error(manager.TAG, " bindService InterruptedException");
                latch.countDown();
            }
        }
    }
}
