/*
 * Describes the "RankingHome" command, whose request carries no fields beyond its command. Its
 * response carries one RankingHomeRspData with the user's activity settings, today's figures and a
 * list of per-date Items. The constructor installs both wrappers on BaseModel for the given view
 * model.
 */
package com.sydevex.application.model.ranking;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.io.Serializable;
import java.util.List;

public class RankingHomeModel extends BaseModel {

	public RankingHomeModel(BaseViewModel viewModel) {
		super(viewModel);
		setRequestWrapModel(new RankingHomeResModel());
		setResponseWrapModel(new RankingHomeRspModel());
	}

	public static class RankingHomeRspModel extends BaseResponseWrapModel {
		public RankingHomeRspData data;

		public RankingHomeRspData getData() {
			return data;
		}

		public void setData(RankingHomeRspData data) {
			this.data = data;
		}

		/**
		 * Nothing here sets defaults, so unset numbers stay 0 and items, grade, sources and
		 * userLogo stay null until the response fills them.
		 */
		public static class RankingHomeRspData implements Serializable {
			public long actId;
			public int targetStepCount;
			public int todayRank;
			public String grade;
			public int todayStepNum;
			public double energy;
			public int distance;
			public String sources;
			public int actForm;
			public int thumbsNum;
			public String userLogo;
			public int rankListShowMode;
			public List<Item> items;
		}

		public static class Item implements Serializable {
			public String rankDate;
			public int stepCount;
			private int rank;
		}
	}

	public static class RankingHomeResModel extends BaseRequestWrapModel {

		/**
		 * Private, so only the enclosing RankingHomeModel can build this wrapper.
		 */
		private RankingHomeResModel() {
			setCmd("RankingHome");
		}
	}
}
