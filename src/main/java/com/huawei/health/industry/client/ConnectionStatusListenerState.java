package com.huawei.health.industry.client;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Helper class for connection status listener state.
 */
public class ConnectionStatusListenerState {
    /**
     * Whether connection status listener is registered records.
     */
    public static final AtomicBoolean listenerRegistered = new AtomicBoolean(false);
}
