package com.huawei.health.industry.service.manager.devicemanager.handshake;

import java.util.concurrent.CountDownLatch;

/**
 * Handshake的结果
 *
 */
public class HandshakeLatch {
    // 线程CountDownLatch，用来阻塞等待结果
    public final CountDownLatch latch = new CountDownLatch(1);

    // handshake执行的结果，成功或失败
    public boolean success = false;

}
