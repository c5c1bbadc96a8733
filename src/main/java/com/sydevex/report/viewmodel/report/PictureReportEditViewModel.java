/*
 * Creates or edits a picture report and deletes reports through two request models.
 * doResponseFromMode picks a branch by the class of the response object: create or edit treats
 * retCode 0 and 17 as success, while delete treats only 0 as success. Each branch stores its
 * response as the result before sending the command.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.CreateReportModel;
import com.sydevex.report.model.report.DelRptModel;

public class PictureReportEditViewModel extends BaseViewModel {

    private final CreateReportModel model = new CreateReportModel(this);
    private final DelRptModel delRptModel = new DelRptModel(this);

    public void createOrEditReport(CreateReportModel.CreateReportResModel.CreateReportReqData reportReqData) {
        CreateReportModel.CreateReportResModel resModel = (CreateReportModel.CreateReportResModel) model.getRequestWrapModel();
        // The caller's data object replaces the request data as a whole.
        resModel.setData(reportReqData);
        model.loadData();
    }

    public void delReport(String id) {
        DelRptModel.DelRptResModel resModel = (DelRptModel.DelRptResModel) delRptModel.getRequestWrapModel();
        resModel.getData().setId(id);
        // Only the delete request sets block to true before loading.
        delRptModel.setBlock(true);
        delRptModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        // Dispatch goes by the response class, not by which model sent it; a response of any other
        // class stores nothing and sends no command.
        if (wrapModel instanceof CreateReportModel.CreateReportRspModel) {
            setResultModel((CreateReportModel.CreateReportRspModel) wrapModel);
            if (retCode == 0 || 17 == retCode) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        } else if (wrapModel instanceof DelRptModel.DelRptRspModel) {
            setResultModel((DelRptModel.DelRptRspModel) wrapModel);
            // A non-zero retCode on delete sends the fail operation.
            if (retCode == 0) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
