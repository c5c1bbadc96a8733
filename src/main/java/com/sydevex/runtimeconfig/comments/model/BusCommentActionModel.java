/*
 * Pairs a request wrapper for the BusCommentAction command with a response wrapper and installs
 * both on the BaseModel in the constructor. The request carries opType together with the blockType
 * and blockId it targets, and the response data holds a single count.
 */
package com.sydevex.runtimeconfig.comments.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BusCommentActionModel extends BaseModel {

	public BusCommentActionModel(BaseViewModel viewModel) {
		super(viewModel);
		this.setRequestWrapModel(new BusCommentActionResModel());
		this.setResponseWrapModel(new BusCommentActionRspModel());
	}

	public static class BusCommentActionResModel extends BaseRequestWrapModel {

		/**
		 * Private, so only the enclosing model's constructor creates this request, always with its
		 * command name set.
		 */
		private BusCommentActionResModel(){
			setCmd("BusCommentAction");
		}

		public BusCommentActionReqData data = new BusCommentActionReqData();

		public BusCommentActionReqData getData() {
			return data;
		}

		public void setData(BusCommentActionReqData data) {
			this.data = data;
		}

		public static class BusCommentActionReqData {

			public int opType;
			public int blockType;
			public String blockId;
		}
	}

	public static class BusCommentActionRspModel extends BaseResponseWrapModel {

		/**
		 * Starts null, unlike the request's data, so read it only after a response has been filled
		 * in.
		 */
		public BusCommentActionRspData data;

		public BusCommentActionRspData getData() {
			return data;
		}

		public void setData(BusCommentActionRspData data) {
			this.data = data;
		}

		public static class BusCommentActionRspData {

            public int count;
		}
	}
}
