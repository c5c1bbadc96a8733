/*
 * Describes the "FeedbackCategory" exchange. The request sends an empty payload, and the response
 * data holds a list of category strings.
 */
package com.sydevex.other.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * 
 * File Name：UserFeekbackTypeModel.java
 * Use For:用户反馈分类
 */
public class UserFeekbackTypeModel extends BaseModel {

	public UserFeekbackTypeModel(BaseViewModel viewModel) {
		super(viewModel);
		UserFeekbackTypeResModel resDatas = new UserFeekbackTypeResModel();
		setRequestWrapModel(resDatas);
		UserFeekbackTypeRspModel rspDatas = new UserFeekbackTypeRspModel();
		setResponseWrapModel(rspDatas);
	}

	public static class UserFeekbackTypeResModel extends BaseRequestWrapModel {
		/**
		 * Created during field initialization with this wrapper as its enclosing instance, because
		 * UserFeekbackData is non-static.
		 */
		public UserFeekbackData data = new UserFeekbackData();
		UserFeekbackTypeResModel() {
			setCmd("FeedbackCategory");
		}
		public class UserFeekbackData {}
	}

	public static class UserFeekbackTypeRspModel extends BaseResponseWrapModel {
		/**
		 * Both data and categoryArr are created up front, so reading the categories before any
		 * assignment gives an empty list, not null.
		 */
		public UserFeekbackTypeData data = new UserFeekbackTypeData();
		public class UserFeekbackTypeData {
			public ArrayList<String> categoryArr = new ArrayList<String>();
		}
	}

}
