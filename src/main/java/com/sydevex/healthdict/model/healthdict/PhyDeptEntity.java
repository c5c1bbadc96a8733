/*
 * Plain holder for one department, whose id is what PhyOrganEntity.deptid refers to.
 */
package com.sydevex.healthdict.model.healthdict;

/**
 * 体检库中的科室
 */
public class PhyDeptEntity {
    private int id;
    private String name;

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
}
