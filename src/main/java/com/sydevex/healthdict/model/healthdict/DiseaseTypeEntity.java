/*
 * Plain holder for one disease category, whose id is what DiseaseItemEntity.type refers to.
 */
package com.sydevex.healthdict.model.healthdict;

/**
 * 疾病库中的疾病分类
 */
public class DiseaseTypeEntity {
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
