/*
 * Uploads consent material. save joins the image entries into one string on the owned model's
 * request object, sets the consent date and calls loadCache. The model answers through
 * doResponseFromMode, where codes 0 and 17 set the result model and send "onOperationSucc", and
 * any other code sends "onOperationFail".
 */
package com.sydevex.application.viewmodel;

import com.sydevex.application.model.UploadMaterialModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class UploadMaterialViewModel extends BaseViewModel {
    private final UploadMaterialModel mUploadMaterialModel = new UploadMaterialModel(this);
    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responeWapperModel = baseModel.getResponseWrapModel();
        if (responeWapperModel.getRetCode() == 0 || 17 == responeWapperModel.getRetCode()) {
            setResultModel(responeWapperModel);

            sendOperation("onOperationSucc");
            return true;
        }
        sendOperation("onOperationFail");
        return false;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void save(String consentDate,ArrayList<String> mImageData){
        UploadMaterialModel.UploadMaterialResModel resModel = (UploadMaterialModel.UploadMaterialResModel) mUploadMaterialModel.getRequestWrapModel();
        // Each entry is followed by a comma, the last one included, so ["a", "b"] becomes "a,b,";
        // an empty list leaves pics as an empty string.
        String pics = "";
        for (String photoStr : mImageData) {
            pics = pics + photoStr + ",";
        }
        resModel.data.pics = pics;
        resModel.data.consentDate = consentDate;
        mUploadMaterialModel.loadCache();
    }
}
