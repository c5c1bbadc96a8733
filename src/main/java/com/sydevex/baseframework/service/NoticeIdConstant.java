/*
 * Fixed notification IDs for the app's notification components; each is a distinct odd number from
 * 1001 to 1019, so no two components share an ID.
 */
package com.sydevex.baseframework.service;

/**
 * app 应用中所有通知栏组件的 notifyId 
 */
public interface NoticeIdConstant {
    int NOTIFY_ID_STEP = 1001;
    int NOTIFY_ID_ALARM = 1003;
    int NOTIFY_ID_LOCATION = 1005;
    int NOTIFY_ID_MUSIC = 1007;
    int NOTIFY_ID_JOB = 1009;
    int NOTIFY_ID_UPLOAD = 1011;
    int NOTIFY_ID_WATCH = 1013;
    int NOTIFY_ID_PUSH = 1015;
    int NOTIFY_ID_DEVICE_DATA_LOOP = 1017;
    int NOTIFY_ID_DEVICE_STATE = 1019;
}
