/*
 * Loads the material history through one owned MaterialHistoryModel: getHistory calls loadData,
 * and the model reports back through doResponseFromMode. Codes 0 and 17 count as success, storing
 * the response as the result model and sending "onOperationSucc". Any other code sends only
 * "onOperationFail" and returns false.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.application.model.MaterialHistoryModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MaterialHistoryViewModel  extends BaseViewModel {
    private final MaterialHistoryModel mMaterialHistoryModel = new MaterialHistoryModel(this);
    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responeWapperModel = baseModel.getResponseWrapModel();
        if (responeWapperModel.getRetCode() == 0 || 17 == responeWapperModel.getRetCode()) {
            setResultModel(responeWapperModel);

            sendOperation("onOperationSucc");
            return true;
        }
        sendOperation("onOperationFail");
        return false;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void getHistory(){
        mMaterialHistoryModel.loadData();
    }

}
