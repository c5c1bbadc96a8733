/*
 * Request and response shapes for one participant's details in an activity, command
 * ActivityUserDetails. The request names the activity, the team, the participant and the
 * enterprise. The response data gives team and activity fields, today and cumulative rank results,
 * and a trend list by date. It also carries a list of graded entries with an order, share fields,
 * and a SportStandard value from the base framework.
 */
package com.sydevex.healthactivity.model.activitylist;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.chart.SportStandard;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class PersonChartDetailsModel extends BaseModel {

    /**
     * Installs fresh wrappers; the private request constructor means only this model creates the
     * request.
     */
    public PersonChartDetailsModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new PersonChartResModel());
        setResponseWrapModel(new PersonChartRspModel());
    }

    public static class PersonChartResModel extends BaseRequestWrapModel {

        private PersonChartResModel() {
            setCmd("ActivityUserDetails");
        }

        /**
         * Created eagerly so callers can set its fields through getData().
         */
        public PersonChartReqData data = new PersonChartReqData();

        public PersonChartReqData getData() {
            return data;
        }

        public void setData(PersonChartReqData data) {
            this.data = data;
        }

        public static class PersonChartReqData {
            public long actId;  //活动id
            public long teamId; //团队id
            /**
             * personId is a String while actId and teamId are longs; the numeric ids stay 0 until
             * set.
             */
            public String personId;
            public String entId;   //企业id
        }
    }

    /****************************************** PersonChartRspModel ******************************************/
    public static class PersonChartRspModel extends BaseResponseWrapModel {

        /**
         * Null until a reply is assigned.
         */
        public PersonChartRspData data;

        public PersonChartRspData getData() {
            return data;
        }

        public void setData(PersonChartRspData data) {
            this.data = data;
        }

        public static class PersonChartRspData {
            public long teamId;             //团队id
            public String teamName;         //团队名称
            public String actName;           //活动标题
            public int state;               //活动状态
            public TodayResult todayResult; //今日排名
            public TotalResult totalResult; //累计排名
            public ArrayList<SportTrend> sportTrend;    //个人活动成绩
            public ArrayList<StandardList> standardList;//详细数据
            /**
             * currentDate is a boolean flag, not a date value.
             */
            public boolean currentDate;                           //是否当前日期达标
            public String userName;
            public String userLogo;
            public String shareLogo;        //活动分享logo
            public String shareUrl;         //活动分享URL，用于app调用分享接口
            /**
             * SportStandard is a base-framework type; like the lists above, it starts null.
             */
            public SportStandard sportStandard;         //达标率
        }

        /**
         * The row classes below are inner, non-static classes, so each instance belongs to an
         * enclosing PersonChartRspModel.
         */
        public class TodayResult { //今日排名
            public String grade;            //活动成绩
            public int rank;                //排名
            public int stepCount;          //步数
        }

        public class TotalResult { //累计排名
            /**
             * Named strTime where other models call the start time startTime.
             */
            public String strTime;          //活动开始时间
            public String endTime;          //活动结束时间
            public int rank;                //排名
            public int totalStepCount;     //累计步伐
            public int labeledBean;         //是否设置达标
        }

        /**
         * Each trend entry pairs a rankDate String with that date's grade, rank and step count.
         */
        public class SportTrend { //个人活动成绩
            public String rankDate;         //时间
            public String grade;            //活动成绩
            public int rank;                //排名
            public int stepCount;          //步数
        }

        /**
         * order is an int stored next to a String grade; nothing here sorts the list by it.
         */
        public class StandardList { //详细数据
            public String grade;        //活动成绩
            public int order;           //排名
        }
    }
}
