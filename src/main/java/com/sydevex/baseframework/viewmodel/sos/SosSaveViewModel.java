/*
 * Saves or updates, and deletes, emergency contacts, each through its own model. Both models
 * report to the same handler, so observers see the same success or failure command whichever
 * request produced it, along with the published response.
 */
package com.sydevex.baseframework.viewmodel.sos;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.sos.SosContactDelModel;
import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.baseframework.model.sos.SosContactSaveModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class SosSaveViewModel extends BaseViewModel {
    private final SosContactSaveModel saveModel = new SosContactSaveModel(this);
    private final SosContactDelModel delModel = new SosContactDelModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        // The response is published before the code check, so failed responses reach mResultModel
        // as well.
        setResultModel(wrapModel);
        // Return codes 0 and 17 both count as success.
        if (wrapModel.getRetCode() == 0 || 17 == wrapModel.getRetCode()) {
            sendOperation("onOperationSucc");

        } else {
            sendOperation("onOperationFail");
            // Returning false on failure lets the base class go on to its inner handling.
            return false;
        }
        return true;
    }

    /**
     * 保存/更新
     * @param contacts
     */
    public void saveContacts(SosContactListModel.Contacts contacts){
        SosContactSaveModel.SosContactSaveResModel requestWrapModel = (SosContactSaveModel.SosContactSaveResModel) saveModel.getRequestWrapModel();
        // Copies id, name, mobile and default flag from the contact into the request before
        // sending.
        requestWrapModel.data.id = contacts.id;
        requestWrapModel.data.userName = contacts.userName;
        requestWrapModel.data.mobile = contacts.mobile;
        requestWrapModel.data.defaultFlag = contacts.defaultFlag;
        saveModel.loadData();
    }

    /**
     * 删除紧急联系人
     * @param contacts
     */
    public void delContacts(SosContactListModel.Contacts contacts){
        SosContactDelModel.SosContactDelResModel requestWrapModel = (SosContactDelModel.SosContactDelResModel) delModel.getRequestWrapModel();
        // Deletion sends only the contact id.
        requestWrapModel.data.id = contacts.id;
        delModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
