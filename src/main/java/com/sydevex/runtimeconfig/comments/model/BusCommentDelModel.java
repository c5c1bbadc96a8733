/*
 * Pairs a BusCommentDel request, which names the comment by a string id, with a response whose
 * data reuses CommentsModel's comment item type. The constructor installs both wrappers on the
 * BaseModel.
 */
package com.sydevex.runtimeconfig.comments.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BusCommentDelModel extends BaseModel {

	public BusCommentDelModel(BaseViewModel viewModel) {
		super(viewModel);
		this.setRequestWrapModel(new BusCommentDelResModel());
		this.setResponseWrapModel(new BusCommentDelRspModel());
	}

	public static class BusCommentDelResModel extends BaseRequestWrapModel {

		private BusCommentDelResModel(){
			setCmd("BusCommentDel");
		}

		/**
		 * Created up front so callers can set data.id directly without a null check.
		 */
		public BusCommentDelReqData data = new BusCommentDelReqData();

		public BusCommentDelReqData getData() {
			return data;
		}

		public void setData(BusCommentDelReqData data) {
			this.data = data;
		}

		public static class BusCommentDelReqData {
			public String id;
		}
	}

	public static class BusCommentDelRspModel extends BaseResponseWrapModel {

        /**
         * Same item type as a tree listing entry and the save response; null until filled.
         */
        public CommentsModel.CommentsRspModel.CommentsRspDataItem data;

        public CommentsModel.CommentsRspModel.CommentsRspDataItem getData() {
            return data;
        }

        public void setData(CommentsModel.CommentsRspModel.CommentsRspDataItem data) {
            this.data = data;
        }
    }
}
