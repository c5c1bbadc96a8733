/*
 * Sends a request to delete one uploaded sign record on the server and turns the reply into a
 * notification for the screen. del fills the request data held by the DelSignModel and starts
 * loading. When the model answers, doResponseFromMode stores the reply as the result model and
 * sends onOperationFail for any nonzero return code, or onOperationSucc for zero.
 */
package com.sydevex.healthsign.healthTool;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.healthsign.DelSignModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 删除一条已上传的体征记录（服务端），结果以 onOperationSucc / onOperationFail 通知界面，
 * 界面在成功后再删除本地记录。
 */
public class DelSignViewModel extends BaseViewModel {
    /**
     * The model receives this view model in its constructor, and doResponseFromMode checks for
     * this model's type.
     */
    private final DelSignModel delSignModel = new DelSignModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel responseWrapModel = model.getResponseWrapModel();
        if (model instanceof DelSignModel) {
            //不论成功与失败，通知listener
            setResultModel((DelSignModel.DelSignRspModel) responseWrapModel);
            // Only a return code of exactly 0 counts as success; any other value, negative or
            // positive, is a failure.
            if (responseWrapModel.getRetCode() != 0) {
                sendOperation("onOperationFail");
            } else {
                sendOperation("onOperationSucc");
            }
        }
        // Returns true even for replies from other model types, which are left unhandled here.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    /**
     * 每次只删一条：共享的请求列表先清空再放入本条记录。
     *
     * @param id       本地记录 id
     * @param serverId 服务端记录 id
     * @param type     体征类型，如 BP、GLU、BMI
     */
    public void del(long id, String serverId, String type) {
        DelSignModel.DelSignResModel resModel = (DelSignModel.DelSignResModel) delSignModel.getRequestWrapModel();
        DelSignModel.DelSignResModel.DelSignReqData reqData = new DelSignModel.DelSignResModel.DelSignReqData();
        reqData.setId(id);
        reqData.setServerId(serverId);
        reqData.setType(type);
        // The request list is reused, so clearing it first keeps it at one entry and a second call
        // does not resend the previous record.
        resModel.getData().clear();
        resModel.getData().add(reqData);
        delSignModel.setBlock(true);
        delSignModel.loadData();
    }
}
