/*
 * Drives the message-center screen: it fills request fields on three models and starts their
 * loads, and each model is built with this view model. Every response from any of them passes
 * through doResponseFromMode, which stores the wrapped response and sends a success or failure
 * operation, so the operation name alone does not say which request finished.
 */
package com.sydevex.other.viewmodel.msgcenter;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.msgcenter.H5MsgAllReadModel;
import com.sydevex.other.model.msgcenter.H5MsgCenterListModel;
import com.sydevex.other.model.msgcenter.H5MsgReadModel;

public class MsgCenterListViewModel extends BaseViewModel {

    private final H5MsgReadModel msgReadModel = new H5MsgReadModel(this);
    private final H5MsgAllReadModel h5MsgAllReadModel = new H5MsgAllReadModel(this);
    private final H5MsgCenterListModel listModel = new H5MsgCenterListModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {

        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        int ret = responseWrapModel.getRetCode();
        setResultModel(responseWrapModel);
        // Return codes 0 and 17 both count as success, and any other code sends onOperationFail;
        // true is returned either way.
        if (ret != 0 && ret != 17) {
            sendOperation("onOperationFail");
            return true;
        } else {
            sendOperation("onOperationSucc");
            return true;
        }
    }

    /**
     * Page size is always 20, and both fields go into the model's reused request object, so they
     * stay there until the next call overwrites them.
     */
    public void getMsgCenterList(int pageNo) {
        ((H5MsgCenterListModel.H5MsgCenterListResModel) listModel.getRequestWrapModel()).data.pageSize = 20;
        ((H5MsgCenterListModel.H5MsgCenterListResModel) listModel.getRequestWrapModel()).data.pageNo = pageNo;
        listModel.loadData();
    }

    public void getMsgRead(String msgId) {
        //h5跳转阅读接口
        ((H5MsgReadModel.H5MsgReadResModel) msgReadModel.getRequestWrapModel()).data.msgId = msgId;
        msgReadModel.loadData();
    }

    //一键全读
    public void oneKeyRead() {
        h5MsgAllReadModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

}
