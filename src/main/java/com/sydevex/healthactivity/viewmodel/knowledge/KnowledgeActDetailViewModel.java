/*
 * Loads the details of one knowledge activity by id through a single model. Replies are stored and
 * reported through doResponseFromMode as onOperationSucc for codes 0 and 17, or onOperationFail
 * otherwise.
 */
package com.sydevex.healthactivity.viewmodel.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeDetailModel;

public class KnowledgeActDetailViewModel extends BaseViewModel {

    /**
     * The model is created in a field initializer with this view model as its argument, so it
     * exists before any request method can run.
     */
    private ActKnowledgeDetailModel model = new ActKnowledgeDetailModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        int retCode = wrapModel.getRetCode();
        setResultModel(wrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if (retCode != 0
                && 17 != retCode) {
            sendOperation("onOperationFail");
        } else {
            sendOperation("onOperationSucc");
        }
        return true;
    }

    /**
     * Writes actId into the request data in one expression, then loads.
     */
    public void getActDetail(long actId) {
        ((ActKnowledgeDetailModel.ActKnowledgeDetailResModel) model.getRequestWrapModel()).getData().actId = actId;
        model.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
