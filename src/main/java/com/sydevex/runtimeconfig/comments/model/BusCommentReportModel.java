/*
 * Pairs a BusCommentReport request with a response wrapper and installs both on the BaseModel in
 * the constructor. The request names the comment by an int commentId and carries rtUserName,
 * rtContact and rtContent strings.
 */
package com.sydevex.runtimeconfig.comments.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BusCommentReportModel extends BaseModel {

	public BusCommentReportModel(BaseViewModel viewModel) {
		super(viewModel);
		this.setRequestWrapModel(new BusCommentReportResModel());
		this.setResponseWrapModel(new BusCommentReportRspModel());
	}

	public static class BusCommentReportResModel extends BaseRequestWrapModel {

		private BusCommentReportResModel(){
			setCmd("BusCommentReport");
		}

		public BusCommentReportReqData data = new BusCommentReportReqData();

		public BusCommentReportReqData getData() {
			return data;
		}

		public void setData(BusCommentReportReqData data) {
			this.data = data;
		}

		public static class BusCommentReportReqData {

			/**
			 * An int here, while the delete request takes the comment id as a String.
			 */
			public int commentId;
			public String rtUserName;
			public String rtContact;
			public String rtContent;
		}
	}

	public static class BusCommentReportRspModel extends BaseResponseWrapModel {

		public BusCommentReportRspData data;

		public BusCommentReportRspData getData() {
			return data;
		}

		public void setData(BusCommentReportRspData data) {
			this.data = data;
		}

		/**
		 * Has no fields, so the response data carries nothing beyond the wrapper itself.
		 */
		public static class BusCommentReportRspData {

		}
	}

}
