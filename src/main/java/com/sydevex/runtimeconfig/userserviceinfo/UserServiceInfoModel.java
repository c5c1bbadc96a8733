/*
 * Describes the "UserServiceInfo" request and response and passes both to the base model when the
 * model is built. The request carries a list of service-type entries. Each response entry pairs a
 * service type with company, device and HMO details.
 */
package com.sydevex.runtimeconfig.userserviceinfo;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class UserServiceInfoModel extends BaseModel {

    public UserServiceInfoModel(BaseViewModel viewModel) {
        super(viewModel);
        // Both wrappers are set in the constructor, so they are in place as soon as the model
        // exists.
        setRequestWrapModel(new UserServiceInfoReqModel());
        setResponseWrapModel(new UserServiceInfoRspModel());
    }

    public static class UserServiceInfoReqModel extends BaseRequestWrapModel {
        /**
         * Starts as an empty list, so getData returns null only after setData(null).
         */
        private List<UserServiceInfoReqData> data = new ArrayList<>();

        public UserServiceInfoReqModel() {
            super();
            setCmd("UserServiceInfo");
        }

        public List<UserServiceInfoReqData> getData() {
            return data;
        }

        public void setData(List<UserServiceInfoReqData> data) {
            this.data = data;
        }

        public static class UserServiceInfoReqData {
            private int serviceType;

            public void setServiceType(int serviceType) {
                this.serviceType = serviceType;
            }

        }
    }

    public static class UserServiceInfoRspModel extends BaseResponseWrapModel {
        /**
         * Unlike the request list, this starts as null and stays null until setData is called or
         * the field is assigned.
         */
        public List<UserServiceInfoRspData> data;

        public List<UserServiceInfoRspData> getData() {
            return data;
        }

        public void setData(List<UserServiceInfoRspData> data) {
            this.data = data;
        }

        public static class UserServiceInfoRspData {
            public int serviceType;
            public ArrayList<CompanyInfoEntity> list;
            public DeviceEntity serviceList;
            public ArrayList<HmoEntity> hmoList;

            /**
             * This is a non-static inner class, so each instance belongs to an enclosing
             * UserServiceInfoRspData object; DeviceEntity and HmoEntity work the same way.
             */
            public class CompanyInfoEntity {
                public String entId;
                public String entName;
                public int entState;
            }

            public class DeviceEntity {
                public String companyCode;
                public String deviceType;
                public String qrCode;
            }

            public class HmoEntity {
                public String hmoId;
                public String name;
            }
        }
    }
}
