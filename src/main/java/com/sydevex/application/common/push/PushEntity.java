/*
 * Serializable bean for one pass-through push message. Older fields are private behind getters and
 * setters, while the fields for newer types are public. All of them default to null, and type
 * defaults to 0.
 */
package com.sydevex.application.common.push;

import java.io.Serializable;

/**
 * 透传推送消息实体，由推送通道收到的JSON解析而来（PushLogic.processCustomMessage）。
 * type决定跳转目标，ut是消息主键，用于去重和回执。
 */
public class PushEntity implements Serializable {

    private String ut;              //消息主键
    /**
     * Compared with PushType codes; a message without a type leaves 0, which matches no PushType
     * constant.
     */
    private int type;               //推送类型
    private String id;              //业务id
    /**
     * For some types this is itself a JSON string, for type 6 an InfoPushEntity, so it needs a
     * second parse.
     */
    private String content;         //推送内容（部分类型为JSON）
    private String value;           //附加值，如企业id
    private String consultId;       //咨询id
    private String serviceRecordId; //服务记录id

    /**
     * 统一资源推送（PushType.COMMON_RES）
     */
    public Integer resKey;
    /**
     * Read together with the public resKey above, which is a boxed Integer so an absent key stays
     * null instead of 0.
     */
    public String resValue;
    /**
     * H5即时通讯推送（PushType.H5_IM）的会话id
     */
    public String chatId;
    /**
     * H5方案推送（PushType.H5_PLAN）：方案实例id和跳转类型
     */
    public String instanceId;
    /**
     * Chooses the jump target for H5_PLAN messages; null when the message carried none.
     */
    public String mold;

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getServiceRecordId() {
        return serviceRecordId;
    }

    public void setServiceRecordId(String serviceRecordId) {
        this.serviceRecordId = serviceRecordId;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order; null fields print as the text null.
        return "PushEntity{" +
                "ut='" + ut + '\'' +
                ", type=" + type +
                ", id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", value='" + value + '\'' +
                ", consultId='" + consultId + '\'' +
                ", serviceRecordId='" + serviceRecordId + '\'' +
                ", resKey=" + resKey +
                ", resValue='" + resValue + '\'' +
                ", chatId='" + chatId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", mold='" + mold + '\'' +
                '}';
    }
}
