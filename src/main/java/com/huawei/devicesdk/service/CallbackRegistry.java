/*
 * Keeps one shared registry of status callbacks and frame receivers, reached through getInstance,
 * which returns the instance held by a nested class.
 */
package com.huawei.devicesdk.service;

import com.huawei.devicesdk.callback.FrameReceiver;
import com.huawei.devicesdk.callback.StatusCallback;

import java.util.concurrent.CopyOnWriteArraySet;

public class CallbackRegistry {
    public CopyOnWriteArraySet<StatusCallback> statusCallbacks = new CopyOnWriteArraySet<>();

    public CopyOnWriteArraySet<FrameReceiver> frameReceivers = new CopyOnWriteArraySet<>();

    public static CallbackRegistry getInstance() { return Holder.instance; }

    /**
     * Adding a callback already present does nothing, because the set compares by equals.
     */
    public void addStatusCallback(StatusCallback statusCallback) {
        this.statusCallbacks.add(statusCallback);
    }

    /**
     * The instance is created when Holder is first initialized, which the first getInstance call
     * triggers.
     */
    public static class Holder {
        public static CallbackRegistry instance = new CallbackRegistry();
    }
}
