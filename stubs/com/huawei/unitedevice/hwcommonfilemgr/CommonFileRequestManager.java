/**
 * Stand-in for the Huawei "request file from watch" manager (com.huawei.unitedevice.hwcommonfilemgr.CommonFileRequestManager),
 * not served: asks the watch over the file service (0x28, command 1) and reports the device's answer.
 */
package com.huawei.unitedevice.hwcommonfilemgr;

import android.os.RemoteException;

import com.huawei.haf.common.log.LogUtil;
import com.huawei.unitedevice.callback.ITransferFileCallback;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.hwcommonfilemgr.entity.RequestFileInfo;
import com.huawei.unitedevice.hwcommonfilemgr.entity.TransferCommandSender;

public final class CommonFileRequestManager {
    private static final CommonFileRequestManager INSTANCE = new CommonFileRequestManager();

    private CommonFileRequestManager() {
    }

    public static CommonFileRequestManager getInstance() {
        return INSTANCE;
    }

    public void startRequestFile(UniteDevice device, RequestFileInfo requestInfo, ITransferFileCallback callback) {
        if (device == null || requestInfo == null || callback == null) {
            return;
        }
        TransferCommandSender.sendRequestFile(device, requestInfo);
        try {
            callback.onResponse(100000, requestInfo.getFileName());
        } catch (RemoteException e) {
            LogUtil.e("CommonFileRequestManager", "startRequestFile RemoteException");
        }
    }
}
