/*
 * Wraps two network calls behind one view model: a file upload through ImgUpModel and a follow-up
 * handle request through UploadedHandleModel. Each call fills the request wrapper its model
 * already holds and then starts the request. Replies come back through doResponseFromMode, which
 * turns only the upload reply into a success or failure operation.
 */
package com.sydevex.runtimeconfig.report;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.ImgUpModel;
import com.sydevex.baseframework.model.common.UploadedHandleModel;
import com.sydevex.baseframework.model.net.RetrofitCallback;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.File;

public class UploadFileViewModel extends BaseViewModel {

    private ImgUpModel upModel = new ImgUpModel(this);
    private UploadedHandleModel handleModel = new UploadedHandleModel(this);

    void uploadFile(File pic, ImgUpModel.ImgUpReqModel.ImgUpResData requestData, RetrofitCallback<String> callback) {
        // The cast assumes ImgUpModel keeps an ImgUpReqModel as its request wrapper. Setting the
        // data on it before uploadFile is what puts requestData into the outgoing request.
        ImgUpModel.ImgUpReqModel reqModel = (ImgUpModel.ImgUpReqModel) upModel.getRequestWrapModel();
        reqModel.setData(requestData);
        upModel.uploadFile(pic, callback, null);
    }

    void uploadHandle(UploadedHandleModel.UploadedHandleReqModel.UploadedHandleResData requestData) {
        UploadedHandleModel.UploadedHandleReqModel reqModel = (UploadedHandleModel.UploadedHandleReqModel) handleModel.getRequestWrapModel();
        reqModel.setData(requestData);
        // This reply also reaches doResponseFromMode. That method only sends operations for
        // ImgUpRspModel replies, so it produces no success or failure signal for this request.
        handleModel.loadData();
    }

    // 所有网络请求返回都会执行这个方法
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel response = model.getResponseWrapModel();
        int retCode = response.getRetCode();

        if (response instanceof ImgUpModel.ImgUpRspModel ) {
            setResultModel(response);
            // 0 and 17 are both treated as success
            if (retCode == 0 || 17 == retCode) {
                sendOperation("onOperationSucc");
            } else {
                sendOperation("onOperationFail");
            }
        }

        // Returns true for every reply, including reply types it does not inspect.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

}
