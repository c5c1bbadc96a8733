/*
 * Sends an SOS request and loads the emergency contact list, publishing each response and then a
 * success or failure command.
 */
package com.sydevex.baseframework.viewmodel.sos;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.baseframework.model.sos.SosModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SosViewModel extends BaseViewModel {
    private final SosModel sosModel = new SosModel(this);
    private final SosContactListModel listModel = new SosContactListModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        setResultModel(wrapModel);
        // Only return code 0 counts as success here, unlike the save view model, which also
        // accepts 17.
        if (wrapModel.getRetCode() == 0){
            sendOperation("onOperationSucc");
        }else{
            sendOperation("onOperationFail");
        }
        // Returns true in both branches, so the base class never runs its inner handling.
        return true;
    }

    public void sendSos(SosModel.SosResModel.SosReqData reqData){
        SosModel.SosResModel requestWrapModel = (SosModel.SosResModel) sosModel.getRequestWrapModel();
        // Replaces the request data with the caller's object instead of copying its fields.
        requestWrapModel.data = reqData;
        sosModel.loadData();
    }

    public void getList(){
        SosContactListModel.SosContactListResModel requestWrapModel = (SosContactListModel.SosContactListResModel) listModel.getRequestWrapModel();
        // The no-argument form asks for list type 0, the same as getList(0).
        requestWrapModel.data.type = 0;
        listModel.loadData();
    }

    public void getList(int type){
        SosContactListModel.SosContactListResModel requestWrapModel = (SosContactListModel.SosContactListResModel) listModel.getRequestWrapModel();
        requestWrapModel.data.type = type;
        listModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
