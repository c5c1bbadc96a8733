/*
 * Reports a watch key event together with an SOS. watchCall fills the HwWatchCallModel request
 * with device and location fields, loads it, then calls sendSos with the same coordinates, so one
 * call issues two requests. Both models were built with this view model, so doResponseFromMode
 * handles the reply to each of them.
 */
package com.sydevex.baseframework.viewmodel;

import android.text.TextUtils;

import com.sydevex.baseframework.model.HwWatchCallModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.sos.SosModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class HwWatchCallViewModel extends BaseViewModel {

    private final HwWatchCallModel model = new HwWatchCallModel(this);
    private final SosModel sosModel = new SosModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel data = baseModel.getResponseWrapModel();
        int retCode = data.getRetCode();
        // The result is set before the return code is checked. A failed reply therefore also
        // replaces the result, and each reply in turn overwrites the previous one.
        setResultModel(data);
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
            ToastUtil.showToast("按键事件上传成功");
        } else {
            // On failure the server message is shown; the fixed fallback text appears only when
            // that message is empty.
            if (!TextUtils.isEmpty(data.getMessage())) {
                ToastUtil.showToast(data.getMessage());
            } else {
                ToastUtil.showToast("按键事件上传失败");
            }
            sendOperation("onOperationFail");
        }
        return true;
    }

    public void watchCall(String deviceUserId, String deviceName, String longitude, String latitude) {
        HwWatchCallModel.HwWatchCallResModel resModel = (HwWatchCallModel.HwWatchCallResModel) model.getRequestWrapModel();
        // The existing request data is changed in place, so fields from an earlier call are
        // overwritten rather than cleared.
        HwWatchCallModel.HwWatchCallResModel.HwWatchCallReqData data = resModel.data;
        data.deviceUserId = deviceUserId;
        data.deviceName = deviceName;
        data.longitude = longitude;
        data.latitude = latitude;
        model.loadData();

        sendSos(longitude, latitude);
    }

    public void sendSos(String longitude, String latitude) {
        // A fresh SosReqData replaces the request data on every call, so nothing from an earlier
        // SOS carries over.
        SosModel.SosResModel.SosReqData data = new SosModel.SosResModel.SosReqData();
        data.longitude = longitude;
        data.latitude = latitude;

        ((SosModel.SosResModel) sosModel.getRequestWrapModel()).data = data;
        sosModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
