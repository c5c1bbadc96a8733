/*
 * Uploads a voice file through VoiceUpModel and reports the outcome. Every reply becomes the
 * result model. "onOperationSucc" follows for return code 0 or 17, and "onOperationFail" for any
 * other code.
 */
package com.sydevex.baseframework.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.common.VoiceUpModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.File;

public class VoiceViewModel extends BaseViewModel {

    private final VoiceUpModel voiceUpModel = new VoiceUpModel(this);


    public VoiceViewModel() {
    }


    /**
     * The file goes straight to the model; no request fields are set here.
     */
    public void uploadVoice(File file) {
        voiceUpModel.uploadFile(file);
    }


    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel data = baseModel.getResponseWrapModel();
        setResultModel(data);
        if (data.getRetCode() == 0 || 17 == data.getRetCode()) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
