/*
 * Describes the "TodayTask" command. The TodayTaskModel constructor pairs a TodayTaskResModel,
 * whose body holds the tasktime to query, with a TodayTaskRspModel response. The response body
 * gives the plan id and date range, a diet-advice flag, link and text, and a list of TaskData
 * entries, each holding one task's completion, reminder and review fields. The request and
 * response bodies start as empty objects, so getData on either wrapper returns non-null until
 * setData replaces it.
 */
package com.sydevex.healthtask.model.healthtask;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class TodayTaskModel extends BaseModel {

    public TodayTaskModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TodayTaskResModel());
        setResponseWrapModel(new TodayTaskRspModel());
    }

    public static class TodayTaskRspModel extends BaseResponseWrapModel {

        /**
         * Only the body object is pre-filled; the task list inside it stays null until
         * TodayTaskRspData.setData is called.
         */
        private TodayTaskRspData data = new TodayTaskRspData();

        public TodayTaskRspData getData() {
            return data;
        }

        public void setData(TodayTaskRspData data) {
            this.data = data;
        }

        public static class TodayTaskRspData {
            private String starttime;
            private String endtime;
            private String planid;
            /**
             * Because this is a primitive int, an unset value also reads 0, which matches the
             * no-advice meaning in the field's note.
             */
            private int isDiet;//	是	Int	是否有饮食建议（0：没有）
            private String url;//	是	String	饮食建议链接
            private String recipeAdvice;//是	String	说明
            /**
             * Elements are TaskData, which is private, so only code inside TodayTaskModel can name
             * that type or call its getters.
             */
            private List<TaskData> data;

            public String getPlanid() {
                return planid;
            }

            public void setPlanid(String planid) {
                this.planid = planid;
            }

            public List<TaskData> getData() {
                return data;
            }

            public void setData(List<TaskData> data) {
                this.data = data;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getRecipeAdvice() {
                return recipeAdvice;
            }

            public void setRecipeAdvice(String recipeAdvice) {
                this.recipeAdvice = recipeAdvice;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getIsDiet() {
                return isDiet;
            }

            public void setIsDiet(int isDiet) {
                this.isDiet = isDiet;
            }
        }

        /**
         * Declared private, so this class and its public getters are accessible only from code
         * within TodayTaskModel.
         */
        private static class TaskData {
            private int taskid;//	是	Int	任务id
            private int examid;//	否	Int	检查报告id
            private String taskname;//	是	String	任务名称
            private int strength;//	是	Int	执行强度（最大3颗星）
            private int timetype;//	否	Int	时间类型:0无 1：晨起前 2：早餐前 3：早餐后 4：中餐前 5：中餐后 6：晚餐前 7：晚餐后 8：运动前 9：运动后 10：睡前
            private String pojecttype;//	否	String	项目类别
            private String target;//	是	String	目标
            /**
             * Completion is a String holding a digit code, while taskLife below is an int. Test it
             * with string equality, such as "1".equals(compl), not with ==.
             */
            private String compl;//	是	String	执行完成情况:0：未完成 1：完成 2：拒绝执行
            private String remindtime;//	否	String	进行任务的时间点
            private String remindcontent;//	否	String	任务描述
            private int tasktype;//	否	Int	任务类型1指标类 2报告单类
            private String typename;//	否	String	任务类型说明
            /**
             * Being an int, state reads 0 when never set, which matches the first listed meaning;
             * taskLife below behaves the same way.
             */
            private int state;//	是	Int	其他运动状态0：重测  1：完成  2：快完成
            private String nextdate;//	是	String	复查时间
            private String planid;//	否	String	计划id
            private int taskLife;//	否	Int	当天任务:0未执行 1拒绝执行，2执行；
            private String executesuggest;//	是	String	任务执行建议
            /**
             * Has no field note. Its name matches TodayTaskRspData.recipeAdvice, but the two
             * values are stored independently.
             */
            private String recipeAdvice;

            public int getTaskid() {
                return taskid;
            }

            public void setTaskid(int taskid) {
                this.taskid = taskid;
            }

            public int getExamid() {
                return examid;
            }

            public void setExamid(int examid) {
                this.examid = examid;
            }

            public String getTaskname() {
                return taskname;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public int getStrength() {
                return strength;
            }

            public void setStrength(int strength) {
                this.strength = strength;
            }

            public String getPojecttype() {
                return pojecttype;
            }

            public void setPojecttype(String pojecttype) {
                this.pojecttype = pojecttype;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getCompl() {
                return compl;
            }

            public void setCompl(String compl) {
                this.compl = compl;
            }

            public String getRemindtime() {
                return remindtime;
            }

            public void setRemindtime(String remindtime) {
                this.remindtime = remindtime;
            }

            public String getRemindcontent() {
                return remindcontent;
            }

            public void setRemindcontent(String remindcontent) {
                this.remindcontent = remindcontent;
            }

            public int getTasktype() {
                return tasktype;
            }

            public void setTasktype(int tasktype) {
                this.tasktype = tasktype;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getNextdate() {
                return nextdate;
            }

            public void setNextdate(String nextdate) {
                this.nextdate = nextdate;
            }

            public String getPlanid() {
                return planid;
            }

            public void setPlanid(String planid) {
                this.planid = planid;
            }

            public int getTimetype() {
                return timetype;
            }

            public void setTimetype(int timetype) {
                this.timetype = timetype;
            }

            public String getRecipeAdvice() {
                return recipeAdvice;
            }

            public void setRecipeAdvice(String recipeAdvice) {
                this.recipeAdvice = recipeAdvice;
            }

            public int getTaskLife() {
                return taskLife;
            }

            public void setTaskLife(int taskLife) {
                this.taskLife = taskLife;
            }

            public String getExecutesuggest() {
                return executesuggest;
            }

            public void setExecutesuggest(String executesuggest) {
                this.executesuggest = executesuggest;
            }
        }
    }

    /**
     * Request wrapper for today's tasks. Its package-private constructor fixes the command to
     * "TodayTask", and its body starts as an empty TodayTaskReqData.
     */
    public static class TodayTaskResModel extends BaseRequestWrapModel {

        /**
         * A package-private field, reachable directly from this package as well as through
         * getData.
         */
        TodayTaskReqData data = new TodayTaskReqData();

        TodayTaskResModel() {
            this.setCmd("TodayTask");
        }

        public TodayTaskReqData getData() {
            return data;
        }

        public void setData(TodayTaskReqData data) {
            this.data = data;
        }

        /**
         * An inner class, so a replacement passed to setData must be created from an enclosing
         * wrapper, as in wrapper.new TodayTaskReqData(). tasktime is null until set, and
         * setTasktime stores the string without checking it against the noted format.
         */
        public class TodayTaskReqData {
            private String tasktime;//	是	String	时间 （yyyymmdd）

            public String getTasktime() {
                return tasktime;
            }

            public void setTasktime(String tasktime) {
                this.tasktime = tasktime;
            }
        }
    }

}
