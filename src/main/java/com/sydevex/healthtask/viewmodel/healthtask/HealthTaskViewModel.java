/*
 * Handles four task requests: the standard task list, a custom task list, stopping a plan and
 * executing plans. Each request has its own pair of operation names. loadData picks the custom
 * list when the parameter is non-null with isCustom set, and the cached standard list otherwise.
 * delTask and execTask fill their models' request data before loading. doResponseFromMode branches
 * on the model's class, stores the typed response as the result model, and sends for example
 * "task_List_succ" or "task_List_fail". A reply from any other model class sends nothing and just
 * returns true.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.CustomTaskListModel;
import com.sydevex.healthtask.model.healthtask.ExecPlanModel;
import com.sydevex.healthtask.model.healthtask.StopPlanModel;
import com.sydevex.healthtask.model.healthtask.TaskListModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.util.ArrayList;

public class HealthTaskViewModel extends BaseViewModel {
    private final TaskListModel taskListModel = new TaskListModel(this);

    private final CustomTaskListModel customTaskListModel = new CustomTaskListModel(this);
    private final StopPlanModel stopPlanModel = new StopPlanModel(this);
    private final ExecPlanModel execPlanModel = new ExecPlanModel(this);

    @Override
    public boolean doResponseFromMode(final BaseModel dataModel) {
        final BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        // Each branch casts the response wrap to that model's own response type. The success check
        // runs only when the failure branch has not already returned.
        if (dataModel instanceof TaskListModel) {
            final TaskListModel.TaskListRspModel rspModel = (TaskListModel.TaskListRspModel)resultModel;
            // A nonzero retCode is failure here. Unlike the plan view models, code 17 is not
            // treated as success.
            if (resultModel.getRetCode() != 0) {
                // 返回失败
                onTaskListFail(rspModel);
                return true;
            }

            if (resultModel.getRetCode() == 0) {
                // 返回成功
                onTaskListSucc(rspModel);
            }
        }else if(dataModel instanceof CustomTaskListModel){
            final CustomTaskListModel.CustomTaskListRspModel rspModel = (CustomTaskListModel.CustomTaskListRspModel)resultModel;
            if (resultModel.getRetCode() != 0) {
                // 返回失败
                onCustomTaskListFail(rspModel);
                return true;
            }

            if (resultModel.getRetCode() == 0) {
                // 返回成功
                onCustomTaskListSucc(rspModel);
            }
        }else if(dataModel instanceof StopPlanModel){
            final StopPlanModel.StopPlanRspModel rspModel = (StopPlanModel.StopPlanRspModel)resultModel;
            if (resultModel.getRetCode() != 0) {
                // 返回失败
                onStopFail(rspModel);
                return true;
            }

            if (resultModel.getRetCode() == 0) {
                // 返回成功
                onStopSucc(rspModel);
            }
        }else if(dataModel instanceof ExecPlanModel){
            final ExecPlanModel.ExecPlanRspModel rspModel = (ExecPlanModel.ExecPlanRspModel) resultModel;
            if (resultModel.getRetCode() != 0) {
                // 返回失败
                onExecPlanFail(rspModel);
                return true;
            }

            if (resultModel.getRetCode() == 0) {
                // 返回成功
                onExecPlanSucc(rspModel);
            }
        }

        return true;
    }

    /**
     * Execution results use the "execPlan_" names, which are separate from the stop and list
     * names, so one observer can handle all four request kinds.
     */
    private void onExecPlanSucc(final ExecPlanModel.ExecPlanRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("execPlan_succ");
    }

    private void onExecPlanFail(final ExecPlanModel.ExecPlanRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("execPlan_fail");
    }
    /**
     * A successful stop sends "task_stop_succ", so listeners can tell it apart from a failed one
     * by name.
     */
    private void onStopSucc(final StopPlanModel.StopPlanRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("task_stop_succ");
    }

    private void onStopFail(final StopPlanModel.StopPlanRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("task_stop_fail");
    }

    /**
     * Custom list names use the "custom_task_List_" prefix, which keeps them distinct from the
     * standard "task_List_" names.
     */
    private void onCustomTaskListSucc(final CustomTaskListModel.CustomTaskListRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("custom_task_List_succ");
    }

    private void onCustomTaskListFail(final CustomTaskListModel.CustomTaskListRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("custom_task_List_fail");
    }

    private void onTaskListFail(final TaskListModel.TaskListRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("task_List_fail");
    }

    private void onTaskListSucc(final TaskListModel.TaskListRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("task_List_succ");
    }


    @Override
    public void doSomethingLast(final BaseModel dataModel) {

    }

    /**
     * A null parameter falls to the else branch and loads the standard list from cache. For
     * example, isCustom true sends type, rptId and childType with the custom request, while
     * isCustom false ignores those fields.
     */
    public void loadData(RTCModuleConfig.HealthTaskParameter healthTaskParameter){
        if(healthTaskParameter != null && healthTaskParameter.isCustom){
            CustomTaskListModel.CustomTaskListResModel requestWrapModel = (CustomTaskListModel.CustomTaskListResModel)customTaskListModel.getRequestWrapModel();
            CustomTaskListModel.CustomTaskListResModel.CustomTaskListReqData customTaskListReqData = requestWrapModel.getData();
            customTaskListReqData.setType(healthTaskParameter.type);
            customTaskListReqData.setRptId(healthTaskParameter.rptId);
            customTaskListReqData.setChildType(healthTaskParameter.childType);

            customTaskListModel.loadData();
        }else {
            taskListModel.loadCache();
        }
    }

    /**
     * setBlock(true) is set only on the stop request before it loads. The other requests in this
     * class never touch block.
     */
    public void delTask(String planid){
        StopPlanModel.StopPlanResModel requestWrapModel = (StopPlanModel.StopPlanResModel)stopPlanModel.getRequestWrapModel();
        requestWrapModel.getData().setPlanid(planid);
        stopPlanModel.setBlock(true);
        stopPlanModel.loadData();
    }

    /**
     * healthTaskParameter must be non-null here because its fields are read directly. The plan id
     * list is passed into the request as given.
     */
    public void execTask(RTCModuleConfig.HealthTaskParameter healthTaskParameter, ArrayList<String> list){
        ExecPlanModel.ExecPlanResModel requestWrapModel = (ExecPlanModel.ExecPlanResModel)execPlanModel.getRequestWrapModel();
        ExecPlanModel.ExecPlanResModel.ExecPlanReqData data = requestWrapModel.getData();
        data.setRptid(healthTaskParameter.rptId);
        data.setChild_type(healthTaskParameter.childType);
        data.setType(healthTaskParameter.type);
        data.setPlanId(list);
        execPlanModel.loadData();
    }
}
