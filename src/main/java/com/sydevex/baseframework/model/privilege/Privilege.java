package com.sydevex.baseframework.model.privilege;

import com.sydevex.baseframework.model.ResVO;

/**
 * Plain data holder filled from the Privilege response; fields are public so the JSON mapper can
 * set them directly.
 */
public class Privilege {
    /** 权益ID*/
    public int id;
    /** 权益名称*/
    public String name;
    /** 权益logo*/
    public String logo;
    /** 权益类型:11:双全会员 12:金健康 13金宝贝 14:广元趣步 15:直通E家*/
    public int type;
    /** 资源信息*/
    public ResVO resVO;
    /** 提示信息*/
    public String showPromoteTip;
    /** 是否提示信息 1需要提示*/
    public int showPromoteFlag;
    /** 是否勾选 1勾选*/
    public int selectFlag;
    /**
     * No comment in the code says what this holds or how it is sorted.
     */
    public int orderNum;



}
