/*
 * Describes the request and response bodies for the IsBindDevices command, and attaches one of
 * each to the model when it is built. The request carries a list of entries, each naming a company
 * code, a device type as text and a QR code. The response carries a list of entries with a bind
 * flag plus device display fields. Callers fill the request list through getData or setData and
 * read results from the response's getData.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;

public class IsBindDevicesModel extends BaseModel {
    /**
     * The view model passed in is handed to BaseModel. Setting both wrappers here pairs this model
     * with exactly these request and response types.
     */
    public IsBindDevicesModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new IsBindDevicesResModel());
        setResponseWrapModel(new IsBindDevicesRspModel());
    }

    public static class IsBindDevicesResModel extends BaseRequestWrapModel {

        /**
         * Starts as an empty list, so getData returns null only if setData has replaced it with
         * null.
         */
        ArrayList<IsBindDevicesReqData> data = new ArrayList<>();

        /**
         * Package-private, so only code in this package can create the wrapper. Every instance
         * gets the fixed cmd "IsBindDevices".
         */
        IsBindDevicesResModel() {
            setCmd("IsBindDevices");
        }

        public ArrayList<IsBindDevicesReqData> getData() {
            return data;
        }

        public void setData(ArrayList<IsBindDevicesReqData> data) {
            this.data = data;
        }

        public static class IsBindDevicesReqData {

            private String companyCode;
            /**
             * Held as a String here, while the response's deviceType is an int, so callers must
             * convert between the two.
             */
            private String deviceType;
            private String qrCode;

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }
        }
    }


    public static class IsBindDevicesRspModel extends BaseResponseWrapModel {

        /**
         * Has no initializer, so getData returns null until setData is called.
         */
        private ArrayList<IsBindDevicesRspData> data;

        public ArrayList<IsBindDevicesRspData> getData() {
            return data;
        }

        public void setData(ArrayList<IsBindDevicesRspData> data) {
            this.data = data;
        }

        public static class IsBindDevicesRspData implements Serializable{

            private int isBind;
            /**
             * params2 and userIndex are public and have no accessors, so they are read and written
             * directly, unlike the private fields beside them.
             */
            public String params2;
            public int userIndex;
            private String qrCode;
            private String companyCode;
            private String deviceLogo;
            private String deviceName;
            private String params;
            private int deviceType;

            public int getIsBind() {
                return isBind;
            }

            public void setIsBind(int isBind) {
                this.isBind = isBind;
            }

            public String getQrCode() {
                return qrCode;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public String getCompanyCode() {
                return companyCode;
            }

            public void setCompanyCode(String companyCode) {
                this.companyCode = companyCode;
            }

            public String getDeviceLogo() {
                return deviceLogo;
            }

            public void setDeviceLogo(String deviceLogo) {
                this.deviceLogo = deviceLogo;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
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
