/*
 * Plain holder for one exam item, linked to its organ through orgid.
 */
package com.sydevex.healthdict.model.healthdict;

import java.io.Serializable;

/**
 * 体检库中的体检项目，orgid 为所属器官的 id；随 PhyItemParameter 序列化传给项目列表页
 */
public class PhyItemEntity implements Serializable {
    /**
     * All fields are int or String, so default Java serialization handles the object. No
     * serialVersionUID is declared, so adding or removing fields changes the one Java computes.
     */
    private int id;
    private String name;
    /**
     * Matches PhyOrganEntity.getId, and that organ points on to a department through deptid.
     */
    private int orgid;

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

    public int getOrgid() {
        return orgid;
    }

    public void setOrgid(int orgid) {
        this.orgid = orgid;
    }
}
