/*
 * Requests the detail of one dictionary entry by id and type and reports the result to observers
 * through the base view model's operation command. loadData fills the model's request data and
 * starts the load, and the model then calls responseFromModel, which stores the response and sends
 * onOperationSucc for return code 0 and onOperationFail for any other code.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.DictDetailModel;

public class DictDetailViewModel extends BaseViewModel {

	private final DictDetailModel dictSearchModel = new DictDetailModel(this);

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
		// A missing response, or one carrying a non-empty message, is left to the base class, so
		// neither operation string is sent from here.
		if (responseWrapModel == null || !StringUtil.isEmpty(responseWrapModel.getMessage())){
			return super.responseFromModel(baseModel);
		}
		if(baseModel instanceof DictDetailModel) {
			DictDetailModel.DictDetailRspModel rspModel = (DictDetailModel.DictDetailRspModel) responseWrapModel;
			// The result is stored before the code is checked, so observers can read the response
			// even on failure.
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

	private void onSearchDictSucc(DictDetailModel.DictDetailRspModel rspModel) {
		sendOperation("onOperationSucc");
	}

	private void onSearchDictFail() {
		sendOperation("onOperationFail");
	}

	/**
	 * The request data object belongs to the model and is reused, so each call overwrites the id
	 * and type of the call before.
	 */
	public void loadData(int tagId, int type) {
		DictDetailModel.DictDetailResModel rspModel = (DictDetailModel.DictDetailResModel) dictSearchModel.getRequestWrapModel();
		DictDetailModel.DictDetailResModel.DictDetailReqData rspData = rspModel.getData();
		rspData.setId(tagId);
		rspData.setType(type);
		dictSearchModel.loadData();
	}
}
