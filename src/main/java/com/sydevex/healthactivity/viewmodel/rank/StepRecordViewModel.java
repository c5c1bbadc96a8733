/*
 * Loads one page of step records through StepRecordListModel and turns the model's reply into a
 * success or failure operation. getRecordList fills the page fields of the model's request data
 * and starts the load. doResponseFromMode is then handed the model, stores its response as the
 * result, and picks the operation from the return code.
 */
package com.sydevex.healthactivity.viewmodel.rank;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.rank.StepRecordListModel;

public class StepRecordViewModel extends BaseViewModel {

    private StepRecordListModel model = new StepRecordListModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel result = model.getResponseWrapModel();
        int retCode = result.getRetCode();
        setResultModel(result);

        // Only 0 and 17 count as success, so a code such as 5 sends onOperationFail. The result is
        // stored before this check, and the method returns true on both paths.
        if (0 != retCode && 17 != retCode) {
            sendOperation("onOperationFail");
            return true;
        }

        sendOperation("onOperationSucc");

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * 查询接口
     */
    public void getRecordList(int pageNo) {
        StepRecordListModel.StepRecordListResModel.StepRecordListReqData reqData =
                ((StepRecordListModel.StepRecordListResModel) model.getRequestWrapModel()).getData();
        reqData.pageNo = pageNo;
        // Every page is requested with a fixed size of 100, whatever page number the caller
        // passes.
        reqData.pageSize = 100;
        model.loadData();
    }
}
