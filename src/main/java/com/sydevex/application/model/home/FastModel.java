/*
 * Plain data holder for one quick visit card entry, with its business id, type, name, unread
 * count, logo and a ResVO.
 */
package com.sydevex.application.model.home;

import com.sydevex.baseframework.model.ResVO;

/**
 * Description:快速生成就诊卡
 */

public class FastModel {
    public String businessId; //业务id
    public int type;//快速就诊类型
    public String name; //快速就诊名称
    public int unMsgCount; //未读消息数
    public String logo;  //快速就诊logo
    public ResVO resVO;
}
