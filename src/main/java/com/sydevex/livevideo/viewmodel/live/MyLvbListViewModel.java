/*
 * Loads the list of live sessions through a single history model and reports the outcome as a
 * success or failure signal. The response is stored first so observers can read it.
 */
package com.sydevex.livevideo.viewmodel.live;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.livevideo.model.live.MyLvbHistoryModel;

public class MyLvbListViewModel extends BaseViewModel {

    //直播历史
    private MyLvbHistoryModel model;

    public MyLvbListViewModel() {
        model = new MyLvbHistoryModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseModel = baseModel.getResponseWrapModel();
        int retCode = responseModel.getRetCode();
        setResultModel(responseModel);
        // Codes 0 and 17 are both success and any other code is a failure; true is returned in
        // both cases.
        if (retCode == 0 || 17 == retCode) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    /**
     * 获取我发起的直播
     */
    public void getMyLvbList() {
        model.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {
    }
}
