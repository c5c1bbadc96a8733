package com.sydevex.healthtask.model.common;

/**
 * String and int constants shared by the health task module; each string is a distinct command
 * key, so two constants with the same value cannot be told apart by a receiver.
 */
public interface HealthTaskCommandConstant {

    /**
     * 获取任务列表 成功
     */
    String COMMAND_TASK_LIST_SUCC = "task_List_succ";

    /**
     * 获取任务列表 失败
     */
    String COMMAND_TASK_LIST_FAIL = "task_List_fail";


    /**
     * 获取自定义任务列表 成功
     */
    String COMMAND_CUSTOM_TASK_LIST_SUCC = "custom_task_List_succ";

    /**
     * 获取自定义任务列表 失败
     */
    String COMMAND_CUSTOM_TASK_LIST_FAIL = "custom_task_List_fail";

    /**
     * Request code kept as an int, unlike the string command keys around it.
     */
    int REQUEST_MODIFY = 100;

    /**
     * 修改闹钟 成功
     */
    String COMMAND_MODIFY_CLOCK_SUCC = "modify_clock_succ";

    /**
     * 修改闹钟 失败
     */
    String COMMAND_MODIFY_CLOCK_FAIL = "modify_clock_fail";

    /**
     * 执行计划 成功
     */
    String COMMAND_EXEC_TASK_SUCC = "execPlan_succ";

    /**
     * 执行计划 失败
     */
    String COMMAND_EXEC_TASK_FAIL = "execPlan_fail";

    /**
     * 停止某个任务
     */

    String COMMAND_TASK_STOP_SUCC = "task_stop_succ";

    /**
     * Holds a value distinct from COMMAND_TASK_STOP_SUCC, so a comparison against one constant
     * does not match the other.
     */
    String COMMAND_TASK_STOP_FAIL = "task_stop_fail";
}
