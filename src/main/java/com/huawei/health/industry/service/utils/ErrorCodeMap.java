/*
 * Holds two static tables keyed by the same three integer codes, filled once at class load: one
 * maps each code to another integer, and the other marks each code as enabled.
 */
package com.huawei.health.industry.service.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Error code mapping tool
 *
 */
public class ErrorCodeMap {
    public static final Map<Integer, Integer> CODE_VALUES = new LinkedHashMap<>(16);
    public static final Map<Integer, Boolean> CODE_ENABLED = new LinkedHashMap<>(16);

    private static final int HMS_CONN_TIMEOUT = 10002;

    private static final int DDM_SUCCESS = 400011;

    private static final int DDM_FAIL = 400012;

    static {
        CODE_VALUES.put(HMS_CONN_TIMEOUT, 0x3b);
        // DDM_SUCCESS and DDM_FAIL map to the same value.
        CODE_VALUES.put(DDM_SUCCESS, 0x1d);
        CODE_VALUES.put(DDM_FAIL, 0x1d);
        CODE_ENABLED.put(HMS_CONN_TIMEOUT, true);
        CODE_ENABLED.put(DDM_SUCCESS, true);
        CODE_ENABLED.put(DDM_FAIL, true);
    }


}
