/*
 * Request and response shapes for the cumulative personal ranking, command
 * ActivityTotalSportRanking. The model declares no data types of its own. Its request data and
 * response data use the types declared in PersonalTodayRankModel from the base framework. So this
 * request is built from the same data type as the today-ranking request, and its reply is read
 * into the same response data type.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.act.PersonalTodayRankModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

/**
 * @desc 累计排行
 */
public class PersonalTotalRankModel extends BaseModel {

    /**
     * Installs fresh wrappers; the private request constructor means only this model creates the
     * request.
     */
    public PersonalTotalRankModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PersonalTotalRankResModel());
        setResponseWrapModel(new PersonalTotalRankRspModel());
    }

    public static class PersonalTotalRankResModel extends BaseRequestWrapModel {

        private PersonalTotalRankResModel() {
            // Fixes the command name; the data object below uses the today-ranking request type.
            setCmd("ActivityTotalSportRanking");
        }

        /**
         * Created eagerly; any change to PersonalTodayRankReqData also changes what this request
         * sends.
         */
        public PersonalTodayRankModel.PersonalTodayRankResModel.PersonalTodayRankReqData data = new PersonalTodayRankModel.PersonalTodayRankResModel.PersonalTodayRankReqData();

        public PersonalTodayRankModel.PersonalTodayRankResModel.PersonalTodayRankReqData getData() {
            return data;
        }

        public void setData(PersonalTodayRankModel.PersonalTodayRankResModel.PersonalTodayRankReqData data) {
            this.data = data;
        }
    }
    /****************************************** PersonalTotalRankRspModel ******************************************/
    public static class PersonalTotalRankRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply is assigned; its type is the today-ranking response data, so the
         * cumulative reply must fit that shape.
         */
        public PersonalTodayRankModel.PersonalTodayRankRspModel.PersonalTodayRankRspData data;

        public PersonalTodayRankModel.PersonalTodayRankRspModel.PersonalTodayRankRspData getData() {
            return data;
        }

        public void setData(PersonalTodayRankModel.PersonalTodayRankRspModel.PersonalTodayRankRspData data) {
            this.data = data;
        }
    }
}
