/*
 * Holds a drug list and a type list, where drugs sort by the first letter of their pinyin.
 */
package com.sydevex.healthdict.model.healthdict;

import java.util.ArrayList;

public class MedicineDetailEntity {
    public ArrayList<Drug> drug;
    public ArrayList<Type> types;
    public class Drug implements Comparable<Drug>{
        public int id;
        public String name;
        public String pinyin;
        public String type;
        @Override
        public int compareTo(Drug drug) {
            // Compares the hash codes of the first characters, which equal their char values:
            // "bai" vs "chai" is 98 < 99, giving -1. A shared initial gives 0, and an empty pinyin
            // throws.
            if (pinyin.substring(0, 1).hashCode() < drug.pinyin.substring(0, 1).hashCode())
                return -1;
            else if (pinyin.substring(0, 1).hashCode() > drug.pinyin.substring(0, 1).hashCode())
                return 1;
            else
                return 0;
        }
    }
    public class Type {
        public int id;
        public String name;
    }
}
