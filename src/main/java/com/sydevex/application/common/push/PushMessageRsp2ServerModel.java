/*
 * Pairs a request wrapper for the "PushMsgResp" command with an empty response wrapper, both
 * installed on BaseModel when it is constructed. The request's data object holds only ut, the
 * message key. The response data has no fields, so nothing is read back beyond what
 * BaseResponseWrapModel provides.
 */
package com.sydevex.application.common.push;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class PushMessageRsp2ServerModel extends BaseModel {

	public PushMessageRsp2ServerModel(BaseViewModel viewModel) {
		super(viewModel);
		setRequestWrapModel(new PushMessageRsp2ServerResModel());
		setResponseWrapModel(new PushMessageRsp2ServerRspModel());
	}

	/**
	 * The request wrapper creates its data object in its constructor, so setUt can be called at
	 * once without setData. It also sets the command name sent with the request.
	 */
	public static class PushMessageRsp2ServerResModel extends BaseRequestWrapModel {
		// ut：消息主键

		PushMessageRsp2ServerReqData data;

		PushMessageRsp2ServerResModel() {
			super();

			data = new PushMessageRsp2ServerReqData();
			setCmd("PushMsgResp");
		}

		public PushMessageRsp2ServerReqData getData() {
			return data;
		}

		public void setData(PushMessageRsp2ServerReqData data) {
			this.data = data;
		}

		/**
		 * An inner, non-static class, so each data instance belongs to the request wrapper that
		 * created it.
		 */
		public class PushMessageRsp2ServerReqData {
			String ut;

			public String getUt() {
				return ut;
			}

			public void setUt(String ut) {
				this.ut = ut;
			}

		}
	}

	public static class PushMessageRsp2ServerRspModel extends BaseResponseWrapModel {

		private PushMessageRsp2ServerRspData data;

		public PushMessageRsp2ServerRspData getData() {
			return data;
		}

		public void setData(PushMessageRsp2ServerRspData data) {
			this.data = data;
		}

		/**
		 * Empty on purpose of the shown code: the reply carries no fields used here.
		 */
		public static class PushMessageRsp2ServerRspData {

		}
	}
}
