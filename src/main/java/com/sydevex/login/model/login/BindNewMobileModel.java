/*
 * Describes the BindNewMobile call. The constructor installs a request wrapper whose command is
 * BindNewMobile and a response wrapper, and getResponseClass names BindNewMobileRspModel as the
 * type replies are read into. The request data reuses every field of RegisterModel's
 * RegisterReqData and adds code; the reply carries a User.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BindNewMobileModel extends BaseModel {

    public BindNewMobileModel(BaseViewModel viewModel) {
        super(viewModel);
        // 设置请求，应答类
        setRequestWrapModel(new BindNewMobileResModel());
        setResponseWrapModel(new BindNewMobileRspModel());
    }

    @Override
    public Class getResponseClass() {
        return BindNewMobileRspModel.class;
    }

    public static class BindNewMobileResModel extends BaseRequestWrapModel {

        /**
         * Created up front so callers can fill fields through getData without a null check.
         */
        private BindNewMobileResData data = new BindNewMobileResData();

        public BindNewMobileResModel() {
            this.setCmd("BindNewMobile");
        }

        public BindNewMobileResData getData() {
            return data;
        }

        public void setData(BindNewMobileResData data) {
            this.data = data;
        }

        /**
         * Inherits the registration fields and adds only the code.
         */
        public static class BindNewMobileResData extends RegisterModel.RegisterResModel.RegisterReqData {
            public String code;
        }
    }

    public static class BindNewMobileRspModel extends BaseResponseWrapModel {

        private BindNewMobileRspData data = new BindNewMobileRspData();

        public BindNewMobileRspData getData() {
            return data;
        }

        public void setData(BindNewMobileRspData data) {
            this.data = data;
        }

        public static class BindNewMobileRspData {

            /**
             * getData and setData on this class read and write this User field, which starts as a
             * new User instead of null.
             */
            private User user = new User();

            public User getData() {
                return user;
            }

            public void setData(User data) {
                this.user = data;
            }
        }
    }
}
