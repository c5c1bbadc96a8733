/*
 * Asks whether devices are bound. The request wrapper, with command "IsBindDevices", carries a
 * list of entries, each naming a company code, QR code and device type, so several devices can be
 * checked in one call. The reply wrapper returns a list of per-device records with a bind flag, QR
 * code, company code, logo, name, params and device type. Callers add entries to the list from
 * getData() on the request wrapper; reply records are Serializable.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 设备绑定状态查询
 * 
 *
 */
public class IsBindDevicesModel extends BaseModel{
	
	public IsBindDevicesModel(BaseViewModel viewModel)
	{
		super(viewModel);
		setRequestWrapModel(new IsBindDevicesResModel());
		setResponseWrapModel(new IsBindDevicesRspModel());
	}
	
	public static class IsBindDevicesResModel extends BaseRequestWrapModel
	{
		IsBindDevicesResModel()
		{
			setCmd("IsBindDevices");
		}
		/**
		 * Starts as an empty list, not null; callers add entries to the returned list, and an
		 * empty list stays as it is.
		 */
		ArrayList<IsBindDevicesReqData> data = new ArrayList<>();
		public ArrayList<IsBindDevicesReqData> getData() {
			return data;
		}

		public void setData(ArrayList<IsBindDevicesReqData> data) {
			this.data = data;
		}

		public static class IsBindDevicesReqData{
			
			private String companyCode;

			private String qrCode;
			/**
			 * Kept as a String in the request, while the reply record holds deviceType as an int.
			 */
			private String deviceType;
			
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
	
	public static class IsBindDevicesRspModel extends BaseResponseWrapModel
	{
		/**
		 * Null until setData runs, so readers must handle a missing list.
		 */
		private ArrayList<IsBindDevicesRspData> data;

		public ArrayList<IsBindDevicesRspData> getData() {
			return data;
		}

		public void setData(ArrayList<IsBindDevicesRspData> data) {
			this.data = data;
		}

		/**
		 * Every field is a String or an int, so instances serialize without extra work; any new
		 * field must be serializable as well.
		 */
		public static class IsBindDevicesRspData implements Serializable {

			/**
			 * An int flag copied as given; nothing here interprets its values.
			 */
			private int isBind;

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
            public String getParams(){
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
