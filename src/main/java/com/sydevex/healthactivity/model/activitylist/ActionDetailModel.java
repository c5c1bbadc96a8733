/*
 * Request and response shapes for the activity-details call. The constructor installs a request
 * wrapper with the command EntActivityDetails and an empty response wrapper for the reply. The
 * request's data object exists from the start, so a caller only has to set actId on it. The
 * response data stays null until the reply is filled in; after that it holds the activity fields
 * plus a rule list and a team list.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class ActionDetailModel extends BaseModel {

    public ActionDetailModel(BaseViewModel viewModel) {
        super(viewModel);
        // Both wrappers are created here; the request constructor is private, so only code inside
        // ActionDetailModel can build one.
        setRequestWrapModel(new ActionDetailResModel());
        setResponseWrapModel(new ActionDetailRspModel());
    }

    public static class ActionDetailResModel extends BaseRequestWrapModel {

        private ActionDetailResModel() {
            // Fixes the command name for every request built by this model.
            setCmd("EntActivityDetails");
        }

        /**
         * Created eagerly so getData().setActId works without a null check; setData can replace
         * the object, even with null.
         */
        public ActionDetailResModel.ActionDetailReqData data = new ActionDetailResModel.ActionDetailReqData();

        public ActionDetailResModel.ActionDetailReqData getData() {
            return data;
        }

        public void setData(ActionDetailResModel.ActionDetailReqData data) {
            this.data = data;
        }

        public static class ActionDetailReqData {
            /**
             * actId is a long in both the request and the response.
             */
            public long actId;

            public void setActId(long actId) {
                this.actId = actId;
            }
        }
    }

    /****************************************** ActionDetailRspModel ******************************************/
    public static class ActionDetailRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply is assigned; reading its fields before then throws
         * NullPointerException.
         */
        public ActionDetailRspData data;

        public ActionDetailRspData getData() {
            return data;
        }

        public void setData(ActionDetailRspData data) {
            this.data = data;
        }

        public static class ActionDetailRspData {
            public long actId;              //活动id
            public String actName;          //活动名称
            public String entName;          //企业名称
            public String startTime;        //活动开始时间
            public String endTime;          //活动结束时间
            public String shareLogo;        //活动分享logo
            public String shareUrl;         //活动分享URL，用于app调用分享接口
            public String actDesc;          //活动描述
            /**
             * state, actForm and joinFlag are ints whose value meanings are not defined in this
             * class.
             */
            public int state;               //活动状态
            public int actForm;
            public int partNumber;          //参加人数
            public String actPic;
            public String enterStartTime;
            public String enterEndTime;
            public String activityExplainUrl;
            public String linkUrl;
            public String actDetailFlag;
            public int teamTotal;
            /**
             * Both lists start null and use the nested row types declared below.
             */
            public ArrayList<ActionDetailModel.ActionDetailRspModel.ADMRules> rules;       //规则列表
            public ArrayList<ActionDetailModel.ActionDetailRspModel.GroupList> groupList;       //团队列表
            public int joinFlag;
            public String descType;
        }

        /**
         * Every rule field is a String, including stepCountStart, stepCountEnd, weights and order,
         * so numeric comparisons need parsing first.
         */
        public static class ADMRules {
            public String id;
            public String actId;
            public String name;
            public String stepCountStart;
            public String stepCountEnd;
            public String weights;
            public String order;
        }
        /**
         * These team rows have the same fields as ActionDetailTeamModel's Lists, but no accessors
         * and no state field.
         */
        public static class GroupList {
            public long teamId;
            public String teamName;
            public String teamPic;
            public String leadName;
            public String slogan;
            public int maxCount;
            public int joinCount;
            public int leadFlag; //是否为领队
            public int joinFlag; //是否已加入了团队
        }
    }
}
