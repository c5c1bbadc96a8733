/*
 * Holds a phy library as three lists of dept, organ and item entries. Each list is read and
 * replaced whole through its getter and setter, and starts null until assigned.
 */
package com.sydevex.healthdict.model.healthdict;

import java.util.ArrayList;

public class PhyLibraryEntity {
    private ArrayList<PhyDeptEntity> depts;
    private ArrayList<PhyOrganEntity> orgs;
    private ArrayList<PhyItemEntity> items;

    public ArrayList<PhyDeptEntity> getDepts() {
        return depts;
    }

    public void setDepts(ArrayList<PhyDeptEntity> depts) {
        this.depts = depts;
    }

    public ArrayList<PhyOrganEntity> getOrgs() {
        return orgs;
    }

    public void setOrgs(ArrayList<PhyOrganEntity> orgs) {
        this.orgs = orgs;
    }

    public ArrayList<PhyItemEntity> getItems() {
        return items;
    }

    public void setItems(ArrayList<PhyItemEntity> items) {
        this.items = items;
    }
}
