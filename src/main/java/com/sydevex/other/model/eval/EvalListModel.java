/*
 * Describes the "HealthEvalList" exchange. The request takes a class id, and the response holds a
 * list of evaluations, each with a name, class name, URL, logo and people count.
 */
package com.sydevex.other.model.eval;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class EvalListModel extends BaseModel {

	public EvalListModel(BaseViewModel viewModel) {
		super(viewModel);

		EvalListResModel resDatas = new EvalListResModel();
		setRequestWrapModel(resDatas);

		EvalListRspModel rspDatas = new EvalListRspModel();
		setResponseWrapModel(rspDatas);
	}

	public static class EvalListResModel extends BaseRequestWrapModel{
		
		public EvalListReqData data;

		/**
		 * Private, so only EvalListModel creates it; the command set here is HealthEvalList, which
		 * differs from the class name.
		 */
		private EvalListResModel() {
			data = new EvalListReqData();
			setCmd("HealthEvalList");
		}

		public static class EvalListReqData {
			/**
			 * Defaults to 0 when the caller does not assign it.
			 */
			public int classId;
		}
		
	}

	public static class EvalListRspModel extends BaseResponseWrapModel {
		/**
		 * Null until assigned; getData returns the same list reference, with no copy.
		 */
		public List<EvalListRspData> data;

		public List<EvalListRspData> getData() {
			return data;
		}

		public void setData(List<EvalListRspData> data) {
			this.data = data;
		}

		public static class EvalListRspData {
			public String name;
			public String className;
			public String evalUrl;
			public String evalLogo;
			public int evalPeopleNumer;
		}
	}
}
