/*
 * Defines fixed command-name strings for health-plan and diet operations. As interface fields they
 * are implicitly public, static and final, so any code can read them directly without an instance.
 */
package com.sydevex.healthtask.common;

public interface HTKCommandConstant {

    /**
     * 创建计划
     */
    String COMMAND_PLAN_CREATE = "CreatePplan";

    /**
     * 计划列表
     */
    String COMMAND_PLAN_LIST = "HealthPlan";
    /**
     * These codes cover plan types, custom plan lists and receiving an executed plan, and have no
     * description of their own.
     */
    String COMMAND_PLAN_TYPE = "PlanType";
    String COMMAND_CUSTOM_PLAN_LIST = "CustomPlanList";
    String COMMAND_EXEC_PLAN = "ReceiveExecPlan";
    /**
     * 停止计划
     */
    String COMMAND_PLAN_STOP = "StopPlan";
    /**
     * 停止计划
     */
    String COMMAND_STOP_PLAN = "StopPlan";

    /**
     * 用户今日任务
     */
    String COMMAND_TODAY_TASK = "TodayTask";

    /**
     * 计划详情
     */
    String COMMAND_PLAN_DETAIL = "PlanDetails";

    /**
     * 任务列表
     */
    String COMMAND_TASK_LIST = "PlanList";

    /**
     * 完成任务提交
     */
    String COMMAND_PLAN_COMPL = "ComplTask";

    /**
     * 今日饮食建议
     */
    String COMMAND_TODAY_FOOD = "DietaryAdvice";

    /**
     * 记录饮食
     */
    String COMMAND_SAVE_FOOD = "SaveIntakeamo";
}
