/** Stand-in for the Huawei unite-device remote send callback (com.huawei.unitedevice.p2p.P2pSendCallback), not served. */
package com.huawei.unitedevice.p2p;

import android.os.RemoteException;

public interface P2pSendCallback {
    void onSendResult(int resultCode) throws RemoteException;

    void onSendProgress(long progress) throws RemoteException;
}
