/*
 * Drives three plan requests from one view model: fetching a plan's detail, creating a plan and
 * stopping a plan. It reports every reply through the same two operations. Each public method
 * writes its arguments into the matching model's request data and then calls loadData on that
 * model. doResponseFromMode does not check which model replied, so the view can tell replies apart
 * only by what it reads from the stored result model.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.PlanCreateModel;
import com.sydevex.healthtask.model.healthtask.PlanDataEntity;
import com.sydevex.healthtask.model.healthtask.PlanDetailModel;
import com.sydevex.healthtask.model.healthtask.PlanStopModel;

public class HealthPlanDetailViewModel extends BaseViewModel {
    private final PlanDetailModel detailModel = new PlanDetailModel(this);
    private final PlanCreateModel createModel = new PlanCreateModel(this);
    private final PlanStopModel stopModel = new PlanStopModel(this);

    @Override
    public boolean doResponseFromMode(final BaseModel dataModel) {
        final BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        final int code = resultModel.getRetCode();
        // The result is stored before either operation is sent, so listeners reacting to the
        // operation can read it on failure as well as on success.
        setResultModel(resultModel);
        // Return codes 0 and 17 both count as success. For example, code 17 skips this branch and
        // sends onOperationSucc, while code 3 sends onOperationFail.
        if (code != 0 && 17 != code) {
            // 返回失败
            sendOperation("onOperationFail");
            return true;
        }

        sendOperation("onOperationSucc");

        return true;
    }

    /**
     * Only the plan id and the source type are set before loading the detail.
     */
    public void getPlanDetail(String planid, int sourcetype) {
        PlanDetailModel.PlanDetailResModel requestWrapModel = (PlanDetailModel.PlanDetailResModel)detailModel.getRequestWrapModel();
        PlanDetailModel.PlanDetailResModel.PlanDetailReqData data = requestWrapModel.data;
        data.planid = planid;
        data.sourcetype = sourcetype;
        detailModel.loadData();
    }

    @Override
    public void doSomethingLast(final BaseModel dataModel) {
    }


    /**
     * Copies the entity's fields one by one into the create request. The charge comes from
     * entity.diet, so the entity's diet must be non-null here.
     */
    public void onCreatePlan(PlanDataEntity entity) {
        PlanCreateModel.PlanCreateResModel requestWrapModel = (PlanCreateModel.PlanCreateResModel) createModel.getRequestWrapModel();
        PlanCreateModel.PlanCreateResModel.PlanCreateReqData data = requestWrapModel.data;
        data.planname = entity.planname;
        data.plandesc = entity.plandesc;
        data.sourcetype = entity.sourcetype;
        data.planlength = entity.planlength;
        data.planid = entity.planid;
        data.starttime = entity.starttime;
        data.endtime = entity.endtime;
        data.pubtime = entity.pubtime;
        data.state = entity.state;
        data.type = entity.type;
        data.charge = entity.diet.getCharge();
        data.data = entity.data;
        createModel.loadData();
    }

    /**
     * Only the plan id is written into the stop request before loading.
     */
    public void onStopPlan(String planId) {
        PlanStopModel.PlanStopResModel requestWrapModel = (PlanStopModel.PlanStopResModel) stopModel.getRequestWrapModel();

        PlanStopModel.PlanStopResModel.PlanStopReqData data = requestWrapModel.data;
        data.planid = planId;
        stopModel.loadData();

    }
}
