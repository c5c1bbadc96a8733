/*
 * Loads one page of points records with a fixed page size of twenty, and signals observers only
 * when a response succeeds.
 */
package com.sydevex.other.viewmodel.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.model.mine.MyPointsModel;

public class MyPointsViewModel extends BaseViewModel {


    private MyPointsModel mMyPointsModel = new MyPointsModel(this);

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {

        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();

        // For a code other than 0 or 17 the method returns at once, without storing a result or
        // emitting any operation, so observers get no failure signal.
        if (responseWrapModel.getRetCode() != 0 && 17 != responseWrapModel.getRetCode()) {
            return true;
        }
        setResultModel(responseWrapModel);
        sendOperation("onOperationSucc");

        return true;
    }


    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }


    /**
     * pageNo is passed through unchanged and pageSize is fixed at 20; the request is sent with
     * loadCache.
     */
    public void getPointsList(int pageNo) {
        MyPointsModel.MyPointsResModel requestWrapModel = (MyPointsModel.MyPointsResModel) mMyPointsModel.getRequestWrapModel();
        requestWrapModel.data.pageNo = pageNo;
        requestWrapModel.data.pageSize = 20;
        mMyPointsModel.loadCache();
    }
}
