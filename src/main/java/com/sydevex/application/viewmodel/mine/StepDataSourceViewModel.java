/*
 * Requests the step data source through one model and turns its response into a success or failure
 * operation.
 */
package com.sydevex.application.viewmodel.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel;

public class StepDataSourceViewModel extends BaseViewModel {

    private final StepDataSourceModel mStepDataSourceModel = new StepDataSourceModel(this);

    /**
     * Return codes 0 and 17 send onOperationSucc and yield true; any other code sends
     * onOperationFail and yields false. The result wrap is stored before either operation is sent.
     */
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        boolean ret;
        BaseResponseWrapModel rspWrapModel = model.getResponseWrapModel();
        setResultModel(rspWrapModel);
        int errorCode = rspWrapModel.getRetCode();
        if (0 == errorCode || 17 == errorCode) {
            sendOperation("onOperationSucc");

            ret = true;
        } else {
            sendOperation("onOperationFail");
            ret = false;
        }

        return ret;
    }

    public void getStepDataSource() {
        mStepDataSourceModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
