/*
 * Drives the height update. updateMe writes the height into the request held by its UpdateMeModel
 * and starts the load. doResponseFromMode turns the reply's return code into an "onOperationSucc"
 * or "onOperationFail" operation for observers.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UpdateUserHeightViewModel extends BaseViewModel {

    private final UpdateMeModel deviceMeasureModel;

    public UpdateUserHeightViewModel() {
        this.deviceMeasureModel = new UpdateMeModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        if (model instanceof UpdateMeModel) {

            this.setResultModel((UpdateMeModel.UpdateMeRspModel) responseWrapModel);

            if (responseWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            }

            if (responseWrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }

        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    public void updateMe(int height) {
        UpdateMeModel.UpdateMeResModel requestWrapModel = (UpdateMeModel.UpdateMeResModel) deviceMeasureModel.getRequestWrapModel();
        UpdateMeModel.UpdateMeResModel.UpdateMeReqData data = requestWrapModel.getData();
        data.setHeight(height);

        this.deviceMeasureModel.loadData();
    }
}
