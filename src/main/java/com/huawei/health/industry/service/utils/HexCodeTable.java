/*
 * Builds two static lookup tables at class load. HEX_CODES maps an integer type code to the hex
 * string that HEXUtils.intToHex gives for a second integer, and SUPPORTED_TYPES lists the accepted
 * type codes.
 */
package com.huawei.health.industry.service.utils;

import android.util.ArrayMap;

import com.huawei.hwcommonmodel.HEXUtils;

import java.util.ArrayList;

/**
 * 类型码表
 *
 */
public class HexCodeTable {
    /**
     * 类型码表
     */
    public static final ArrayMap<Integer, String> HEX_CODES = new ArrayMap<>();

    /**
     * 支持的类型
     */
    public static final ArrayList<Integer> SUPPORTED_TYPES = new ArrayList<>();

    static {
        HEX_CODES.put(0x09, HEXUtils.intToHex(4));
        HEX_CODES.put(0x03, HEXUtils.intToHex(7));
        HEX_CODES.put(0x0D, HEXUtils.intToHex(13));
        HEX_CODES.put(0x0E, HEXUtils.intToHex(14));
        HEX_CODES.put(0x06, HEXUtils.intToHex(22));
        HEX_CODES.put(0x05, HEXUtils.intToHex(23));
        // This list is kept apart from HEX_CODES, so a code listed here need not have a HEX_CODES
        // entry; for example, 0x01 has none.
        SUPPORTED_TYPES.add(0x01);
        SUPPORTED_TYPES.add(0x02);
        SUPPORTED_TYPES.add(0x03);
        SUPPORTED_TYPES.add(0x05);
        SUPPORTED_TYPES.add(0x07);
        SUPPORTED_TYPES.add(0xFF);
    }

}
