package com.sydevex.application.common.push.mpush;

/**
 * @功 能：mpush 消息实体
 */
public class MPushModel {
    /**
     * Fields default to null until assigned.
     */
    public String content; //推送内容
    public String title; //消息标题
    public String descript; //消息描述
}
