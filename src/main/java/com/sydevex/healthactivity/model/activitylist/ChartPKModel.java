/*
 * Request and response shapes for the activity ranking call, command ActivityRanking. The request
 * names an activity, an enterprise, a data type and a team. The response data holds activity
 * fields and two ranking blocks, one for teams and one for persons. Each block has today and
 * cumulative results, the current user's or team's own today and cumulative entries with rank, and
 * today and cumulative ranking lists. Every row class inside the response wrapper is an inner,
 * non-static class.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

/**
 * @desc 活动（条形排行）
 */
public class ChartPKModel extends BaseModel {

    /**
     * Installs a fresh request and response wrapper; only this model can create the request,
     * because its constructor is private.
     */
    public ChartPKModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ChartPKResModel());
        setResponseWrapModel(new ChartPKRspModel());
    }

    public static class ChartPKResModel extends BaseRequestWrapModel {

        private ChartPKResModel() {
            // Fixes the command name for every request this model sends.
            setCmd("ActivityRanking");
        }

        /**
         * Created eagerly so callers can fill its fields through getData() without a null check.
         */
        public ChartPKResModel.ChartPKReqData data = new ChartPKResModel.ChartPKReqData();

        public ChartPKResModel.ChartPKReqData getData() {
            return data;
        }

        public void setData(ChartPKResModel.ChartPKReqData data) {
            this.data = data;
        }

        public static class ChartPKReqData {
            public long actId;                  // 活动id
            public String entId;                // 企业id
            /**
             * dataType is an int whose values are not defined in this class; teamId is a long and
             * stays 0 until set.
             */
            public int dataType;                // 数据类型
            public long teamId;    //团队
        }
    }

    /****************************************** ChartPKRspModel ******************************************/
    public static class ChartPKRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply is assigned.
         */
        public ChartPKRspData data;

        public ChartPKRspData getData() {
            return data;
        }

        public void setData(ChartPKRspData data) {
            this.data = data;
        }

        public static class ChartPKRspData {
            public long actId;                  //活动id
            public String actName;
            public String startTime;
            /**
             * Named cumEndTime where other models use endTime; it is a String, like startTime.
             */
            public String cumEndTime;
            public int actForm;
            public String activityExplainUrl;
            public int state;
            public long teamId;
            /**
             * Both ranking blocks start null, each on its own; personalRanking uses the class
             * spelled PensonalRanking.
             */
            public GroupRanking groupRanking;
            public PensonalRanking personalRanking;
            /**
             * myTeamState and teamState are ints whose values are not defined here.
             */
            public int myTeamState;  //是否显示我的团队入口
            public int teamState;   //团队活动状态
        }

        /**
         * Declared without static, so every instance belongs to an enclosing ChartPKRspModel; code
         * elsewhere must create one from an outer instance, as in rsp.new PensonalRanking().
         */
        public class PensonalRanking {
            /**
             * Single entries; the two My entries add rank and thumbsNum, which the other two lack.
             */
            public TotalResult totalResult;
            public TodayResult todayResult;
            public MyTodayResult myTodayResult;
            public MyTotalResult myTotalResult;

            /**
             * Both lists start null and use separate row types for today and cumulative figures.
             */
            public ArrayList<SportTodayRanking> sportTodayRanking;//当日排行
            public ArrayList<SportTotalRanking> sportTotalRanking;//累计排行
        }

        /**
         * Mirrors PensonalRanking for teams, with the same inner-class rule.
         */
        public class GroupRanking {
            public GroupTodayResult groupTodayResult;
            public GroupTotalResult groupTotalResult;
            public MyGroupTodayResult myGroupTodayResult;
            public MyGroupTotalResult myGroupTotalResult;
            public ArrayList<SportTodayGroupRanking> sportTodayGroupRanking;//当日排行
            public ArrayList<SportTotalGroupRanking> sportTotalGroupRanking;//累计排行
        }

        /**
         * Today rows carry both a String grade and an int stepCount; the cumulative rows carry
         * only totalStepCount.
         */
        public class GroupTodayResult { //团队当日排行
            public long teamId;
            public String teamName;
            public String teamPic;
            public String grade;        //团队活动成绩
            public int stepCount;       //今日步数
            /**
             * labeledBean is an int flag, not a boolean, in every row type of this response that
             * has it.
             */
            public int labeledBean;     //是否设置达标
        }

        public class GroupTotalResult { //团队累计排行
            public long teamId;
            public String teamName;
            public String teamPic;
            public int totalStepCount; //累计步数
            public int labeledBean;     //是否设置达标
        }

        /**
         * Adds rank and state to the fields of the team's today result.
         */
        public class MyGroupTodayResult { //我的团队当日排行
            public long teamId;
            public String teamName;
            public String teamPic;
            public String grade;        //我的团队活动成绩
            public int stepCount;     //我的当前步伐
            public int rank;
            public int state;
            public int labeledBean;     //是否设置达标
        }

        /**
         * The same additions on the cumulative side, with totalStepCount in place of grade and
         * stepCount.
         */
        public class MyGroupTotalResult { //我的团队累计排行
            public long teamId;
            public String teamName;
            public String teamPic;
            public int state;
            public int totalStepCount;
            public int rank;
            public int labeledBean;     //是否设置达标
        }

        /*************************** 个人 ***************************/
        public class TodayResult {
            /**
             * personId is a String, even though team ids in this response are longs.
             */
            public String grade;
            public String personId;            //参赛者ID
            public String userName;             //参赛者姓名
            public String userLogo;             //参赛者头像
            public int stepCount;              //个人当天的步伐
            public String teamName;            //当前参赛者所在的团队的名称
            public int labeledBean;     //是否设置达标
        }

        /**
         * Unlike TodayResult, it has rank and thumbsNum but no userName or teamName.
         */
        public class MyTodayResult {
            public String grade;
            public String personId;            //参赛者ID
            public String userLogo;             //参赛者头像
            public int stepCount;              //个人当天的步伐
            public int labeledBean;     //是否设置达标
            public int rank;        //排名
            public int thumbsNum;   //点赞数量
        }

        /**
         * Cumulative counterpart of TodayResult, with totalStepCount and no grade.
         */
        public class TotalResult {
            public String personId;            //参赛者ID
            public String userName;             //参赛者姓名
            public String userLogo;             //参赛者头像
            public int totalStepCount; //累计步伐
            public String teamName;            //当前参赛者所在的团队的名称
            public int labeledBean;     //是否设置达标
        }

        /**
         * Cumulative counterpart of MyTodayResult, with totalStepCount and no grade.
         */
        public class MyTotalResult {
            public String personId;            //参赛者ID
            public String userLogo;             //参赛者头像
            public int totalStepCount;              //个人累计的步伐
            public int labeledBean;     //是否设置达标
            public int rank;        //排名
            public int thumbsNum;   //点赞数量
        }

        public class SportTodayRanking {
            public String grade;           //活动成绩
            public String userName;             //参赛者姓名
            public String userLogo;             //参赛者头像
            public int stepCount;              //个人当天的步伐
            /**
             * isCurrent is 0 when the row is constructed.
             */
            public int isCurrent = 0;   //是否当前用户
        }

        /**
         * Has labeledBean, which the today row SportTodayRanking lacks.
         */
        public class SportTotalRanking {
            public String userName;             //参赛者姓名
            public String userLogo;             //参赛者头像
            public int totalStepCount;          //累计步伐
            public int isCurrent = 0;           //是否当前用户
            public int labeledBean;     //是否设置达标
        }

        /*************************** 团队 ***************************/
        public class SportTodayGroupRanking {
            /**
             * Team ranking rows carry no team id, only a name and a picture.
             */
            public String teamName;         //参赛团队名称
            public String teamPic;          //团队头像
            public String grade;            //团队活动成绩
            public int stepCount;          //当前参赛团队当天的步伐
        }

        /**
         * Cumulative team row; adds labeledBean, which the today team row lacks.
         */
        public class SportTotalGroupRanking {
            public String teamName;         //参赛团队名称
            public String teamPic;          //团队头像
            public int totalStepCount;    //当前参赛团队的累计的步伐
            public int labeledBean;     //是否设置达标
        }
    }
}
