/*
 * Loads the track totals through a TrackTotalModel created with this view model, and turns each
 * reply's return code into a success or failure operation for the view.
 */
package com.sydevex.sport.viewmodel;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.sport.model.TrackTotalModel;

public class HealthSportViewModel extends BaseViewModel {
    private final TrackTotalModel trackTotalModel;

    public HealthSportViewModel() {
        trackTotalModel = new TrackTotalModel(this);
    }

    public void getTrackTotal() {
        trackTotalModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel result = baseModel.getResponseWrapModel();
        int code = result.getRetCode();
        // The reply is stored before either operation name is sent, and true is returned whatever
        // the code.
        setResultModel(result);
        // 0 and 17 both count as success
        if (code == 0 || 17 == code) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

}
