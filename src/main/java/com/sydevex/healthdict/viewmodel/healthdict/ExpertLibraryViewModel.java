/*
 * Loads the common questions for one tag and reports the outcome to observers of the operation
 * command. loadData sets the tag id on the model's reused request data and starts the load;
 * responseFromModel stores the response and sends onOperationSucc when the return code is 0,
 * onOperationFail otherwise.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.CommonQuestionModel;

public class ExpertLibraryViewModel extends BaseViewModel {

	private final CommonQuestionModel dictSearchModel = new CommonQuestionModel(this);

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
		// Missing responses and responses with a non-empty message are passed to the base class
		// without an operation string from here.
		if (responseWrapModel == null || !StringUtil.isEmpty(responseWrapModel.getMessage())){
			return super.responseFromModel(baseModel);
		}
		if(baseModel instanceof CommonQuestionModel) {
			CommonQuestionModel.CommonQuestionRspModel rspModel = (CommonQuestionModel.CommonQuestionRspModel) responseWrapModel;
			setResultModel(rspModel);
			if (responseWrapModel.getRetCode() != 0) {
				this.onSearchDictFail();
				return true;
			}

			if (responseWrapModel.getRetCode() == 0) {
				this.onSearchDictSucc(rspModel);
				return true;
			}
		}

		return super.responseFromModel(baseModel);
	}

	/**
	 * The response argument is not read here; observers take the data from the stored result
	 * model.
	 */
	private void onSearchDictSucc(CommonQuestionModel.CommonQuestionRspModel rspModel) {
		sendOperation("onOperationSucc");
	}

	private void onSearchDictFail() {
		sendOperation("onOperationFail");
	}

	public void loadData(int tagId) {
		CommonQuestionModel.CommonQuestionResModel rspModel = (CommonQuestionModel.CommonQuestionResModel) dictSearchModel.getRequestWrapModel();
		rspModel.getData().setTagid(tagId);
		dictSearchModel.loadData();

	}
}
