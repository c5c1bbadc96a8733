/*
 * Holds the command name strings of the health activity features as shared constants. They are
 * grouped by feature: activity lists and details, walking tasks, check-in, thumbs-up, step
 * records, user details, teams, rankings, the knowledge quiz, on-site sign-in and enrollment, and
 * department results. Each is a compile-time constant, so its value is copied into every class
 * that uses it. A changed value therefore takes effect in such a class only after that class is
 * rebuilt.
 */
package com.sydevex.healthactivity.common;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written below
 * change nothing.
 */
public interface IHealthActivityCommandConstant {

    public final static String  COMMAND_ENT_ACTIVITY_THEME = "EntActivityTheme";
    public final static String  COMMAND_ENT_ACTIVITY_LIST = "EntActivityList";
    public final static String  COMMAND_WALK_EARN = "WalkEarn";    //走路赚钱通用任务
    public final static String  COMMAND_WALK_EARN_CENTER = "WalkEarnCenter"; //走路赚钱任务配置中心

    public final static String  COMMAND_CHECK_IN = "Checkin";
    public final static String  COMMAND_CHECK_IN_CENTER = "CheckinCenter";
    public final static String  COMMAND_CHECK_IN_NOFITY = "CheckinNofityChange";
    /**
     * Despite its SIGN_IN name, this value belongs to the Checkin family, not to the SceneCheckin
     * values used by COMMAND_SIGN_IN and its detail.
     */
    public final static String  COMMAND_SIGN_IN_HISTORY = "CheckinHistory";

    public final static String  COMMAND_THUMBS_UP_OF_FRIEND = "EmpListGiveMeThumbsUp"; //好友未点赞列表
    public final static String  COMMAND_THUMBS_UP = "SetThumbsupFlag"; //点赞

    public final static String  COMMAND_STEP_RECORD_LIST = "ActivityStepCountList"; //行走记录

    public final static String  COMMAND_USER_TREND = "EntUserDetails";
    public final static String  COMMAND_PERSON_CHART = "ActivityUserDetails"; //活动个人图表界面
    public final static String  COMMAND_DISENROLL_TEAM = "QuitSportGroup";//退出团队
    public final static String  COMMAND_ENROLL_TEAM = "AddSportGroup";//加入团队
    public final static String  COMMAND_ENROLL_TEAMMEMBER_LIST_DETAIL = "GroupUserList";// 团队成员列表
    public final static String  COMMAND_TEAM_DETAILS = "GroupDetails";// 团队详情
    public final static String  COMMAND_GROUP_LIST = "GroupList";// 团队列表

    /**
     * The four Activity*Ranking values form a grid of individual or team by total or today, the
     * same total and today split that the two Group*Ranking values make for teams.
     */
    public final static String  COMMAND_TOTAL_RANKING = "ActivityTotalSportRanking"; //总排名
    public final static String  COMMAND_TODAY_RANKING = "ActivityTodaySportRanking";  //当日排名
    public final static String  COMMAND_TOTAL_TEAM_RANKING = "ActivityTotalTeamSportRanking";  //组团总排名
    public final static String  COMMAND_TODAY_TEAM_RANKING = "ActivityTodayTeamSportRanking"; //组团当日排名
    public final static String  COMMAND_ALL_TOTAL_TEAM_RANKING = "GroupTotalRanking"; // 全公司中团队排行
    public final static String  COMMAND_ALL_TODAY_TEAM_RANKING = "GroupTodayRanking"; // 全公司中团队当天排行
    public final static String  COMMAND_CHART_PK = "ActivityRanking"; //排名及PK

    public final static String  COMMAND_RESERVE_LIST = "SceneCheckinUserReserveList";//报名列表

    /**
     * Quiz commands use two prefixes: ActKnowledge for rank, detail and the user's own answers and
     * rank, and ActHk for the draw, questions, submitting, the address and answer detail.
     */
    public final static String  COMMAND_KNOWLEDGE_RANK = "ActKnowledgeRank"; //知识问答排名
    public final static String  COMMAND_KNOWLEDGE_LUCK_DRAW = "ActHkLuckDraw"; //知识问答：测试和抽奖
    public final static String  COMMAND_KNOWLEDGE_GET_QUESTIONS = "ActHkGetQuestions"; //知识问答：当日题库
    public final static String  COMMAND_KNOWLEDGE_SUBMIT_ANSWERS = "ActHkSubmitAnswers"; //知识问答：提交回答
    public final static String  COMMAND_KNOWLEDGE_SAVE_ADDRESS = "ActHkSaveAddress"; //知识问答：领取实物奖励，此接口可用于回填收货地址
    public final static String  COMMAND_KNOWLEDGE_DETAIL = "ActKnowledgeDetail"; //知识问答：活动概况
    public final static String  COMMAND_KNOWLEDGE_MY_ANSWERS = "ActKnowledgeMyAnswers"; // 我的答题
    public final static String  COMMAND_KNOWLEDGE_MY_RANK = "ActKnowledgeMyRank"; // 我的成绩
    public final static String  COMMAND_KNOWLEDGE_ANSWER_DETAIL = "ActHkAnswerDetail";


    public final static String  COMMAND_SIGN_IN = "SceneCheckin";//现场签到
    public final static String  COMMAND_SIGN_IN_DETAIL = "SceneCheckinDetail";// 签到详情

    public final static String COMMAND_DETAIL_ACTIVITY = "EntActivityDetails";  // 活动详情
    /**
     * Enrollment and its cancellation share the SceneCheckinReserve prefix with the value of
     * COMMAND_RESERVE_LIST.
     */
    public final static String COMMAND_ACT_ENTRY = "SceneCheckinReserve";  // 报名
    public final static String COMMAND_ACT_ENTRY_CANCEL = "SceneCheckinReserveCancel";  // 取消报名

    /**
     * Holds the same string as COMMAND_ENT_ACTIVITY_LIST, so a comparison against either constant
     * matches the same command.
     */
    public final static String COMMAND_ALL_ACTION = "EntActivityList"; // COMMAND_ENT_ACTIVITY_LIST
    public final static String COMMAND_MY_ACTION = "MyEntActivityList"; // 我的活动列表
    public final static String COMMAND_DEPART_GRADE = "DepartActivityResult"; //部门成绩
    public final static String COMMAND_ACT_EVALUATION = "ActEvaluation";  //活动评价
    public final static String COMMAND_DEPART_RANK = "DepartRank"; //部门排名
    public final static String COMMAND_DEPART_STAFF_RANK = "DepartStaffRank"; //部门员工排名
}
