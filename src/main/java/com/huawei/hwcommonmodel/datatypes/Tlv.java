/*
 * A node in a tag-length-value tree: tag and value are Strings, length is a separate int, and
 * childList holds nested nodes. Every getter and setter passes its field through
 * ResultUtils.commonFunc, while the public fields and constructors assign directly without it.
 */
package com.huawei.hwcommonmodel.datatypes;

import com.huawei.hwcommonmodel.utils.ResultUtils;

import java.util.List;

public class Tlv {
    public List<Tlv> childList;
    public int length;
    public String tag;
    public String value;

    public Tlv() {
    }

    /**
     * The length is stored as given and is never checked against value.
     */
    public Tlv(String tag, int length, String value) {
        this.tag = tag;
        this.length = length;
        this.value = value;
    }

    public Tlv(String tag, int length, String value, List<Tlv> childList) {
        this.tag = tag;
        this.length = length;
        this.value = value;
        this.childList = childList;
    }

    public List<Tlv> getChildList() {
        return ResultUtils.commonFunc(this.childList);
    }

    public void setChildList(List<Tlv> childList) {
        this.childList = ResultUtils.commonFunc(childList);
    }

    public String getTag() {
        return ResultUtils.commonFunc(this.tag);
    }

    public void setTag(String tag) {
        this.tag = ResultUtils.commonFunc(tag);
    }

    /**
     * Boxes length for commonFunc and unboxes the result; if commonFunc returned null, intValue
     * would throw NullPointerException.
     */
    public int getLength() {
        return ResultUtils.commonFunc(this.length).intValue();
    }

    public void setLength(int length) {
        this.length = ResultUtils.commonFunc(Integer.valueOf(length)).intValue();
    }

    public String getValue() {
        return ResultUtils.commonFunc(this.value);
    }

    public void setValue(String value) {
        this.value = ResultUtils.commonFunc(value);
    }
}
