/*
 * Defines a second DeviceListWithType request and response pair for blood sugar devices. The
 * request fields are private with accessors, and the response data class is Serializable. The
 * constructor attaches one request wrapper and one response wrapper. BloodSugarDeviceViewModel
 * fills the request through getData and then calls loadData.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;

public class BloodSugarDeviceModel extends BaseModel {

    public BloodSugarDeviceModel(BaseViewModel viewModel) {
        super(viewModel);
        this.setRequestWrapModel(new BloodSugarDeviceResModel());
        this.setResponseWrapModel(new BloodSugarDeviceRspModel());
    }

    public static class BloodSugarDeviceResModel extends BaseRequestWrapModel {

        /**
         * Created up front, so getData returns a usable object without setData being called first.
         */
        BloodSugarDeviceReqData data = new BloodSugarDeviceReqData();

        BloodSugarDeviceResModel() {
            // Uses the same cmd as BloodSugarBindListModel, with the same person id and device
            // type fields.
            setCmd("DeviceListWithType");
        }

        public BloodSugarDeviceReqData getData() {
            return data;
        }

        public void setData(BloodSugarDeviceReqData data) {
            this.data = data;
        }

        /**
         * A non-static inner class, so it can only be created through an enclosing request
         * instance, as the field initializer above does.
         */
        public class BloodSugarDeviceReqData {
            private String personId;
            private int deviceType;

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public String getPersonId() {
                return personId;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }
        }
    }

    public static class BloodSugarDeviceRspModel extends BaseResponseWrapModel {
        /**
         * Has no initializer, so getData returns null until setData is called.
         */
        private BloodSugarDeviceRspData data;

        public BloodSugarDeviceRspData getData() {
            return data;
        }

        public void setData(BloodSugarDeviceRspData data) {
            this.data = data;
        }

        public static class BloodSugarDeviceRspData implements Serializable {
            /**
             * Fixed at 1, so the serialized form of this class keeps the same version id for as
             * long as the value stays unchanged.
             */
            private static final long serialVersionUID = 1L;

            public ArrayList<ShowParam> showParams;
            public class ShowParam{
                public String imageUrl;
                public String redirectUrl;
            }

            public ArrayList<Device> deviceList;
            public class Device{
                public String inputSource;
                public String companyCode;

                public String deviceName;
                public String deviceId;
                public int deviceType;
                public String deviceLogo;
                public String deviceInfo;
                public String params1;
                public String params2;
                /**
                 * Holds the bind flag as an int, as isBind does in BloodSugarBindListModel.
                 */
                public int isBind;
                public String sn;
                public String deviceBanner;
                public String goodsId;

            }
        }
    }

}
