/*
 * Requests the evaluation list for one class id and turns the response into a success or failure
 * operation, storing the response as the result either way.
 */
package com.sydevex.other.viewmodel.eval;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.eval.EvalListModel;

public class EvalListViewModel extends BaseViewModel {

    private final EvalListModel model = new EvalListModel(this);

    /**
     * Writes classId into the model's reused request data before loading, so each call replaces
     * the id sent by the previous one.
     */
    public void getEvalList(int classId) {
        EvalListModel.EvalListResModel requestWrapModel = (EvalListModel.EvalListResModel) model.getRequestWrapModel();
        requestWrapModel.data.classId = classId;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();

        int retCode = responseWrapModel.getRetCode();

        setResultModel(responseWrapModel);

        // Both 0 and 17 count as success here; a code of 17 emits onOperationSucc exactly like 0.
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }

        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
