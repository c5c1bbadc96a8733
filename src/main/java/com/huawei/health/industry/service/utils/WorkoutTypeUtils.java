/*
 * Converts workout type values between two numbering schemes with a pair of static maps, where
 * REVERSE_MAP inverts FORWARD_MAP.
 */
package com.huawei.health.industry.service.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 运动类型工具
 *
 */
public class WorkoutTypeUtils {
    public static final Map<Integer, Integer> FORWARD_MAP = new HashMap<>();

    public static final Map<Integer, Integer> REVERSE_MAP = new HashMap<>();

    static {
        FORWARD_MAP.put(1, 1);
        FORWARD_MAP.put(2, 2);
        FORWARD_MAP.put(3, 3);
        FORWARD_MAP.put(5, 4);
        FORWARD_MAP.put(7, 5);
        FORWARD_MAP.put(0xff, 0xff);
        REVERSE_MAP.put(1, 1);
        REVERSE_MAP.put(2, 2);
        REVERSE_MAP.put(3, 3);
        REVERSE_MAP.put(4, 5);
        REVERSE_MAP.put(5, 7);
        REVERSE_MAP.put(0xff, 0xff);
    }

    /**
     * 映射运动类型
     *
     */
    public static int mapValue(int input) {
        // Reads FORWARD_MAP only: mapValue(7) returns 5, while an unmapped input such as 4 falls
        // back to 0xff, the same value that 0xff itself maps to.
        Integer result = FORWARD_MAP.get(input);
        return result == null ? 0xff : result.intValue();
    }

}
