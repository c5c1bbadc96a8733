/*
 * Sets which device acts as a data source. The request wrapper, with command "SetUpDataSource",
 * carries a company code, QR code, item id, a data-source flag as a String and a device type. The
 * reply wrapper adds no fields. Callers fill the data object from getData() on the request
 * wrapper.
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 设备数据同步授权
 * 
 *
 */
public class SetUpDataSourceModel extends BaseModel{
	
	public SetUpDataSourceModel(BaseViewModel viewModel)
	{
		super(viewModel);
		setRequestWrapModel(new SetUpDataSourceResModel());
		setResponseWrapModel(new SetUpDataSourceRspModel());
	}
	
	public static class SetUpDataSourceResModel extends BaseRequestWrapModel
	{
		SetUpDataSourceResModel()
		{
			setCmd("SetUpDataSource");
		}
		/**
		 * Created with the wrapper, so getData() returns a usable object at once.
		 */
		SetUpDataSourceReqData data = new SetUpDataSourceReqData();
		public SetUpDataSourceReqData getData() {
			return data;
		}

		public void setData(SetUpDataSourceReqData data) {
			this.data = data;
		}

		public static class SetUpDataSourceReqData{
			
			private String companyCode;
			private String qrCode;
			private String itemId;
			/**
			 * Held as a String here, while the step data source items keep the same flag as an
			 * int.
			 */
			private String isDataSource;
			private int deviceType;
			public String deviceUserId;
			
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
			public int getDeviceType(){
				return deviceType;
			}
			public void setDeviceType(int deviceType) {
				this.deviceType = deviceType;
			}
			public String getItemId(){
				return itemId;
			}
			public void setItemId(String itemId) {
				this.itemId = itemId;
			}
			public String getIsDataSource() {
				return isDataSource;
			}
			public void setIsDataSource(String isDataSource) {
				this.isDataSource = isDataSource;
			}
		}
	}
	
	/**
	 * Empty body: any result is read only through the base reply type.
	 */
	public static class SetUpDataSourceRspModel extends BaseResponseWrapModel
	{
	}
	
}
