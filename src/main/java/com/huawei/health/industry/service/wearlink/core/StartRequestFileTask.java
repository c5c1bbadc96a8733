/*
 * Runnable that asks a device to send a file. It calls CommonFileRequestManager.startRequestFile
 * with the device, the request and a TransferFileCallbackAdapter around the caller's callback.
 * Progress, responses, success and failure then reach callback through that adapter.
 */
package com.huawei.health.industry.service.wearlink.core;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.health.industry.service.wearlink.callback.FileTransferCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.CommonFileRequestManager;
import com.huawei.unitedevice.hwcommonfilemgr.entity.RequestFileInfo;

/**
 * 发起文件请求的任务类
 */
public class StartRequestFileTask implements Runnable {
    public final WearLinkOperatorProxy manager;
    public final UniteDevice device;
    public final RequestFileInfo requestInfo;
    public final FileTransferCallback callback;

    public StartRequestFileTask(WearLinkOperatorProxy manager, UniteDevice uniteDevice, RequestFileInfo requestInfo,
            FileTransferCallback callback) {
        this.manager = manager;
        this.device = uniteDevice;
        this.requestInfo = requestInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUtil.i("WearLinkOperatorProxy", "enter startRequestFile");
        WearLinkDmsAdapter dmsAdapter = manager.dmsAdapter;
        LogUtil.i("WearLinkDMSAdapter", "enter startRequestFile");
        // Checks run in the order requestInfo, callback, device. The first null found is logged
        // and the task ends without starting anything, and callback is not notified even when it
        // is set.
        if (requestInfo == null) {
            LogUtil.e("WearLinkDMSAdapter", "RequestFileInfo is null");
        } else if (callback == null) {
            LogUtil.e("WearLinkDMSAdapter", "callback is null");
        } else if (device == null) {
            LogUtil.e("WearLinkDMSAdapter", "uniteDevice is null");
        } else {
            CommonFileRequestManager.getInstance().startRequestFile(device, requestInfo,
                    new TransferFileCallbackAdapter(dmsAdapter, callback));
        }
    }
}
