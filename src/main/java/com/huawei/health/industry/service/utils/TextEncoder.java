package com.huawei.health.industry.service.utils;

import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.hwcommonmodel.HEXUtils;

/**
 * 文本编码器
 *
 */
public class TextEncoder {
    /**
     * Encodes a value as hex; values above 127 are split into two 7-bit groups,
     * the first one carrying the high bit.
     */
    public static String encodeHex(int value) {
        if (value > 127) {
            // Splits the value into a high group with the top bit set and a low 7-bit group. For
            // 200, the high part is 1 + 0x80 = 0x81 and the low part is 0x48.
            return HEXUtils.intToHex((value >> 7) + 0x80) + HEXUtils.intToHex(value & 0x7F);
        }
        return HEXUtils.intToHex(value);
    }

    /**
     * Encode the text
     */
    public static String formatText(int url, String dataJsonInfo) {
        // Type 1 is encoded as Unicode, and types 2 and 3 as hex. Any other type is logged and
        // gives an empty string.
        switch (url) {
            case 1:
                return HEXUtils.stringToUnicode(dataJsonInfo);
            case 2:
            case 3:
                return HEXUtils.stringToHex(dataJsonInfo);
            default:
                LogUtil.i("NotifySendUtil", "textFormat : ", url);
                return "";
        }
    }
}
