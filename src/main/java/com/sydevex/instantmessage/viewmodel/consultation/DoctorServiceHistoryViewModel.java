package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.DocotrServiceHistoryModel;
import com.sydevex.instantmessage.view.consultation.DoctorServiceHistoryActivity;

public class DoctorServiceHistoryViewModel extends BaseViewModel {
    private DocotrServiceHistoryModel mDocotrServiceHistoryModel;
    private DoctorServiceHistoryActivity mDoctorServiceHistoryActivity;


    public DoctorServiceHistoryViewModel(DoctorServiceHistoryActivity activity) {
        mDocotrServiceHistoryModel = new DocotrServiceHistoryModel(this);
        this.mDoctorServiceHistoryActivity = activity;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel rspModel = baseModel.getResponseWrapModel();
        // Return codes 0 and 17 are both handled as success; any other code reports failure
        // without storing a result.
        if (rspModel.getRetCode() != 0 && 17 != rspModel.getRetCode() ) {
            sendOperation("onOperationFail");
            return true;
        }

        setResultModel(rspModel);
        sendOperation("onOperationSucc");
        return true;
    }

    /**
     * The page and pageSize arguments are never passed on; the model loads with whatever request
     * it already holds.
     */
    public void getDocotrServiceHistoryList(int page, int pageSize)
    {
        mDocotrServiceHistoryModel.loadData();
    }
}
