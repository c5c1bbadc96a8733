/*
 * Unbinds a device from a user. The request wrapper, with command "UserUnBindDevice", identifies
 * the device by company code, serial number and device type for a person id. The reply wrapper
 * adds no fields. Callers fill the data object from getData() on the request wrapper.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 设备解绑
 * 
 *
 */
public class UserUnBindDeviceModel extends BaseModel{
	
	public UserUnBindDeviceModel(BaseViewModel viewModel)
	{
		super(viewModel);
		setRequestWrapModel(new UserUnBindDeviceResModel());
		setResponseWrapModel(new UserUnBindDeviceRspModel());
	}
	
	public static class UserUnBindDeviceResModel extends BaseRequestWrapModel
	{
		UserUnBindDeviceResModel()
		{
			setCmd("UserUnBindDevice");
		}
		/**
		 * Created with the wrapper, so getData() never returns null unless setData(null) replaces
		 * it.
		 */
		UserUnBindDeviceReqData data = new UserUnBindDeviceReqData();
		public UserUnBindDeviceReqData getData() {
			return data;
		}

		public void setData(UserUnBindDeviceReqData data) {
			this.data = data;
		}

		public static class UserUnBindDeviceReqData{

			private String companyCode;

			private String sn;

			private String personid;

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
	
	/**
	 * Empty body: any result is read only through the base reply type.
	 */
	public static class UserUnBindDeviceRspModel extends BaseResponseWrapModel
	{
	}
}
