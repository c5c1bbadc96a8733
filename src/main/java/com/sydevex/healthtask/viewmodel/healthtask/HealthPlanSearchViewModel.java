/*
 * Loads the list of plan types through PlanTypeModel.loadCache and forwards the reply as
 * onOperationSucc or onOperationFail, treating return codes 0 and 17 as success.
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.PlanTypeModel;

public class HealthPlanSearchViewModel extends BaseViewModel {
    private final PlanTypeModel model = new PlanTypeModel(this);

    @Override
    public boolean doResponseFromMode(final BaseModel dataModel) {
        final BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        final int code = resultModel.getRetCode();
        setResultModel(resultModel);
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

    /**
     * No request fields are set, and loadCache is called instead of loadData, so the model runs
     * with whatever request it already holds.
     */
    public void getTaskTypeList() {
        model.loadCache();
    }

}
