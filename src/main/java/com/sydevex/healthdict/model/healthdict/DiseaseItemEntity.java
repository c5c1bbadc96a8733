/*
 * Plain holder for one disease, grouped under a category through its type field.
 */
package com.sydevex.healthdict.model.healthdict;

/**
 * 疾病库中的一条疾病，type 为所属分类的 id
 */
public class DiseaseItemEntity {
    private int id;
    private String name;
    /**
     * Holds a category id, so compare it with DiseaseTypeEntity.getId to pick out one category's
     * diseases.
     */
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
