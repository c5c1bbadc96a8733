/*
 * Plain holder for one organ, the middle level between PhyDeptEntity and PhyItemEntity.
 */
package com.sydevex.healthdict.model.healthdict;

/**
 * 体检库中的器官，deptid 为所属科室的 id
 */
public class PhyOrganEntity {
    private int id;
    private String name;
    /**
     * Compare it with PhyDeptEntity.getId to list one department's organs.
     */
    private int deptid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDeptid() {
        return deptid;
    }

    public void setDeptid(int deptid) {
        this.deptid = deptid;
    }
}
