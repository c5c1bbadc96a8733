/*
 * Requests one page of health plans, filtered by plan type and type id, and reports the reply to
 * the view. getTaskList fills the PlanListModel request and calls loadData. doResponseFromMode
 * stores the reply as the result model and sends "onOperationSucc" for return codes 0 and 17, and
 * "onOperationFail" for any other code.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.PlanListModel;

public class HealthPlanListViewModel extends BaseViewModel {
    private final PlanListModel model = new PlanListModel(this);

    @Override
    public boolean doResponseFromMode(final BaseModel dataModel) {
        final BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        final int code = resultModel.getRetCode();
        setResultModel(resultModel);
        // Example: code 17 is reported as success just like 0, while code 2 is reported as
        // failure.
        if (code != 0 && 17 != code) {
            // 返回失败
            sendOperation("onOperationFail");
            return true;
        }
        // 返回成功
        sendOperation("onOperationSucc");

        return true;
    }

    @Override
    public void doSomethingLast(final BaseModel dataModel) {
    }

    public void getTaskList(int pageno, int plantype, int typeid, String typeName) {
        PlanListModel.PlanListResModel requestWrapModel = (PlanListModel.PlanListResModel)model.getRequestWrapModel();
        PlanListModel.PlanListResModel.PlanListReqData planListReqData = requestWrapModel.data;
        // The page size is fixed at 100 on every call; only the page number and the filters change
        // between calls.
        planListReqData.pagesize = 100;
        planListReqData.pageno = pageno;
        planListReqData.plantype = plantype;
        planListReqData.typeid = typeid;
        planListReqData.typeName = typeName;

        model.loadData();
    }


}
