/*
 * Defines the unbind-device call for the base model layer. The constructor installs a request
 * wrapper with the command "UserUnBindDevice" and a response wrapper that adds nothing to the base
 * response. The request wrapper owns a data object carrying serial number, company code, person id
 * and device type. Callers fill that object through getData before loading.
 */
package com.sydevex.healthsign.healthTool;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class UserUnBindDeviceModel extends BaseModel {

    public UserUnBindDeviceModel(BaseViewModel baseViewModel) {
        super(baseViewModel);

        setRequestWrapModel(new UserUnBindDeviceResModel());
        setResponseWrapModel(new UserUnBindDeviceRspModel());
    }

    public static class UserUnBindDeviceRspModel extends BaseResponseWrapModel {

    }

    public static class UserUnBindDeviceResModel extends BaseRequestWrapModel {

        /**
         * This constructor is package-private, so only code in this package can create the request
         * wrapper, and the command name is fixed when it is built.
         */
        UserUnBindDeviceResModel() {
            setCmd("UserUnBindDevice");
        }

        /**
         * Created eagerly so that getData returns a usable object without a prior setData. It is
         * null only if setData(null) is called.
         */
        UserUnBindDeviceReqData data = new UserUnBindDeviceReqData();

        public UserUnBindDeviceReqData getData() {
            return data;
        }

        public void setData(UserUnBindDeviceReqData data) {
            this.data = data;
        }

        public static class UserUnBindDeviceReqData {
            private String sn;
            private String companyCode;
            private String personid;
            /**
             * The string fields stay null and deviceType stays 0 until their setters are called.
             */
            private int deviceType;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getPersonid() {
                return personid;
            }

            public void setPersonid(String personid) {
                this.personid = personid;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }
        }
    }
}
