/*
 * Defines a Binder callback that carries a status, an optional UniteDevice and a code across
 * processes. Stub is the receiving side: it unpacks incoming transactions and calls its own
 * onStatusChanged. Proxy is the sending side and packs the same fields into a Parcel. Both sides
 * must keep one field order: status, a 1 or 0 presence flag, the device when present, then code.
 * Default is a no-op implementation.
 */
package com.huawei.devicesdk.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.unitedevice.entity.UniteDevice;

/**
 * 回调接口类
 *
 */
public interface StatusCallback extends IInterface {
    void onStatusChanged(int status, UniteDevice uniteDevice, int code) throws RemoteException;

    abstract class Stub extends Binder implements StatusCallback {
        public static final String DESCRIPTOR = "com.huawei.devicesdk.callback.StatusCallback";
        public static final int TRANSACTION_onStatusChanged = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the local object directly when the binder lives in this process, otherwise wraps
         * it in a Proxy; a null binder gives null.
         */
        public static StatusCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof StatusCallback)) {
                return new Proxy(iBinder);
            }
            return (StatusCallback) localInterface;
        }

        public static StatusCallback getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * Once a fallback is set, any further call throws; before that, a null argument returns
         * false and sets nothing.
         */
        public static boolean setDefaultImpl(StatusCallback statusCallback) {
            if (Proxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (statusCallback == null) {
                return false;
            } else {
                Proxy.defaultImpl = statusCallback;
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onStatusChanged) {
                // Interface queries are answered with DESCRIPTOR; other unknown codes go to
                // Binder's default handling.
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Rejects a Parcel whose interface token differs from the one Proxy writes.
            data.enforceInterface(DESCRIPTOR);
            // Java evaluates arguments left to right, so these reads follow the Proxy's write
            // order.
            onStatusChanged(data.readInt(), data.readInt() != 0 ? UniteDevice.CREATOR.createFromParcel(data) : null, data.readInt());
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements StatusCallback {
            public static StatusCallback defaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onStatusChanged(int status, UniteDevice uniteDevice, int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.devicesdk.callback.StatusCallback");
                    data.writeInt(status);
                    if (uniteDevice != null) {
                        data.writeInt(1);
                        uniteDevice.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(code);
                    // With flags 0, transact waits for the reply. If the remote side reports the
                    // code as unhandled and a default implementation exists, the call runs locally
                    // instead. Otherwise readException rethrows any exception the Stub recorded.
                    if (!this.remote.transact(Stub.TRANSACTION_onStatusChanged, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStatusChanged(status, uniteDevice, code);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both Parcels come from a pool and are returned even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Ignores every status change and has no binder, so asBinder returns null.
     */
    class Default implements StatusCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.huawei.devicesdk.callback.StatusCallback
        public void onStatusChanged(int status, UniteDevice uniteDevice, int code) {
        }
    }
}
