/*
 * Maps the integer ECG result codes to their readable labels. The codes are powers of two, and a
 * static map built once at class load resolves a code back to its constant.
 */
package com.sydevex.healthdevices.viewmodel.industry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 1：窦性心律
 * 2：房性早搏
 * 4：室性早搏
 * 8：房颤
 * 16：心率过高
 * 32：心率过低
 * 64：不确定
 * 128：信号质量差
 */
public enum EcgResult {
    B1(1, "窦性心律"),
    B2(2, "房性早搏"),
    B4(4, "室性早搏"),
    B8(8, "房颤"),
    B16(16, "心率过高、不确定-心率过高"),
    B32(32, "心率过低、不确定-心率过低"),
    B64(64, "不确定"),
    B128(128, "不确定-信号质量差");

    private final int key;
    private final String msg;
    /**
     * Filled in declaration order by the static block, so each key maps to exactly one constant.
     */
    private static final Map<Integer, EcgResult> resMap = new LinkedHashMap<>();

    EcgResult(int type, String name) {
        this.key = type;
        this.msg = name;
    }

    static {
        for (EcgResult value : values()) {
            resMap.put(value.key, value);
        }
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only the eight listed codes are keys. Any other value returns null, including null itself
     * and combined codes such as 3 (1 plus 2), so callers must handle a null result.
     */
    public static EcgResult getTypeByValue(Integer key) {
        return resMap.get(key);
    }
}
