/*
 * Runnable that, on whatever thread runs it, asks the service whether logging is enabled and hands
 * the answer to a LogStatusCallback bound to the same service.
 */
package com.huawei.health.industry.client;

/**
 * check log enable task
 */
public class LogEnabledTask implements Runnable {
    public final ServiceApiImpl service;

    public LogEnabledTask(ServiceApiImpl service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.isLogEnabled(new LogStatusCallback(service));
    }
}
