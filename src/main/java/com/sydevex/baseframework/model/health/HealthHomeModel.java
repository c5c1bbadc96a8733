/*
 * Describes the "HealthyHome" exchange. Its request payload is empty, and its response payload
 * gathers a name, gender and age with health readings, a warning level with colour and background
 * values, a task block, a risk prompt, a daily step ranking and several counts. The constructor
 * registers both wrappers with the base model. Some nested holders expose public fields and others
 * private fields with accessors, so callers must use the style each field offers. Only the two
 * data fields of the wrappers are created eagerly; every list and nested object inside
 * HealthHomeRspData starts as null.
 */
package com.sydevex.baseframework.model.health;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

/**
 * 描述：健康主页<br/>
 */
public class HealthHomeModel extends BaseModel {

    public HealthHomeModel(BaseViewModel viewModel) {
        super(viewModel);

        // Each model instance gets fresh wrappers, so two HealthHomeModel objects never share
        // payload state.
        setRequestWrapModel(new HealthHomeResModel());
        setResponseWrapModel(new HealthHomeRspModel());
    }

    /**
     * responseWrap
     */
    public static class HealthHomeRspModel extends BaseResponseWrapModel {

        /**
         * Created eagerly so getData() is non-null before a response is filled in. setData can
         * replace it or set it to null.
         */
        public HealthHomeRspData data = new HealthHomeRspData();

        public HealthHomeRspData getData() {
            return data;
        }

        public void setData(HealthHomeRspData data) {
            this.data = data;
        }

        /**
         * One health reading, used by both the myHealth and myHealthAll lists. value and unit are
         * separate strings, so callers join them for display.
         */
        public static class MyHealth {
            public String title;
            public String value;
            public String pureValue;//纯数字value,方便H5雷达图取值
            public String unit;
            public int level;
            public String checkTime;
            public int index;
        }

        /**
         * Warning level as text with its display name, plus three background and three colour
         * strings. All are kept as strings with no parsing here.
         */
        public static class Warn {
            public String warnlevel;
            public String warnlevelName;
            public String healthyBg1;
            public String healthyBg2;
            public String healthyBg3;
            public String healthyColor1;
            public String healthyColor2;
            public String healthyColor3;
        }

        /**
         * One entry of TodayTask.data. Int fields default to 0 when unset, which for taskLife
         * reads as normal and for timetype matches neither 1 nor 2.
         */
        public static class Task {
            public int taskid;
            public int tasktype;
            public int timetype;//1:今天 2：明天
            public String taskname;
            public String pojecttype;
            public String target;
            public int strength;
            public String remindcontent;
            public String remindtime;
            public String executesuggest;
            public List<String> images;
            public String planid;
            public String nextdate;
            public String recipeAdvice;
            public int state;
            public String compl;
            public String remarks;
            public String typename;
            public int examid;//taskType为7：就诊任务时这里表示就诊id
            /**
             * Values 2 and 3 both mean finished and differ only in whether editing is allowed, so
             * a finished check must test both.
             */
            public int taskLife;//0:正常 1:取消 2:完成不支持编辑 3:完成支持编辑
        }

        /**
         * Task block of the home page: a time window, diet-plan fields, a next date, a link and
         * the task list. getData() returns null until setData is called.
         */
        public static class TodayTask {
            private String starttime;
            private String endtime;
            /**
             * recipeAdvice and planid belong to the diet case. A test of isDiet == 1 puts any
             * other value, including the default 0, in the ordinary-plan case.
             */
            private int isDiet; // 0:普通计划 1:饮食计划
            private String recipeAdvice;// 饮食计划老中医建议
            private String planid; // 饮食计划id
            private String todayTask;
            private String nextDate; //下一次任务日期
            private String url;//知识消息跳转链接
            private List<Task> data;

            public String getTodayTask() {
                return todayTask;
            }

            public void setTodayTask(String todayTask) {
                this.todayTask = todayTask;
            }

            /**
             * Accessor names say StartTime and EndTime while the fields are starttime and endtime,
             * so access by getter and access by field name see different names. Renaming must keep
             * both in step.
             */
            public String getStartTime() {
                return starttime;
            }

            public void setStartTime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndTime() {
                return endtime;
            }

            public void setEndTime(String endtime) {
                this.endtime = endtime;
            }

            public int getIsDiet() {
                return isDiet;
            }

            public void setIsDiet(int isDiet) {
                this.isDiet = isDiet;
            }

            public String getRecipeAdvice() {
                return recipeAdvice;
            }

            public void setRecipeAdvice(String recipeAdvice) {
                this.recipeAdvice = recipeAdvice;
            }

            public String getPlanid() {
                return planid;
            }

            public void setPlanid(String planid) {
                this.planid = planid;
            }

            public String getNextDate() {
                return nextDate;
            }

            public void setNextDate(String nextDate) {
                this.nextDate = nextDate;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<Task> getData() {
                return data;
            }

            public void setData(List<Task> data) {
                this.data = data;
            }
        }

        /**
         * One row of the daily step ranking held in todayRankList.
         */
        public static class TodayRank {
            private String userLogo;//用户头像
            private String userName;//用户名称
            private int stepCount;//用户步数
            /**
             * The coding is inverted, so a row left at the default 0 counts as the current user.
             */
            private int isCurrent;//用户是否是自己 （0自己 1不是自己）
            private String personId;//每日排名之点赞需要接口用
            private int thumbsNum;//每日排名之点赞数量
            /**
             * Defaults to 0, the not-liked state, when never set.
             */
            private int thumbsFlag;//每日排名之本人是否点赞（0未点赞、1已点赞）

            public String getUserLogo() {
                return userLogo;
            }

            public void setUserLogo(String userLogo) {
                this.userLogo = userLogo;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getStepCount() {
                return stepCount;
            }

            public void setStepCount(int stepCount) {
                this.stepCount = stepCount;
            }

            public int getIsCurrent() {
                return isCurrent;
            }

            public void setIsCurrent(int isCurrent) {
                this.isCurrent = isCurrent;
            }

            public String getPersonId() {
                return personId;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }

            public int getThumbsNum() {
                return thumbsNum;
            }

            public void setThumbsNum(int thumbsNum) {
                this.thumbsNum = thumbsNum;
            }

            public int getThumbsFlag() {
                return thumbsFlag;
            }

            public void setThumbsFlag(int thumbsFlag) {
                this.thumbsFlag = thumbsFlag;
            }
        }

        /**
         * prompts stays null until set, so callers check it before iterating.
         */
        public static class RiskPrompt {
            /**
             * state : 1
             * prompts : [{"prompt":"没发生户外运动事件，无其他伴随症状"},{"prompt":"正常生活"}]
             */

            private int state;
            private List<Prompt> prompts;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public List<Prompt> getPrompts() {
                return prompts;
            }

            public void setPrompts(List<Prompt> prompts) {
                this.prompts = prompts;
            }
        }

        /**
         * Holds one prompt string, matching each object of the prompts array in the sample above.
         */
        public static class Prompt {
            /**
             * prompt : 没发生户外运动事件，无其他伴随症状
             */

            private String prompt;

            public String getPrompt() {
                return prompt;
            }

            public void setPrompt(String prompt) {
                this.prompt = prompt;
            }
        }

        /**
         * Main payload. name, gender, age, myHealth, myHealthAll, warn and tagNames are public
         * fields with no accessors. The remaining fields are private and read through getters.
         * gender and age default to 0 when unset.
         */
        public static class HealthHomeRspData {

            public String name;
            public int gender;
            public int age;

            public List<MyHealth> myHealth;
            /**
             * Uses the same MyHealth type as myHealth, but the two are separate lists, and nothing
             * here copies one into the other.
             */
            public List<MyHealth> myHealthAll;

            public Warn warn;
            private TodayTask todayTask;
            private RiskPrompt riskPrompt;
            private List<TodayRank> todayRankList;//今日排名
            public List<String> tagNames;
            /**
             * Both counts default to 0, which cannot be told apart from a reported zero.
             */
            private int unPhyCount;//体检数（检验结果不正常体检次数）
            private int unConsuCount;//就诊数（转诊数）

            private String resultMark;//检查指标

            private int thumbsNum;//点赞数量
            private int todayRank;//今日排名
            /**
             * thumbsNum, todayRank and todayStepNum are single figures at payload level, while
             * per-row figures sit in todayRankList.
             */
            private int todayStepNum;//今日排名之今日步数

            public int getTodayStepNum() {
                return todayStepNum;
            }

            public void setTodayStepNum(int todayStepNum) {
                this.todayStepNum = todayStepNum;
            }

            public int getTodayRank() {
                return todayRank;
            }

            public void setTodayRank(int todayRank) {
                this.todayRank = todayRank;
            }

            public int getThumbsNum() {
                return thumbsNum;
            }

            public void setThumbsNum(int thumbsNum) {
                this.thumbsNum = thumbsNum;
            }

            public String getResultMark() {
                return resultMark;
            }

            public void setResultMark(String resultMark) {
                this.resultMark = resultMark;
            }

            public int getUnPhyCount() {
                return unPhyCount;
            }

            public void setUnPhyCount(int unPhyCount) {
                this.unPhyCount = unPhyCount;
            }

            public int getUnConsuCount() {
                return unConsuCount;
            }

            public void setUnConsuCount(int unConsuCount) {
                this.unConsuCount = unConsuCount;
            }

            public RiskPrompt getRiskPrompt() {
                return riskPrompt;
            }

            public void setRiskPrompt(RiskPrompt riskPrompt) {
                this.riskPrompt = riskPrompt;
            }

            public List<TodayRank> getTodayRankList() {
                return todayRankList;
            }

            public void setTodayRankList(List<TodayRank> todayRankList) {
                this.todayRankList = todayRankList;
            }

            public TodayTask getTodayTask() {
                return todayTask;
            }

            public void setTodayTask(TodayTask todayTask) {
                this.todayTask = todayTask;
            }
        }

    }

    /**
     * requestWrap
     */
    public static class HealthHomeResModel extends BaseRequestWrapModel {
        /**
         * Package-private field reached through getData and setData. It starts with an empty
         * payload.
         */
        HealthHomeReqData data = new HealthHomeReqData();

        /**
         * Package-private, so code outside the package gets this wrapper, with its command set,
         * only through the outer constructor.
         */
        HealthHomeResModel() {
            setCmd("HealthyHome");
        }

        public HealthHomeReqData getData() {
            return data;
        }

        public void setData(HealthHomeReqData data) {
            this.data = data;
        }

        /**
         * Non-static and empty. A replacement passed to setData must be made from a wrapper
         * instance, as wrapper.new HealthHomeReqData().
         */
        public class HealthHomeReqData {
        }
    }
}
