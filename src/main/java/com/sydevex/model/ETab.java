/*
 * Lists tab entries with integer keys and labels. A static map built from values() looks a tab up
 * by key.
 */
package com.sydevex.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * TAB枚举
 */
public enum ETab implements Serializable {

    TAB_ARCHIVES(101, "档案页"),
    TAB_RANK(102, "排行页"),
    /**
     * Shares its label with TAB_RANK; lookup uses keys, so labels need not differ.
     */
    TAB_MAIN(103, "排行页"),
    TAB_DISCOVER(104, "发现页"),
    TAB_MINE(105, "我的");

    public int key;
    public String value;

    ETab(int key, String value) {
        this.key = key;
        this.value = value;
    }

    private static Map<Integer, ETab> resMap =
            new LinkedHashMap<>();

    static {
        for (ETab res : values()) {
            resMap.put(res.key, res);
        }
    }

    /**
     * A key that is not listed gives null.
     */
    public static ETab getTypeByValue(Integer integer) {
        return resMap.get(integer);
    }
}
