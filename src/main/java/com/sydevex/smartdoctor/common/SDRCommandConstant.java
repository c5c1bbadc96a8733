/*
 * Defines the command string shared by smart-doctor requests through a constant interface.
 */
package com.sydevex.smartdoctor.common;

public interface SDRCommandConstant {
    /**
     * 发送智能导诊（问诊）消息
     */
    String COMMAND_SMART_DOCTOR = "Sota";
}
