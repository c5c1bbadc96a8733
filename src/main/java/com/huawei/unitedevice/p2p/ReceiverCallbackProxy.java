/*
 * Holds a P2pReceiver callback together with a process id, a hash code and an optional device id.
 * Equality and hashing use only the pid and the hash code, so two proxies with different callbacks
 * or device ids count as equal, and a hash-based collection can find an entry from those two
 * numbers alone.
 */
package com.huawei.unitedevice.p2p;

import java.util.Objects;

public class ReceiverCallbackProxy {
    public int mPid;

    public int mHashCode;

    public P2pReceiver mReceiverCallback;

    /**
     * The constructor does not set this, so it stays null until setDeviceId is called.
     */
    public String deviceId;

    public ReceiverCallbackProxy(int pid, int hashCode, P2pReceiver receiverCallback) {
        mPid = pid;
        mHashCode = hashCode;
        mReceiverCallback = receiverCallback;
    }

    public P2pReceiver getReceiverCallback() {
        return mReceiverCallback;
    }

    public int getPid() {
        return mPid;
    }

    public int getHashCode() {
        return mHashCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setReceiverCallback(P2pReceiver receiverCallback) {
        mReceiverCallback = receiverCallback;
    }

    public void setPid(int pid) {
        mPid = pid;
    }

    public void setHashCode(int hashCode) {
        mHashCode = hashCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ReceiverCallbackProxy.class != object.getClass()) {
            return false;
        }
        if (object instanceof ReceiverCallbackProxy) {
            ReceiverCallbackProxy that = (ReceiverCallbackProxy) object;
            return this.mPid == that.mPid && this.mHashCode == that.mHashCode;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so proxies that are equal always share a hash code.
        return Objects.hash(mPid, mHashCode);
    }
}
