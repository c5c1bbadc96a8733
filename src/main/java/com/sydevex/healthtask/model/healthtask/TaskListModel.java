/*
 * Describes the request and response shapes for the "PlanList" command. The TaskListModel
 * constructor pairs a TaskListResModel, whose constructor sets that command and whose body is an
 * empty TaskListReqData, with a TaskListRspModel that holds a list of plan entries. Each
 * TaskListRspData entry carries plan-level fields and can also hold a list of UserTaskEntity
 * tasks, a single task, and diet advice: a DietEntity with CategoryEntity portions plus a list of
 * DietDetailEntity foods. The entity classes are getter/setter holders whose toString methods nest
 * into one another. DietDetailEntity adds an ordering by type and a static helper that chooses an
 * image for an ImageView.
 */
package com.sydevex.healthtask.model.healthtask;

import android.widget.ImageView;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskListModel extends BaseModel {

    /**
     * Builds a new request wrapper and a new response wrapper for each model instance, so separate
     * TaskListModel objects never share request or response state. The request wrapper's own
     * constructor sets the command, so nothing else has to be configured here.
     */
    public TaskListModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new TaskListResModel());
        setResponseWrapModel(new TaskListRspModel());
    }

    /**
     * Response wrapper for the plan list. Beyond whatever BaseResponseWrapModel holds, it adds
     * only the data list.
     */
    public static class TaskListRspModel extends BaseResponseWrapModel {

        /**
         * Has no initializer, so getData returns null until setData is called, unlike
         * TodayFoodRspModel and TodayTaskRspModel, which start with an empty body object. Callers
         * must handle a null list as well as an empty one.
         */
        private ArrayList<TaskListRspData> data;

        public ArrayList<TaskListRspData> getData() {
            return data;
        }

        public void setData(ArrayList<TaskListRspData> data) {
            this.data = data;
        }

        /**
         * ArrayList.toString prints each element through TaskListRspData.toString, which in turn
         * prints nested tasks and diet objects, so one call can produce a very long string. A null
         * list prints as data=null.
         */
        @Override
        public String toString() {
            return "TaskListRspModel{" +
                    "data=" + data +
                    '}';
        }

        /**
         * One plan entry. It mixes plan-level fields (names, dates, length, execday, state,
         * source) with three optional payloads: a task list in data, a single task in task, and
         * diet advice in diet plus details. Any payload that was never set stays null.
         */
        public static class TaskListRspData {

            private String groupname;
            private String hmoname;
            private String planlogo;
            private String planname;
            private String plandesc;
            private String planlength;
            /**
             * As primitive ints, execday, state, type and sourcetype read 0 when never set, so a
             * stored 0 cannot be told apart from an absent value. For sourcetype, that 0 coincides
             * with one of the two documented sources.
             */
            private int execday;
            private String doctorname;
            private String planid;
            private String starttime;
            private String endtime;
            private String pubtime;
            private int state;
            private int type;
            private int sourcetype;//计划来源0：医生推荐  1：个人添加

            /**
             * Has the same getter name, getData, as the outer response's list, but this one holds
             * UserTaskEntity tasks inside a single plan entry.
             */
            private ArrayList<UserTaskEntity> data;

            private DietEntity diet;//饮食建议
            /**
             * Per-food entries that go with diet; like diet, this stays null when not set.
             */
            private ArrayList<DietDetailEntity> details;

            /**
             * A single task kept apart from the data list; nothing in this class keeps the two
             * consistent with each other.
             */
            private UserTaskEntity task;

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public String getHmoname() {
                return hmoname;
            }

            public void setHmoname(String hmoname) {
                this.hmoname = hmoname;
            }

            public String getPlanlogo() {
                return planlogo;
            }

            public void setPlanlogo(String planlogo) {
                this.planlogo = planlogo;
            }

            public String getPlanname() {
                return planname;
            }

            public void setPlanname(String planname) {
                this.planname = planname;
            }

            public String getPlandesc() {
                return plandesc;
            }

            public void setPlandesc(String plandesc) {
                this.plandesc = plandesc;
            }

            public String getPlanlength() {
                return planlength;
            }

            public void setPlanlength(String planlength) {
                this.planlength = planlength;
            }

            public int getExecday() {
                return execday;
            }

            public void setExecday(int execday) {
                this.execday = execday;
            }

            public String getDoctorname() {
                return doctorname;
            }

            public void setDoctorname(String doctorname) {
                this.doctorname = doctorname;
            }

            public String getPlanid() {
                return planid;
            }

            public void setPlanid(String planid) {
                this.planid = planid;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getPubtime() {
                return pubtime;
            }

            public void setPubtime(String pubtime) {
                this.pubtime = pubtime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSourcetype() {
                return sourcetype;
            }

            public void setSourcetype(int sourcetype) {
                this.sourcetype = sourcetype;
            }

            public ArrayList<UserTaskEntity> getData() {
                return data;
            }

            public void setData(ArrayList<UserTaskEntity> data) {
                this.data = data;
            }

            public DietEntity getDiet() {
                return diet;
            }

            public void setDiet(DietEntity diet) {
                this.diet = diet;
            }

            public ArrayList<DietDetailEntity> getDetails() {
                return details;
            }

            public void setDetails(ArrayList<DietDetailEntity> details) {
                this.details = details;
            }

            public UserTaskEntity getTask() {
                return task;
            }

            public void setTask(UserTaskEntity task) {
                this.task = task;
            }

            /**
             * Strings are wrapped in single quotes and numbers are not. A null planname therefore
             * prints as planname='null', which looks the same as the literal text "null".
             */
            @Override
            public String toString() {
                return "TaskListRspData{" +
                        "groupname='" + groupname + '\'' +
                        ", hmoname='" + hmoname + '\'' +
                        ", planlogo='" + planlogo + '\'' +
                        ", planname='" + planname + '\'' +
                        ", plandesc='" + plandesc + '\'' +
                        ", planlength='" + planlength + '\'' +
                        ", execday=" + execday +
                        ", doctorname='" + doctorname + '\'' +
                        ", planid='" + planid + '\'' +
                        ", starttime='" + starttime + '\'' +
                        ", endtime='" + endtime + '\'' +
                        ", pubtime='" + pubtime + '\'' +
                        ", state=" + state +
                        ", type=" + type +
                        ", sourcetype=" + sourcetype +
                        ", data=" + data +
                        ", diet=" + diet +
                        ", details=" + details +
                        ", task=" + task +
                        '}';
            }

            private static final long serialVersionUID = 1L;

            /**
             * Static accessor for the constant 1L; it reads no instance state.
             */
            public static long getSerialVersionUID() {
                return serialVersionUID;
            }
        }

        /**
         * One task. It can be written with Java serialization together with everything it holds,
         * because DietEntity, DietDetailEntity, CategoryEntity and ArrayList all implement
         * Serializable and its other fields are primitives or Strings.
         */
        public static class UserTaskEntity implements Serializable {

            private int taskid;    //任务id
            private String taskname;    //任务名称
            private String target;    //（任务目标）
            private String remindtime;    //（任务提醒时间点）
            private int tasktype;    //任务类型 1指标类 2检查报告类
            private String typename;    //任务类型 名称描述
            private int timetype;    //时间类型: 0无，1早，2午，3晚 ,4睡前,5起床后,6早餐前,7早餐后,8午餐前,9午餐后,10运动前
            private String exesugge;    //（任务执行建议）
            private int strength;    //执行强度(可以根据这个显示X颗星星)星级，最大3星
            private int tasksource;    //任务来源：0计划任务，1自选任务
            private String exetime;    //复查时间
            private int isupdate; //是否需要更新
            private String remcontent;//任务描述
            private String charge;//费用-检查描述
            private String projecttype;//项目类别-检查描述
            private String energy;//建议热量
            /**
             * A separate field from execday below; the two names differ only in letter case, and
             * toString prints both.
             */
            private int executeDay;//执行天数总数
            private String groupname;//医院
            private int execday;//第几天执行0为历史
            private String endtime;//结束时间
            private String starttime;//开始时间
            private String planlength;//计划长度
            private String planname;//计划名称
            private String doctorname;//推荐人
            private String planid;//计划id
            private String plandesc;//描述
            private DietEntity diet;//饮食建议
            /**
             * Individual foods rather than the per-category portions held inside diet;
             * DietDetailEntity.compareTo can order them by type.
             */
            private ArrayList<DietDetailEntity> details;
            /**
             * Being an int, this reads 0 when never set, which matches the first state in both the
             * same-day and the history meanings.
             */
            private int taskLife;//当天任务:0未执行 1拒绝执行，2执行；历史:0漏服 1拒绝执行，2执行

            public int getTaskid() {
                return taskid;
            }

            public void setTaskid(int taskid) {
                this.taskid = taskid;
            }

            public String getTaskname() {
                return taskname;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getRemindtime() {
                return remindtime;
            }

            public void setRemindtime(String remindtime) {
                this.remindtime = remindtime;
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

            public int getTimetype() {
                return timetype;
            }

            public void setTimetype(int timetype) {
                this.timetype = timetype;
            }

            public String getExesugge() {
                return exesugge;
            }

            public void setExesugge(String exesugge) {
                this.exesugge = exesugge;
            }

            public int getStrength() {
                return strength;
            }

            public void setStrength(int strength) {
                this.strength = strength;
            }

            public int getTasksource() {
                return tasksource;
            }

            public void setTasksource(int tasksource) {
                this.tasksource = tasksource;
            }

            public String getExetime() {
                return exetime;
            }

            public void setExetime(String exetime) {
                this.exetime = exetime;
            }

            public int getIsupdate() {
                return isupdate;
            }

            public void setIsupdate(int isupdate) {
                this.isupdate = isupdate;
            }

            public String getRemcontent() {
                return remcontent;
            }

            public void setRemcontent(String remcontent) {
                this.remcontent = remcontent;
            }

            public String getCharge() {
                return charge;
            }

            public void setCharge(String charge) {
                this.charge = charge;
            }

            public String getProjecttype() {
                return projecttype;
            }

            public void setProjecttype(String projecttype) {
                this.projecttype = projecttype;
            }

            public String getEnergy() {
                return energy;
            }

            public void setEnergy(String energy) {
                this.energy = energy;
            }

            public int getExecuteDay() {
                return executeDay;
            }

            public void setExecuteDay(int executeDay) {
                this.executeDay = executeDay;
            }

            public String getGroupname() {
                return groupname;
            }

            public void setGroupname(String groupname) {
                this.groupname = groupname;
            }

            public int getExecday() {
                return execday;
            }

            public void setExecday(int execday) {
                this.execday = execday;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getPlanlength() {
                return planlength;
            }

            public void setPlanlength(String planlength) {
                this.planlength = planlength;
            }

            public String getPlanname() {
                return planname;
            }

            public void setPlanname(String planname) {
                this.planname = planname;
            }

            public String getDoctorname() {
                return doctorname;
            }

            public void setDoctorname(String doctorname) {
                this.doctorname = doctorname;
            }

            public String getPlanid() {
                return planid;
            }

            public void setPlanid(String planid) {
                this.planid = planid;
            }

            public String getPlandesc() {
                return plandesc;
            }

            public void setPlandesc(String plandesc) {
                this.plandesc = plandesc;
            }

            public DietEntity getDiet() {
                return diet;
            }

            public void setDiet(DietEntity diet) {
                this.diet = diet;
            }

            public ArrayList<DietDetailEntity> getDetails() {
                return details;
            }

            public void setDetails(ArrayList<DietDetailEntity> details) {
                this.details = details;
            }

            public int getTaskLife() {
                return taskLife;
            }

            public void setTaskLife(int taskLife) {
                this.taskLife = taskLife;
            }

            /**
             * diet and details print through DietEntity.toString and DietDetailEntity.toString, so
             * the output includes every nested category and food.
             */
            @Override
            public String toString() {
                return "UserTaskEntity{" +
                        "taskid=" + taskid +
                        ", taskname='" + taskname + '\'' +
                        ", target='" + target + '\'' +
                        ", remindtime='" + remindtime + '\'' +
                        ", tasktype=" + tasktype +
                        ", typename='" + typename + '\'' +
                        ", timetype=" + timetype +
                        ", exesugge='" + exesugge + '\'' +
                        ", strength=" + strength +
                        ", tasksource=" + tasksource +
                        ", exetime='" + exetime + '\'' +
                        ", isupdate=" + isupdate +
                        ", remcontent='" + remcontent + '\'' +
                        ", charge='" + charge + '\'' +
                        ", projecttype='" + projecttype + '\'' +
                        ", energy='" + energy + '\'' +
                        ", executeDay=" + executeDay +
                        ", groupname='" + groupname + '\'' +
                        ", execday=" + execday +
                        ", endtime='" + endtime + '\'' +
                        ", starttime='" + starttime + '\'' +
                        ", planlength='" + planlength + '\'' +
                        ", planname='" + planname + '\'' +
                        ", doctorname='" + doctorname + '\'' +
                        ", planid='" + planid + '\'' +
                        ", plandesc='" + plandesc + '\'' +
                        ", diet=" + diet +
                        ", details=" + details +
                        ", taskLife=" + taskLife +
                        '}';
            }

            private static final long serialVersionUID = 1L;

            public static long getSerialVersionUID() {
                return serialVersionUID;
            }

        }

        /**
         * One food item in a diet suggestion. compareTo orders items by their type code, and the
         * static loadimage helper picks an image from the same kind of code.
         */
        public static class DietDetailEntity implements Serializable, Comparable<DietDetailEntity>{


            private static final long serialVersionUID = 1L;
            private String weburl;
            private String name;
            private String imageurl;
            private int id;
            /**
             * Boxed so that it can be null when unset. compareTo dereferences it, so both entities
             * being compared need a non-null type.
             */
            private Integer type;
            private double actualamo;


            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public String getWeburl() {
                return weburl;
            }


            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }


            public String getName() {
                return name;
            }


            public void setName(String name) {
                this.name = name;
            }


            public int getId() {
                return id;
            }


            public void setId(int id) {
                this.id = id;
            }


            /**
             * Returns the boxed value, which may be null. Unboxing it into an int, for example to
             * pass as loadimage's type parameter, throws NullPointerException when it is null.
             */
            public Integer getType() {
                return type;
            }


            public void setType(Integer type) {
                this.type = type;
            }


            public double getActualamo() {
                return actualamo;
            }


            public void setActualamo(double actualamo) {
                this.actualamo = actualamo;
            }

            /**
             * Chooses the picture for img from the type code alone. Codes 3 to 8 set a bundled
             * drawable and ignore imag; every other code falls back to loading imag through
             * ImageLoadUtil using the view's own context. For example, type 5 always shows
             * bg_diet_fruit, while type 2 with a non-empty imag loads that address. If the
             * fallback is taken and StringUtil.isEmpty reports imag as empty, nothing is set, and
             * the view keeps whatever image it already held. Being static, it reads no entity
             * fields, so callers supply both values.
             */
            public static void loadimage(ImageView img, String imag, int type) {
                switch (type) {
                    case 3: {
                        img.setImageResource(R.drawable.bg_diet_grain);
                        break;
                    }
                    case 4: {
                        img.setImageResource(R.drawable.bg_diet_vegetable);
                        break;
                    }
                    case 5: {
                        img.setImageResource(R.drawable.bg_diet_fruit);
                        break;
                    }
                    case 6: {
                        img.setImageResource(R.drawable.bg_diet_milk);
                        break;
                    }
                    case 7: {
                        img.setImageResource(R.drawable.bg_diet_fish);
                        break;
                    }
                    case 8: {
                        img.setImageResource(R.drawable.bg_diet_oil);
                        break;
                    }
                    default:
                        if(!StringUtil.isEmpty(imag)){
                            ImageLoadUtil.loadCommonImage(img.getContext(), imag, img);
                        }
                        break;
                }
            }

            @Override
            public String toString() {
                return "DietDetailEntity{" +
                        "weburl='" + weburl + '\'' +
                        ", name='" + name + '\'' +
                        ", imageurl='" + imageurl + '\'' +
                        ", id=" + id +
                        ", type=" + type +
                        ", actualamo=" + actualamo +
                        '}';
            }

            /**
             * Orders ascending by type through Integer.compareTo; for example, types 6, 3 and 8
             * sort as 3, 6, 8. Equal types compare as 0 whatever their name or id. A null type on
             * this side throws NullPointerException when it is dereferenced, and a null on the
             * other side throws inside Integer.compareTo.
             */
            @Override
            public int compareTo(TaskListModel.TaskListRspModel.DietDetailEntity o) {
                return this.getType().compareTo(o.getType());
            }

            public static long getSerialVersionUID() {
                return serialVersionUID;
            }

        }

        /**
         * Diet advice attached to a plan entry or a task: a suggested heat count and a charge
         * text, plus copies, the per-category portion list, which stays null until set.
         */
        public static class DietEntity implements Serializable {

            private static final long serialVersionUID = 1L;

            private String heatcnt;//建议热量
            private String charge;//费用描述
            private ArrayList<CategoryEntity> copies;

            public String getHeatcnt() {
                return heatcnt;
            }

            public void setHeatcnt(String heatcnt) {
                this.heatcnt = heatcnt;
            }

            public String getCharge() {
                return charge;
            }

            public void setCharge(String charge) {
                this.charge = charge;
            }

            public ArrayList<CategoryEntity> getCopies() {
                return copies;
            }

            public void setCopies(ArrayList<CategoryEntity> copies) {
                this.copies = copies;
            }

            /**
             * copies prints through ArrayList and CategoryEntity.toString, so each category's
             * name, count and link appear inline.
             */
            @Override
            public String toString() {
                return "DietEntity{" +
                        "heatcnt='" + heatcnt + '\'' +
                        ", charge='" + charge + '\'' +
                        ", copies=" + copies +
                        '}';
            }

            public static long getSerialVersionUID() {
                return serialVersionUID;
            }
        }

        /**
         * Suggested daily portions for one food category. This class implements Serializable,
         * like DietEntity, which holds a list of it.
         */
        public static class CategoryEntity implements Serializable {

            private static final long serialVersionUID = 1L;
            private String typename;//类别名称：主食类、蔬菜类、水果类、奶类、鱼肉蛋、油类
            /**
             * Stored as a double, so fractional portions such as 1.5 are representable; it reads
             * 0.0 when never set.
             */
            private double copiecnt;//每天建议份数
            private String weburl;//链接

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public double getCopiecnt() {
                return copiecnt;
            }

            public void setCopiecnt(double copiecnt) {
                this.copiecnt = copiecnt;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }

            @Override
            public String toString() {
                return "CategoryEntity{" +
                        "typename='" + typename + '\'' +
                        ", copiecnt=" + copiecnt +
                        ", weburl='" + weburl + '\'' +
                        '}';
            }

            public static long getSerialVersionUID() {
                return serialVersionUID;
            }
        }

    }

    /**
     * Request wrapper for the plan list. The constructor is package-private, so only code in this
     * package, such as TaskListModel's constructor, can create one, and it fixes the command to
     * "PlanList" through setCmd from BaseRequestWrapModel.
     */
    public static class TaskListResModel extends BaseRequestWrapModel {
        /**
         * Starts as an empty TaskListReqData, so getData returns an object unless setData(null) is
         * called.
         */
        private TaskListReqData data = new TaskListReqData();

        TaskListResModel() {
            this.setCmd("PlanList");
        }

        public TaskListReqData getData() {
            return data;
        }

        public void setData(TaskListReqData data) {
            this.data = data;
        }

        /**
         * An inner (non-static) class with no fields, so the request carries no parameters beyond
         * the command. Because it is inner, code outside this wrapper needs an enclosing instance
         * (wrapper.new TaskListReqData()) to create a replacement.
         */
        public class TaskListReqData {

        }
    }
}
