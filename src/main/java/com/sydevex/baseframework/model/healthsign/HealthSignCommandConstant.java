/*
 * Collects the command name strings for health-sign requests; request wrappers such as those in
 * DelSignModel and HealthNotesModel pass one of them to setCmd.
 */
package com.sydevex.baseframework.model.healthsign;

/**
 * Interface fields are implicitly public static final, so each entry is a compile-time constant.
 */
public interface HealthSignCommandConstant {
    /**
     * 已绑定设备列表
     */
    String COMMAND_BLOOD_SUGAR_BIND_LIST = "DeviceListWithType";
    /**
     * 设备删除
     */
    String COMMAND_USER_UNBIND_DEVICE = "UserUnBindDevice";
    /**
     * 用户目的
     */
    String COMMAND_USER_PURPOSE = "UserPurpose";
    /**
     * explain：刷新推送数据
     */
    String COMMAND_PUSH_REFRESH = "PushMsgRefresh";
    /**
     * 记录分析
     */
    String COMMAND_RECORD_ANALYSIS = "RecordAnalysis";
    //修改性别
    String COMMAND_UPDATE_ME = "UpdateMe";

    /**
     * Used by the request wrapper in HealthNotesModel.
     */
    String COMMAND_HEALTH_NOTES = "HealthDataNotes";
    /**
     * 删除体征
     */
    String COMMAND_DEL_SIGN = "DeleteData";
    /**
     * 血糖通知
     */
    String COMMAND_DEVICE_SUGAR = "DeviceListWithType";
    String COMMAND_IS_BIND_DEVICES = "IsBindDevices";
    String COMMAND_UNINE_NOTIFI = "UrineResultNotif";
}
