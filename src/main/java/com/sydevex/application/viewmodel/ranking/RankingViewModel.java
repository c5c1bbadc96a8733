/*
 * Loads ranking home data through a single model and maps its response to a success or failure
 * operation.
 */
package com.sydevex.application.viewmodel.ranking;

import com.sydevex.application.model.ranking.RankingHomeModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class RankingViewModel extends BaseViewModel {

    private final RankingHomeModel rankingHomeModel = new RankingHomeModel(this);

    /**
     * Return codes 0 and 17 send onOperationSucc and return true; other codes send onOperationFail
     * and return false.
     */
    @Override
    public boolean doResponseFromMode(BaseModel model) {
        boolean ret;

        BaseResponseWrapModel rspWrapModel = model.getResponseWrapModel();
        int errorCode = rspWrapModel.getRetCode();
        setResultModel(rspWrapModel);
        if (errorCode == 0 || 17 == errorCode) {
            sendOperation("onOperationSucc");
            ret = true;
        } else {
            sendOperation("onOperationFail");
            ret = false;
        }

        return ret;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * Uses loadCache rather than loadData on the ranking home model.
     */
    public void getRankingData() {
        this.rankingHomeModel.loadCache();
    }
}
