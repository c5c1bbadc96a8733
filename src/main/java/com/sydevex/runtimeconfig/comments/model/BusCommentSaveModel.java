/*
 * Pairs a BusCommentSave request with a response whose data is a single comment item of
 * CommentsModel's type. The request holds content plus parentId, anonymityFlag, blockType, blockId
 * and userName. The constructor installs both wrappers on the BaseModel.
 */
package com.sydevex.runtimeconfig.comments.model;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

public class BusCommentSaveModel extends BaseModel {

	public BusCommentSaveModel(BaseViewModel viewModel) {
		super(viewModel);
		this.setRequestWrapModel(new BusCommentSaveResModel());
		this.setResponseWrapModel(new BusCommentSaveRspModel());
	}

	public static class BusCommentSaveResModel extends BaseRequestWrapModel {

		private BusCommentSaveResModel(){
			setCmd("BusCommentSave");
		}

		/**
		 * Non-null from construction, so callers set fields on data directly; setData replaces the
		 * whole object.
		 */
		public BusCommentSaveReqData data = new BusCommentSaveReqData();

		public BusCommentSaveReqData getData() {
			return data;
		}

		public void setData(BusCommentSaveReqData data) {
			this.data = data;
		}

		public static class BusCommentSaveReqData {

			public String content;
			public int parentId;
			public int anonymityFlag;
			public int blockType;
			public String blockId;
			public String userName;
		}
	}

	public static class BusCommentSaveRspModel extends BaseResponseWrapModel {

        /**
         * Null until filled; same item type as a tree listing entry.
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
