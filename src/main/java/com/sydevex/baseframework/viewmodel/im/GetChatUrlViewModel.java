/*
 * Requests a chat address for a service, consult and record, and reports the outcome through the
 * base class's command and result channels.
 */
package com.sydevex.baseframework.viewmodel.im;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.im.GetChatUrlModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 获取聊天地址
 */
public class GetChatUrlViewModel extends BaseViewModel {
    private final GetChatUrlModel model = new GetChatUrlModel(this);
    private ChatUrlObserver observer;

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
        // Return codes 0 and 17 both count as success: the response is published and
        // "onOperationSucc" is sent; any other code sends only "onOperationFail", without
        // publishing the response.
        if (wrapModel.getRetCode() == 0 || 17 == wrapModel.getRetCode()){
            setResultModel(wrapModel);
            sendOperation("onOperationSucc");
            return true;
        }
        sendOperation("onOperationFail");
        // Returns true on failure too, so the base class skips its inner handling for every
        // response.
        return true;
    }

    public void getChatUrl(String serviceId, String consultId, String recordId){
        // Fills the request wrapper of the model in place, then loadData starts the request; the
        // model was built with this view model.
        GetChatUrlModel.GetChatUrlResModel requestWrapModel = (GetChatUrlModel.GetChatUrlResModel) model.getRequestWrapModel();
        requestWrapModel.data.recordId = recordId;
        requestWrapModel.data.serviceId = serviceId;
        requestWrapModel.data.consultId = consultId;
        model.loadData();
    }


    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
