/*
 * Describes the "SaveFeedback" exchange. The request carries the feedback text and its category,
 * and the response is a plain BaseResponseWrapModel with no typed data.
 */
package com.sydevex.other.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 
 * File Name：UserFeekbackModel.java
 * Use For:用户反馈
 */
public class UserFeekbackModel extends BaseModel {

	public UserFeekbackModel(BaseViewModel viewModel) {
		super(viewModel);
		UserFeekbackResModel resDatas = new UserFeekbackResModel();
		setRequestWrapModel(resDatas);
		BaseResponseWrapModel rspDatas = new BaseResponseWrapModel();
		setResponseWrapModel(rspDatas);
	}

	public static class UserFeekbackResModel extends BaseRequestWrapModel {
		/**
		 * The field initializer runs before the constructor body, so data exists before setCmd is
		 * called; the non-static inner class uses this wrapper as its enclosing instance.
		 */
		public UserFeekbackData data = new UserFeekbackData();
		UserFeekbackResModel() {
			setCmd("SaveFeedback");
		}
		public class UserFeekbackData {
			public String feedback;
			public String feedbackCategory;
		}
	}

}
