/*
 * Waits for two results and then reports one combined result upstream. It sends 0 only if both
 * results were 0, and 1 otherwise. Results after the second are counted but never forwarded,
 * because resultCount then passes 2.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;

/**
 * 等待两个业务结果都返回后，再给上层返回汇总结果
 *
 */
public class DualResultCallback extends IServiceCallback.Stub {
    public final IServiceCallback callback;

    public int resultCount = 0;

    public int successCount = 0;

    public DualResultCallback(CommandRouter commandRouter, IServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(int resultCode, String data) throws RemoteException {
        resultCount = resultCount + 1;
        if (resultCode == 0) {
            successCount = successCount + 1;
        }
        if (resultCount == 2) {
            if (successCount == 2) {
                callback.onResult(0, "");
            } else {
                callback.onResult(1, "");
            }
        }
    }
}
