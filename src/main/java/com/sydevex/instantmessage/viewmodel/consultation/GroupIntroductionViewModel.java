/*
 * Fetches a group introduction by service id: getDoctorGroupView writes the id into the
 * DoctorGroupIntroductionModel request and starts loading. doResponseFromMode then sends
 * onOperationSucc with the response stored as the result model, or onOperationFail without storing
 * it when the code is neither 0 nor 17.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.DoctorGroupIntroductionModel;
import com.sydevex.instantmessage.view.consultation.DoctorGroupIntroduceActivity;
import com.sydevex.instantmessage.view.consultation.ServiceGroupIntroduceActivity;

public class GroupIntroductionViewModel extends BaseViewModel {
    /**
     * Model whose request wrap getDoctorGroupView fills; it is constructed with this view model.
     */
    private DoctorGroupIntroductionModel mDoctorGroupIntroductionModel;
    private DoctorGroupIntroduceActivity mDoctorGroupIntroduceActivity;
    private ServiceGroupIntroduceActivity mServiceGroupIntroduceActivity;

    /**
     * Accepts both a doctor-group and a service-group introduction screen; the model is created
     * before the two screens are stored.
     */
    public GroupIntroductionViewModel(DoctorGroupIntroduceActivity activity, ServiceGroupIntroduceActivity serviceGroupIntroduceActivity) {
        mDoctorGroupIntroductionModel = new DoctorGroupIntroductionModel(this);
        this.mDoctorGroupIntroduceActivity = activity;
        this.mServiceGroupIntroduceActivity = serviceGroupIntroduceActivity;
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel rspModel = baseModel.getResponseWrapModel();
        // Return codes 0 and 17 both count as success; any other code reports failure.
        if (rspModel.getRetCode() != 0 && 17 != rspModel.getRetCode() ) {
            // Failure leaves the result model untouched in this method; only the success path
            // calls setResultModel.
            sendOperation("onOperationFail");
            return true;
        }

        setResultModel(rspModel);
        sendOperation("onOperationSucc");
        // Both paths return true.
        return true;
    }

    public void getDoctorGroupView(String serviceId)
    {
        DoctorGroupIntroductionModel.DoctorGroupIntroductionResModel model = (DoctorGroupIntroductionModel.DoctorGroupIntroductionResModel) mDoctorGroupIntroductionModel.getRequestWrapModel();
        // Only serviceId is written; the request data object is not recreated, so it is set on the
        // existing data before loadData.
        model.data.serviceId = serviceId;
        mDoctorGroupIntroductionModel.loadData();
    }
}
