/*
 * Binder IPC contract between client apps and IndustrySdkService, in the standard Android stub and
 * proxy pattern. Stub is the service-side base: asInterface returns the local object when caller
 * and service share a process, and otherwise wraps the binder in a Proxy. onTransact unpacks
 * incoming parcels by transaction code and calls the implementation. Proxy is the client side and
 * writes the interface token and arguments in the exact order onTransact reads them. A default
 * implementation can be set once per process, and the Proxy uses it when a remote transact reports
 * that the code was not handled.
 */
package com.huawei.health.industry.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;

import java.util.Map;

public interface IndustryWearInterface extends IInterface {
    String DESCRIPTOR = "com.huawei.health.industry.service.IndustryWearInterface";

    abstract class Stub extends Binder implements IndustryWearInterface {
        /**
         * These codes are shared by Stub.onTransact and Proxy, so both sides must keep the same
         * numbering.
         */
        public static final int TRANSACTION_requestWearTask = 1;

        public static final int TRANSACTION_exchangeApiLevel = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it for same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IndustryWearInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IndustryWearInterface) {
                return (IndustryWearInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query, answered with
                // DESCRIPTOR so a caller can confirm which interface it reached.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_requestWearTask: {
                    // enforceInterface throws if the caller's token differs from DESCRIPTOR. After
                    // the token, the map is read with this class's loader and then the callback
                    // binder, mirroring writeMap followed by writeStrongBinder in Proxy.
                    data.enforceInterface(DESCRIPTOR);
                    Map params = data.readHashMap(this.getClass().getClassLoader());
                    IServiceCallback callback = IServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.requestWearTask(params, callback);
                    // The reply carries no result for this call; the outcome reaches the client
                    // only through the callback.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_exchangeApiLevel: {
                    data.enforceInterface(DESCRIPTOR);
                    // The no-exception marker is written before the int, which is the order
                    // Proxy.exchangeApiLevel reads them back.
                    int _result = this.exchangeApiLevel(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IndustryWearInterface {
            /**
             * Process-wide fallback, set through Stub.setDefaultImpl and null until then.
             */
            public static IndustryWearInterface sDefaultImpl;

            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public void requestWearTask(Map params, IServiceCallback action) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(params);
                    data.writeStrongBinder(action != null ? action.asBinder() : null);
                    // Flag 0 makes this a blocking call that waits for the reply. The default
                    // implementation is used only when transact returns false and a default has
                    // been set. In every other case readException rethrows any exception the
                    // service wrote into the reply.
                    if (this.remote.transact(Stub.TRANSACTION_requestWearTask, data, _reply, 0)
                            || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().requestWearTask(params, action);
                } finally {
                    // Both parcels come from Parcel.obtain's pool and are returned here whether or
                    // not transact throws.
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int exchangeApiLevel(int level) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(level);
                    // Same fallback rule as requestWearTask with the condition inverted: the
                    // default runs only when transact returns false and a default exists.
                    // Otherwise the int result is read after the exception marker.
                    if (!this.remote.transact(Stub.TRANSACTION_exchangeApiLevel, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().exchangeApiLevel(level);
                    } else {
                        _reply.readException();
                        _result = _reply.readInt();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Allows one non-null default per process. A second call after a successful one throws
         * IllegalStateException, and null is refused with false without changing anything.
         */
        public static boolean setDefaultImpl(IndustryWearInterface impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IndustryWearInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    void requestWearTask(Map parmeters, IServiceCallback action) throws RemoteException;

    int exchangeApiLevel(int level) throws RemoteException;

    /**
     * No-op implementation: requests are ignored, the API level is reported as 0 and there is no
     * binder.
     */
    class Default implements IndustryWearInterface {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int exchangeApiLevel(int level) {
            return 0;
        }

        @Override
        public void requestWearTask(Map parmeters, IServiceCallback action) {
        }
    }
}
