/*
 * Describes the "UpdateMe" exchange. The request carries profile fields such as names, birth,
 * email, height, weight and sex, and the response returns a single headurl string.
 */
package com.sydevex.other.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 
 * File Name：UserInfoUpdataModel.java
 * Use For:用户信息更新
 */
public class UserInfoUpdataModel extends BaseModel {

	public UserInfoUpdataModel(BaseViewModel viewModel) {
		super(viewModel);
		UserInfoUpdataResModel resDatas = new UserInfoUpdataResModel();
		setRequestWrapModel(resDatas);
		UserInfoUpdataRspModel rspDatas = new UserInfoUpdataRspModel();
		setResponseWrapModel(rspDatas);
	}

	public static class UserInfoUpdataResModel extends BaseRequestWrapModel {
		/**
		 * Created by its initializer, so callers fill in the fields on the existing object rather
		 * than assigning a new one.
		 */
		public UserInfoUpdataReqData data = new UserInfoUpdataReqData();
		UserInfoUpdataResModel() {
			setCmd("UpdateMe");
		}
		public static class UserInfoUpdataReqData {
			public String name;
			public String nickname;
			public String birth;
			public String email;
			/**
			 * Primitive fields always hold a value, 0 by default, so an unset height cannot be
			 * told apart from a height of 0; unset strings stay null.
			 */
			public int height;
			public float weight;
			public int sex;
		}
	}

	public static class UserInfoUpdataRspModel extends BaseResponseWrapModel {
		/**
		 * Null until assigned.
		 */
		public UserInfoUpdataRspData data;
		public static class UserInfoUpdataRspData {
			public String headurl;
		}
	}

}
