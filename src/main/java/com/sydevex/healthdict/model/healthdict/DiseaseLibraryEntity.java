/*
 * Holds a disease library as two lists, type entries and disease entries; each is read and
 * replaced whole through its getter and setter, and both start null until assigned.
 */
package com.sydevex.healthdict.model.healthdict;

import java.util.ArrayList;

public class DiseaseLibraryEntity {
    private ArrayList<DiseaseTypeEntity> types;
    private ArrayList<DiseaseItemEntity> disease;

    public ArrayList<DiseaseTypeEntity> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<DiseaseTypeEntity> types) {
        this.types = types;
    }

    public ArrayList<DiseaseItemEntity> getDisease() {
        return disease;
    }

    public void setDisease(ArrayList<DiseaseItemEntity> disease) {
        this.disease = disease;
    }
}
