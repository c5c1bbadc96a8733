/*
 * Collects the command names as string constants. Interface fields are implicitly public static
 * final, so any class can read them qualified, or implement the interface and use them
 * unqualified. The string value, not the constant name, is what a caller passes on, so editing a
 * value changes the command named everywhere it is used.
 */
package com.sydevex.other.common;

public interface ICMD {

    String COMMAND_PRIVILEGE = "Privilege";// 更新隐私设置

    String COMMAND_PRIVILEGE_LIST = "PrivilegeList";// 隐私设置列表

    String COMMAND_UPDATA_USER_INFO = "UpdateMe";// 更新用户信息

    String COMMAND_SOS = "SendSos";// 发送SOS消息
    /**
     * The three SOS contact constants share one comment, but they are separate strings for
     * deleting, listing and saving contacts.
     */
    String COMMAND_SOS_CONTACT_DELETE = "SosContactDelete";// sos联系人管理
    String COMMAND_SOS_CONTACT_LIST = "SosContacts";// sos联系人管理
    String COMMAND_SOS_CONTACT_SAVE = "SosContactSave";// sos联系人管理

    String COMMAND_INFORMATION_LIST = "InfoList";// 获取资讯列表

    String COMMAND_ORATION_LIST = "OrationList";// 获取历史演讲列表

    String COMMAND_MSG_CENTER_LIST = "MessageCenterList";// 获取消息中心列表
    String COMMAND_MSG_READ = "MessageReadV25";// 标记消息中心已读
    String COMMAND_GAS = "HnPremiumDiscount";// 电子加油卡
    /**
     * Feedback, SaveFeedback and FeedbackCategory are three distinct command strings, even though
     * the first and third carry the same comment.
     */
    String COMMAND_USER_FEEKBACK = "Feedback";// 用户反馈

    String COMMAND_USER_FEEKBACK_NEW = "SaveFeedback";// 用户反馈new

    String COMMAND_USER_FEEKBACK_TYPE = "FeedbackCategory";// 用户反馈

    String COMMAND_APP_MODE_LIST = "AppModeList";      //APP模式列表
    String COMMAND_H5_PERSON_CHAT = "EntPersonChat"; //单独会话对话
    String COMMAND_H5_CHAT_MSG_ALL_READ = "ChatMsgAllRead";//消息全部已读
    String COMMAND_H5_CHAT_MSG_READ = "ChatMsgRead";//消息单独已读
    String COMMAND_SPECIAL_CONTENT_LIST = "SpecialContentList";//专题列表
    String COMMAND_SPECIAL_DETAIL = "SpecialDetail";//专题详情
    String COMMAND_PRIVILEGE_SORT = "PrivilegeSort"; //服务排序
    String COMMAND_MEDICAL_SERVICE = "MedicalService";//体检追踪

    String COMMAND_HEALTH_EVAL_LIST = "HealthEvalList";//健康评估列表
    /**
     * 获取积分
     */
    String COMMAND_MY_POINTS = "PointsList";
}
