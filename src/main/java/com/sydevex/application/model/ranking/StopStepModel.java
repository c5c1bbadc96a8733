/*
 * Plain holder that stores a name with the list it is given, without copying it. Each Child stores
 * an int childResId and a toSettings flag exactly as passed.
 */
package com.sydevex.application.model.ranking;

import java.util.List;

public class StopStepModel {

    public String name;
    public List<Child> childs;

    public StopStepModel(String name, List<Child> childs) {
        this.name = name;
        this.childs = childs;
    }

    public static class Child {
        public int childResId;
        public boolean toSettings;

        public Child(int childResId, boolean toSettings) {
            this.childResId = childResId;
            this.toSettings = toSettings;
        }
    }
}
