/*
 * Describes the ChangePwd call, which sends a mobile with the old and new password; the
 * constructor installs the request wrapper, which sets that command, and a response wrapper whose
 * data type has no fields.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ModifyPwdModel extends BaseModel {

	public ModifyPwdModel(BaseViewModel viewModel) {
		super(viewModel);

		// 设置请求，应答类
		setRequestWrapModel(new ModifyPwdReqModel());
		setResponseWrapModel(new ModifyPwdRspModel());
	}

	public static class ModifyPwdReqModel extends BaseRequestWrapModel {

		/**
		 * Public and created up front, so callers assign mobile, oldPwd and newPwd directly.
		 */
		public ModifyPwdReqData data = new ModifyPwdReqData();

		public ModifyPwdReqModel() {
			this.setCmd("ChangePwd");
		}

		public static class ModifyPwdReqData {
			public String mobile;//手机号
			public String oldPwd;//旧密码
			public String newPwd;//新密码
		}
	}

	public static class ModifyPwdRspModel extends BaseResponseWrapModel {
		/**
		 * Null until a reply sets it; its type declares no fields, so it can only be present or
		 * absent.
		 */
		public ModifyPwdRspData data;
		public static class ModifyPwdRspData {


		}
	}
}
