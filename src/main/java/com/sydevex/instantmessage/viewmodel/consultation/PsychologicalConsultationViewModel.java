/*
 * View model for the psychological consultation screen. getDoctorGroupList writes the requested
 * service ids into the request held by its PsychologicalConsultationModel and then starts the
 * load. doResponseFromMode stores each response and sends a success or failure operation according
 * to its return code.
 */
package com.sydevex.instantmessage.viewmodel.consultation;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.instantmessage.model.consultation.PsychologicalConsultationModel;
import com.sydevex.instantmessage.view.consultation.PsychologicalConsultationActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * 心理咨询
 */
public class PsychologicalConsultationViewModel extends BaseViewModel {

    private PsychologicalConsultationModel mPsychologicalConsultationModel;

    public PsychologicalConsultationViewModel(PsychologicalConsultationActivity activity) {
        // The activity argument is not stored; only the model, built around this view model, is
        // kept.
        mPsychologicalConsultationModel = new PsychologicalConsultationModel(this);
    }

    @Override
    public boolean doResponseFromMode(BaseModel baseModel) {
        BaseResponseWrapModel resultModel = baseModel.getResponseWrapModel();
        // The answer is always stored; 0 and 17 report success, any other code a failure
        this.setResultModel(resultModel);
        if (resultModel.getRetCode() == 0 || 17 == resultModel.getRetCode()) {
            sendOperation("onOperationSucc");
        } else {
            sendOperation("onOperationFail");
        }
        return true;
    }

    /**
     * The model's request wrapper must be a PsychologicalConsultationResModel or the cast throws
     * ClassCastException, and psychological must not be null; the ids are set before loadData so
     * the request carries them.
     */
    public void getDoctorGroupList(RTCModuleConfig.PsychologicalConsultationParameter psychological) {
        ((PsychologicalConsultationModel.PsychologicalConsultationResModel) mPsychologicalConsultationModel.getRequestWrapModel()).data.serviceIds = psychological.serviceIds;
        mPsychologicalConsultationModel.loadData();
    }

    @Override
    public void doSomethingLast(BaseModel baseModel) {

    }
}
