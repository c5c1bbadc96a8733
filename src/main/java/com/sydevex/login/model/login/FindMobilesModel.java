/*
 * Describes the FindMobiles call, which sends a mobile and an ID number and gets back one mobile;
 * the constructor installs the request wrapper, which sets the command name, and the response
 * wrapper.
 */
package com.sydevex.login.model.login;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class FindMobilesModel extends BaseModel {

	public FindMobilesModel(BaseViewModel viewModel) {
		super(viewModel);
		// 设置请求，应答类
		setRequestWrapModel(new FindMobilesReqModel());
		setResponseWrapModel(new FindMobilesRspModel());
	}

	public static class FindMobilesReqModel extends BaseRequestWrapModel {

		/**
		 * Created up front so callers can set mobile and idNo through getData.
		 */
		private FindMobilesReqData data = new FindMobilesReqData();

		public FindMobilesReqData getData() {
			return data;
		}

		public void setData(FindMobilesReqData data) {
			this.data = data;
		}

		public FindMobilesReqModel() {
			this.setCmd("FindMobiles");
		}

		public static class FindMobilesReqData {

			public String mobile;
			public String idNo;

		}
	}

	public static class FindMobilesRspModel extends BaseResponseWrapModel {

		/**
		 * Public and not created up front, so it stays null until a reply fills it.
		 */
		public FindMobilesRspData data;


		public static class FindMobilesRspData {

			public String mobile;
		}
	}
}
