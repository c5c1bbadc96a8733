/*
 * String command keys, each naming a consultation-related screen or action such as the consult
 * list, a consult chat, an evaluation request or a referral withdrawal; code refers to them by
 * constant name.
 */
package com.sydevex.instantmessage.common;

public interface PCCommandConstant {
    String HEALTH_CONSULT_LIST = "ConsultList";               // 健康咨询列表
    String HEALTH_CONSULT_CHAT = "ConsultChat";              // 健康咨询会话

    String MY_CONSULTATION = "MyConsult";                    // 我的问诊单
    String EVALUATE_REQUEST = "Assess";      // 评价请求
    String SOLVE_ADVISORY = "SolveAdvisory";
    String CONSULT_WITHDRAW = "WithdrawConsult";            // 转诊撤回

    String DOCTOR_GROUP_VIEW = "DoctorGroupView";

    String DOCTOR_SERVICE_HISTORY = "DoctorServiceHistory";  // 服务记录

    String PSYCHOLOGICAL_CONSULTATION = "DoctorGroupList";
}
