/*
 * Loads one picture report by id and turns the response into a success or fail command. Only
 * responses from PictureReportDetailModel are stored and signalled; retCode 0 and 17 both count as
 * success, and any other code counts as failure.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.PictureReportDetailModel;

public class PictureReportDetailViewModel extends BaseViewModel {

    private final PictureReportDetailModel pictureReportDetailModel = new PictureReportDetailModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        if (baseModel instanceof PictureReportDetailModel) {
            setResultModel((PictureReportDetailModel.PictureReportDetailRspModel) wrapModel);
            int retCode = wrapModel.getRetCode();
            if (retCode == 0 || 17 == retCode) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        }
        // Responses from other models are ignored but still reported as handled.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void getPictureReportDetail(Long id) {
        PictureReportDetailModel.PictureReportDetailResModel resModel = (PictureReportDetailModel.PictureReportDetailResModel) pictureReportDetailModel.getRequestWrapModel();
        resModel.getData().setId(id);
        pictureReportDetailModel.setBlock(true);
        pictureReportDetailModel.loadData();
    }
}
