/*
 * Fetches keywords and reports the outcome to observers: getKeyWords starts the load, and
 * responseFromModel stores the response and sends onOperationSucc for return code 0 or
 * onOperationFail for any other.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.KeyWordsModel;

public class HealthDictViewModel extends BaseViewModel {
	
	private final KeyWordsModel keyWordsModel = new KeyWordsModel(this);

	public void getKeyWords() {
		keyWordsModel.loadData();
	}

	@Override
	public boolean doResponseFromMode(BaseModel baseModel) {
		return true;
	}

	@Override
	public void doSomethingLast(BaseModel baseModel) {

	}
	
	@Override
	public boolean responseFromModel(BaseModel baseModel){
		
		BaseResponseWrapModel responseWrapModel = baseModel.getResponseWrapModel();
		// Missing responses, or ones with a non-empty message, go to the base class and send no
		// operation from here.
		if (responseWrapModel == null || !StringUtil.isEmpty(responseWrapModel.getMessage())){
			return super.responseFromModel(baseModel);
		}
		
		if(baseModel instanceof KeyWordsModel) {
			// Stored before the code check, so the result is set on success and failure alike.
			setResultModel((KeyWordsModel.KeyWordsRspModel) responseWrapModel);
			if (responseWrapModel.getRetCode() != 0) {
				sendOperation("onOperationFail"); // 操作失败，报告operationCommand
				return true;
			}

			if (responseWrapModel.getRetCode() == 0) {
				sendOperation("onOperationSucc"); // 操作成功，报告operationCommand
				return true;
			}
		}
		
		return super.responseFromModel(baseModel);
	}
}
