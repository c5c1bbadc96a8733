/*
 * Binds a device to a user. The request wrapper, with command "UserBindDevice", carries a company
 * code, device id, QR code, person id, scan time, device type and a specific device name. The
 * reply wrapper holds a list of bind records. Callers fill the data object from getData() on the
 * request wrapper; the reply list stays null until setData stores one.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.model.device.UserBindDeviceRspData;

import java.util.ArrayList;

/**
 * 设备绑定
 * 
 *
 */
public class UserBindDeviceModel extends BaseModel{
	
	public UserBindDeviceModel(BaseViewModel viewModel)
	{
		super(viewModel);
		setRequestWrapModel(new UserBindDeviceResModel());
		setResponseWrapModel(new UserBindDeviceRspModel());
	}
	
	public static class UserBindDeviceResModel extends BaseRequestWrapModel
	{
		UserBindDeviceResModel()
		{
			setCmd("UserBindDevice");
		}
		/**
		 * Created eagerly, so setters on getData() work without a prior setData.
		 */
		UserBindDeviceReqData data = new UserBindDeviceReqData();
		public UserBindDeviceReqData getData() {
			return data;
		}

		public void setData(UserBindDeviceReqData data) {
			this.data = data;
		}

		public static class UserBindDeviceReqData{
			
			private String companyCode;
			private String deviceId;
			private String qrCode;
			private String personid;
			/**
			 * Kept as a String, so its format is whatever the caller writes; nothing here checks
			 * it.
			 */
			private String scanTime;
			private int deviceType;
			private String specificDeviceName;
			public String getQrCode(){
				return qrCode;
			}
			public void setQrCode(String qrCode) {
				this.qrCode = qrCode;
			}
			public int getDeviceType() {
				return deviceType;
			}
			public void setDeviceType(int deviceType) {
				this.deviceType = deviceType;
			}
			public String getScanTime() {
				return scanTime;
			}
			public void setScanTime(String scanTime) {
				this.scanTime = scanTime;
			}
			public String getDeviceId() {
				return deviceId;
			}
			public void setDeviceId(String deviceId) {
				this.deviceId = deviceId;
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
			public String getSpecificDeviceName(){
				return specificDeviceName;
			}
			public void setSpecificDeviceName(String specificDeviceName) {
				this.specificDeviceName = specificDeviceName;
			}
		}
	}
	
	public static class UserBindDeviceRspModel extends BaseResponseWrapModel
	{
		/**
		 * Null until setData runs, so readers must handle a missing list.
		 */
		private ArrayList<UserBindDeviceRspData> data;

		public ArrayList<UserBindDeviceRspData> getData() {
			return data;
		}

		public void setData(ArrayList<UserBindDeviceRspData> data) {
			this.data = data;
		}
	}
}
