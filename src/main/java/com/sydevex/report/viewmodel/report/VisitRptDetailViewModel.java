/*
 * Fetches one visit report detail by id through VisitRptDetailModel, stores the response and
 * reports the outcome as an operation string on mOperationCommand.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.VisitRptDetailModel;

public class VisitRptDetailViewModel extends BaseViewModel {

    private final VisitRptDetailModel model = new VisitRptDetailModel(this);

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel model = baseModel.getResponseWrapModel();
        // Only VisitRptDetailRspModel responses are stored and announced. Any other wrapper still
        // returns true, but no operation is sent for it.
        if (model instanceof VisitRptDetailModel.VisitRptDetailRspModel){
            setResultModel(((VisitRptDetailModel.VisitRptDetailRspModel)model));
            if (model.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else if (model.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }
        return true;
    }

    public void getDetail(String id) {
        // The cast assumes the model's request wrapper is a VisitRptDetailResModel. The id is
        // written into it just before loadData.
        VisitRptDetailModel.VisitRptDetailResModel requestWrapModel = (VisitRptDetailModel.VisitRptDetailResModel) model.getRequestWrapModel();
        requestWrapModel.data.id = id;
        model.loadData();
    }

}
