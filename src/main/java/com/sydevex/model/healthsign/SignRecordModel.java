package com.sydevex.model.healthsign;

public class SignRecordModel {
    // 测量时间
    public String recordTime;
    // 高压
    public String value;
    // 低压
    public String valueSub;
    // 单位
    public String unit;
    //单位备注: 高
    public String unitSub;
    /**
     * Only value2 is marked as pulse; value3 to value6 carry no stated meaning here, and being
     * long they default to 0 when unset.
     */
    public long value2;  //脉搏
    public long value3;
    public long value4;
    public long value5;
    public long value6;
    // 状态
    public String state;

    // key
    public String type;
    // 名称
    public String name;
    // 测量方式
    public String resource;
}
