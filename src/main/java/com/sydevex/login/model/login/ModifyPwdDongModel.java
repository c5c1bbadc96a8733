/*
 * Describes the DongChangePwd call, which sends mobile, password, code and operId; the constructor
 * installs the request wrapper, which sets that command, and a response wrapper.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class ModifyPwdDongModel extends BaseModel {
	
	public ModifyPwdDongModel(BaseViewModel viewModel) {
        super(viewModel);

        // 设置请求，应答类
        setRequestWrapModel(new ModifyPwdDongReqModel());
        setResponseWrapModel(new ModifyPwdDongRspModel());
    }

	public static class ModifyPwdDongReqModel extends BaseRequestWrapModel {

        /**
         * Public and created up front, so callers assign the four fields directly.
         */
        public ModifyPwdReqData data = new ModifyPwdReqData();

        public ModifyPwdDongReqModel() {
            this.setCmd("DongChangePwd");
        }

        public static class ModifyPwdReqData {
        	public String mobile;
        	public String password;
        	public String code;
        	public String operId;
        }
    }
	
	public static class ModifyPwdDongRspModel extends BaseResponseWrapModel {

		/**
		 * Reuses LoginModel's reply data type, so this reply can carry session id, state and user
		 * like a login; null until a reply fills it.
		 */
		public LoginModel.LoginRspModel.LoginRspData data;
	}

}
