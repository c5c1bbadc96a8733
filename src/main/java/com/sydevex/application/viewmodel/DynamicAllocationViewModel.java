/*
 * Fetches a key from the server and hands it to the location client and map SDK.
 * getDynamicAllocationModel calls loadCache on the owned model, which reports back through
 * doResponseFromMode. On return code 0 or 17, a non-empty key is stored in the application cache
 * and passed to both SDK entry points, and no operation is sent. Any other code sends
 * "onOperationFail" and returns false.
 */
package com.sydevex.application.viewmodel;

import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.sydevex.application.model.DynamicAllocationModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class DynamicAllocationViewModel extends BaseViewModel {
    private final DynamicAllocationModel mDynamicAllocationModel = new DynamicAllocationModel(this);
    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responeWapperModel = baseModel.getResponseWrapModel();
        if (responeWapperModel.getRetCode() == 0 || 17 == responeWapperModel.getRetCode()) {
            // The cast expects the response wrapper to be a DynamicAllocationRspModel with
            // non-null data.
            String mapAK = ((DynamicAllocationModel.DynamicAllocationRspModel) responeWapperModel).data.AK;
            // An empty or null key leaves the cache and SDK keys untouched, but the response still
            // returns true.
            if (!TextUtils.isEmpty(mapAK)) {
                ArchitectureApplication.mAPPCache.setAk(mapAK);
                LocationClient.setKey(mapAK);
                SDKInitializer.setApiKey(mapAK);
            }

            return true;
        }
        sendOperation("onOperationFail");
        return false;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    public void getDynamicAllocationModel() {
        DynamicAllocationModel.DynamicAllocationResModel dynamicAllocationResModel = (DynamicAllocationModel.DynamicAllocationResModel) mDynamicAllocationModel.getRequestWrapModel();
        mDynamicAllocationModel.loadCache();
    }
}
