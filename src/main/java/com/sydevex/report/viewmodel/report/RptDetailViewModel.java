/*
 * Loads the detail of one examination report by id. The response from RptDeatailModel is stored as
 * the result and turned into onOperationSucc for retCode 0 or onOperationFail otherwise.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.RptDeatailModel;

public class RptDetailViewModel extends BaseViewModel {

    private final RptDeatailModel rptDetailModel = new RptDeatailModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        // Responses from any other model are neither stored nor signalled, yet the method still
        // returns true.
        if (baseModel instanceof RptDeatailModel) {
            setResultModel((RptDeatailModel.RptDeatailRspModel) wrapModel);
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

    public void getExaminationReportDetail(String id) {
        RptDeatailModel.RptDeatailResModel resModel = (RptDeatailModel.RptDeatailResModel) rptDetailModel.getRequestWrapModel();
        // The id is written into the reused request object, so each call replaces the previous
        // one.
        resModel.getData().setExamRptId(id);
        rptDetailModel.setBlock(true);
        rptDetailModel.loadData();
    }
}
