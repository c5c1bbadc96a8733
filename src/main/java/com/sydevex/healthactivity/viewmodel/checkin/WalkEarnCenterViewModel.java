/*
 * Loads the walk-earn center details and sends a walk-earn request carrying a business id and a
 * step count, using one model for each. Replies pass through doResponseFromMode, which stores the
 * wrapper and sends onOperationSucc for codes 0 and 17 and onOperationFail for any other code.
 */
package com.sydevex.healthactivity.viewmodel.checkin;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.model.walkearn.WalkEarnCenterModel;
import com.sydevex.healthactivity.model.walkearn.WalkEarnModel;

public class WalkEarnCenterViewModel extends BaseViewModel {

    private WalkEarnCenterModel walkEarnCenterModel;
    private WalkEarnModel walkEarnModel;

    public WalkEarnCenterViewModel() {
        walkEarnCenterModel = new WalkEarnCenterModel(this);
        walkEarnModel = new WalkEarnModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
        int retCode = responseWrapModel.getRetCode();
        // Example: retCode 8 leads to onOperationFail; the method returns true on both paths.
        setResultModel(responseWrapModel);
        // 0 = success, 17 = session timeout; both count as success
        if ((retCode != 0)
                && 17 != retCode) {
            sendOperation("onOperationFail");
            return true;
        } else {
            sendOperation("onOperationSucc");
            return true;
        }
    }

    public void detail() {
        walkEarnCenterModel.loadData();
    }

    public void walkEarn(int businessId, int walkCount) {
        // This keeps the whole request wrapper and writes through its data field; businessId and
        // walkCount must be set before loadData so that the request carries them.
        WalkEarnModel.WalkEarnResModel requestBody = (WalkEarnModel.WalkEarnResModel) walkEarnModel.getRequestWrapModel();
        requestBody.data.businessId = businessId;
        requestBody.data.walkCount = walkCount;
        walkEarnModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
