/*
 * Fetches discovery ads through one DiscoveryModel bound to this view model: getDiscoveryAd fills
 * the model's request object and calls loadCache, and the model reports back through
 * doResponseFromMode. Return codes 0 and 17 both count as success. On success the response becomes
 * the result model and "onOperationSucc" is sent; otherwise only "onOperationFail" is sent.
 */
package com.sydevex.application.viewmodel;

import com.sydevex.application.model.DiscoveryModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class DiscoveryViewModel extends BaseViewModel {
    private final DiscoveryModel mDiscoveryModel = new DiscoveryModel(this);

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

    public void getDiscoveryAd(DiscoveryModel.AdvertType type) {
        // The request object belongs to the model, so every field is overwritten before loading;
        // each call asks for the first page of six items of the given type.
        DiscoveryModel.DiscoveryResModel discoveryResModel = (DiscoveryModel.DiscoveryResModel) mDiscoveryModel.getRequestWrapModel();
        DiscoveryModel.DiscoveryResModel.DiscoveryReqData reqData = discoveryResModel.data;
        reqData.type = type.getValue();
        reqData.act.pageNo = 1;
        reqData.act.pageSize = 6;
        mDiscoveryModel.loadCache();
    }
}
