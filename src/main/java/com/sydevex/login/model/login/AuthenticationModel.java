/*
 * Describes the Authentication request that asks for an SMS verification code, and its response,
 * wired into a BaseModel that belongs to a view model. The constructor installs fresh request and
 * response wrappers, and getResponseClass reports the response type to BaseModel. Callers fill the
 * request data (mobile or employee number plus type) before the model sends it. The reply's data
 * may carry a message from the server.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 获取验证码（Authentication）：按手机号或工号请求短信验证码，type 1 为手机验证码验证。
 */
public class AuthenticationModel extends BaseModel {

    public AuthenticationModel(BaseViewModel viewModel) {
        super(viewModel);
        // 设置请求，应答类
        setRequestWrapModel(new AuthenticationReqModel());
        setResponseWrapModel(new AuthenticationRspModel());
    }

    /**
     * Must match the response wrapper installed in the constructor; both name
     * AuthenticationRspModel.
     */
    @Override
    public Class getResponseClass() {
        return AuthenticationRspModel.class;
    }

    /**
     * The command name is fixed to "Authentication" at construction. data starts as an empty
     * object, so getData is non-null unless setData is given null.
     */
    public static class AuthenticationReqModel extends BaseRequestWrapModel {

        private AuthenticationReqData data = new AuthenticationReqData();

        public AuthenticationReqModel() {
            this.setCmd("Authentication");
        }

        public AuthenticationReqData getData() {
            return data;
        }

        public void setData(AuthenticationReqData data) {
            this.data = data;
        }

        public static class AuthenticationReqData {
            private String mobile;  // 手机号
            private String empNo;   // 工号
            private int type;       // 1：手机验证码验证

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmpNo() {
                return empNo;
            }

            public void setEmpNo(String empNo) {
                this.empNo = empNo;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * data starts non-null, but setData can replace it with null, which is why readers null-check
     * getData().
     */
    public static class AuthenticationRspModel extends BaseResponseWrapModel {

        private AuthenticationRspData data = new AuthenticationRspData();

        public AuthenticationRspData getData() {
            return data;
        }

        public void setData(AuthenticationRspData data) {
            this.data = data;
        }

        public static class AuthenticationRspData {
            private String message;   // 服务端附带的提示语

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
