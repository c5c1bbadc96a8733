/*
 * Holds one plan and serves as the data of the plan detail response. It keeps descriptive fields
 * such as names, doctor and logo, timing strings, and numeric type, source and state codes. Plan
 * content comes as a list of user tasks, a list of diet details, one diet suggestion object and a
 * single task entity. Every field is public and also has a getter and setter, so both access paths
 * read the same value. It is Serializable, and Java serialization of it succeeds only if the
 * TaskListModel entity types it holds are themselves serializable.
 */
package com.sydevex.healthtask.model.healthtask;

import java.io.Serializable;
import java.util.ArrayList;

public class PlanDataEntity implements Serializable {

    /**
     * Fields are public and mutable, so anything holding a reference can change them without going
     * through the setters.
     */
    public String groupname;
    public String hmoname;
    public String planlogo;
    public String doctorname;
    public int execday;
    public int busType;
    public int type;
    public int sourcetype;//1.检测 2.代测  3.疾病设定
    public String planid;
    public String starttime;
    public String endtime;
    public String pubtime;
    public int state;//0.未执行  1.执行中 2.已完成 3.已终止
    public String planname;
    public String plandesc;
    public String planlength;
    public ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> data;//运动计划数据
    public ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> details;//饮食计划数据(检测结果)
    public TaskListModel.TaskListRspModel.DietEntity diet;//饮食计划基本建议数据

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

    public String getDoctorname() {
        return doctorname;
    }

    public void setDoctorname(String doctorname) {
        this.doctorname = doctorname;
    }

    public int getExecday() {
        return execday;
    }

    public void setExecday(int execday) {
        this.execday = execday;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    /**
     * Reads the task field declared further down; Java lets a method refer to a field declared
     * later in the class.
     */
    public TaskListModel.TaskListRspModel.UserTaskEntity getTask() {
        return task;
    }

    public void setTask(TaskListModel.TaskListRspModel.UserTaskEntity task) {
        this.task = task;
    }

    /**
     * Unlike data, which is a list, this holds a single task entity and stays null unless set.
     */
    public TaskListModel.TaskListRspModel.UserTaskEntity task;//定制计划数据

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }

    /**
     * Returns the stored list itself, so edits made through it change this entity.
     */
    public ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<TaskListModel.TaskListRspModel.DietDetailEntity> details) {
        this.details = details;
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

    public ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setData(ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> data) {
        this.data = data;
    }

    public TaskListModel.TaskListRspModel.DietEntity getDiet() {
        return diet;
    }

    public void setDiet(TaskListModel.TaskListRspModel.DietEntity diet) {
        this.diet = diet;
    }

    /**
     * Static accessor for the serialization id; it returns the 1L declared below.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Changing this value makes objects serialized with the old value fail to deserialize with
     * InvalidClassException, so it should stay fixed while the field layout stays compatible.
     */
    public static final long serialVersionUID = 1L;
}
