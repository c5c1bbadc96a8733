package com.huawei.hwcommonmodel.datatypes;

import com.huawei.hwcommonmodel.utils.ResultUtils;

import java.util.List;

/**
 * Tag-length-value element; a nested element keeps its children in childList. Fields are public,
 * so direct writes skip the accessors below.
 */
public class Tlv {
    public List<Tlv> childList;
    public int length;
    public String tag;
    public String value;

    public Tlv() {
    }

    public Tlv(String tag2, int length2, String value2) {
        this.tag = tag2;
        this.length = length2;
        this.value = value2;
    }

    /**
     * The child list is stored as passed, not routed through ResultUtils.commonFunc as
     * setChildList does.
     */
    public Tlv(String tag2, int length2, String value2, List<Tlv> childList2) {
        this.tag = tag2;
        this.length = length2;
        this.value = value2;
        this.childList = childList2;
    }

    public List<Tlv> getChildList() {
        return ResultUtils.commonFunc(this.childList);
    }

    public void setChildList(List<Tlv> childList2) {
        this.childList = ResultUtils.commonFunc(childList2);
    }

    public String getTag() {
        return ResultUtils.commonFunc(this.tag);
    }

    public void setTag(String tag2) {
        this.tag = ResultUtils.commonFunc(tag2);
    }

    public int getLength() {
        // length is an int, so commonFunc receives a boxed Integer here and the result is unboxed
        // back.
        return ResultUtils.commonFunc(this.length).intValue();
    }

    public void setLength(int length2) {
        this.length = ResultUtils.commonFunc(Integer.valueOf(length2)).intValue();
    }

    public String getValue() {
        return ResultUtils.commonFunc(this.value);
    }

    public void setValue(String value2) {
        this.value = ResultUtils.commonFunc(value2);
    }
}
