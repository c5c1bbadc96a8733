/*
 * Loads the content list for one cell of a special's detail by building a fresh request from that
 * cell and starting the load. The response is always stored, then reported as onOperationSucc or
 * onOperationFail.
 */
package com.sydevex.other.viewmodel.special;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.special.SpecialContentListModel;
import com.sydevex.other.model.special.SpecialDetailModel;

public class SpecialInfoListViewModel extends BaseViewModel {
    private final SpecialContentListModel infoModel = new SpecialContentListModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        setResultModel(responseWrapModel);
        // Only return codes 0 and 17 count as success, and true is returned on both branches.
        if(responseWrapModel.getRetCode() != 0
                && 17 != responseWrapModel.getRetCode()){
            sendOperation("onOperationFail");
        }else{
            sendOperation("onOperationSucc");
        }
        return true;
    }

    /**
     * cells and cells.resVO must be non-null, because both are dereferenced without checks. A new
     * request data object replaces the old one, so no field from an earlier call carries over.
     */
    public void getInfo(int type, String publishTime, SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Cells cells){
        SpecialContentListModel.SpecialContentListResModel.SpecialContentListReqData data =
                new SpecialContentListModel.SpecialContentListResModel.SpecialContentListReqData();
        data.id = cells.id;
        data.publishTime = publishTime;
        data.type = type;
        data.resKey = cells.resVO.resKey;
        data.relationType = cells.resVO.resKey;
        data.relationId = cells.resVO.resValue;
        ((SpecialContentListModel.SpecialContentListResModel) infoModel.getRequestWrapModel()).data = data;
        infoModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
