/*
 * Issues three check-in requests through separate models: loading the check-in center details,
 * checking in, and setting a notification time and state. detail and checkIn call loadData without
 * writing any request fields here, while notifyState fills the notify model's request data first.
 * Replies go through doResponseFromMode, which stores the response wrapper and sends
 * onOperationSucc or onOperationFail.
 */
package com.sydevex.healthactivity.viewmodel.checkin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.checkin.CheckInCenterModel;
import com.sydevex.healthactivity.model.checkin.CheckInModel;
import com.sydevex.healthactivity.model.checkin.CheckInNotifyModel;

public class CheckInCenterViewModel extends BaseViewModel {

    private CheckInCenterModel detailModel;
    private CheckInModel checkInModel;
    private CheckInNotifyModel notifyModel;

    public CheckInCenterViewModel() {
        detailModel = new CheckInCenterModel(this);
        checkInModel = new CheckInModel(this);
        notifyModel = new CheckInNotifyModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        int retCode = responseWrapModel.getRetCode();
        // The wrapper is stored before the branch. A retCode of 3 sends onOperationFail, and 0 or
        // 17 sends onOperationSucc; true is returned either way.
        setResultModel(responseWrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if ((retCode != 0)
                && 17 != retCode) {
            sendOperation("onOperationFail");
            return true;
        } else {
            sendOperation("onOperationSucc");
            return true;
        }
    }

    public void detail() {
        detailModel.loadData();
    }

    public void checkIn() {
        checkInModel.loadData();
    }

    public void notifyState(String notifyTime, int state) {
        // The data field is read directly rather than through a getter, and both fields are
        // written before loadData so that they are part of this request.
        CheckInNotifyModel.CheckInNotifyResModel.CheckInNotifyData requestBody = ((CheckInNotifyModel.CheckInNotifyResModel) notifyModel.getRequestWrapModel()).data;
        requestBody.notifyTime = notifyTime;
        requestBody.state = state;
        notifyModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
