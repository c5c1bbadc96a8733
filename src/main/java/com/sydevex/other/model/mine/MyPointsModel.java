/*
 * Describes the "PointsList" exchange. The request carries paging values, and the response returns
 * a page of DataList entries together with a points value and the paging counts.
 */
package com.sydevex.other.model.mine;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class MyPointsModel extends BaseModel {

	public MyPointsModel(BaseViewModel viewModel) {
		super(viewModel);

		MyPointsResModel resDatas = new MyPointsResModel();
		setRequestWrapModel(resDatas);

		MyPointsRspModel rspDatas = new MyPointsRspModel();
		setResponseWrapModel(rspDatas);
	}

	public static class MyPointsResModel extends BaseRequestWrapModel{
		
		public MyPointsData data;
		
		/**
		 * Builds the payload with this wrapper as its enclosing instance, which MyPointsData needs
		 * because it is a non-static inner class.
		 */
		MyPointsResModel()
		{
			data = new MyPointsData();
			setCmd("PointsList");
		}
		/**
		 * Non-static, and a separate class from the response's MyPointsData of the same name;
		 * pageSize and pageNo default to 0 if unset.
		 */
		public class MyPointsData
		{
			public int pageSize;
			public int pageNo;
		}
	}

	public static class MyPointsRspModel extends BaseResponseWrapModel {
		public MyPointsData data;
		
		/**
		 * Also a non-static inner class, so an instance exists only together with an enclosing
		 * MyPointsRspModel; data is null until assigned.
		 */
		public class MyPointsData
		{
			/**
			 * Entries use DataList, whose four fields are all strings, including the creation time
			 * in createTimeStr.
			 */
			public ArrayList<DataList> dataList;

			public int points;
			public int totalCount;
			public int pageSize;
			public int pageNo;
			public int pageCount;
		}
		
		public class DataList
		{
			public String pointsOperation;
			public String serviceName;
			public String remarks;
			public String createTimeStr;
		}
	}

}
