/** Stand-in for the Huawei unite-device file transfer callback AIDL (com.huawei.unitedevice.callback.ITransferFileCallback), not served. */
package com.huawei.unitedevice.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITransferFileCallback extends IInterface {
    void onFailure(int errorCode, String message) throws RemoteException;

    void onProgress(int progress, String message) throws RemoteException;

    void onResponse(int response, String message) throws RemoteException;

    void onSuccess(int resultCode, String path, String description) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one has no asInterface and no onTransact override.
     * Binder's default onTransact therefore never routes a remote call to these callback methods,
     * so only direct in-process calls reach them.
     */
    abstract class Stub extends Binder implements ITransferFileCallback {
        public static final String DESCRIPTOR = "com.huawei.unitedevice.callback.ITransferFileCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
