/*
 * Creates or edits a report, deletes a report and deletes pictures through three request models
 * that all report back to the single doResponseFromMode. Every response is stored as the result
 * and turned into onOperationSucc for retCode 0 or onOperationFail otherwise. The command carries
 * no tag for which request it answers, so an observer must look at the stored result to tell them
 * apart.
 */
package com.sydevex.report.viewmodel.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.report.CreateReportModel;
import com.sydevex.report.model.report.DelPicModel;
import com.sydevex.report.model.report.DelRptModel;

import java.util.ArrayList;
import java.util.List;

public class ModifyRptViewModel extends BaseViewModel {

    private final CreateReportModel createReportModel = new CreateReportModel(this);
    private final DelRptModel delRptModel = new DelRptModel(this);
    private final DelPicModel delPicModel = new DelPicModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        setResultModel(wrapModel);
        if (wrapModel.getRetCode() != 0) {
            sendOperation("onOperationFail");
            return true;
        } else if (wrapModel.getRetCode() == 0) {
            sendOperation("onOperationSucc");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void createOrEditReport(CreateReportModel.CreateReportResModel.CreateReportReqData reportReqData) {
        CreateReportModel.CreateReportResModel resModel = (CreateReportModel.CreateReportResModel) createReportModel.getRequestWrapModel();
        // The caller's data object replaces the whole request data, rather than individual fields
        // being filled in.
        resModel.setData(reportReqData);
        createReportModel.loadData();
    }

    public void delRpt(String id) {
        DelRptModel.DelRptResModel resModel = (DelRptModel.DelRptResModel) delRptModel.getRequestWrapModel();
        resModel.getData().setId(id);
        // Both delete requests call setBlock(true) before loading, which createOrEditReport does
        // not.
        delRptModel.setBlock(true);
        delRptModel.loadData();
    }
    //删除图片
    public void deleteImages(ArrayList<Integer> ids) {
        DelPicModel.DelPicResModel resModel = (DelPicModel.DelPicResModel) delPicModel.getRequestWrapModel();
        DelPicModel.DelPicResModel.DelPicReqData delPicReqData = resModel.getData();
        List<DelPicModel.DelPicResModel.DelPicData> datas= new ArrayList<>();
        // Each id is wrapped in its own entry, so ids [5, 9] send two entries. An empty list sends
        // an empty ids list, and a null list throws NullPointerException.
        for (int i = 0; i < ids.size(); i++) {
            DelPicModel.DelPicResModel.DelPicData d= new DelPicModel.DelPicResModel.DelPicData();
            d.setId(ids.get(i));
            datas.add(d);
        }
        delPicReqData.setIds(datas);
        delPicModel.setBlock(true);
        delPicModel.loadData();
    }
}
