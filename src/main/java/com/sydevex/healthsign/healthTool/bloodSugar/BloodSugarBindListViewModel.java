/*
 * Requests the blood sugar device list and forwards a result to the view only when the return code
 * is accepted.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BloodSugarBindListViewModel extends BaseViewModel {

    private BloodSugarBindListModel mBloodSugarBindListModel = new BloodSugarBindListModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel baseResponseWrapModel = model.getResponseWrapModel();
        int result = baseResponseWrapModel.getRetCode();

        // Return codes 0 and 17 both count as success. Any other code stores no result and sends
        // no operation, so the view gets no callback at all.
        if (result == 0
                || 17 == result) {

            this.setResultModel(baseResponseWrapModel);
            sendOperation("onOperationSucc");

        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
    public void getNetworkRequest(int deviceType, String personId) {
        // Writes the type and person id into the request's data object; loadData must run after
        // these writes so the request carries them.
        BloodSugarBindListModel.BloodSugarBindListResModel.Data data = ((BloodSugarBindListModel.BloodSugarBindListResModel)mBloodSugarBindListModel.getRequestWrapModel()).data;
        data.deviceType = deviceType;
        data.personId = personId;
        mBloodSugarBindListModel.loadData();
    }

}
