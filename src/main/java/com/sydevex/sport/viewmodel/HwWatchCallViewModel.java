/*
 * Uploads the device's current position through a PositionUploadModel and logs whether the server
 * accepted it. positionUpload fills the request data held by the model and starts the load, and
 * replies are handled in doResponseFromMode.
 */
package com.sydevex.sport.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.sport.model.PositionUploadModel;

public class HwWatchCallViewModel extends BaseViewModel {
    private final PositionUploadModel positionUploadModel;

    public HwWatchCallViewModel() {
        positionUploadModel = new PositionUploadModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        // Only replies from the position upload model are logged: code 0 is logged as success, any
        // other code as failure, and true is returned either way.
        int retCode = baseModel.getResponseWrapModel().getRetCode();
        if (baseModel instanceof PositionUploadModel) {
            if (retCode == 0) {
                CLog.e("位置上传成功");
            } else {
                CLog.e("位置上传失败");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * 上传当前位置
     */
    public void positionUpload(String lastLongitude, String lastLatitude, String lastAddress) {
        // The fields are written into the request data of the model's request wrapper before
        // loadData is called. The device key comes from the IMEI helper and the device name from
        // the app id.
        PositionUploadModel.PositionUploadResModel.PositionUploadReqData uploadReqData = ((PositionUploadModel.PositionUploadResModel) positionUploadModel.getRequestWrapModel()).data;
        uploadReqData.deviceKey = UtilTool.getImei();
        uploadReqData.deviceName = BaseModel.getAppId();
        uploadReqData.lastLongitude = lastLongitude;
        uploadReqData.lastLatitude = lastLatitude;
        uploadReqData.lastAddress = lastAddress;
        positionUploadModel.loadData();
    }
}
