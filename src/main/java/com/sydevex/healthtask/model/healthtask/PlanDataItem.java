/*
 * Carries one recommended plan as received: id, name, image, length and type name, all held as
 * strings with plain getters and setters and no checks.
 */
package com.sydevex.healthtask.model.healthtask;

/**
 * 推荐计划列表中的一项（"HealthPlan" 返回的 data 列表元素）。
 * The list row shows the logo, the name and "planlength天/typename"; planid opens the detail.
 */
public class PlanDataItem {

    /**
     * Every field starts null until its setter runs, and nothing here guards against null.
     */
    private String planid;      //计划id
    private String planname;    //计划名称
    private String planlogo;    //计划图片
    /**
     * Kept as a String, so any arithmetic on the day count needs parsing and may meet null or
     * non-digit text.
     */
    private String planlength;  //计划长度（天）
    private String typename;    //计划类型名称

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getPlanname() {
        return planname;
    }

    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public String getPlanlogo() {
        return planlogo;
    }

    public void setPlanlogo(String planlogo) {
        this.planlogo = planlogo;
    }

    public String getPlanlength() {
        return planlength;
    }

    public void setPlanlength(String planlength) {
        this.planlength = planlength;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }
}
