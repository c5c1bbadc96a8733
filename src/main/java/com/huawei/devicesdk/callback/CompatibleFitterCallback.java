/*
 * Carries a single no-argument operation across a Binder link: a caller wraps a binder with
 * Stub.asInterface, whose Proxy writes the interface token and transaction code 1, and the
 * receiving Stub checks the token and runs adapterOperate on its own implementation. A
 * process-wide default implementation, held in Proxy.sDefaultImpl, is used when a transaction is
 * not handled by the remote side.
 */
package com.huawei.devicesdk.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 适配操作回调 (AIDL)
 *
 */
public interface CompatibleFitterCallback extends IInterface {
    void adapterOperate() throws RemoteException;

    public static class Default implements CompatibleFitterCallback {

        @Override
        public IBinder asBinder() {
            // Default has no binder behind it, so it cannot be passed to another process.
            return null;
        }

        @Override
        public void adapterOperate() {

        }
    }

    public static abstract class Stub extends Binder implements CompatibleFitterCallback {
        public static final String DESCRIPTOR = "com.huawei.devicesdk.callback.CompatibleFitterCallback";
        public static final int TRANSACTION_adapterOperate = 1;

        public static CompatibleFitterCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The same-process object is returned directly and calls skip parceling; any other
            // binder is wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof CompatibleFitterCallback))
                ? new Proxy(iBinder) : (CompatibleFitterCallback) queryLocalInterface;
        }

        public static CompatibleFitterCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The default can be set once; a second call throws even if the argument is null, while a
         * first call with null returns false and leaves it unset.
         */
        public static boolean setDefaultImpl(CompatibleFitterCallback compatibleFitterCallback) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (compatibleFitterCallback == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = compatibleFitterCallback;
                return true;
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 runs the operation, INTERFACE_TRANSACTION answers with DESCRIPTOR, and any
            // other code goes to Binder's own handling.
            if (code != TRANSACTION_adapterOperate) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                // Rejects a parcel whose token differs from the one Proxy writes, so only callers
                // of this interface reach adapterOperate.
                data.enforceInterface(DESCRIPTOR);
                adapterOperate();
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy implements CompatibleFitterCallback {
            public static CompatibleFitterCallback sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // com.huawei.devicesdk.callback.CompatibleFitterCallback
            public void adapterOperate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // When transact returns false and a default exists, the call runs on the
                    // default locally; otherwise readException rethrows any exception the remote
                    // side wrote.
                    if (this.mRemote.transact(Stub.TRANSACTION_adapterOperate, data, reply, 0)
                        || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().adapterOperate();
                    }
                } finally {
                    // Both parcels come from Parcel.obtain, so they are returned in finally even
                    // if the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
