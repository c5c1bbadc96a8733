/*
 * Describes the "InfoList" exchange. The request carries five string filters: type, category id,
 * count, update time and category type. The response wraps an infoList of Information items behind
 * getters and setters.
 */
package com.sydevex.other.model.info;

import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class InformationModel extends BaseModel {

	public InformationModel(BaseViewModel viewModel) {
		super(viewModel);

		InformationResModel resDatas = new InformationResModel();
		setRequestWrapModel(resDatas);

		InformationRspModel rspDatas = new InformationRspModel();
		setResponseWrapModel(rspDatas);
	}

	public static class InformationResModel extends BaseRequestWrapModel{
		
		/**
		 * Package-private, so code outside this package reaches the payload only through getData
		 * and setData.
		 */
		InformationReqData data;
		
		public InformationReqData getData() {
			return data;
		}

		public void setData(InformationReqData data) {
			this.data = data;
		}

		/**
		 * Package-private, so the InformationModel constructor and other classes in this package
		 * can build it; it fills data so getData is non-null at first.
		 */
		InformationResModel() {
			data = new InformationReqData();
			setCmd("InfoList");
		}

		public static class InformationReqData {
		    /**
		     * All five fields are Strings, including count and updateTime, and each stays null
		     * until set.
		     */
		    public String type;
		    public String categoryid;
		    public String count;
		    public String updateTime;
		    public String categoryType;
		}
	}

	public static class InformationRspModel extends BaseResponseWrapModel {
		public InformationRspData data;

		public InformationRspData getData() {
			return data;
		}

		public void setData(InformationRspData data) {
			this.data = data;
		}

		public static class InformationRspData {
		    /**
		     * Private list behind a getter and a setter that both pass the same reference, with no
		     * copy.
		     */
		    private List<Information> infoList;

		    public List<Information> getInfoList() {
		        return infoList;
		    }

		    public void setInfoList(List<Information> infoList) {
		        this.infoList = infoList;
		    }
		}
	}

}
