/*
 * Defines a Binder callback carrying a result code and a string, with the usual local stub and
 * remote proxy pair. A caller in another process invokes onResponse on a Proxy, which writes the
 * interface token, the int and the string into a Parcel and sends transaction 1 to the remote
 * Binder. On the receiving side Stub.onTransact checks the token, reads the int then the string in
 * the same order, and calls the implementation's onResponse. A process-wide default implementation
 * can be installed once to handle calls when the remote side does not handle the transaction.
 * Default is a no-op implementation with no Binder.
 */
package com.huawei.unitedevice.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBaseCallback extends IInterface {
    void onResponse(int i, String str) throws RemoteException;

    public static abstract class Stub extends Binder implements IBaseCallback {
        /**
         * Both ends must use the same descriptor; it is written as the interface token and checked
         * by enforceInterface.
         */
        public static final String DESCRIPTOR = "com.huawei.unitedevice.callback.IBaseCallback";
        public static final int TRANSACTION_onResponse = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface returns it for
            // in-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static IBaseCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A same-process binder returns the local object and is called directly; otherwise a
            // Proxy is built to marshal calls.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IBaseCallback)) {
                return new Proxy(iBinder);
            }
            return (IBaseCallback) queryLocalInterface;
        }

        public static IBaseCallback getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static boolean setDefaultImpl(IBaseCallback iBaseCallback) {
            // The default can be set only once; a second non-null set throws, and passing null
            // returns false without changing anything.
            if (Proxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (iBaseCallback == null) {
                return false;
            } else {
                Proxy.defaultImpl = iBaseCallback;
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str = DESCRIPTOR;
            // Any code other than onResponse and the standard interface query is handed to
            // Binder's default handling.
            if (code != TRANSACTION_onResponse) {
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(str);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(str);
            // Reads the int before the string, matching the order Proxy.onResponse writes them.
            onResponse(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IBaseCallback {
            public static IBaseCallback defaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.unitedevice.callback.IBaseCallback
            public void onResponse(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    // Flags 0 makes the call synchronous with a reply; the default implementation
                    // is used only when transact returns false and a default is set.
                    if (this.remote.transact(Stub.TRANSACTION_onResponse, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onResponse(i, str);
                    }
                } finally {
                    // Both Parcels are recycled in finally so they go back to the pool even when
                    // the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    public static class Default implements IBaseCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.huawei.unitedevice.callback.IBaseCallback
        public void onResponse(int i, String str) {
        }
    }
}
