/*
 * Sends a record-analysis request for a start and end range through its MyRecordModel and passes
 * the result on as a success or failure operation. A caller runs recordAnalysis, and the response
 * then comes back through doResponseFromMode.
 */
package com.sydevex.healthsign.healthTool.main;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MyRecordViewModel extends BaseViewModel {
    /*************************Model****************************/

    private final MyRecordModel deviceMeasureModel = new MyRecordModel(this);


    /*************************Response**************************/

    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel responRootModel = model.getResponseWrapModel();


        if (model instanceof MyRecordModel) {
            // The result is stored before the operation is sent, so a listener reacting to the
            // operation can already read it.
            setResultModel((MyRecordModel.MyRecordRspModel) responRootModel);

            // Return codes 0 and 95 both count as success; any other code sends the failure
            // operation.
            if (responRootModel.getRetCode() == 0 || 95 == responRootModel.getRetCode()) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /*************************Request**************************/

    public void recordAnalysis(String start, String end) {
        // The request body is reused from the model, so each call overwrites the previous range
        // before loading.
        MyRecordModel.MyRecordResModel.MyRecordReqData myRecordData =
                ((MyRecordModel.MyRecordResModel) deviceMeasureModel.getRequestWrapModel()).getData();
        myRecordData.setStart(start);
        myRecordData.setEnd(end);

        deviceMeasureModel.loadData();
    }
}
