/*
 * View model for a consultation list: getList has its PersonItemModel load cached data, and
 * doResponseFromMode keeps each response it is handed and sends onOperationSucc or onOperationFail
 * according to its return code.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.PersonItemModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class MyConsultationViewModel extends BaseViewModel {
    private final PersonItemModel model = new PersonItemModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel resultModel = baseModel.getResponseWrapModel();
        int retCode = resultModel.getRetCode();
        setResultModel(resultModel);
        // 0 and 17 both count as success
        if (retCode == 0 || 17 == retCode)
            sendOperation("onOperationSucc");
        else {
            sendOperation("onOperationFail");
        }
        // Returns true for every response, whatever its code.
        return true;
    }

    public void getList() {
        model.loadCache();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
