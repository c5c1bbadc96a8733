/*
 * Sends the "ActHkLuckDraw" command with actId and reportId and reads back a single prize. The
 * response reuses the PrizeList type nested in the submit-answers response, so a drawn prize has
 * the same string fields (picture, state, name, type, level, receiving address url) as an entry in
 * that prize list. The constructor wires up both wrappers.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * 抽奖
 */
public class ActHkLuckDrawModel extends BaseModel {
    public static class ActHkLuckDrawResModel extends BaseRequestWrapModel {

        public ActHkLuckDrawReqData data = new ActHkLuckDrawReqData();

        private ActHkLuckDrawResModel() {

            super.setCmd("ActHkLuckDraw");
        }

        public ActHkLuckDrawReqData getData() {
            return this.data;
        }

        public void setData(ActHkLuckDrawReqData data) {
            this.data = data;
        }

        public static class ActHkLuckDrawReqData {
            public long actId;
            public int reportId;
        }
    }

    public static class ActHkLuckDrawRspModel extends BaseResponseWrapModel {

        /**
         * Null until filled, and every field in it is a String, so prizeState and prizeLevel need
         * parsing for numeric checks.
         */
        public ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList data;

        public ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList getData() {
            return  this.data;
        }

        public void setData(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList data) {
            this.data = data;
        }

    }

    public ActHkLuckDrawModel(BaseViewModel viewModel) {
        super(viewModel);
        super.setRequestWrapModel(new ActHkLuckDrawResModel());
        super.setResponseWrapModel(new ActHkLuckDrawRspModel());
    }
}
