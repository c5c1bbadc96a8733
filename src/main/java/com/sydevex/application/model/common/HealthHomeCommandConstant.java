/*
 * Declares paired success and failure command strings for the health home load and the clock
 * change; interface fields are implicitly public static final.
 */
package com.sydevex.application.model.common;

/**
 * 健康云接口Command
 *
 */
public interface HealthHomeCommandConstant {

    String COMMAND_HEALTH_HOME_SUCC = "health_home_succ";
    String COMMAND_HEALTH_HOME_FAIL = "health_home_fail";

    String COMMAND_MODIFY_CLOCK_SUCC = "modify_clock_succ";
    String COMMAND_MODIFY_CLOCK_FAIL = "modify_clock_fail";
}
