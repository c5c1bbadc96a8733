/*
 * Sends a task-completion request for a task id and an exam id, and turns the reply into a success
 * or failure operation for the view. getTaskFinish writes both ids into the CompTaskModel request
 * data and then calls loadData on that model. doResponseFromMode reads the model's response wrap,
 * stores it with setResultModel, and sends "onOperationSucc" or "onOperationFail".
 */
package com.sydevex.healthtask.viewmodel.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.model.healthtask.CompTaskModel;

public class CompTaskViewModel extends BaseViewModel {
    private final CompTaskModel compTaskModel = new CompTaskModel(this);

    @Override
    public boolean doResponseFromMode(final BaseModel dataModel) {
        final BaseResponseWrapModel resultModel = dataModel.getResponseWrapModel();
        if (dataModel instanceof CompTaskModel) {
            // The response wrap is cast to the model's own response type, so the handlers below
            // get the typed reply.
            final CompTaskModel.CompTaskRspModel rspModel = (CompTaskModel.CompTaskRspModel)resultModel;
            // Any nonzero retCode counts as failure, including negative values. The early return
            // keeps the success branch from running too.
            if (resultModel.getRetCode() != 0) {
                // 返回失败
                onCompTaskFail(rspModel);
                return true;
            }

            if (resultModel.getRetCode() == 0) {
                // 返回成功
                onCompTaskSucc(rspModel);
            }
        }

        return true;
    }


    private void onCompTaskFail(final CompTaskModel.CompTaskRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("onOperationFail");
    }

    private void onCompTaskSucc(final CompTaskModel.CompTaskRspModel rspModel) {
        setResultModel(rspModel);
        sendOperation("onOperationSucc");
    }

    @Override
    public void doSomethingLast(final BaseModel dataModel) {

    }

    /**
     * Both ids are written before loadData so that the request carries them.
     */
    public void getTaskFinish(int tasId,int examid) {
        CompTaskModel.CompTaskResModel requestWrapModel = (CompTaskModel.CompTaskResModel)compTaskModel.getRequestWrapModel();
        CompTaskModel.CompTaskResModel.CompTaskReqData data = requestWrapModel.getData();
        data.setTaskid(tasId);
        data.setExamid(examid);

        compTaskModel.loadData();
    }

}
