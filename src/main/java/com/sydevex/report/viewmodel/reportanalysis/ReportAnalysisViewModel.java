/*
 * Requests the personalized-customization list for one report through
 * PersonalityCustomizationModel. It stores the response and reports the outcome on
 * mOperationCommand, treating retCode 17 like success.
 */
package com.sydevex.report.viewmodel.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationModel;

/**
 * 体检报告 -  解读报告 ViewModel
 */
public class ReportAnalysisViewModel extends BaseViewModel {
	
	private PersonalityCustomizationModel  personalityCustomizationModel = new PersonalityCustomizationModel(this);

	@Override
	public void doSomethingLast(BaseModel baseModel) {

	}

	@Override
	public boolean doResponseFromMode(BaseModel baseModel) {
		BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
		int retCode = wrapModel.getRetCode();

		setResultModel(wrapModel);
		// A retCode of 0 or 17 posts onOperationSucc. Only other codes post onOperationFail.
		if (retCode != 0 && 17!=retCode) {
			sendOperation("onOperationFail");
		} else {
			//没有权限(17)统一交给H5处理
			sendOperation("onOperationSucc");
		}
		return true;
	}

	public void getPersonalityCustomizationList(String rptid, String type, String child_type) {

		// The block flag is set on every call, before the request is filled and loaded.
		personalityCustomizationModel.setBlock(true);

		PersonalityCustomizationModel.PersonalityCustomizationResModel requestWrapModel = (PersonalityCustomizationModel.PersonalityCustomizationResModel) personalityCustomizationModel.getRequestWrapModel();
		PersonalityCustomizationModel.PersonalityCustomizationResModel.PersonalityCustomizationReqData data = requestWrapModel.getData();
		// rptid, type and child_type overwrite the reused request data. Null arguments are written
		// as they are.
		data.child_type = child_type;
		data.rptid = rptid;
		data.type = type;

		personalityCustomizationModel.loadData();
	}

}
