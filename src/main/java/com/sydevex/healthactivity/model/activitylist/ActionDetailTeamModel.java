/*
 * Request and response shapes for a paged team list of one activity, sent with the command
 * GroupList. The request data holds the activity id, an enterprise id and paging values. The
 * response data echoes the paging counters and holds a list of team rows. Each team row exposes
 * its fields both directly and through getter and setter pairs, except state, which has neither
 * and starts at -1.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * @desc 活动详情团队列表model
 */
public class ActionDetailTeamModel extends BaseModel {

    /**
     * Installs fresh wrappers on each model instance; only this model can create the request
     * wrapper, because its constructor is private.
     */
    public ActionDetailTeamModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActionDetailTeamResModel());
        setResponseWrapModel(new ActionDetailTeamRspModel());
    }

    public static class ActionDetailTeamResModel extends BaseRequestWrapModel {

        private ActionDetailTeamResModel() {
            // Fixes the command name for every request this model sends.
            setCmd("GroupList");
        }

        /**
         * Created eagerly so callers can fill actId, entId, pageNo and pageSize directly through
         * getData().
         */
        public ActionDetailTeamResModel.ActionDetailTeamReqData data = new  ActionDetailTeamReqData();

        public ActionDetailTeamResModel.ActionDetailTeamReqData getData() {
            return data;
        }

        public void setData(ActionDetailTeamResModel.ActionDetailTeamReqData data) {
            this.data = data;
        }

        /**
         * pageNo and pageSize are 0 until set; entId is a String while actId is a long.
         */
        public static class ActionDetailTeamReqData {
            public long actId;          //活动id
            public String entId;        //企业id
            public int pageNo;
            public int pageSize;
        }
    }

    /****************************************** ActionDetailTeamRspModel ******************************************/
    public static class ActionDetailTeamRspModel extends BaseResponseWrapModel {

        /**
         * Stays null until a reply is assigned.
         */
        public ActionDetailTeamRspData data;

        public ActionDetailTeamRspData getData() {
            return data;
        }

        public void setData(ActionDetailTeamRspData data) {
            this.data = data;
        }

        public static class ActionDetailTeamRspData {
            public int pageNo;
            public int pageSize;
            /**
             * recordCount and pageCount come from the reply; nothing here checks that they agree
             * with pageSize or with the size of items.
             */
            public int recordCount;
            public int pageCount;
            /**
             * Starts null; holds the team rows for the requested page.
             */
            public ArrayList<ActionDetailTeamModel.ActionDetailTeamRspModel.Lists> items;
        }

        public static class Lists {
            public long teamId;
            public String teamName;
            public String teamPic;
            public String leadName;
            public String slogan; //slogan
            /**
             * maxCount and joinCount are separate ints; no code here checks joinCount against
             * maxCount.
             */
            public int maxCount;  //最大团队人数
            public int joinCount; //当前已加入团队人数
            public int leadFlag;  //是否为领队
            public int joinFlag;  //是否已加入了团队
            /**
             * Starts at -1 rather than the int default 0, and has no getter or setter, so it is
             * read and written only through the public field.
             */
            public int state = -1;

            /**
             * The accessors only read and write the public fields, so both ways of access see the
             * same value.
             */
            public long getTeamId() {
                return teamId;
            }

            public void setTeamId(long teamId) {
                this.teamId = teamId;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getTeamPic() {
                return teamPic;
            }

            public void setTeamPic(String teamPic) {
                this.teamPic = teamPic;
            }

            public String getLeadName() {
                return leadName;
            }

            public void setLeadName(String leadName) {
                this.leadName = leadName;
            }

            public String getSlogan() {
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public int getMaxCount() {
                return maxCount;
            }

            public void setMaxCount(int maxCount) {
                this.maxCount = maxCount;
            }

            public int getJoinCount() {
                return joinCount;
            }

            public void setJoinCount(int joinCount) {
                this.joinCount = joinCount;
            }

            public int getLeadFlag() {
                return leadFlag;
            }

            public void setLeadFlag(int leadFlag) {
                this.leadFlag = leadFlag;
            }

            public int getJoinFlag() {
                return joinFlag;
            }

            public void setJoinFlag(int joinFlag) {
                this.joinFlag = joinFlag;
            }
        }
    }
}
