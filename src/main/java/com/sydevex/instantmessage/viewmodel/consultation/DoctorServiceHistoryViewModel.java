/*
 * Callback through which a list row reports the position whose evaluate action was clicked.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.DocotrServiceHistoryModel;
import com.sydevex.instantmessage.view.consultation.DoctorServiceHistoryActivity;

public class DoctorServiceHistoryViewModel extends BaseViewModel {
    /**
     * Model whose request wrap is filled and loaded by getDocotrServiceHistoryList; it is
     * constructed with this view model.
     */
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
        // Return codes 0 and 17 are both handled as success; any other code stores the response
        // and reports failure.
        if (rspModel.getRetCode() != 0 && 17 != rspModel.getRetCode() ) {
            // Unlike GroupIntroductionViewModel and EvaluationViewModel, the failed response is
            // stored as well, so whoever handles onOperationFail can read its code and message.
            setResultModel(rspModel);
            sendOperation("onOperationFail");
            return true;
        }

        setResultModel(rspModel);
        sendOperation("onOperationSucc");
        // Both outcomes return true.
        return true;
    }

    /**
     * Sets the page and page size on the model's request before loading.
     */
    public void getDocotrServiceHistoryList(int page, int pageSize)
    {
        // The data object is not recreated here, so only pageNo and pageSize are written on each
        // call; any other fields in the request data are left as they were.
        DocotrServiceHistoryModel.DocotrServiceHistoryResModel request = (DocotrServiceHistoryModel.DocotrServiceHistoryResModel) mDocotrServiceHistoryModel.getRequestWrapModel();
        request.data.pageNo = page;
        request.data.pageSize = pageSize;
        mDocotrServiceHistoryModel.loadData();
    }
}
