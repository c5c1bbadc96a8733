/*
 * AIDL stub that receives unitedevice ITransferFileCallback calls. It relays each of the four to
 * the matching FileTransferCallback method, with the arguments in the same order.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.wearlink.callback.FileTransferCallback;
import com.huawei.unitedevice.callback.ITransferFileCallback;

/**
 * 文件传输的回调适配器类，将unitedevice的回调适配到健康工业满开放接口
 */
public class TransferFileCallbackAdapter extends ITransferFileCallback.Stub {
    public final FileTransferCallback callback;

    public TransferFileCallbackAdapter(WearLinkDmsAdapter deviceManagerAdapter, FileTransferCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int fileCode, String localPath) {
        callback.onFailure(fileCode, localPath);
    }

    @Override
    public void onProgress(int progress, String localPath) {
        callback.onProgress(progress, localPath);
    }

    @Override
    public void onResponse(int response, String tip) {
        callback.onResponse(response, tip);
    }

    /**
     * fileSize arrives in FileTransferCallback's resultCode slot and shakey in description.
     * callback must be non-null in all four methods.
     */
    @Override
    public void onSuccess(int fileSize, String localPath, String shakey) {
        callback.onSuccess(fileSize, localPath, shakey);
    }
}
