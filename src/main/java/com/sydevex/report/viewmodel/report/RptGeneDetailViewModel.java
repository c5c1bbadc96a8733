/*
 * Loads a gene report for a report id, type and child type through RptGeneModel. The response is
 * stored as the result, then retCode 0 sends onOperationSucc and any other code sends
 * onOperationFail.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.RptGeneModel;

public class RptGeneDetailViewModel extends BaseViewModel {

    private final RptGeneModel rptGeneModel = new RptGeneModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        // Responses from other models are neither stored nor signalled.
        if (baseModel instanceof RptGeneModel) {
            setResultModel((RptGeneModel.RptGeneRspModel) wrapModel);
            if (wrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
                return true;
            } else if (wrapModel.getRetCode() == 0) {
                sendOperation("onOperationSucc");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void getGeneRpt(String rpt_id, int type, int child_type) {
        RptGeneModel.RptGeneResModel resModel = (RptGeneModel.RptGeneResModel) rptGeneModel.getRequestWrapModel();
        // All three fields are set on the reused request object before setBlock(true) and
        // loadData.
        resModel.getData().setType(type);
        resModel.getData().setChildType(child_type);
        resModel.getData().setRptId(rpt_id);
        rptGeneModel.setBlock(true);
        rptGeneModel.loadData();
    }
}
