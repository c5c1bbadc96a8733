/*
 * taskFinish copies three values into the model's request and starts the load. doResponseFromMode
 * then stores the response wrapper as the result and sends onOperationSucc or onOperationFail by
 * name to the page.
 */
package com.sydevex.application.common.push;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 闹钟提醒页面的ViewModel：上报任务完成，结果以onOperationSucc/onOperationFail通知页面
 */
public class TaskFinishViewModel extends BaseViewModel {

    private final TaskFinishModel model = new TaskFinishModel(this);

    public void taskFinish(String id, String taskId, String clockTime) {
        TaskFinishModel.TaskFinishResModel request = (TaskFinishModel.TaskFinishResModel) model.getRequestWrapModel();
        // All three fields are assigned on every call, so a null argument clears the previous
        // value instead of keeping it.
        request.getData().id = id;
        request.getData().taskId = taskId;
        request.getData().clockTime = clockTime;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel wrapModel = model.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        // Stored before branching so the page can read the wrapper, return code included, on both
        // outcomes.
        setResultModel(wrapModel);
        // retCode 17 counts as success alongside 0; any other code, for example 5, sends
        // onOperationFail and returns false.
        if (retCode == 0 || retCode == 17) {
            sendOperation("onOperationSucc");
            return true;
        } else {
            sendOperation("onOperationFail");
            return false;
        }
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
