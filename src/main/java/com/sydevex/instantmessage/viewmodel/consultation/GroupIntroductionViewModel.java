package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.DoctorGroupIntroductionModel;
import com.sydevex.instantmessage.view.consultation.DoctorGroupIntroduceActivity;
import com.sydevex.instantmessage.view.consultation.ServiceGroupIntroduceActivity;

public class GroupIntroductionViewModel extends BaseViewModel {
    private DoctorGroupIntroductionModel mDoctorGroupIntroductionModel;
    private DoctorGroupIntroduceActivity mDoctorGroupIntroduceActivity;
    private ServiceGroupIntroduceActivity mServiceGroupIntroduceActivity;

    /**
     * Either activity is kept as given; this class never reads them.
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
        // Unlike the sibling view models, a failure sends no operation, so observers only ever
        // hear about success.
        if (rspModel.getRetCode() != 0 && 17 != rspModel.getRetCode() ) {
            return true;
        }

        setResultModel(rspModel);
        sendOperation("onOperationSucc");
        return true;
    }

    public void getDoctorGroupView(String serviceId)
    {
        // Mutates the model's existing request; only serviceId is set before loading.
        DoctorGroupIntroductionModel.DoctorGroupIntroductionResModel model = (DoctorGroupIntroductionModel.DoctorGroupIntroductionResModel) mDoctorGroupIntroductionModel.getRequestWrapModel();
        model.data.serviceId = serviceId;
        mDoctorGroupIntroductionModel.loadData();
    }
}
