/*
 * Describes the device-list call. The model installs a request wrapper with command "DeviceList",
 * whose data carries an operation type, a person id and a device type, and a reply wrapper holding
 * a list of device records. Callers fill the data object returned by the request wrapper's
 * getData().
 */
package com.sydevex.healthdevices.model.healthdevices;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.model.device.DeviceListRspData;

import java.util.ArrayList;

/**
 * 设备列表
 * 
 *
 */
public class DeviceListModel extends BaseModel{
	
	public DeviceListModel(BaseViewModel viewModel)
	{
		super(viewModel);
		// Each model instance gets its own wrappers, so request data is never shared between
		// instances.
		setRequestWrapModel(new DeviceListResModel());
		setResponseWrapModel(new DeviceListRspModel());
	}
	
	public static class DeviceListResModel extends BaseRequestWrapModel
	{
		DeviceListResModel()
		{
			setCmd("DeviceList");
		}
		/**
		 * Created eagerly, so getData() returns a usable object unless setData(null) replaces it.
		 */
		DeviceListReqData data = new DeviceListReqData();
		public DeviceListReqData getData() {
			return data;
		}

		public void setData(DeviceListReqData data) {
			this.data = data;
		}

		public static class DeviceListReqData{
			
			private int optype;
			private String personId;
			private int deviceType;
			public int getOptype() {
				return optype;
			}
			public void setOptype(int optype) {
				this.optype = optype;
			}
			public String getPersonId() {
				return personId;
			}
			public void setPersonId(String personId) {
				this.personId = personId;
			}
			public int getDeviceType() {
				return deviceType;
			}
			public void setDeviceType(int deviceType) {
				this.deviceType = deviceType;
			}
		}
	}
	
	public static class DeviceListRspModel extends BaseResponseWrapModel
	{
		/**
		 * Null until setData runs, and getData returns it unchanged, so readers must check for
		 * null.
		 */
		private ArrayList<DeviceListRspData> data;

		public ArrayList<DeviceListRspData> getData() {
			return data;
		}

		public void setData(ArrayList<DeviceListRspData> data) {
			this.data = data;
		}
	}
}
