/*
 * Describes the Login call. The constructor installs a request wrapper with command Login and a
 * response wrapper, and getResponseClass tells the base model to read replies as LoginRspModel.
 * The request data is created up front for callers to fill; the reply exposes session id, state
 * and user through getters and its other values as public fields.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class LoginModel extends BaseModel {

	public LoginModel(BaseViewModel viewModel) {
		super(viewModel);
		// 设置请求，应答类
		setRequestWrapModel(new LoginReqModel());
		setResponseWrapModel(new LoginRspModel());
	}

	@Override
	public Class getResponseClass() {
		return LoginRspModel.class;
	}

	public static class LoginReqModel extends BaseRequestWrapModel {

		/**
		 * Created up front, so getData never returns null unless setData passes null.
		 */
		private LoginReqData data = new LoginReqData();

		public LoginReqModel() {
			this.setCmd("Login");
		}

		public LoginReqData getData() {
			return data;
		}

		public void setData(LoginReqData data) {
			this.data = data;
		}

		public static class LoginReqData {
			public String mobile;         //登录的手机号
			public String password;		// 登陆的密码
			public String token;
			public String code;         // 验证码
			public String empNo;
		}
	}

	public static class LoginRspModel extends BaseResponseWrapModel {

		private LoginRspData data = new LoginRspData();

		public LoginRspData getData() {
			return data;
		}

		public void setData(LoginRspData data) {
			this.data = data;
		}

		/**
		 * sessionId, state and user have getters but no setters, so they get values only from
		 * whatever reads the reply into this class.
		 */
		public static class LoginRspData {

			private String sessionId;
			private int state;
			public String operId;
			public int isPwd;
			public String msg;
			public String idNoNullTips;
			private User user;

			public int getState() {
				return state;
			}

			public String getSessionId() {
				return sessionId;
			}

			public User getUser() {
				return user;
			}
		}
	}
}
