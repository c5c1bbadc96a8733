/*
 * A container grouping a flat list of Tlv nodes with a list of nested TlvFather containers, so
 * groups can nest to any depth. The two-list constructor and every accessor route lists through
 * ResultUtils.commonFunc.
 */
package com.huawei.hwcommonmodel.datatypes;

import com.huawei.hwcommonmodel.utils.ResultUtils;

import java.util.ArrayList;
import java.util.List;

public class TlvFather {
    public static final int DEFAULT_TLV_ARRAY_LENGTH = 10;
    public List<TlvFather> tlvFatherList;
    public List<Tlv> tlvList;

    public TlvFather() {
        // Unlike the two-list constructor, this one starts both lists non-null and empty. The
        // value 10 is only an initial capacity, not a size limit.
        this.tlvList = new ArrayList<>(DEFAULT_TLV_ARRAY_LENGTH);
        this.tlvFatherList = new ArrayList<>(DEFAULT_TLV_ARRAY_LENGTH);
    }

    public TlvFather(List<Tlv> tlvList, List<TlvFather> tlvFatherList) {
        this.tlvList = ResultUtils.commonFunc(tlvList);
        this.tlvFatherList = ResultUtils.commonFunc(tlvFatherList);
    }

    public List<TlvFather> getTlvFatherList() {
        return ResultUtils.commonFunc(this.tlvFatherList);
    }

    public void setTlvFatherList(List<TlvFather> tlvFatherList) {
        this.tlvFatherList = ResultUtils.commonFunc(tlvFatherList);
    }

    public List<Tlv> getTlvList() {
        return ResultUtils.commonFunc(this.tlvList);
    }

    public void setTlvList(List<Tlv> tlvList) {
        this.tlvList = ResultUtils.commonFunc(tlvList);
    }
}
