/*
 * Acknowledges a received push by its message key. onPushMessageResp writes ut into the model's
 * request and starts the load, and doResponseFromMode receives the finished model and only logs
 * the return code.
 */
package com.sydevex.application.common.push;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 推送消息回执：收到一条推送后按ut通知服务器（PushMsgResp）。
 * 不依附任何界面，全局一个实例，回执结果只记日志。
 */
public class PushMessageRspViewModel extends BaseViewModel {

    private static PushMessageRspViewModel instance;

    /**
     * One model and one request object serve every acknowledgement, so each call overwrites ut on
     * that same request.
     */
    private final PushMessageRsp2ServerModel model = new PushMessageRsp2ServerModel(this);

    public static synchronized PushMessageRspViewModel getInstance() {
        if (instance == null) {
            instance = new PushMessageRspViewModel();
        }
        return instance;
    }

    /**
     * 回执一条推送消息
     *
     * @param ut 消息主键
     */
    public void onPushMessageResp(String ut) {
        PushMessageRsp2ServerModel.PushMessageRsp2ServerResModel request =
                (PushMessageRsp2ServerModel.PushMessageRsp2ServerResModel) model.getRequestWrapModel();
        request.getData().setUt(ut);
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        int retCode = model.getResponseWrapModel().getRetCode();
        CLog.d("PushMsgResp retCode:" + retCode);
        // Returns true whatever the retCode, so a failed acknowledgement only shows up in the log.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }
}
