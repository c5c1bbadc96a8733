/*
 * Receives a chat address request's outcome: the response model, or a return code and message.
 */
package com.sydevex.baseframework.viewmodel.im;

import com.sydevex.baseframework.model.im.GetChatUrlModel;

public interface ChatUrlObserver {
    void onSuccess(GetChatUrlModel.GetChatUrlRspModel model);
    void onFailed(int retCode, String retMsg);
}
