/*
 * Runnable that asks the wear engine to stop a queued file transfer. It copies ten fields of the
 * given CommonFileInfo into a CommonFileInfoParcel, from the name and queue flag to the path,
 * description and SHA-256 result. It then calls stopTransferByQueue with that parcel and a
 * TransferFileCallbackAdapter, so the outcome reaches callback.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.callback.FileTransferCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.CommonFileInfoParcel;
import com.huawei.unitedevice.p2p.EngineManagement;

/**
 * 停止队列中文件传输的任务类
 */
public class StopTransferTask implements Runnable {
    public final WearLinkOperatorProxy manager;
    public final CommonFileInfo fileInfo;
    public final UniteDevice device;
    public final FileTransferCallback callback;

    public StopTransferTask(WearLinkOperatorProxy manager, CommonFileInfo fileInfo, UniteDevice device,
            FileTransferCallback callback) {
        this.manager = manager;
        this.fileInfo = fileInfo;
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUtil.i("WearLinkOperatorProxy", "enter stopTransferByQueue");
        // fileInfo must be non-null, because its getters are read here before any check runs.
        CommonFileInfoParcel commonFileInfoParcel = new CommonFileInfoParcel();
        commonFileInfoParcel.setFileName(fileInfo.getFileName());
        commonFileInfoParcel.setInTheQueue(fileInfo.isInTheQueue());
        commonFileInfoParcel.setFileType(fileInfo.getFileType());
        commonFileInfoParcel.setSourcePackageName(fileInfo.getSourcePackageName());
        commonFileInfoParcel.setSourceCertificate(fileInfo.getSourceCertificate());
        commonFileInfoParcel.setDestinationPackageName(fileInfo.getDestinationPackageName());
        commonFileInfoParcel.setDestinationCertificate(fileInfo.getDestinationCertificate());
        commonFileInfoParcel.setFilePath(fileInfo.getFilePath());
        commonFileInfoParcel.setDescription(fileInfo.getDescription());
        commonFileInfoParcel.setSha256Result(fileInfo.getSha256Result());
        WearLinkDmsAdapter dmsAdapter = manager.dmsAdapter;
        // The stop request goes out only when both device and callback are set. Otherwise only an
        // error is logged and callback hears nothing.
        if (device != null && callback != null) {
            LogUtil.i("WearLinkDMSAdapter", "stopTransferByQueue");
            // Results of the stop arrive through the same four-method adapter that is used when
            // starting transfers.
            EngineManagement.getInstance().stopTransferByQueue(device, commonFileInfoParcel,
                    new TransferFileCallbackAdapter(dmsAdapter, callback));
        } else {
            LogUtil.e("WearLinkDMSAdapter", "fileInfo or callback is null");
        }
    }
}
