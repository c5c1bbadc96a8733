/** Stand-in for the Huawei unite-device file result callback AIDL (com.huawei.unitedevice.callback.IResultAIDLCallback), not served. */
package com.huawei.unitedevice.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultAIDLCallback extends IInterface {
    void onFileRespond(int result) throws RemoteException;

    void onFileTransferState(int percentage) throws RemoteException;

    void onTransferFailed(int errorCode, String message) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface and no onTransact override.
     * Binder's default onTransact therefore never routes a remote call to these callback methods,
     * so only direct in-process calls reach them.
     */
    abstract class Stub extends Binder implements IResultAIDLCallback {
        public static final String DESCRIPTOR = "com.huawei.unitedevice.callback.IResultAIDLCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
