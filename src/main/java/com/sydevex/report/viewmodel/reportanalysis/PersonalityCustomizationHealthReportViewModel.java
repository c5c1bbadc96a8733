/*
 * Loads the personalized health-report data through PersonalityCustomizationHealthReportModel,
 * with no request fields set here. It stores the response and then reports the outcome on
 * mOperationCommand.
 */
package com.sydevex.report.viewmodel.reportanalysis;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationHealthReportModel;

/**
 * 体检报告 -  体检报告个性化处理ViewModel
 */
public class PersonalityCustomizationHealthReportViewModel extends BaseViewModel{
	
	PersonalityCustomizationHealthReportModel reportModel = new PersonalityCustomizationHealthReportModel(this);

	@Override
	public void doSomethingLast(BaseModel baseModel) {
		
	}

	@Override
	public boolean doResponseFromMode(BaseModel baseModel) {
		BaseResponseWrapModel wrapModel = baseModel.getResponseWrapModel();
		int retCode = wrapModel.getRetCode();

		setResultModel(wrapModel);
		// Only codes other than 0 and 17 fail. For example, retCode 17 still sends
		// onOperationSucc, and the stored result is left for the page to read.
		if (retCode != 0 && 17 != retCode) {
			sendOperation("onOperationFail");
		} else {
			//没有权限(17)统一交给H5处理
			sendOperation("onOperationSucc");
		}
		return true;
	}
	
	public void getPersonalityCustomizationHealthReport() {
		reportModel.loadData();
	}

}
