package com.sydevex.healthdevices.viewmodel.industry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 0：未选择任何症状
 * 1：无不适感
 * 2：胸闷
 * 4：胸痛
 * 8：心慌
 * 16：气短
 * 32：头晕
 * 64：疲劳
 * 128：睡眠不佳
 * 256：感冒发烧
 * 512：其他不适
 */
public enum EcgUserReason {
    /**
     * Zero stands for no symptom chosen; the other codes are powers of two that add together.
     */
    A0(0, "未选择任何症状"),
    A1(1, "无不适感"),
    A2(2, "胸闷"),
    A4(4, "胸痛"),
    A8(8, "心慌"),
    A16(16, "气短"),
    A32(32, "头晕"),
    A64(64, "疲劳"),
    A128(128, "睡眠不佳"),
    A256(256, "感冒发烧"),
    A512(512, "其他不适");

    private final int key;
    private final String msg;
    /**
     * Keyed by Integer; lookups must pass an Integer, since a Long of the same value never matches
     * an Integer key.
     */
    private static final Map<Integer, EcgUserReason> resMap = new LinkedHashMap<>();

    EcgUserReason(int type, String name) {
        this.key = type;
        this.msg = name;
    }

    static {
        for (EcgUserReason value : values()) {
            resMap.put(value.key, value);
        }
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A null key gives null, and an unknown or combined value such as 6 (chest tightness plus
     * chest pain) also gives null.
     */
    public static EcgUserReason getTypeByValue(Long key) {
        // the map is keyed by Integer, so a Long must be converted before lookup
        return resMap.get(key == null ? null : Integer.valueOf(key.intValue()));
    }
}
