/*
 * Defines a Binder callback that carries a result code and a message from one process to another.
 * Stub is the receiving end: its constructor attaches it under DESCRIPTOR, and onTransact reads
 * the int and then the string from the incoming parcel and passes them to the subclass's onResult.
 * CallbackProxy is the sending end: it writes the token, the int and the string in that same order
 * and transacts to the remote binder. When that transaction returns false, it hands the call to a
 * static default implementation instead. asInterface chooses between the local Stub and a new
 * proxy, and Default does nothing and has no binder.
 */
package com.huawei.health.industry.service.callback;

import android.os.RemoteException;

/**
 * The callback interface of spi request
 */
public interface IServiceCallback extends android.os.IInterface {
    /**
     * Interface descriptor
     */
    java.lang.String DESCRIPTOR = "com.huawei.health.industry.service.callback.IServiceCallback";

    /**
     * On result report
     *
     * @param retCode the result return code
     * @param retMsg the result return message
     * @throws RemoteException the RemoteException
     */
    void onResult(int retCode, String retMsg) throws RemoteException;

    /**
     * stub class
     *
     */
    abstract class Stub extends android.os.Binder implements com.huawei.health.industry.service.callback.IServiceCallback {
        /**
         * Both onTransact and CallbackProxy.onResult use this code, so changing it on one side
         * only would send onResult calls into the default branch.
         */
        public static final int TRANSACTION_onResult = android.os.IBinder.FIRST_CALL_TRANSACTION;

        /**
         * stub
         */
        public Stub() {
            // Attaching under DESCRIPTOR makes queryLocalInterface on this binder return this
            // object, which is how asInterface skips the proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * @param binder binder
         * @return IServiceCallback
         */
        public static com.huawei.health.industry.service.callback.IServiceCallback asInterface(android.os.IBinder binder) {
            // A null binder yields null, not a proxy around nothing.
            if (binder == null) {
                return null;
            }
            android.os.IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            // A match means the Stub lives in this process, so calls go straight to it without any
            // parceling.
            if (iin != null && iin instanceof com.huawei.health.industry.service.callback.IServiceCallback) {
                return (com.huawei.health.industry.service.callback.IServiceCallback) iin;
            }
            // Otherwise the binder is wrapped, and each asInterface call creates a fresh proxy.
            return new CallbackProxy(binder);
        }

        /**
         * @return IBinder
         */
        @Override public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * @param code code
         * @param data data
         * @param reply reply
         * @param flags flags
         * @return boolean
         * @throws RemoteException RemoteException
         */
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the Binder descriptor query, so a caller can check which interface this
                // object serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onResult: {
                    // Checks the token that CallbackProxy writes first; the int must be read
                    // before the string because that is the order in which they were written.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onResult(_arg0, _arg1);
                    // Marks the reply as carrying no exception, so the sender's readException
                    // returns normally.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Any other code goes to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class CallbackProxy implements com.huawei.health.industry.service.callback.IServiceCallback {
            public android.os.IBinder remote;

            public CallbackProxy(android.os.IBinder binder) {
                remote = binder;
            }

            /**
             * Returns the wrapped remote binder, so passing a proxy on through a parcel hands over
             * the original remote object.
             */
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(int retCode, java.lang.String retMsg) throws RemoteException {
                // Both parcels come from a shared pool and are recycled in finally, even when
                // transact throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(retCode);
                    _data.writeString(retMsg);
                    boolean _status = remote.transact(Stub.TRANSACTION_onResult, _data, _reply, 0);
                    // A false result sends the call to the default implementation if one is set,
                    // and the reply is then never read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onResult(retCode, retMsg);
                        return;
                    }
                    // Rethrows here any exception that the receiving side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A single static slot shared by every proxy and filled only through setDefaultImpl.
             */
            public static com.huawei.health.industry.service.callback.IServiceCallback defaultImpl;
        }

        /**
         * A second call after a default is set throws IllegalStateException; null returns false
         * and leaves the slot empty, so it can still be set later.
         */
        public static boolean setDefaultImpl(com.huawei.health.industry.service.callback.IServiceCallback impl) {
            if (CallbackProxy.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                CallbackProxy.defaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.huawei.health.industry.service.callback.IServiceCallback getDefaultImpl() {
            return CallbackProxy.defaultImpl;
        }
    }

    /**
     * Default
     *
     */
    class Default implements IServiceCallback {
        /**
         * @param retCode the result return code
         * @param retMsg the result return message
         */
        @Override
        public void onResult(int retCode, String retMsg) {
        }

        /**
         * @return IBinder
         */
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
