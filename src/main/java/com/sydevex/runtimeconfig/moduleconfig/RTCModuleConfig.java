/*
 * Defines the route strings for the app's feature modules. It also keeps a registry that maps each
 * route to a display title, an enable flag and a search category, and it declares many
 * Serializable parameter holders. The registry map is filled once, during class initialization,
 * from one Boolean per module read out of ArchitectureApplication.mAppModuleConfig, so that
 * configuration must be set before the first static method call. The static lookups each read one
 * attribute from the map and fall back to null, false or true when a key has no entry.
 * initPageDBData walks the same map and writes a ROUTER row through RTCSearchDBUtil for each
 * searchable entry, skipping rows whose stored title already matches. NoteDetail is the only
 * holder with behavior: a clone that copies its image list.
 */
package com.sydevex.runtimeconfig.moduleconfig;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.bp.BloodPressurePushEntity;
import com.sydevex.baseframework.model.healthsign.glu.BloodSugarPushEntity;
import com.sydevex.baseframework.model.report.ContentItem;
import com.sydevex.baseframework.model.report.PictureReportDetailRspData;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthsign.SleepData;
import com.sydevex.healthsign.SleepItemEnum;
import com.sydevex.model.ESanNuoDevice;
import com.sydevex.model.device.DeviceListRspData;
import com.sydevex.runtimeconfig.comments.model.CommentsModel;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Never instantiated, because every member is static and the constructor is private. Reading one
 * of the String route constants does not initialize the class, since those are compile-time
 * constants inlined at each use site. Calling any static method here does initialize it, and that
 * builds the registry map.
 */
public class RTCModuleConfig {

    // 模块化路由（根据模块分类）
    // ========================== 浏览器module==========================
    public static final String PROVIDER_WEB_VIEW = "/web_view/provider_web_view"; // 浏览器跨模块调用
    public static final String MODULE_WEB_VIEW_BACK_FINISH = "/web_view/module_web_view_back_finish";// 返回直接关闭浏览器
    /**
     * The registry title for this route differs from the constant's name. moduleNameByKey returns
     * that title, and nothing here derives it from the path.
     */
    public static final String MODULE_WEB_VIEW_VELLATOR_MALL = "/web_view/vellator_mall";
    public static final String MODULE_WEB_VIEW_COMMON_COMMENT = "/web_view/common_simple_comment"; //资讯详情，带评论
    public static final String MODULE_WEB_VIEW_COMMON = "/web_view/common_simple";   //普通webview页面
    public static final String MODULE_WEB_VIEW_COURSE = "/web_view/course";   //我的课程
    public static final String MODULE_WEB_VIEW_DEPARTMENT_SELECT = "/web_view/department_select";   //选择部门
    public static final String MODULE_WEB_VIEW_DEVICES_INFO = "/web_view/device_info";   //设备详情
    public static final String MODULE_WEB_VIEW_MY_EVA = "/web_view/my_eva"; //我的评测
    public static final String MODULE_WEB_VIEW_IM_REPORT = "/web_view/import_report"; //选择报告
    public static final String MODULE_WEB_VIEW_COMMON_REPLY_LIST = "/web_view/info_reply_detail"; // 资讯回复列表
    public static final String MODULE_WEB_VIEW_REPORT_IMPORT = "/web_view/report_import"; //导入报告
    public static final String MODULE_WEB_VIEW_REPORT_WEB = "/web_view/report_web"; //web报告(带底部按钮)
    public static final String MODULE_WEB_VIEW_SIMPLE_TITLE_URL = "/web_view/simple_title_url"; //常用浏览器带标题和url
    public static final String MODULE_WEB_VIEW_FOLK = "/web_view/web_view_folk"; //webview右上角是关闭按钮
    public static final String MODULE_WEB_VIDEO = "/web_view/web_video"; //视频web样式
    public static final String MODULE_WEB_VIEW_H5_IM = "/web_view/h5_im"; //网页IM咨询
    public static final String MODULE_WEB_LEARN_LESSON = "/web_view/web_learn_lesson"; //学习视频web样式
    /**
     * No moduleInfoMap entry uses this route. pathByKey and moduleNameByKey return null for it,
     * enableByKey returns false and isNotSearch returns true.
     */
    public static final String MODULE_WEB_SIGN_IN_ACTION_DETAIL = "/web_view/web_sign_in_action_detail";

    // ========================== 活动module==========================
    public static final String PROVIDER_ACT_DEPART_RANK = "/healthactivity/provider_act_depart_rank"; //部门fragment
    public static final String PROVIDER_ACT_ALL_ADAPTER = "/healthactivity/provider_act_all_adapter";//活动列表适配器
    /**
     * This route has no registry entry, unlike the search-action route on the next line. A lookup
     * by this key falls back to null or false even when healthactivity is on.
     */
    public static final String MODULE_HEALTH_ACTIVITY_SEARCH = "/healthactivity/action_search";
    /**
     * This is the key the registry uses for the activity search page. Lookups must pass this
     * longer path to find the entry.
     */
    public static final String MODULE_HEALTH_ACTIVITY_SEARCH_ACTION = "/healthactivity/search/action_search_action";
    public static final String MODULE_ACTION_LIST = "/healthactivity/action_list";
    /**
     * Searchable: it is registered as DEFAULT with ResType.ACT, so initPageDBData writes a row
     * whose remark is ACT's name and whose title is the registry title.
     */
    public static final String ALL_ACTION_AND_MYACTION = "/healthactivity/allActionAndMyAction";
    /**
     * ACTION_PK_DETAIL further down is a constant alias of this string, so a lookup under either
     * name reaches the same registry entry.
     */
    public static final String MODULE_ACTION_PK_DETAIL = "/healthactivity/action_pk_detail";
    public static final String MODULE_ACTION_DETAIL_TEAM = "/healthactivity/action_detail_team";
    public static final String MODULE_ACTION_ERROR = "/healthactivity/action_error";
    public static final String MODULE_THUMBS_UP = "/healthactivity/thumbs_up"; //赞我的同事
    public static final String MODULE_ENROLL_TEAM = "/healthactivity/enroll_team";
    public static final String MODULE_CHART_PK = "/healthactivity/chart_pk"; //活动排行
    public static final String MODULE_TEAM_CHART = "/healthactivity/team_chart";//团体成绩
    public static final String MODULE_PERSON_CHART = "/healthactivity/person_chart"; //个人成绩
    /**
     * The sign-in, reservation and sign-in detail routes all read the same healthactivity flag.
     * Turning that module off disables them together in enableByKey.
     */
    public static final String MODULE_ACTION_SIGN_IN = "/healthactivity/action_sign_in"; //签到

    public static final String MODULE_ACTION_SIGN_IN_RESERVE_HISTORY = "/healthactivity/action_sign_in_reserve_history"; //签到预约记录
    public static final String MODULE_ACTION_SIGN_IN_RESERVE_RESULT = "/healthactivity/action_sign_in_reserve_result"; //签到预约结果
    public static final String MODULE_SIGN_IN_ACTION_DETAIL = "/healthactivity/sign_in_action_detail";//签到活动详情
    /**
     * The six knowledge-quiz routes are all registered, none searchable, and all follow the
     * healthactivity flag.
     */
    public static final String MODULE_KNOWLEDGE_ANSWER = "/healthactivity/knowledge_answer";//知识大通关答题
    public static final String MODULE_KNOWLEDGE_CHOOSE_TYPE = "/healthactivity/knowledge_choose_type";//选择答题类型
    public static final String MODULE_KNOWLEDGE_PASS_GRADE = "/healthactivity/knowledge_pass_grade";//通关成绩
    public static final String MODULE_KNOWLEDGE_DETAIL = "/healthactivity/knowledge_detail";//知识大通关活动详情
    public static final String MODULE_KNOWLEDGE_RANK = "/healthactivity/knowledge_rank";//知识大通关活动排行
    public static final String MODULE_KNOWLEDGE_RESULT = "/healthactivity/knowledge_result";//答题结果
    /**
     * Searchable with ResType.ACT, so it is written to the search table whenever initPageDBData
     * runs, whatever the enable flag says.
     */
    public static final String MODULE_CHECK_IN_CENTER = "/healthactivity/check_in_center"; //签到中心
    /**
     * Searchable with ResType.ACT, in the same way as the check-in center above.
     */
    public static final String MODULE_WALK_EARN = "/healthactivity/walk_earn"; // 走路赚积分
    /**
     * Registered and enabled by healthactivity, but not searchable, because its entry uses the
     * short constructor.
     */
    public static final String MODULE_USER = "/healthactivity/user";
    public static final String MODULE_ACT_EARN_DAILY_RANK = "/healthactivity/act_earn_daily_rank";//天天赚积分排行
    public static final String MODULE_RANKING_DEPARTMENT_GRADE = "/healthactivity/department_grade"; // 团队详情
    /**
     * Searchable with ResType.ACT. The registry gives it a list title, which initPageDBData stores
     * as the row title.
     */
    public static final String MODULE_RANKING_STEP_RECORD = "/healthactivity/step_record"; // 步数记录
    /**
     * Searchable with ResType.ACT. It sits beside the step-record route but has its own row,
     * because the identifier is the route string.
     */
    public static final String MODULE_RANKING_STEP_CHART_RECORD = "/healthactivity/step_chart_record"; // 步数记录趋势图

    // ========================== 运动计步module==========================
    public static final String PROVIDER_DEVICES_PHONE_PEDOMETER = "/healthdevices/phone_pedometer";     //手机计步
    public static final String PROVIDER_SYNC_CB_DEVICE_DATA = "/healthdevices/devicesync";     // 数据同步
    public static final String PROVIDER_DEVICES_BIND = "/healthdevices/device_bind";
    public static final String PROVIDER_DEVICE_BONG = "/healthdevices/device_bong";
    public static final String PROVIDER_SCANNER_DEVICE = "/healthdevices/provider_scanner_device";
    /**
     * The only searchable device route. It is registered as DEFAULT with ResType.DEVICE, so its
     * search row's remark is DEVICE's name.
     */
    public static final String MODULE_HEALTH_DEVICES_MY_DEVICES = "/healthdevices/my_devices";
    public static final String MODULE_DEVICE_SEARCH_BONG = "/healthdevices/search_bong"; //BONG绑定
    /**
     * Its registry entry hard-codes enable to false. enableByKey returns false for this route in
     * every configuration, whatever healthdevices holds.
     */
    public static final String MODULE_HEALTH_DEVICES_BLUETOOTH_DEVICES = "/healthdevices/bluetooth_device"; //蓝牙设备列表
    public static final String MODULE_DEVICE_MY_WRIST_BAND = "/healthdevices/device_my_wrist_band"; //已绑定设备详情页面
    public static final String MODULE_DEVICE_BAND_BONG = "/healthdevices/device_band_bong"; //BONG绑定页面
    public static final String MODULE_DEVICE_BAND_BONG_SUCCESS = "/healthdevices/device_band_bong_success"; // BONG绑定成功页面
    public static final String MODULE_HEALTH_DEVICES_UNBIND = "/healthdevices/device_unbind"; // 解绑
    public static final String MODULE_DEVICE_STEP_DEVICE_AUTH = "/healthdevices/device_step_device_auth";           // 计步设备授权
    /**
     * The Huawei provider routes register three separate entries, all gated by healthdevices and
     * none searchable.
     */
    public static final String PROVIDER_DEVICES_HW_PEDOMETER = "/healthdevices/hw_pedometer";         //运动健康
    public static final String PROVIDER_DEVICES_HW_WEAR_IMPL = "/healthdevices/hw_wear_impl";         //与华为穿戴设备交互
    public static final String PROVIDER_DEVICES_HW_INDUSTRY_IMPL = "/healthdevices/hw_industry_impl"; //华为B系列穿戴
    /**
     * The Huawei wear launch, authorization and feature routes from here down are registered under
     * healthdevices with the short constructor, so search never lists them.
     */
    public static final String MODULE_DEVICE_HW_WEAR_INSTALL = "/healthdevices/device_hw_wear_install"; //内网版华为穿戴安装
    public static final String MODULE_DEVICE_HW_WEAR_LAUNCH = "/healthdevices/device_hw_wear_launch";     //包含了穿戴服务跳转的逻辑
    public static final String MODULE_DEVICE_HW_CLOUD_LAUNCH = "/healthdevices/device_hw_cloud_launch";     //华为运动健康服务授权
    public static final String MODULE_DEVICE_HW_INDUSTRY_LAUNCH = "/healthdevices/device_hw_industry_launch";   //华为B系列穿戴服务授权
    public static final String MODULE_DEVICE_HW_WEAR_DEVICE_DETAIL = "/healthdevices/device_hw_wear_device_detail";   //华为穿戴设备详情
    public static final String MODULE_DEVICE_HW_WEAR_WHITE_LIST = "/healthdevices/device_hw_wear_white_list";   //华为穿戴设备通知白名单
    public static final String MODULE_DEVICE_HW_WEAR_CORE_SLEEP = "/healthdevices/device_hw_wear_core_sleep";   //华为穿戴科学睡眠
    public static final String MODULE_DEVICE_HW_WEAR_CONTINUE_HR = "/healthdevices/device_hw_wear_continue_hr";   //华为穿戴连续心率
    public static final String MODULE_HEALTH_DEFAULT_RECOMMEND_DEVICES = "/healthdevices/default_recommend_device"; //推荐设备列表
    public static final String MODULE_HEALTH_DEFAULT_DEVICE = "/healthdevices/default_device"; //体重默认设备
    public static final String MODULE_HEALTH_LEXIN_AUTHORIZE = "/healthdevices/lexin_authorize"; //小米乐心认证
    public static final String MODULE_DEVICE_HW_WEAR_HR_WARMING = "/healthdevices/device_hw_wear_hr_warming";   //华为穿戴心率预警


    // ========================== 体征监测module==========================
    public static final String PROVIDER_RECORD_LAUNCH = "/healthsign/provider_record_launch";       // 体征跳转 all
    public static final String PROVIDER_SIGN_UTIL = "/healthsign/provider_sign_util";               // 体征工具 all
    public static final String PROVIDER_SIGN_RECORD = "/healthsign/provider_sign_record";           // 体征记录 all
    public static final String PROVIDER_SIGN_RECORD_LOGIC = "/healthsign/provider_sign_record_logic";           // 我的记录logic all
    /**
     * Searchable with ResType.SIGN, as is every sign route whose entry uses the six-argument
     * constructor.
     */
    public static final String MODULE_HEALTH_SIGN_MY_RECORD = "/healthsign/my_record";// 我的体征
    public static final String MODULE_HEALTH_SIGN_IMPORTANT_SIGN = "/healthsign/important_sign";           // 重要体征
    /**
     * The sport trend and list routes are searchable. The record and result routes below are not.
     */
    public static final String MODULE_HEALTH_SIGN_SPORT_TREND = "/healthsign/sport_trend"; //运动趋势详情
    public static final String MODULE_HEALTH_SIGN_SPORT_LIST = "/healthsign/sport_list"; //运动历史记录
    public static final String MODULE_HEALTH_SIGN_SPORT_RECORD = "/healthsign/sport_record"; //运动录入
    public static final String MODULE_HEALTH_SIGN_SPORT_RESULT = "/healthsign/sport_result"; //运动结果
    /**
     * The weight trend, record and list routes are searchable with ResType.SIGN. The weight result
     * route is not.
     */
    public static final String MODULE_HEALTH_SIGN_WEIGHT_TREND = "/healthsign/weightTrend"; //体重趋势详情
    public static final String MODULE_HEALTH_SIGN_WEIGHT_RECORD = "/healthsign/weight_record"; //体重录入
    public static final String MODULE_HEALTH_SIGN_WEIGHT_LIST = "/healthsign/weight_list"; //体重历史记录
    public static final String MODULE_HEALTH_SIGN_WEIGHT_RESULT = "/healthsign/weight_result"; //体重结果
    /**
     * The waist-hip list, record and trend routes are searchable. The result route, which
     * RTC_WHR_RESULT_PATH aliases, is not.
     */
    public static final String MODULE_HEALTH_SIGN_WHR_LIST = "/healthsign/whr_list";      //腰臀比历史记录
    public static final String MODULE_HEALTH_SIGN_WHR_RESULT = "/healthsign/whr_result";      //腰臀比结果
    public static final String MODULE_HEALTH_SIGN_WHR_RECORD = "/healthsign/whr_record"; //腰臀比录入
    public static final String MODULE_HEALTH_SIGN_WHR_TREND = "/healthsign/whr_trend";     //腰臀比趋势详情
    public static final String MODULE_HEALTH_SIGN_BLOOD_PRESS_TREND = "/healthsign/blood_press_trend"; //血压趋势详情
    public static final String MODULE_HEALTH_SIGN_BLOOD_PRESS_LIST = "/healthsign/blood_press_list"; //血压历史记录
    /**
     * Not searchable, unlike the manual blood pressure entry route on the next line, which is
     * registered as DEFAULT with ResType.SIGN.
     */
    public static final String MODULE_HEALTH_SIGN_BLOOD_PRESS_RECORD_BY_DEVICE = "/healthsign/blood_press_record_by_device";//血压测量
    public static final String MODULE_HEALTH_SIGN_BLOOD_PRESS_RECORD = "/healthsign/blood_press_record"; //血压录入
    public static final String MODULE_HEALTH_SIGN_BLOOD_PRESS_RESULT = "/healthsign/blood_press_result"; //血压结果
    /**
     * The blood sugar record, list and trend routes are searchable. The bind-list and the three
     * result-style routes are not.
     */
    public static final String MODULE_HEALTH_SIGN_BLOOD_SUGAR_RECORD = "/healthsign/blood_suger_record"; //血糖录入
    public static final String MODULE_HEALTH_SIGN_BLOOD_SUGAR_LIST = "/healthsign/blood_suger_list"; //血糖历史记录
    public static final String MODULE_HEALTH_SIGN_BLOOD_SUGAR_BIND_LIST = "/healthsign/blood_suger_bind_list"; //血糖设备列表
    public static final String MODULE_HEALTH_SIGN_BLOOD_SUGAR_PUSH_RESULT = "/healthsign/blood_sugar_push_result"; //血糖结果-推送版
    public static final String MODULE_HEALTH_SIGN_BLOOD_SUGAR_RESULT = "/healthsign/blood_sugar_result"; //血糖结果
    /**
     * moduleNameByKey returns the same title for this route, the measure route below and the plain
     * blood sugar result route. A caller cannot tell these three apart by title alone.
     */
    public static final String MODULE_HEALTH_SIGN_DNURSE_RESULT = "/healthsign/sign_dnurse_result"; //血糖结果
    public static final String MODULE_HEALTH_SIGN_DNURSE_MEASURE = "/healthsign/sign_dnurse_measure"; //血糖测量
    public static final String MODULE_HEALTH_SIGN_BLOOD_SUGAR_TREND = "/healthsign/bloodSugarTrend"; //血糖趋势详情
    /**
     * The uric acid trend, record and list routes are searchable. The result route is not.
     */
    public static final String MODULE_HEALTH_SIGN_URIC_ACID_TREND = "/healthsign/uricAcidTrend"; //尿酸趋势详情
    public static final String MODULE_HEALTH_SIGN_URIC_ACID_RESULT = "/healthsign/uc_result"; //尿酸结果
    public static final String MODULE_HEALTH_SIGN_URIC_ACID_RECORD = "/healthsign/uric_acid_record"; //尿酸录入
    public static final String MODULE_HEALTH_SIGN_URIC_ACID_LIST = "/healthsign/uric_acid_list"; //尿酸历史记录
    /**
     * Both urine routes are registered under healthsign without a search type.
     */
    public static final String MODULE_HEALTH_SIGN_URINE_ROUTINE_LIST = "/healthsign/urine_routine_list"; //尿大夫列表
    public static final String MODULE_HEALTH_SIGN_URINE_ROUTINE_TEST = "/healthsign/urine_routine_test"; // 尿大夫拍照界面
    /**
     * Only the blood oxygen detail and list routes are searchable. This trend route is registered
     * with the short constructor.
     */
    public static final String MODULE_HEALTH_SIGN_BLOOD_OXYGEN_TREND = "/healthsign/blood_oxygen_trend"; //连续血氧趋势
    public static final String MODULE_HEALTH_SIGN_BLOOD_OXYGEN_DETAIL = "/healthsign/blood_oxygen_detail"; //血氧趋势详情
    public static final String MODULE_HEALTH_SIGN_BLOOD_OXYGEN_LIST = "/healthsign/blood_oxygen_list"; //血氧历史记录
    /**
     * The blood fat list and detail routes are searchable. The item-list, trend and record routes
     * are not.
     */
    public static final String MODULE_HEALTH_SIGN_BLOOD_FAT_LIST = "/healthsign/blood_fat_list"; //血脂列表
    public static final String MODULE_HEALTH_SIGN_BLOOD_FAT_DETAIL = "/healthsign/blood_fat_detail"; //血脂详情
    public static final String MODULE_HEALTH_SIGN_BLOOD_FAT_ITEM_LIST = "/healthsign/blood_fat_item_list"; //血脂item列表
    public static final String MODULE_HEALTH_SIGN_BLOOD_FAT_TREND = "/healthsign/blood_fat_trend"; //血脂趋势
    public static final String MODULE_HEALTH_SIGN_BLOOD_FAT_RECORD = "/healthsign/blood_fat_record"; //血脂记录
    /**
     * The ECG trend, notify and full-screen routes stay NOT_SEARCH. The ECG list route is the only
     * one written to the search table.
     */
    public static final String MODULE_HEALTH_SIGN_ECG_TREND = "/healthsign/ecg_trend"; //心电图详情
    public static final String MODULE_HEALTH_SIGN_ECG_LIST = "/healthsign/ecg_list"; //心电图历史记录
    public static final String MODULE_HEALTH_SIGN_ECG_NOTIFY = "/healthsign/ecg_notify"; //心电图提醒
    public static final String MODULE_HEALTH_SIGN_ECG_TREND_FULL = "/healthsign/ecg_trend_full"; //心电图全屏查看
    /**
     * Both body temperature routes are searchable with ResType.SIGN.
     */
    public static final String MODULE_HEALTH_SIGN_BODY_TEMPERATURE_TREND = "/healthsign/body_temperature_trend"; // 体温趋势图统计界面
    public static final String MODULE_HEALTH_SIGN_BODY_TEMPERATURE_LIST = "/healthsign/body_temperature_list"; //体温历史记录
    /**
     * The three body composition routes use the short constructor and are never searchable, unlike
     * the temperature routes just above.
     */
    public static final String MODULE_HEALTH_SIGN_BODY_COMPOSITION_TREND = "/healthsign/body_composition_trend"; // 人体成分趋势统计界面
    public static final String MODULE_HEALTH_SIGN_BODY_COMPOSITION_LIST = "/healthsign/body_composition_list";
    public static final String MODULE_HEALTH_SIGN_BODY_COMPOSITION_ITEM_LIST = "/healthsign/body_composition_item_list";
    /**
     * The sleep detail, list and explain routes are searchable. The sleep item detail route is
     * not.
     */
    public static final String MODULE_HEALTH_SIGN_SLEEP_DETAIL = "/healthsign/sleep_detail"; // 睡眠详情
    public static final String MODULE_HEALTH_SIGN_SLEEP_LIST = "/healthsign/sleep_list"; //睡眠历史记录
    public static final String MODULE_HEALTH_SIGN_SLEEP_ITEM_DETAIL = "/healthsign/sleep_item";// 科学睡眠小项详情
    public static final String MODULE_HEALTH_SIGN_SLEEP_EXPLAIN = "/healthsign/sleep_explain"; // 睡眠说明
    public static final String MODULE_HEALTH_SIGN_DEFAULT_LEXIN_DEVICE = "/healthsign/lexin_device"; //乐心设备
    /**
     * The memo route is registered but not searchable. The ranking route below is searchable with
     * ResType.SIGN.
     */
    public static final String MODULE_HEALTH_SIGN_MEMO = "/healthsign/health_sign_memo"; //数据备忘
    public static final String MODULE_HEALTH_SIGN_RANKING = "/healthsign/health_sign_ranking";// 体征排序
    /**
     * Both stress routes are searchable with ResType.SIGN.
     */
    public static final String MODULE_HEALTH_SIGN_STRESS_LIST = "/healthsign/stress_list"; // 压力记录
    public static final String MODULE_HEALTH_SIGN_STRESS_TREND = "/healthsign/stress_trend"; // 压力详情

    // ========================== 健康计划module==========================
    public static final String HEALTH_TASK_HOME = "/healthtask/home";      // 健康任务
    public static final String HEALTH_TASK_MODIFY_CLOCK = "/healthtask/modify_clock";    // 修改闹钟
    public static final String HEALTH_TASK_DIET_SUGGEST = "/healthtask/diet_suggest";    // 饮食建议
    public static final String HEALTH_TASK_TODAY_FOOD = "/healthtask/today_food";      // 今日饮食
    public static final String HEALTH_TASK_REMIND_TASK = "/healthtask/remind_task";      // 提醒任务
    public static final String HEALTH_TASK_PLAN_LIST = "/healthtask/plan_list";    // 健康计划
    public static final String HEALTH_TASK_PLAN_SEARCH = "/healthtask/plan_search";    // 健康搜索
    public static final String HEALTH_TASK_PLAN_DETAIL = "/healthtask/plan_detail";    // 健康计划详情


    // ========================== 问诊IM module==========================
    public static final String HEALTH_CONSULTATION_CHAT = "/instantmessage/healthconsult";       //健康咨询
    /**
     * AroutePath_PsychologicalConsultation is a constant alias of this string.
     */
    public static final String PSYCHOLOGICAL_CONSULTATION = "/instantmessage/psychologicalConsultation"; //特权心理咨询
    public static final String MY_CONSULTATION = "/instantmessage/MyConsultation"; //我的咨询列表
    public static final String SERVICE_GROUP_INTRODUCE = "/instantmessage/ServiceGroupIntroduce"; //服务详情
    public static final String DOCTOR_GROUP_INTRODUCE = "/instantmessage/DoctorGroupIntroduce"; //医生详情
    public static final String DOCTOR_SERVICE_HISTORY = "/instantmessage/DoctorServiceHistory"; //历史服务记录
    /**
     * AroutePath_Evaluation is a constant alias of this string. The registry entry for it is gated
     * by instantmessage.
     */
    public static final String EVALUATION = "/instantmessage/Evaluation";

    // ========================== livevideo module==========================
    public static final String PROVIDER_LEARN_LESSON = "/livevideo/provider_learn_lesson"; //课程学习
    public static final String PROVIDER_VIDEO_PLAY = "/livevideo/provider_video_play";   //视频学习
    public static final String HEALTH_COURSE_DETAIL = "/livevideo/healthCourseDetail";   //健康课程详情
    public static final String HEALTH_COURSE_LIST = "/livevideo/healthCourseList";   //健康课程列表
    public static final String HEALTH_COURSE_LEARN = "/livevideo/course_learn";
    public static final String HEALTH_LESSON_DETAIL = "/livevideo/lesson_detail";
    public static final String MODULE_COURSE_SEARCH = "/livevideo/search_course";   //课程搜索
    /**
     * Searchable with ResType.COURSE, the only route in the registry that uses that category.
     */
    public static final String HEALTH_MY_COURSE = "/livevideo/my_course";   //我的课程
    public static final String HEALTH_VIDEO_LIST = "/livevideo/video_list";   //健康视频列表
    public static final String SEARCH_VIDEO = "/livevideo/search_video";   //搜索健康视频
    public static final String HEALTH_LIVE_PUSH = "/livevideo/live_push";
    public static final String HEALTH_LIVE_PULL = "/livevideo/live_pull";
    public static final String HEALTH_VIDEO_PLAY = "/livevideo/video_play";
    public static final String HEALTH_LIVE_HISTORY = "/livevideo/live_history";
    public static final String HEALTH_LIVE_DETAIL = "/livevideo/live_detail";

    // ========================== account module==========================
    public static final String PROVIDER_ACCOUNT_LOGIN = "/account/provider_account_login";  //登录
    public static final String MODULE_ACCOUNT_LOGIN = "/account/login";                //登录
    public static final String MODULE_ACCOUNT_JOIN_ENT = "/account/join_ent";
    public static final String MODULE_ACCOUNT_REGISTER = "/account/register";
    public static final String MODULE_ACCOUNT_SWITCH = "/account/switch";
    public static final String MODULE_ACCOUNT_GUIDE = "/account/guide";   //引导页
    public static final String MODULE_ACCOUNT_MODIFY_PWD = "/account/modify_pwd";   //修改密码
    public static final String MODULE_ACCOUNT_MODIFY_PWD_DONG = "/account/modify_pwd_dong";   //修改密码
    public static final String MODULE_VERIFY_ID = "/account/verify_id"; //验证身份证
    public static final String MODULE_VERIFY_ID_HINT = "/account/verify_id_hint";

    // ========================== other module==========================
    public static final String PROVIDER_OTHER_INFORMATION = "/other/provider_other_information"; //华为电量优化
    /**
     * Its path sits under the runtimeconfig prefix, but its registry entry is gated by the other
     * flag.
     */
    public static final String PROVIDER_JUMP_STOP = "/runtimeconfig/provider_jump_stop";          //计步停止
    public static final String MODULE_GAS = "/other/module_gas"; //加油卡扫一扫
    /**
     * The settings, about, code, feedback, user info, points, apps, evaluation and message-center
     * routes are searchable with ResType.OTHER. The rest of this group is not.
     */
    public static final String MODULE_SETTINGS = "/other/settings";   //设置
    public static final String MODULE_ABOUT = "/other/about";   //关于
    public static final String MODULE_ACCOUNT_CODE = "/other/code";   //二维码
    public static final String MODULE_USER_FEEDBACK = "/other/user_feedback";   //用户反馈
    public static final String USER_INFO = "/other/userInfo"; //用户信息
    public static final String MY_POINTS = "/other/my_points"; //我的积分
    public static final String MODULE_MY_APPS = "/other/my_apps"; //应用
    public static final String MODULE_SPECIAL_DETAIL = "/other/special_detail"; // 四个健康
    public static final String HEALTH_EVAL = "/other/health_eval"; //健康测评
    public static final String MODULE_AD = "/other/ad"; //广告
    public static final String MODULE_SOS = "/other/sos";   //SOS
    public static final String MODULE_OTHER_MEDICAL_SERVICE = "/other/other_medical_service"; //医疗服务
    public static final String MODULE_SOS_CONTACTS = "/other/sos_contacts";   //紧急联系人
    public static final String MODULE_SOS_CONTACTS_MANAGE = "/other/sos_contacts_manage";   //紧急联系人管理
    public static final String MODULE_OTHER_MSG_WEB = "/other/other_msg_web"; // 消息详情
    public static final String MODULE_OTHER_MSG_CENTER_LIST = "/other/other_msg_center_list"; // 消息中心列表
    public static final String MODULE_OTHER_INFO_LIST = "/other/other_info_list";                             // 资讯列表
    public static final String MODULE_RANKING_STEP_SETTING = "/other/step_setting";                             // 停止计步弹框
    /**
     * Registered with a literal true enable value, so enableByKey returns true for it whatever the
     * other flag says.
     */
    public static final String MODULE_RANKING_SET_STEP_TARGET = "/ranking/set_step_target";                             // 设置目标步数
    public static final String MODULE_RANKING_HUAWEI_LOCK_MANAGER = "/other/huawei_lock_manager";             // 华为锁屏任务管理
    public static final String MODULE_RANKING_HUAWEI_AUTO_START = "/other/huawei_auto_start";                 // 华为自动启动
    public static final String MODULE_RANKING_HUAWEI_POWER = "/other/huawei_power";                           // 华为电量优化
    /**
     * Also registered with a literal true, like the step target route, so it stays enabled in
     * every configuration.
     */
    public static final String MODULE_RANKING_STOP_STEP = "/ranking/stop_step";                // 停止计步
    public static final String MODULE_UNREGISTER_ACCOUNT = "/other/unregister_account";                 //注销账号

    // ========================== report module==========================
    public static final String PROVIDER_PAY_WX = "/pay/provider_iwxpayimpl";   // 微信支付
    /**
     * Report routes follow the report flag. MODULE_NEW_REPORT and HEALTH_REPORT_HOME are
     * searchable with ResType.REPORT, and the others are not.
     */
    public static final String PROVIDER_REPORT_SPECIAL_DETAIL = "/report/provider_report_special_detail";   //专题管理详情
    public static final String MODULE_NEW_REPORT = "/report/new_report";   //上传报告
    public static final String HEALTH_REPORT_HOME = "/report/home";   //我的报告
    public static final String HEALTH_REPORT_INTRODUCE = "/report/report_introduce";                 //报告介绍
    public static final String MODULE_REPORT_REPORT_DETAIL = "/report/report_detail";   //报告详情
    public static final String MODULE_REPORT_PICTURE_DETAIL = "/report/picture_detail";   //报告详情
    public static final String MODULE_REPORT_ANALYSIS = "/report/picture_analysis";   //报告分析界面
    public static final String MODULE_REPORT_VISIT_DETAIL = "/report/report_visit_detail";   //线下巡诊详情
    public static final String MODULE_REPORT_DOCUMENT_REPORT_DETAIL = "/report/document_report_detail"; // 文档报告详情页面
    public static final String MODULE_REPORT_EXAMINATION_DETAIL_ITEM_2 = "/report/examination_detail_item_2"; // 单项体检项目历史记录详情
    public static final String MODULE_REPORT_EXAMINATION_DETAIL_LIST = "/report/examination_detail_list"; // 体检项目报告单列表
    public static final String MODULE_REPORT_PDF = "/report/pdf";   //pdf详情
    public static final String MODULE_REPORT_PICTURE_MODIFY = "/report/picture_modify";   //报告修改
    public static final String MODULE_REPORT_PERSONAL_CUSTOMIZATION_HEALTH_REPORT = "/report/personal_customization_health_report"; // 个性定制选择报告页面
    public static final String MODULE_REPORT_RECHECK_SUGGEST = "/report/recheck_suggest";   //复检
    public static final String MODULE_REPORT_NEW_DOCUMENT = "/report/report_new_document";   //上传pdf报告
    public static final String MODULE_REPORT_SPECIAL_MANAGER_LIST = "/report/report_special_manager_list"; // 专题管理列表
    public static final String MODULE_REPORT_INFORMED_CONSENT = "/report/report_informed_consent"; // 知情同意书

    /**
     * These three provider routes are registered with enable fixed to true. They depend neither on
     * the scanner flag nor on the modules their path prefixes name.
     */
    public static final String PROVIDER_SCANNER_JOIN_ENT = "/account/provider_scanner_join_ent";       //加入企业
    public static final String PROVIDER_SCANNER_MEDICATION = "/medical/provider_scanner_medication";    //用药助手
    public static final String PROVIDER_SCANNER_SIGN_IN = "/application/provider_scanner_sign_in";     //线下活动

    // ========================== scanner module==========================
    public static final String MODULE_SCAN = "/scanner/scan"; //扫一扫
    public static final String MODULE_SCAN_ERROR = "/scanner/scan_error"; //扫描失败
    public static final String MODULE_INPUT_CODE = "/scanner/input_code"; //扫一扫 手动输入扫描内容

    // ========================== runtimeconfig module==========================
    public static final String MODULE_BASE_IMG_DETAIL = "/runtimeconfig/img_detail"; // 图片详情
    public static final String MODULE_BASE_IMG_SELECT = "/runtimeconfig/base_img_select"; // 选择图片

    // ========================== application module==========================
    public static final String MODULE_APPLICATION_MAIN = "/application/main";
    public static final String COMMON_STEP_DATASOURCE = "/application/StepDataSource"; // 计步数据源
    public static final String JUMP_TOWEIXIN_STEP = "/application/JumpToWeixinStep";  // 跳转微信计步小程序
    public static final String MODULE_APPLY_ENT = "/application/apply_ent";  // 申请企业
    public static final String MODULE_APPLY_SUCCESS = "/application/apply_success";  // 申请企业成功
    public static final String MODULE_MAIN_SEARCH = "/application/main_search ";   //全局搜索
    public static final String MATERIAL_HISTORY = "/application/material_history";       //告知书历史记录
    public static final String MATERIAL_UPLOAD = "/application/material_upload";       //上传告知书
    /**
     * Gated by the smartdoctor flag and searchable with ResType.OTHER, even though it is listed
     * among the application routes.
     */
    public static final String MODULE_SOTA_SMART_DOCTOR = "/sota/smart_doctor";
    // ========================== medical module==========================
    public static final String MODULE_MEDICAL_ASSISTANT = "/medical/assistant"; //用药助手
    public static final String MODULE_ADD_MEDICAL_ASSISTANT = "/medical/add_assistant"; //添加用药助手
    public static final String MODULE_MODIFY_MEDICAL_ASSISTANT = "/medical/modify_assistant"; //修改用药助手
    public static final String MODULE_REPEAT_TYPE = "/medical/repeat_type"; //用药助手重复类型
    public static final String MODULE_NOTE_DETAIL = "/medical/note_detail";


    // ========================== sport module==========================
    public static final String PROVIDER_SPORT_TRACK_UNFINISHED = "/sport/provider_track_unfinished"; // 未完成任务详情
    public static final String MODULE_SPORT_TRACK_LIST = "/sport/track_list";       //轨迹列表
    public static final String MODULE_HEALTH_SPORT = "/sport/module_health_sport"; // 去运动
    public static final String MODULE_SPORT_PATH = "/sport/sport_path";            // 轨迹运动
    public static final String MODULE_SPORT_DETAIL = "/sport/sport_walk";             // 健走运动

    // ========================== risk module==========================
    public static final String MODULE_HAVE_RISK = "/healthrisk/have_risk"; //健康风险报告
    public static final String MODULE_NO_RISH = "/healthrisk/no_risk";                 //无风险

    // ========================== musicplayer module==========================
    public static final String MAIN_MUSIC_PLAYER = "/musicplayer/mainmusic"; //轻松音乐
    public static final String MAIN_MUSIC_DETAIL_PLAYER = "/musicplayer/mainmusicdetail"; //轻松音乐详情

    // ========================== 健康知识库module==========================
    //首页
    public static final String MODULE_HEALTH_DICT = "/healthdict/home";
    //健康字典搜索
    public static final String MODULE_HEALTH_DICT_SEARCH = "/healthdict/search";
    //常见健康问题
    public static final String MODULE_HEALTH_DICT_EXPERT_LIBRARY = "/healthdict/expert_library";
    //健康词典详情
    public static final String MODULE_HEALTH_DICT_DETAIL = "/healthdict/detail";
    //疾病知识库
    public static final String MODULE_HEALTH_DICT_DISEASE_LIBRARY = "/healthdict/disease_library";
    //药品知识库
    public static final String MODULE_HEALTH_DICT_MEDICINE_LIBRARY = "/healthdict/medicine_library";
    //体检知识库
    public static final String MODULE_HEALTH_DICT_PHY_LIBRARY = "/healthdict/phy_library";
    //体检知识库单条详情
    public static final String MODULE_HEALTH_DICT_PHY_ITEM_DETAIL = "/healthdict/phy_item_detail";

    // @Route注解所用的路由名
    public static final String AroutePath_Evaluation = EVALUATION;
    public static final String AroutePath_PsychologicalConsultation = PSYCHOLOGICAL_CONSULTATION;
    /**
     * Because the string equals MODULE_ACTION_PK_DETAIL, a registry lookup with this alias finds
     * the activity detail entry.
     */
    public static final String ACTION_PK_DETAIL = MODULE_ACTION_PK_DETAIL;
    /**
     * Same string as the waist-hip result route, which is registered but not searchable.
     */
    public static final String RTC_WHR_RESULT_PATH = MODULE_HEALTH_SIGN_WHR_RESULT;
    /**
     * Exposes the dict home route under another name. Being a constant, it always equals
     * MODULE_HEALTH_DICT.
     */
    public static class DictContants { public static final String HEALTH_DICT_URL_PATH = MODULE_HEALTH_DICT; }

    /**
     * Returns the path stored for a registered key. Every shown entry is built with its key as its
     * path, so for a registered route the result equals the argument. An unknown key gives null,
     * and so does a null key, since HashMap.get accepts null.
     */
    public static String pathByKey(String key) {
        ModuleInfo moduleInfo = moduleInfoMap.get(key);
        return moduleInfo != null ? moduleInfo.mPath : null;
    }

    /**
     * Returns the entry's title, the same value initPageDBData stores as a search row's title.
     * Unknown keys give null.
     */
    public static String moduleNameByKey(String key) {
        ModuleInfo moduleInfo = moduleInfoMap.get(key);
        return moduleInfo != null ? moduleInfo.mModuleName : null;
    }

    /**
     * Every shown entry passes the same empty icon name. Known keys therefore return that value,
     * and unknown keys return null.
     */
    public static String iconNameByKey(String key) {
        ModuleInfo moduleInfo = moduleInfoMap.get(key);
        return moduleInfo != null ? moduleInfo.mIconName : null;
    }
    /**
     * Gives the name of the entry's ModuleType, for example DEFAULT or NOT_SEARCH. It returns null
     * when the key is unknown or the type is null. No entry is built with a null type, so in
     * practice null means the key is missing.
     */
    public static String typeByKey(String key) {
        ModuleInfo moduleInfo = moduleInfoMap.get(key);
        return moduleInfo != null && moduleInfo.mType != null ? moduleInfo.mType.name() : null;
    }
    /**
     * Turns the type name back into the enum with valueOf and compares it with NOT_SEARCH.
     * Example: MODULE_SETTINGS has type DEFAULT, so the result is false. MODULE_AD uses the short
     * constructor, gets NOT_SEARCH, and returns true.
     */
    public static boolean isNotSearch(String key) {
        String typeName = RTCModuleConfig.typeByKey(key);
        // Unknown keys count as not searchable. This return also keeps a null name away from
        // valueOf, which would throw on it.
        if (typeName == null){
            return  true;
        }
        // valueOf cannot fail for names coming from typeByKey, because they were produced by
        // name() on this same enum.
        SearchDataRealmModel.ModuleType type = SearchDataRealmModel.ModuleType.valueOf(typeName);
        return SearchDataRealmModel.ModuleType.NOT_SEARCH == type;
    }
    /**
     * Returns the module flag copied when the registry was built. Unknown keys give false rather
     * than throwing.
     */
    public static boolean enableByKey(String key) {
        ModuleInfo moduleInfo = moduleInfoMap.get(key);
        return moduleInfo != null ? moduleInfo.mEnable : false;
    }


    /**
     * Private, so the class cannot be instantiated from outside and all state stays static.
     */
    private RTCModuleConfig() {
    }

    /**
     * Writes one search row for each searchable registry entry. The first call into this class
     * builds the registry, so mAppModuleConfig is read then if it was not read before. mEnable is
     * not consulted: searchable routes of a disabled module are written too. Rows come out in
     * HashMap iteration order, which is unspecified. Each row goes through a separate
     * RTCSearchDBUtil call, with no batching here.
     */
    public static void initPageDBData() {
        // Read once, so every row written during one call carries the same update time.
        long time = new Date().getTime();
        for (Map.Entry<String, ModuleInfo> entry : moduleInfoMap.entrySet()) {
            String key = entry.getKey();
            ModuleInfo moduleInfo = entry.getValue();
            // 不可搜索的页面不入库
            if (moduleInfo.mType == SearchDataRealmModel.ModuleType.NOT_SEARCH) {
                continue;
            }
            // Looks the row up by route key. The key is also the searchIdentify written below, so
            // the next call finds what this call stores.
            SearchDataRealmModel oldModel = RTCSearchDBUtil.getPageById(key);
            // 已入库且标题未变的页面跳过
            if (oldModel != null && oldModel.getSearchIdentify() != null
                    && oldModel.getResTitle().equals(moduleInfo.mModuleName)) {
                continue;
            }
            // A new row is built even when an old one exists. insertUpdatePageData is expected to
            // upsert on the identifier, so a changed title replaces the stored one, once that is
            // past its cache window, instead of adding a duplicate.
            SearchDataRealmModel model = new SearchDataRealmModel();
            // Example: for MODULE_SETTINGS this writes identifier "/other/settings", the registry
            // title as resTitle, ROUTER's type and name, OTHER's name as remark, and DEFAULT as
            // moduleType.
            model.setSearchIdentify(key);
            model.setResTitle(moduleInfo.mModuleName);
            // Every registry row is typed ROUTER. The entry's own ResType goes into the remark
            // field instead.
            model.setResType(SearchDataRealmModel.ResType.ROUTER.getType());
            model.setResTypeDes(SearchDataRealmModel.ResType.ROUTER.getName());
            // Example: MODULE_HEALTH_SIGN_MY_RECORD has ResType.SIGN, so its remark is
            // SIGN.getName(), while MODULE_HEALTH_DICT gets KNOWLEDGE's name.
            model.setRemark(moduleInfo.mResType.getName());
            // This is always DEFAULT in practice, because NOT_SEARCH entries were skipped above
            // and every six-argument entry passes DEFAULT.
            model.setModuleType(moduleInfo.mType.name());
            model.setUpdateTime(time);
            RTCSearchDBUtil.insertUpdatePageData(model);
        }
    }

    /**
     * Built once during class initialization by an anonymous HashMap subclass whose instance
     * initializer runs all the puts. The field is private and no method here writes to it, so
     * after initialization it is only read. The JVM runs the initializer once, even if several
     * threads trigger class loading together.
     */
    private static final Map<String, RTCModuleConfig.ModuleInfo> moduleInfoMap = new HashMap<String, RTCModuleConfig.ModuleInfo>() {
        {
            // Each module flag is read from ArchitectureApplication.mAppModuleConfig once, here.
            // mAppModuleConfig must be set before the first static method call. If it or a flag is
            // null, the read or the unboxing into ModuleInfo's boolean throws, and class
            // initialization fails. Later changes to the config are not seen, because each entry
            // holds its own copied boolean.
            Boolean scanner = ArchitectureApplication.mAppModuleConfig.scanner;
            Boolean healthdevices = ArchitectureApplication.mAppModuleConfig.healthdevices;
            Boolean healthsign = ArchitectureApplication.mAppModuleConfig.healthsign;
            Boolean healthtask = ArchitectureApplication.mAppModuleConfig.healthtask;
            Boolean instantmessage = ArchitectureApplication.mAppModuleConfig.instantmessage;
            Boolean other = ArchitectureApplication.mAppModuleConfig.other;
            Boolean report = ArchitectureApplication.mAppModuleConfig.report;
            Boolean pay = ArchitectureApplication.mAppModuleConfig.pay;
            Boolean smartdoctor = ArchitectureApplication.mAppModuleConfig.smartdoctor;
            Boolean sport = ArchitectureApplication.mAppModuleConfig.sport;
            Boolean healthrisk = ArchitectureApplication.mAppModuleConfig.healthrisk;
            Boolean healthdict = ArchitectureApplication.mAppModuleConfig.healthdict;
            Boolean healthactivity = ArchitectureApplication.mAppModuleConfig.healthactivity;
            Boolean browser = ArchitectureApplication.mAppModuleConfig.browser;
            Boolean login = ArchitectureApplication.mAppModuleConfig.login;
            Boolean livevideo = ArchitectureApplication.mAppModuleConfig.livevideo;
            Boolean musicplayer = ArchitectureApplication.mAppModuleConfig.musicplayer;

            // browser
            put(RTCModuleConfig.PROVIDER_WEB_VIEW, new ModuleInfo(RTCModuleConfig.PROVIDER_WEB_VIEW, "浏览器跨模块调用", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_BACK_FINISH, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_BACK_FINISH, "返回直接关闭浏览器", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_VELLATOR_MALL, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_VELLATOR_MALL, "星河浏览器", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_COMMON_COMMENT, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_COMMON_COMMENT, "资讯详情，带评论", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_COMMON, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_COMMON, "普通webview页面", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_COURSE, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_COURSE, "我的课程", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_DEPARTMENT_SELECT, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_DEPARTMENT_SELECT, "选择部门", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_DEVICES_INFO, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_DEVICES_INFO, "设备详情", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_MY_EVA, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_MY_EVA, "我的评测", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_IM_REPORT, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_IM_REPORT, "选择报告", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_COMMON_REPLY_LIST, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_COMMON_REPLY_LIST, "资讯回复列表", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_REPORT_IMPORT, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_REPORT_IMPORT, "导入报告", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_REPORT_WEB, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_REPORT_WEB, "web报告(带底部按钮)", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_SIMPLE_TITLE_URL, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_SIMPLE_TITLE_URL, "常用浏览器带标题和url", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_FOLK, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_FOLK, "webview右上角是关闭按钮", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIDEO, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIDEO, "视频web样式", "", browser));
            put(RTCModuleConfig.MODULE_WEB_LEARN_LESSON, new ModuleInfo(RTCModuleConfig.MODULE_WEB_LEARN_LESSON, "学习视频web样式", "", browser));
            put(RTCModuleConfig.MODULE_WEB_VIEW_H5_IM, new ModuleInfo(RTCModuleConfig.MODULE_WEB_VIEW_H5_IM, "网页IM咨询", "", browser));
            //healthAct
            put(RTCModuleConfig.PROVIDER_ACT_DEPART_RANK, new ModuleInfo(RTCModuleConfig.PROVIDER_ACT_DEPART_RANK, "部门fragment", "", healthactivity));
            put(RTCModuleConfig.PROVIDER_ACT_ALL_ADAPTER, new ModuleInfo(RTCModuleConfig.PROVIDER_ACT_ALL_ADAPTER, "活动列表适配器", "", healthactivity));
            put(RTCModuleConfig.MODULE_HEALTH_ACTIVITY_SEARCH_ACTION, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_ACTIVITY_SEARCH_ACTION, "活动搜索", "", healthactivity));
            put(RTCModuleConfig.MODULE_ACTION_LIST, new ModuleInfo(RTCModuleConfig.MODULE_ACTION_LIST, "活动", "", healthactivity));
            // The six-argument form marks the entry searchable. The DEFAULT type lets
            // initPageDBData through, and ResType.ACT becomes the row's remark.
            put(RTCModuleConfig.ALL_ACTION_AND_MYACTION, new ModuleInfo(RTCModuleConfig.ALL_ACTION_AND_MYACTION, "全部活动列表", "", healthactivity, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.ACT));
            put(RTCModuleConfig.MODULE_ACTION_PK_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_ACTION_PK_DETAIL, "活动详情", "", healthactivity));
            put(RTCModuleConfig.MODULE_ACTION_DETAIL_TEAM, new ModuleInfo(RTCModuleConfig.MODULE_ACTION_DETAIL_TEAM, "活动团队列表", "", healthactivity));
            put(RTCModuleConfig.MODULE_ACTION_ERROR, new ModuleInfo(RTCModuleConfig.MODULE_ACTION_ERROR, "活动错误", "", healthactivity));
            put(RTCModuleConfig.MODULE_THUMBS_UP, new ModuleInfo(RTCModuleConfig.MODULE_THUMBS_UP, "赞我的同事", "", healthactivity));
            put(RTCModuleConfig.MODULE_ENROLL_TEAM, new ModuleInfo(RTCModuleConfig.MODULE_ENROLL_TEAM, "加入团队", "", healthactivity));
            put(RTCModuleConfig.MODULE_CHART_PK, new ModuleInfo(RTCModuleConfig.MODULE_CHART_PK, "活动排行", "", healthactivity));
            put(RTCModuleConfig.MODULE_TEAM_CHART, new ModuleInfo(RTCModuleConfig.MODULE_TEAM_CHART, "团队成绩", "", healthactivity));
            put(RTCModuleConfig.MODULE_PERSON_CHART, new ModuleInfo(RTCModuleConfig.MODULE_PERSON_CHART, "个人成绩", "", healthactivity));
            put(RTCModuleConfig.MODULE_ACTION_SIGN_IN, new ModuleInfo(RTCModuleConfig.MODULE_ACTION_SIGN_IN, "签到", "", healthactivity));
            put(RTCModuleConfig.MODULE_ACTION_SIGN_IN_RESERVE_HISTORY, new ModuleInfo(RTCModuleConfig.MODULE_ACTION_SIGN_IN_RESERVE_HISTORY, "预约记录", "", healthactivity));
            put(RTCModuleConfig.MODULE_ACTION_SIGN_IN_RESERVE_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_ACTION_SIGN_IN_RESERVE_RESULT, "预约结果", "", healthactivity));
            put(RTCModuleConfig.MODULE_SIGN_IN_ACTION_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_SIGN_IN_ACTION_DETAIL, "签到活动详情", "", healthactivity));
            put(RTCModuleConfig.MODULE_KNOWLEDGE_PASS_GRADE, new ModuleInfo(RTCModuleConfig.MODULE_KNOWLEDGE_PASS_GRADE, "我的通关成绩", "", healthactivity));
            put(RTCModuleConfig.MODULE_KNOWLEDGE_ANSWER, new ModuleInfo(RTCModuleConfig.MODULE_KNOWLEDGE_ANSWER, "知识大通关答题", "", healthactivity));
            put(RTCModuleConfig.MODULE_KNOWLEDGE_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_KNOWLEDGE_DETAIL, "知识大通关活动详情", "", healthactivity));
            put(RTCModuleConfig.MODULE_KNOWLEDGE_RANK, new ModuleInfo(RTCModuleConfig.MODULE_KNOWLEDGE_RANK, "知识大通关活动排行", "", healthactivity));
            put(RTCModuleConfig.MODULE_KNOWLEDGE_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_KNOWLEDGE_RESULT, "答题结果", "", healthactivity));
            put(RTCModuleConfig.MODULE_KNOWLEDGE_CHOOSE_TYPE, new ModuleInfo(RTCModuleConfig.MODULE_KNOWLEDGE_CHOOSE_TYPE, "选择答题类型", "", healthactivity));
            put(RTCModuleConfig.MODULE_CHECK_IN_CENTER, new ModuleInfo(RTCModuleConfig.MODULE_CHECK_IN_CENTER, "签到中心", "", healthactivity, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.ACT));
            put(RTCModuleConfig.MODULE_WALK_EARN, new ModuleInfo(RTCModuleConfig.MODULE_WALK_EARN, "走路赚积分", "", healthactivity, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.ACT));
            put(RTCModuleConfig.MODULE_USER, new ModuleInfo(RTCModuleConfig.MODULE_USER, "用户步数趋势", "", healthactivity));
            put(RTCModuleConfig.MODULE_ACT_EARN_DAILY_RANK, new ModuleInfo(RTCModuleConfig.MODULE_ACT_EARN_DAILY_RANK, "天天赚积分排行", "", healthactivity));
            put(RTCModuleConfig.MODULE_RANKING_DEPARTMENT_GRADE, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_DEPARTMENT_GRADE, "团队详情", "", healthactivity));
            put(RTCModuleConfig.MODULE_RANKING_STEP_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_STEP_RECORD, "步数记录列表", "", healthactivity, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.ACT));
            put(RTCModuleConfig.MODULE_RANKING_STEP_CHART_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_STEP_CHART_RECORD, "步数记录趋势图", "", healthactivity, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.ACT));

            // devices
            put(RTCModuleConfig.PROVIDER_SCANNER_DEVICE, new ModuleInfo(RTCModuleConfig.PROVIDER_SCANNER_DEVICE, "扫一扫设备", "", healthdevices));
            put(RTCModuleConfig.PROVIDER_SYNC_CB_DEVICE_DATA, new ModuleInfo(RTCModuleConfig.PROVIDER_SYNC_CB_DEVICE_DATA, "数据同步", "", healthdevices));
            put(RTCModuleConfig.PROVIDER_DEVICES_HW_WEAR_IMPL, new ModuleInfo(RTCModuleConfig.PROVIDER_DEVICES_HW_WEAR_IMPL, "与华为穿戴设备交互", "", healthdevices));
            put(RTCModuleConfig.PROVIDER_DEVICES_HW_PEDOMETER, new ModuleInfo(RTCModuleConfig.PROVIDER_DEVICES_HW_PEDOMETER, "华为运动", "", healthdevices));
            put(RTCModuleConfig.PROVIDER_DEVICES_HW_INDUSTRY_IMPL, new ModuleInfo(RTCModuleConfig.PROVIDER_DEVICES_HW_INDUSTRY_IMPL, "华为B系列穿戴", "", healthdevices));
            put(RTCModuleConfig.PROVIDER_DEVICES_PHONE_PEDOMETER, new ModuleInfo(RTCModuleConfig.PROVIDER_DEVICES_PHONE_PEDOMETER, "手机计步", "", healthdevices));
            put(RTCModuleConfig.PROVIDER_DEVICES_BIND, new ModuleInfo(RTCModuleConfig.PROVIDER_DEVICES_BIND, "设备绑定", "", healthdevices));
            put(RTCModuleConfig.PROVIDER_DEVICE_BONG, new ModuleInfo(RTCModuleConfig.PROVIDER_DEVICE_BONG, "bong", "", healthdevices));
            // The only device entry passed to initPageDBData, with ResType.DEVICE as its search
            // category.
            put(RTCModuleConfig.MODULE_HEALTH_DEVICES_MY_DEVICES, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DEVICES_MY_DEVICES, "我的设备", "", healthdevices, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.DEVICE));
            put(RTCModuleConfig.MODULE_HEALTH_DEFAULT_RECOMMEND_DEVICES, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DEFAULT_RECOMMEND_DEVICES, "推荐设备列表", "", healthdevices));
            put(RTCModuleConfig.MODULE_HEALTH_DEVICES_UNBIND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DEVICES_UNBIND, "设备解绑", "", healthdevices));
            put(RTCModuleConfig.MODULE_HEALTH_DEFAULT_DEVICE, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DEFAULT_DEVICE, "体重默认设备设备", "", healthdevices));
            put(RTCModuleConfig.MODULE_HEALTH_LEXIN_AUTHORIZE, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_LEXIN_AUTHORIZE, "小米乐心认证", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_SEARCH_BONG, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_SEARCH_BONG, "绑定", "", healthdevices));
            // Passes false rather than healthdevices, so this entry stays disabled in every
            // configuration.
            put(RTCModuleConfig.MODULE_HEALTH_DEVICES_BLUETOOTH_DEVICES, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DEVICES_BLUETOOTH_DEVICES, "蓝牙设备列表", "", false));
            put(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_INSTALL, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_INSTALL, "内网版华为穿戴安装", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_LAUNCH, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_LAUNCH, "跳转穿戴服务APP", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_CLOUD_LAUNCH, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_CLOUD_LAUNCH, "跳转华为运动健康服务授权", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_INDUSTRY_LAUNCH, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_INDUSTRY_LAUNCH, "跳转华为B系列穿戴授权", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_DEVICE_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_DEVICE_DETAIL, "华为穿戴设备详情", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_WHITE_LIST, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_WHITE_LIST, "华为穿戴设备通知白名单", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_CORE_SLEEP, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_CORE_SLEEP, "科学睡眠", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_CONTINUE_HR, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_CONTINUE_HR, "连续心率", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_HR_WARMING, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_HW_WEAR_HR_WARMING, "心率预警", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_MY_WRIST_BAND, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_MY_WRIST_BAND, "已绑定设备详情页面", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_BAND_BONG, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_BAND_BONG, "bong绑定页面", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_BAND_BONG_SUCCESS, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_BAND_BONG_SUCCESS, "bong绑定成功页面", "", healthdevices));
            put(RTCModuleConfig.MODULE_DEVICE_STEP_DEVICE_AUTH, new ModuleInfo(RTCModuleConfig.MODULE_DEVICE_STEP_DEVICE_AUTH, "计步设备授权", "", healthdevices));

            // dict
            put(RTCModuleConfig.MODULE_HEALTH_DICT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT, "知识库", "", healthdict, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.KNOWLEDGE));
            put(RTCModuleConfig.MODULE_HEALTH_DICT_SEARCH, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT_SEARCH, "知识库搜索", "", healthdict, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.KNOWLEDGE));
            put(RTCModuleConfig.MODULE_HEALTH_DICT_EXPERT_LIBRARY, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT_EXPERT_LIBRARY, "常见问题知识库", "", healthdict));
            put(RTCModuleConfig.MODULE_HEALTH_DICT_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT_DETAIL, "健康词典详细", "", healthdict));
            put(RTCModuleConfig.MODULE_HEALTH_DICT_DISEASE_LIBRARY, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT_DISEASE_LIBRARY, "疾病知识库", "", healthdict));
            put(RTCModuleConfig.MODULE_HEALTH_DICT_MEDICINE_LIBRARY, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT_MEDICINE_LIBRARY, "药品知识库", "", healthdict));
            put(RTCModuleConfig.MODULE_HEALTH_DICT_PHY_LIBRARY, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT_PHY_LIBRARY, "体检知识库", "", healthdict));
            put(RTCModuleConfig.MODULE_HEALTH_DICT_PHY_ITEM_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_DICT_PHY_ITEM_DETAIL, "体检知识库单条详情", "", healthdict));

            // risk
            put(RTCModuleConfig.MODULE_HAVE_RISK, new ModuleInfo(RTCModuleConfig.MODULE_HAVE_RISK, "健康风险提示", "", healthrisk));
            put(RTCModuleConfig.MODULE_NO_RISH, new ModuleInfo(RTCModuleConfig.MODULE_NO_RISH, "无风险", "", healthrisk));

            // healthsign
            put(RTCModuleConfig.PROVIDER_RECORD_LAUNCH, new ModuleInfo(RTCModuleConfig.PROVIDER_RECORD_LAUNCH, "体征跳转", "", healthsign));
            put(RTCModuleConfig.PROVIDER_SIGN_UTIL, new ModuleInfo(RTCModuleConfig.PROVIDER_SIGN_UTIL, "体征工具", "", healthsign));
            put(RTCModuleConfig.PROVIDER_SIGN_RECORD, new ModuleInfo(RTCModuleConfig.PROVIDER_SIGN_RECORD, "体征记录", "", healthsign));
            put(RTCModuleConfig.PROVIDER_SIGN_RECORD_LOGIC, new ModuleInfo(RTCModuleConfig.PROVIDER_SIGN_RECORD_LOGIC, "我的记录logic", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_MY_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_MY_RECORD, "我的体征", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_IMPORTANT_SIGN, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_IMPORTANT_SIGN, "重要体征", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_TREND, "运动趋势详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_LIST, "运动历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_RECORD, "运动录入", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SPORT_RESULT, "运动结果", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_TREND, "体重趋势详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_RECORD, "体重录入", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_LIST, "体重历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WEIGHT_RESULT, "体重结果", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_LIST, "腰臀比历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_RESULT, "腰臀比结果", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_RECORD, "腰臀比录入", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_WHR_TREND, "腰臀比趋势详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_TREND, "血压趋势详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_LIST, "血压历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_RECORD_BY_DEVICE, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_RECORD_BY_DEVICE, "设备测量血压", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_RECORD, "测量血压", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_PRESS_RESULT, "血压结果", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_RECORD, "血糖录入", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_LIST, "血糖历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_BIND_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_BIND_LIST, "血糖设备列表页面", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_TREND, "血糖趋势详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_PUSH_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_PUSH_RESULT, "血糖结果", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_SUGAR_RESULT, "血糖结果页", "", healthsign));
            // This title is identical to the previous entry's and the next one's, so a title-based
            // search cannot tell them apart. None of the three is searchable.
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_DNURSE_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_DNURSE_RESULT, "血糖结果页", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_DNURSE_MEASURE, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_DNURSE_MEASURE, "血糖结果页", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_TREND, "尿酸趋势详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_RESULT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_RESULT, "尿酸结果页", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_RECORD, "尿酸录入", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_URIC_ACID_LIST, "尿酸历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_URINE_ROUTINE_TEST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_URINE_ROUTINE_TEST, "尿大夫拍照界面", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_URINE_ROUTINE_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_URINE_ROUTINE_LIST, "尿大夫列表", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_OXYGEN_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_OXYGEN_TREND, "连续血氧趋势", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_OXYGEN_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_OXYGEN_DETAIL, "血氧趋势详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_OXYGEN_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_OXYGEN_LIST, "血氧历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_LIST, "血脂历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_DETAIL, "血脂详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_ITEM_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_ITEM_LIST, "血脂item列表", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_TREND, "血脂趋势", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_RECORD, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BLOOD_FAT_RECORD, "血脂记录", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_TREND, "心电图详情", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_LIST, "心电图历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_NOTIFY, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_NOTIFY, "心电图设置提醒", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_TREND_FULL, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_ECG_TREND_FULL, "心电图全屏查看", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_TEMPERATURE_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_TEMPERATURE_TREND, "体温趋势图统计界面", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_TEMPERATURE_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_TEMPERATURE_LIST, "体温历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_COMPOSITION_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_COMPOSITION_TREND, "人体成分趋势统计界面", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_COMPOSITION_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_COMPOSITION_LIST, "人体成分列表", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_COMPOSITION_ITEM_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_BODY_COMPOSITION_ITEM_LIST, "人体成分item列表", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_DETAIL, "睡眠详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_LIST, "睡眠历史记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_ITEM_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_ITEM_DETAIL, "科学睡眠小项详情", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_EXPLAIN, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_SLEEP_EXPLAIN, "睡眠说明", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_DEFAULT_LEXIN_DEVICE, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_DEFAULT_LEXIN_DEVICE, "乐心设备", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_MEMO, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_MEMO, "健康数据备忘", "", healthsign));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_RANKING, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_RANKING, "体征排序", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_STRESS_LIST, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_STRESS_LIST, "压力记录", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));
            put(RTCModuleConfig.MODULE_HEALTH_SIGN_STRESS_TREND, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SIGN_STRESS_TREND, "压力详情", "", healthsign, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.SIGN));

            // task
            put(RTCModuleConfig.HEALTH_TASK_HOME, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_HOME, "健康任务", "", healthtask));
            put(RTCModuleConfig.HEALTH_TASK_MODIFY_CLOCK, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_MODIFY_CLOCK, "修改闹钟", "", healthtask));
            put(RTCModuleConfig.HEALTH_TASK_DIET_SUGGEST, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_DIET_SUGGEST, "饮食建议", "", healthtask));
            put(RTCModuleConfig.HEALTH_TASK_TODAY_FOOD, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_TODAY_FOOD, "今日饮食", "", healthtask));
            put(RTCModuleConfig.HEALTH_TASK_REMIND_TASK, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_REMIND_TASK, "提醒任务", "", healthtask));
            put(RTCModuleConfig.HEALTH_TASK_PLAN_LIST, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_PLAN_LIST, "健康计划", "", healthtask));
            put(RTCModuleConfig.HEALTH_TASK_PLAN_SEARCH, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_PLAN_SEARCH, "健康搜索", "", healthtask));
            put(RTCModuleConfig.HEALTH_TASK_PLAN_DETAIL, new ModuleInfo(RTCModuleConfig.HEALTH_TASK_PLAN_DETAIL, "健康计划详情", "", healthtask));

            // IM
            put(RTCModuleConfig.HEALTH_CONSULTATION_CHAT, new ModuleInfo(RTCModuleConfig.HEALTH_CONSULTATION_CHAT, "IM聊天页面", "", instantmessage));
            put(RTCModuleConfig.PSYCHOLOGICAL_CONSULTATION, new ModuleInfo(RTCModuleConfig.PSYCHOLOGICAL_CONSULTATION, "特权心理咨询列表", "", instantmessage));
            put(RTCModuleConfig.MY_CONSULTATION, new ModuleInfo(RTCModuleConfig.MY_CONSULTATION, "我的咨询", "", instantmessage, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.SERVICE_GROUP_INTRODUCE, new ModuleInfo(RTCModuleConfig.SERVICE_GROUP_INTRODUCE, "客服组详情", "", instantmessage));
            put(RTCModuleConfig.DOCTOR_GROUP_INTRODUCE, new ModuleInfo(RTCModuleConfig.DOCTOR_GROUP_INTRODUCE, "医生工作组详情", "", instantmessage));
            put(RTCModuleConfig.DOCTOR_SERVICE_HISTORY, new ModuleInfo(RTCModuleConfig.DOCTOR_SERVICE_HISTORY, "历史服务记录", "", instantmessage));
            put(RTCModuleConfig.EVALUATION, new ModuleInfo(RTCModuleConfig.EVALUATION, "评价", "", instantmessage));

            //livevideo
            put(RTCModuleConfig.PROVIDER_LEARN_LESSON, new ModuleInfo(RTCModuleConfig.PROVIDER_LEARN_LESSON, "课程学习", "", livevideo));
            put(RTCModuleConfig.PROVIDER_VIDEO_PLAY, new ModuleInfo(RTCModuleConfig.PROVIDER_VIDEO_PLAY, "视频学习", "", livevideo));
            put(RTCModuleConfig.HEALTH_COURSE_DETAIL, new ModuleInfo(RTCModuleConfig.HEALTH_COURSE_DETAIL, "健康课程详情", "", livevideo));
            put(RTCModuleConfig.HEALTH_COURSE_LIST, new ModuleInfo(RTCModuleConfig.HEALTH_COURSE_LIST, "健康课程列表", "", livevideo));
            put(RTCModuleConfig.HEALTH_COURSE_LEARN, new ModuleInfo(RTCModuleConfig.HEALTH_COURSE_LEARN, "学习课程", "", livevideo));
            put(RTCModuleConfig.HEALTH_LESSON_DETAIL, new ModuleInfo(RTCModuleConfig.HEALTH_LESSON_DETAIL, "课时详情", "", livevideo));
            put(RTCModuleConfig.MODULE_COURSE_SEARCH, new ModuleInfo(RTCModuleConfig.MODULE_COURSE_SEARCH, "课程搜索", "", livevideo));
            put(RTCModuleConfig.HEALTH_MY_COURSE, new ModuleInfo(RTCModuleConfig.HEALTH_MY_COURSE, "我的课程", "", livevideo, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.COURSE));
            put(RTCModuleConfig.HEALTH_VIDEO_LIST, new ModuleInfo(RTCModuleConfig.HEALTH_VIDEO_LIST, "健康视频列表", "", livevideo));
            put(RTCModuleConfig.SEARCH_VIDEO, new ModuleInfo(RTCModuleConfig.SEARCH_VIDEO, "搜索健康视频", "", livevideo));
            put(RTCModuleConfig.HEALTH_LIVE_PUSH, new ModuleInfo(RTCModuleConfig.HEALTH_LIVE_PUSH, "主播界面", "", livevideo));
            put(RTCModuleConfig.HEALTH_LIVE_PULL, new ModuleInfo(RTCModuleConfig.HEALTH_LIVE_PULL, "观众界面", "", livevideo));
            put(RTCModuleConfig.HEALTH_VIDEO_PLAY, new ModuleInfo(RTCModuleConfig.HEALTH_VIDEO_PLAY, "视频播放", "", livevideo));
            put(RTCModuleConfig.HEALTH_LIVE_HISTORY, new ModuleInfo(RTCModuleConfig.HEALTH_LIVE_HISTORY, "直播历史", "", livevideo));
            put(RTCModuleConfig.HEALTH_LIVE_DETAIL, new ModuleInfo(RTCModuleConfig.HEALTH_LIVE_DETAIL, "直播详情", "", livevideo));

            //login
            put(RTCModuleConfig.PROVIDER_ACCOUNT_LOGIN, new ModuleInfo(RTCModuleConfig.PROVIDER_ACCOUNT_LOGIN, "登录", "", login));
            put(RTCModuleConfig.MODULE_ACCOUNT_LOGIN, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_LOGIN, "登录", "", login));
            put(RTCModuleConfig.MODULE_ACCOUNT_JOIN_ENT, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_JOIN_ENT, "加入企业", "", login));
            put(RTCModuleConfig.MODULE_ACCOUNT_REGISTER, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_REGISTER, "补全资料", "", login));
            put(RTCModuleConfig.MODULE_ACCOUNT_SWITCH, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_SWITCH, "选择账号", "", login));
            put(RTCModuleConfig.MODULE_ACCOUNT_GUIDE, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_GUIDE, "引导", "", login));
            put(RTCModuleConfig.MODULE_ACCOUNT_MODIFY_PWD, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_MODIFY_PWD, "远山修改密码", "", login));
            put(RTCModuleConfig.MODULE_ACCOUNT_MODIFY_PWD_DONG, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_MODIFY_PWD_DONG, "修改密码", "", login));
            put(RTCModuleConfig.MODULE_VERIFY_ID, new ModuleInfo(RTCModuleConfig.MODULE_VERIFY_ID, "验证身份证", "", login));
            put(RTCModuleConfig.MODULE_VERIFY_ID_HINT, new ModuleInfo(RTCModuleConfig.MODULE_VERIFY_ID_HINT, "身份证绑定成功", "", login));

            // other
            put(RTCModuleConfig.PROVIDER_OTHER_INFORMATION, new ModuleInfo(RTCModuleConfig.PROVIDER_OTHER_INFORMATION, "华为电量优化", "", other));
            put(RTCModuleConfig.PROVIDER_JUMP_STOP, new ModuleInfo(RTCModuleConfig.PROVIDER_JUMP_STOP, "计步停止", "", other));
            put(RTCModuleConfig.MODULE_GAS, new ModuleInfo(RTCModuleConfig.MODULE_GAS, "加油卡扫一扫", "", other));
            put(RTCModuleConfig.MODULE_SETTINGS, new ModuleInfo(RTCModuleConfig.MODULE_SETTINGS, "设置", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_ACCOUNT_CODE, new ModuleInfo(RTCModuleConfig.MODULE_ACCOUNT_CODE, "二维码", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_ABOUT, new ModuleInfo(RTCModuleConfig.MODULE_ABOUT, "关于", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_USER_FEEDBACK, new ModuleInfo(RTCModuleConfig.MODULE_USER_FEEDBACK, "用户反馈", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.USER_INFO, new ModuleInfo(RTCModuleConfig.USER_INFO, "用户信息", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MY_POINTS, new ModuleInfo(RTCModuleConfig.MY_POINTS, "我的积分", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_MY_APPS, new ModuleInfo(RTCModuleConfig.MODULE_MY_APPS, "应用", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_SPECIAL_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_SPECIAL_DETAIL, "四个健康", "", other));
            put(RTCModuleConfig.HEALTH_EVAL, new ModuleInfo(RTCModuleConfig.HEALTH_EVAL, "健康测评", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_AD, new ModuleInfo(RTCModuleConfig.MODULE_AD, "广告", "", other));
            put(RTCModuleConfig.MODULE_SOS, new ModuleInfo(RTCModuleConfig.MODULE_SOS, "SOS", "", other));
            put(RTCModuleConfig.MODULE_OTHER_MEDICAL_SERVICE, new ModuleInfo(RTCModuleConfig.MODULE_OTHER_MEDICAL_SERVICE, "医疗服务", "", other));
            put(RTCModuleConfig.MODULE_SOS_CONTACTS, new ModuleInfo(RTCModuleConfig.MODULE_SOS_CONTACTS, "紧急联系人", "", other));
            put(RTCModuleConfig.MODULE_SOS_CONTACTS_MANAGE, new ModuleInfo(RTCModuleConfig.MODULE_SOS_CONTACTS_MANAGE, "紧急联系人管理", "", other));
            put(RTCModuleConfig.MODULE_OTHER_MSG_WEB, new ModuleInfo(RTCModuleConfig.MODULE_OTHER_MSG_WEB, "消息详情", "", other));
            put(RTCModuleConfig.MODULE_OTHER_MSG_CENTER_LIST, new ModuleInfo(RTCModuleConfig.MODULE_OTHER_MSG_CENTER_LIST, "消息中心列表", "", other, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_OTHER_INFO_LIST, new ModuleInfo(RTCModuleConfig.MODULE_OTHER_INFO_LIST, "资讯列表", "", other));
            put(RTCModuleConfig.MODULE_RANKING_STEP_SETTING, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_STEP_SETTING, "停止计步弹框", "", other));
            put(RTCModuleConfig.MODULE_RANKING_HUAWEI_LOCK_MANAGER, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_HUAWEI_LOCK_MANAGER, "华为锁屏任务管理", "", other));
            put(RTCModuleConfig.MODULE_RANKING_HUAWEI_AUTO_START, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_HUAWEI_AUTO_START, "华为自动启动", "", other));
            put(RTCModuleConfig.MODULE_RANKING_HUAWEI_POWER, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_HUAWEI_POWER, "华为电量优化", "", other));
            put(RTCModuleConfig.MODULE_UNREGISTER_ACCOUNT, new ModuleInfo(RTCModuleConfig.MODULE_UNREGISTER_ACCOUNT, "注销账号", "", other));

            //pay
            put(RTCModuleConfig.PROVIDER_PAY_WX, new ModuleInfo(RTCModuleConfig.PROVIDER_PAY_WX, "跨模块通信支付", "", pay));

            //report
            put(RTCModuleConfig.PROVIDER_REPORT_SPECIAL_DETAIL, new ModuleInfo(RTCModuleConfig.PROVIDER_REPORT_SPECIAL_DETAIL, "专题管理详情", "", report));
            put(RTCModuleConfig.MODULE_NEW_REPORT, new ModuleInfo(RTCModuleConfig.MODULE_NEW_REPORT, "上传报告", "", report, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.REPORT));
            put(RTCModuleConfig.HEALTH_REPORT_INTRODUCE, new ModuleInfo(RTCModuleConfig.HEALTH_REPORT_INTRODUCE, "报告介绍", "", report));
            put(RTCModuleConfig.HEALTH_REPORT_HOME, new ModuleInfo(RTCModuleConfig.HEALTH_REPORT_HOME, "我的报告", "", report, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.REPORT));
            put(RTCModuleConfig.MODULE_REPORT_REPORT_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_REPORT_DETAIL, "报告详情", "", report));
            put(RTCModuleConfig.MODULE_REPORT_PICTURE_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_PICTURE_DETAIL, "报告详情", "", report));
            put(RTCModuleConfig.MODULE_REPORT_ANALYSIS, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_ANALYSIS, "报告分析界面", "", report));
            put(RTCModuleConfig.MODULE_REPORT_VISIT_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_VISIT_DETAIL, "线下巡诊详情", "", report));
            put(RTCModuleConfig.MODULE_REPORT_DOCUMENT_REPORT_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_DOCUMENT_REPORT_DETAIL, "文档报告详情页面", "", report));
            put(RTCModuleConfig.MODULE_REPORT_EXAMINATION_DETAIL_ITEM_2, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_EXAMINATION_DETAIL_ITEM_2, "单项体检项目历史详情项", "", report));
            put(RTCModuleConfig.MODULE_REPORT_EXAMINATION_DETAIL_LIST, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_EXAMINATION_DETAIL_LIST, "体检报告单项列表", "", report));
            put(RTCModuleConfig.MODULE_REPORT_PDF, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_PDF, "pdf详情", "", report));
            put(RTCModuleConfig.MODULE_REPORT_PICTURE_MODIFY, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_PICTURE_MODIFY, "报告修改", "", report));
            put(RTCModuleConfig.MODULE_REPORT_PERSONAL_CUSTOMIZATION_HEALTH_REPORT, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_PERSONAL_CUSTOMIZATION_HEALTH_REPORT, "个性定制选择报告页面", "", report));
            put(RTCModuleConfig.MODULE_REPORT_RECHECK_SUGGEST, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_RECHECK_SUGGEST, "复检", "", report));
            put(RTCModuleConfig.MODULE_REPORT_NEW_DOCUMENT, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_NEW_DOCUMENT, "上传pdf报告", "", report));
            put(RTCModuleConfig.MODULE_REPORT_SPECIAL_MANAGER_LIST, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_SPECIAL_MANAGER_LIST, "专项管理列表", "", report));
            put(RTCModuleConfig.MODULE_REPORT_INFORMED_CONSENT, new ModuleInfo(RTCModuleConfig.MODULE_REPORT_INFORMED_CONSENT, "知情同意书", "", report));

            // scanner
            put(RTCModuleConfig.MODULE_SCAN, new ModuleInfo(RTCModuleConfig.MODULE_SCAN, "扫一扫", "", scanner));
            put(RTCModuleConfig.MODULE_SCAN_ERROR, new ModuleInfo(RTCModuleConfig.MODULE_SCAN_ERROR, "扫描失败", "", scanner));
            put(RTCModuleConfig.MODULE_INPUT_CODE, new ModuleInfo(RTCModuleConfig.MODULE_INPUT_CODE, "手动输入扫描内容", "", scanner));

            // sota
            put(RTCModuleConfig.MODULE_SOTA_SMART_DOCTOR, new ModuleInfo(RTCModuleConfig.MODULE_SOTA_SMART_DOCTOR, "智能医生", "", smartdoctor, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));

            // sport
            put(RTCModuleConfig.PROVIDER_SPORT_TRACK_UNFINISHED, new ModuleInfo(RTCModuleConfig.PROVIDER_SPORT_TRACK_UNFINISHED, "未完成任务", "", sport));
            put(RTCModuleConfig.MODULE_SPORT_TRACK_LIST, new ModuleInfo(RTCModuleConfig.MODULE_SPORT_TRACK_LIST, "轨迹列表", "", sport));
            put(RTCModuleConfig.MODULE_HEALTH_SPORT, new ModuleInfo(RTCModuleConfig.MODULE_HEALTH_SPORT, "去运动", "", sport, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.MODULE_SPORT_PATH, new ModuleInfo(RTCModuleConfig.MODULE_SPORT_PATH, "轨迹运动", "", sport));
            put(RTCModuleConfig.MODULE_SPORT_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_SPORT_DETAIL, "健走运动", "", sport));

            //application
            put(RTCModuleConfig.MODULE_APPLICATION_MAIN, new ModuleInfo(RTCModuleConfig.MODULE_APPLICATION_MAIN, "Main", "", true));
            // Searchable despite being always enabled. initPageDBData writes it with
            // ResType.OTHER.
            put(RTCModuleConfig.COMMON_STEP_DATASOURCE, new ModuleInfo(RTCModuleConfig.COMMON_STEP_DATASOURCE, "绑定计步设备", "", true, SearchDataRealmModel.ModuleType.DEFAULT, SearchDataRealmModel.ResType.OTHER));
            put(RTCModuleConfig.JUMP_TOWEIXIN_STEP, new ModuleInfo(RTCModuleConfig.JUMP_TOWEIXIN_STEP, "跳转微信计步小程序", "", true));
            put(RTCModuleConfig.MODULE_APPLY_ENT, new ModuleInfo(RTCModuleConfig.MODULE_APPLY_ENT, "申请企业", "", true));
            put(RTCModuleConfig.MODULE_APPLY_SUCCESS, new ModuleInfo(RTCModuleConfig.MODULE_APPLY_SUCCESS, "申请企业成功", "", true));
            put(RTCModuleConfig.MODULE_RANKING_SET_STEP_TARGET, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_SET_STEP_TARGET, "设置目标步数", "", true));
            put(RTCModuleConfig.MODULE_RANKING_STOP_STEP, new ModuleInfo(RTCModuleConfig.MODULE_RANKING_STOP_STEP, "停止计步说明", "", true));
            put(RTCModuleConfig.MODULE_MAIN_SEARCH, new ModuleInfo(RTCModuleConfig.MODULE_MAIN_SEARCH, "全局搜索", "", true));
            put(RTCModuleConfig.MATERIAL_HISTORY, new ModuleInfo(RTCModuleConfig.MATERIAL_HISTORY, "告知书历史记录", "", true));
            put(RTCModuleConfig.MATERIAL_UPLOAD, new ModuleInfo(RTCModuleConfig.MATERIAL_UPLOAD, "上传告知书", "", true));

            //runtime
            put(RTCModuleConfig.MODULE_BASE_IMG_SELECT, new ModuleInfo(RTCModuleConfig.MODULE_BASE_IMG_SELECT, "选择图片", "", true));
            put(RTCModuleConfig.MODULE_BASE_IMG_DETAIL, new ModuleInfo(RTCModuleConfig.MODULE_BASE_IMG_DETAIL, "图片详情", "", true));

            //scanner
            put(RTCModuleConfig.PROVIDER_SCANNER_JOIN_ENT, new ModuleInfo(RTCModuleConfig.PROVIDER_SCANNER_JOIN_ENT, "加入企业", "", true));
            put(RTCModuleConfig.PROVIDER_SCANNER_MEDICATION, new ModuleInfo(RTCModuleConfig.PROVIDER_SCANNER_MEDICATION, "用药助手", "", true));
            put(RTCModuleConfig.PROVIDER_SCANNER_SIGN_IN, new ModuleInfo(RTCModuleConfig.PROVIDER_SCANNER_SIGN_IN, "线下活动", "", true));

            //music
            put(RTCModuleConfig.MAIN_MUSIC_PLAYER, new ModuleInfo(RTCModuleConfig.MAIN_MUSIC_PLAYER, "轻松音乐", "", true));
            put(RTCModuleConfig.MAIN_MUSIC_DETAIL_PLAYER, new ModuleInfo(RTCModuleConfig.MAIN_MUSIC_DETAIL_PLAYER, "轻松音乐详情", "", musicplayer));

        }
    };

    /**
     * Registry record for one route. The fields are public and mutable, but only the map holds
     * instances and nothing in this class changes them after construction.
     */
    static class ModuleInfo {
        public String mPath;
        public String mModuleName;
        public String mIconName;
        public boolean mEnable;
        public SearchDataRealmModel.ModuleType mType;
        public SearchDataRealmModel.ResType mResType;

        /**
         * Short form for routes kept out of search: it fixes the type to NOT_SEARCH and the
         * resource category to OTHER, so initPageDBData skips the entry.
         */
        ModuleInfo(String path, String moduleName, String iconName, boolean enable) {
            mPath = path;
            mModuleName = moduleName;
            mIconName = iconName;
            mEnable = enable;
            mType = SearchDataRealmModel.ModuleType.NOT_SEARCH;
            mResType = SearchDataRealmModel.ResType.OTHER;
        }

        /**
         * Full form used for searchable routes. Every call site passes DEFAULT together with the
         * resource category that initPageDBData writes as the row's remark.
         */
        ModuleInfo(String path, String moduleName, String iconName, boolean enable,
                   SearchDataRealmModel.ModuleType type, SearchDataRealmModel.ResType resType) {
            mPath = path;
            mModuleName = moduleName;
            mIconName = iconName;
            mEnable = enable;
            mType = type;
            mResType = resType;
        }
    }

    /* 数据参数实体结构*/
    public static final class MainMusicPlayerParameter implements Serializable {
        public int consultId;
        public String serviceId;
    }

    /**
     * showFlag has no initializer, so it is 0 unless set. The five strings share one declaration
     * and start null.
     */
    public static final class InformationDetailParameter implements Serializable {
        public boolean isFromPush; //是否是push过来的消息
        public int showFlag;
        public String id, thumb, title, desc, url;
    }

    /**
     * Carries only a title and a url, both null until assigned.
     */
    public static final class SimpleWebParameter implements Serializable {
        public String title, url;
    }

    /**
     * Holds the same ids as TeamChartParameter plus personId and actForm. actId and teamId are
     * longs, and actForm is an int.
     */
    public static final class PersonChartParameter implements Serializable {
        public long actId, teamId;
        public int actForm;
        public String personId, entId, name;
        public boolean isPersonal;
    }

    /**
     * Shaped like PersonChartParameter without personId and actForm. isPersonal starts false.
     */
    public static final class TeamChartParameter implements Serializable {
        public long actId, teamId;
        public String entId, name;
        public boolean isPersonal;
    }

    /**
     * isJoin and mark are ints, not booleans, so they carry numeric codes. All three ints start at
     * 0.
     */
    public static final class ChartPkParameter implements Serializable {
        public long actId, teamId;
        public int actForm, isJoin, mark;
        public String entId, name;
    }

    /**
     * Both ids are longs, and entId and name are strings, the same pairing the chart holders use.
     */
    public static final class EnrollTeamParameter implements Serializable {
        public long actId, teamId;
        public String entId, name;
    }

    /**
     * comeFrom is a free-form String next to the long actId and int actForm.
     */
    public static final class ActionDetailParameter implements Serializable {
        public long actId;
        public int actForm;
        public String entId, name, comeFrom;
    }

    /**
     * size is an int that starts at 0, and canChangePhoto starts false.
     */
    public static final class ChoosePicParameter implements Serializable {
        public int size;
        public boolean canChangePhoto;
    }

    /**
     * A single int type, 0 when unset.
     */
    public static final class ActionParameter implements Serializable {
        public int type;
    }

    /**
     * Unlike most holders here this class is not final, so it can be subclassed. Every nested type
     * it uses is declared below as Serializable, so a fully populated instance can serialize as
     * long as the List implementations it holds are serializable.
     */
    public static class SignInParameter implements Serializable {
        public long actId;
        public String actName;
        public String actDetailFlag;
        public String actPic;
        public int actFinishState;
        public String descType;
        /**
         * actScheduleList and allActScheduleList share the element type ActSchedule. Each
         * ActSchedule holds its own list of ActScheduleItems, so the data is two levels deep.
         */
        public List<SignInParameter.ActSchedule> actScheduleList;
        public List<SignInParameter.ActSchedule> allActScheduleList;
        public int checkinIntegral;
        public int partNumber;
        public int joinFlag;
        public String startDate;
        public String endDate;
        public String shareUrl;
        public String linkUrl;
        public int reserveMode;
        public int recentState;
        /**
         * EvaluateLabels and EvaluateDetail are nested in this class, so their serializability is
         * decided here.
         */
        public EvaluateLabels evaluateLabels;
        public EvaluateDetail evaluateDetail;
        public String checkinLocationUrl;
        public int actState;


        /**
         * These location and time fields are all Strings, including the longitude-latitude pair
         * and the distance range, so any parsing happens outside this holder.
         */
        public String actAddress;
        public int unentryCheckinFlag;
        public String actDesc;
        public String enterEndTime;
        public String checkinAddress;
        public String checkinLongitudeLatitude;
        public String checkinDistanceRange;
        public RecentActSchedule recentActSchedule;

        /**
         * Its id is an int, while the enclosing class's actId is a long.
         */
        public static class RecentActSchedule implements Serializable {
            public int id;
            public String reserveDate;
            public String reserveTimeRange;
            public String checkinTimeRange;

        }

        /**
         * labels is one String rather than a list, and score is an int that starts at 0.
         */
        public static class EvaluateDetail implements Serializable {
            public int score;
            public String content;
            public String evaluateTime;
            public String labels;
        }

        /**
         * One String per star rating from five down to one, each null until set.
         */
        public static class EvaluateLabels implements Serializable {
            public String fiveStartLabels;
            public String fourStartLabels;
            public String threeStartLabels;
            public String twoStartLabels;
            public String oneStartLabels;
        }

        /**
         * Two int counts and two boolean flags, all starting at 0 or false.
         */
        public static class ActScheduleItems implements Serializable {
            public int id;
            public String reserveTimeRange;
            public int reservePersonCount;
            public int maxPersonCount;
            public boolean reserved;
            public boolean isSelect;
        }

        /**
         * Groups items under one reserveDate string. items starts null, not empty.
         */
        public static class ActSchedule implements Serializable {
            public String reserveDate;
            public List<SignInParameter.ActScheduleItems> items;
        }

    }

    /**
     * Pairs a long actId with an int type.
     */
    public static final class SignInDetailParameter implements Serializable {
        public long actId;
        public int type;
    }

    /**
     * ability holds a ScannerVellatorViewModel.Ability. Serializing this holder with it set needs
     * that type to be serializable. from and deviceType are ints that start at 0.
     */
    public static final class ScanParameter implements Serializable {
        public int from;
        public String personId;
        public String deviceId;
        public String cardId;
        public String companyCode;
        public String typeName;
        public int deviceType;
        public String title;
        public String hint;
        public boolean showInput;
        public ScannerVellatorViewModel.Ability ability;
    }

    /**
     * iconId is an int, 0 when unset. The other fields are strings apart from the int type.
     */
    public static final class ScanErrorParameter implements Serializable {
        public int type;
        public String error;
        public String desc;
        public String title;
        public int iconId;
    }

    /**
     * Pairs a long actId with an int categoryId and the activity name.
     */
    public static final class KnowAnswerParameter implements Serializable {
        public long actId;
        public int categoryId;
        public String actName;
    }

    /**
     * QuestionCategorys is nested and Serializable, so the list can serialize with the holder.
     * Each category's select flag starts false.
     */
    public static final class KnowChooseTypeParameter implements Serializable {
        public List<QuestionCategorys> questionCategorys;
        public String title;
        public long actId;

        public static class QuestionCategorys implements Serializable {
            public int categoryId;
            public boolean select;
            public String categoryName;
        }
    }

    /**
     * isMy starts false, and the three identifier and name strings start null.
     */
    public static final class UserParameter implements Serializable {
        public boolean isMy;
        public String name, personId, entId;
    }

    /**
     * resVO is typed ResVO from another package, so whether this holder serializes depends on that
     * class.
     */
    public static final class ActListParameter implements Serializable {
        public String title;
        public ResVO resVO;
    }

    /**
     * actId is a long, and title and address share one declaration.
     */
    public static final class ActReserveHistoryParameter implements Serializable {
        public long actId;
        public String title, address;
    }

    /**
     * The explicit initializers give 0 and an empty name instead of null, so a fresh instance
     * never has a null specialName.
     */
    public static final class SpecialDetailParameter implements Serializable {
        public int specialId = 0;
        public String specialName = "";
    }

    /**
     * A flag plus a title, starting false and null.
     */
    public static final class MyEvaParameter implements Serializable {
        public boolean isMyEva;
        public String title;
    }

    /**
     * lessonId and courseId are ints declared together. url starts null.
     */
    public static final class LearnLessonWebParameter implements Serializable {
        public String url;
        public int lessonId, courseId;
    }

    /**
     * shareFlag is an int code rather than a boolean, and starts at 0.
     */
    public static final class VideoWebParameter implements Serializable {
        public String id, title, desc, thumb;
        public String url;
        public int shareFlag;
    }

    /**
     * Same shape as ActListParameter and LiveListParameter, with serialization again depending on
     * ResVO.
     */
    public static final class CourseListParameter implements Serializable {
        public String title;
        public ResVO resVO;
    }

    /**
     * Same shape as CourseListParameter.
     */
    public static final class LiveListParameter implements Serializable {
        public String title;
        public ResVO resVO;
    }

    /**
     * Three ints that all start at 0, including learnRate.
     */
    public static final class LessonDetailParameter implements Serializable {
        public int courseId, lessonId, learnRate;
    }

    /**
     * realmModelId is a long. showHistoryBtn starts false here, unlike SportDetailParameter, where
     * it starts true.
     */
    public static final class BODetailParameter implements Serializable {
        public long realmModelId;
        public boolean showHistoryBtn;
    }

    /**
     * Holds a whole BodyCompositionRealmModel rather than an id, so serialization needs that model
     * class to be serializable.
     */
    public static final class BloodFatTrendParameter implements Serializable {
        public BodyCompositionRealmModel item;
    }

    /**
     * Same fields as BodyCompItemListParameter minus source. shareType is an int.
     */
    public static final class BloodFatItemListParameter implements Serializable {
        public String bwType, bwTitle, bwUnit;
        public int shareType;
    }

    /**
     * Two strings, the code and the session id, both null until set.
     */
    public static final class JoinEntParameter implements Serializable {
        public String entCode;
        public String sessionId;
    }

    /**
     * Two strings, operId and mobile.
     */
    public static final class ModifyPwdParameter implements Serializable {
        public String operId;
        public String mobile;
    }

    /**
     * itemType is an enum, which Java serializes by constant name. data needs SleepData to be
     * serializable when set.
     */
    public static final class SleepItemParameter implements Serializable {
        public SleepItemEnum itemType;
        public SleepData data;
    }

    /**
     * Holds a SignEntity plus a flag that starts false.
     */
    public static final class SleepDetailParameter implements Serializable {
        public SignEntity entity;
        public boolean showHistoryBtn;
    }

    /**
     * A long realmModelId with showRight, which starts false.
     */
    public static final class BloodFatDetailParameter implements Serializable {
        public long realmModelId;
        public boolean showRight;
    }

    /**
     * A long realmModelId with onlyRead, which starts false.
     */
    public static final class BodyWeightParameter implements Serializable {
        public long realmModelId;
        public boolean onlyRead;
    }

    /**
     * id is a long, and showHistoryBtn starts false.
     */
    public static final class ECGDetailParameter implements Serializable {
        public long id;
        public boolean showHistoryBtn;
    }

    /**
     * Every field is a String, including date, so no date parsing happens in this holder.
     */
    public static final class ECGTrendParameter implements Serializable {
        public String type, companyCode, deviceName, imgUrl, name, date, desc;
    }

    /**
     * Three int ids, each 0 when unset.
     */
    public static final class EvaluationParameter implements Serializable {
        public int groupId;
        public int id;
        public int recordId;
    }

    /**
     * serviceIds is a single String, not a list.
     */
    public static final class PsychologicalConsultationParameter implements Serializable {
        public String serviceIds;
        public String title;
    }

    /**
     * The three booleans start false. recordId is a String while consultId is an int.
     */
    public static final class HealthConsultParameter implements Serializable {
        public boolean isFromFastIM, isFromPush;
        public int consultId;
        public String serviceId, name, groupName, itemId;
        public String recordId;   //筛查记录id
        public boolean isH5From;
    }

    /**
     * The explicit false on isFromConsult matches the Java default.
     */
    public static final class HealthPlanDetailParameter implements Serializable {
        public String rptId;
        public int detailType;
        public boolean isFromConsult = false;
    }

    /**
     * Pairs a type name with its int id.
     */
    public static final class TaskPlanSearchParameter implements Serializable {
        public String typeName;
        public int typeId;
    }

    /**
     * The explicit defaults, false and 0, match the Java defaults, so a bare instance and one with
     * the initializers removed would be identical.
     */
    public static final class HealthTaskParameter implements Serializable {
        public boolean isPerform = false;
        public boolean isCustom = false;
        public String rptId;
        public int type = 0;
        public int childType = 0;

    }

    /**
     * time and planId are both Strings.
     */
    public static final class TodayFoodParameter implements Serializable {
        public String time;
        public String planId;
    }

    /**
     * value is a double, and time is kept as a String.
     */
    public static final class UCResultParameter implements Serializable {
        public String time;
        public String notes;
        public double value;
    }

    /**
     * Like UCResultParameter with an extra type string.
     */
    public static final class GLUResultParameter implements Serializable {
        public String time;
        public String notes;
        public String type;
        public double value;
    }

    /**
     * from starts at 0 here, while BloodPressureRecordParameter and the by-device holder start at
     * 1. The three readings are ints.
     */
    public static final class BloodPressureResultParameter implements Serializable {
        public String time;
        public String notes;
        public String companyCode;
        public int highValue, lowValue, heartValue;
        public int from = 0; //0手动录入 1体征录入
        public BloodPressurePushEntity pushEntity;
    }

    /**
     * Wraps a single BloodSugarPushEntity, whose serializability decides this holder's.
     */
    public static final class BloodSugarPushResultParameter implements Serializable {
        public BloodSugarPushEntity pushEntity;
    }

    /**
     * heightValue is an int, while weightValue and bmiValue are doubles.
     */
    public static final class WeightResultParameter implements Serializable {
        public String time;
        public String notes;
        public double weightValue;
        public double bmiValue;
        public int heightValue;
    }

    /**
     * value is an int next to type and strength. isTime starts false.
     */
    public static final class SportResultParameter implements Serializable {
        public String time;
        public String notes;
        public int type, strength;
        public int value;
        public boolean isTime;
    }

    /**
     * hipValue and waistValue are ints, and whrValue is a separately stored double.
     */
    public static final class WhrResultParameter implements Serializable {
        public String time;
        public String notes;
        public int hipValue, waistValue;
        public double whrValue;
    }

    /**
     * from is the only int, and the three strings start null.
     */
    public static final class MemoParameter implements Serializable { public String notesType, serviceId, memos; public int from; }
    /**
     * showHistoryBtn starts true, unlike the other detail holders in this class.
     */
    public static final class SportDetailParameter implements Serializable { public long realmModelId; public boolean showHistoryBtn = true; }
    /**
     * Same fields as BloodFatItemListParameter plus source.
     */
    public static final class BodyCompItemListParameter implements Serializable { public String bwType, bwTitle, bwUnit, source; public int shareType; }
    /**
     * type and title share one declaration.
     */
    public static final class UrineRoutineListParameter implements Serializable { public String type, title; }

    /**
     * A list of Prompt objects from HealthHomeModel. Serializing needs Prompt and the list class
     * to be serializable.
     */
    public static final class HealthNoRiskParameter implements Serializable {
        public List<HealthHomeModel.HealthHomeRspModel.Prompt> riskPrompt;
    }

    /**
     * rptType and childType are ints, and rptId is a String.
     */
    public static final class RecheckSuggestParameter implements Serializable {
        public String rptId;
        public int rptType;
        public int childType;
    }

    /**
     * picUrls is declared as ArrayList, a serializable concrete type, while pics is a single
     * String.
     */
    public static final class MaterialParameter implements Serializable {
        public String pics, year, createTime, personId;
        public ArrayList<String> picUrls;
    }

    /**
     * isRead starts at 1, not 0. The other ints start at 0.
     */
    public static final class ReportDetailParameter implements Serializable {
        public int isRead = 1;
        public String reportId, title;
        public boolean isFromIM;
        public int type;
        public int childType;
    }

    /**
     * Same type and childType pair as the other report holders.
     */
    public static final class ReportPdfParameter implements Serializable {
        public String title, id;
        public int type;
        public int childType;
    }

    /**
     * reportId with the same type and childType pair.
     */
    public static final class AnalysisParameter implements Serializable {
        public String reportId;
        public int type;
        public int childType;
    }

    /**
     * The three booleans start false. type and childType follow the same pattern as the other
     * report holders.
     */
    public static final class ReportWebParameter implements Serializable {
        public String url, reportId, serviceId;
        public int type;
        public int childType;
        public boolean showBottomByH5;
        public boolean isShare;
        public boolean isShowPersonalCustom;
    }

    /**
     * isModify starts false. data holds a full PictureReportDetailRspData.
     */
    public static final class DocumentParameter implements Serializable {
        public boolean isModify;
        public PictureReportDetailRspData data;
    }

    /**
     * All three fields are Strings.
     */
    public static final class ExaminationDetailItem2Parameter implements Serializable {
        public String id;
        public String name;
        public String type;
    }

    /**
     * items is an ArrayList of ContentItem, which also has to be serializable for this holder to
     * serialize.
     */
    public static final class ExaminationDetailListParameter implements Serializable {
        public ArrayList<ContentItem> items;
        public String title;
        public int type;
    }

    /**
     * Defaults: id 0 and type 1.
     */
    public static final class DictDetailParameter implements Serializable {
        public String title = "";
        public int id = 0;
        public int type = 1;
    }

    /**
     * type starts at 0.
     */
    public static final class DictSearchParameter implements Serializable {
        public String keyword = "";
        public int type = 0;
    }
    /**
     * A single flag that starts false.
     */
    public static final class NewPictureReportParameter implements Serializable {
        public boolean isShowAllList;
    }
    /**
     * arrayList holds PictureReportImageItem values. position and hideSave start at 0 and false.
     */
    public static final class ImgDetailParameter implements Serializable {
        public ArrayList<PictureReportImageItem> arrayList;
        public int position;
        public boolean hideSave;
    }
    /**
     * parentId and position are ints. item holds a CommentsRspDataItem from CommentsModel.
     */
    public static final class NewsReplyListParameter implements Serializable {
        public String blockId,blockType;
        public int parentId;
        public CommentsModel.CommentsRspModel.CommentsRspDataItem item;
        public int position;
    }

    /**
     * interval is a String, like summary and title.
     */
    public static final class Sos implements Serializable {
        public String summary;
        public String interval;
        public String title;
    }

    /**
     * Same ResVO-plus-title shape as the list holders above.
     */
    public static final class InfoList implements Serializable {
        public ResVO resVO;
        public String title;
    }

    /**
     * huaweiErrCode is an int, while url, sn and msg are strings.
     */
    public static final class HwCloudErrorModel implements Serializable {
        public String url, sn, msg;
        public int huaweiErrCode;
    }

    /**
     * A single int target, 0 when unset.
     */
    public static final class StepTargetParameter implements Serializable {
        public int target;
    }

    /**
     * Only examId and taskId start at 0. The other four ints have explicit non-zero defaults.
     */
    public static final class SportRecordParameter implements Serializable {
        public int sportValue = 30;//默认30分钟
        public int valueType = 1;//默认时长 1.时长  2.公里数  3.步数
        public int examId;
        public int sportTypeId = 1;//默认散步
        public int taskId;
        public int sportStrength = 1; //默认低
    }

    /**
     * An int type with a String value.
     */
    public static final class RepeatTypeParameter implements Serializable {
        public int type;
        public String value;
    }

    /**
     * Both booleans start false. data holds a DeviceListRspData.
     */
    public static final class MyWristbandParameter implements Serializable {
        public boolean onlySportDevice;
        public boolean showSetDataSourceDialog;
        public int from;
        public DeviceListRspData data;
    }

    /**
     * deviceType and optype are ints. fromNOdataSource starts false.
     */
    public static final class MyDevicesParameter implements Serializable {
        public String personId;
        public int deviceType;
        public int optype;
        public boolean fromNOdataSource;
    }

    /**
     * count defaults to the String "10", not an int. updateTime is a long and resKey an int.
     */
    public static final class MsgCenterDetailParameter implements Serializable {
        public String titleName, resValue;
        public int resKey;
        public long updateTime;
        public String count = "10";
    }

    /**
     * from defaults to 1, unlike BloodPressureResultParameter. examid starts at 0.
     */
    public static final class BloodPressureRecordParameter implements Serializable {
        public int examid = 0;
        public int from = 1;//0手动录入 1体征录入
    }

    /**
     * Device identifiers and two generic params strings. from also defaults to 1 here.
     */
    public static final class BloodPressureRecordByDeviceParameter implements Serializable {
        public String companyCode;
        public String sn;
        public String personId;
        public String deviceName;
        public String params1;
        public String params2;
        public String deviceLogo;
        public int from = 1;//0手动录入 1体征录入
    }

    /**
     * A single flag that starts false.
     */
    public static final class DnurseMeasureParameter implements Serializable {
        public boolean reMeasure;
    }

    /**
     * value is a float here, unlike the double used by the other result holders.
     */
    public static final class DnurseResultParameter implements Serializable {
        public float value;
        public int index;
        public String notes;
        public String time;
    }

    /**
     * examid starts at 0.
     */
    public static final class BodyWeightRecordParameter implements Serializable {
        public int examid = 0;
    }

    /**
     * examId is an int and bloodType a String.
     */
    public static final class BloodSugerRecordParameter implements Serializable {
        public int examId;
        public String bloodType;
    }

    /**
     * Two int ids with a notes string.
     */
    public static final class UricAcidRecordParameter implements Serializable {
        public int examId;
        public int taskId;
        public String notes;
    }

    /**
     * deviceType is an enum, serialized by constant name. companyCode is a String.
     */
    public static final class SanNuoDeviceParameter implements Serializable {
        public ESanNuoDevice deviceType;
        public String companyCode;
    }

    /**
     * bongEntity is typed DeviceListRspData. from is an int and onlySportDevice starts false.
     */
    public static final class AuthorizeParameter implements Serializable {
        public DeviceListRspData bongEntity;
        public int from;
        public String url;
        public boolean onlySportDevice;
    }

    /**
     * Mostly strings. deviceType, isBind and from are ints that start at 0, and onlySportDevice
     * starts false.
     */
    public static final class DeviceInfoParameter implements Serializable {
        public boolean onlySportDevice;
        public String deviceName;
        public String deviceLogo;
        public String deviceId;
        public String companyCode;
        public String deviceBanner;
        public String goodsId;
        public String mobile;
        public String deviceInfo;
        public String params1;
        public String params2;
        public String personid;
        public String cardId;
        public String sn;
        public String realtName;
        public int deviceType;
        public int isBind;
        public int from;
    }

    /**
     * Device and user identifiers as strings, with two int codes.
     */
    public static final class DeviceUnbindParameter implements Serializable {
        public String deviceName;
        public String companyCode;
        public String deviceImage;
        public String imageUrl;
        public String sn;
        public String personId;
        public String userNo;
        public int type;
        public int from;
    }

    /**
     * onlySportDevice starts false. data holds a DeviceListRspData.
     */
    public static final class BandBongParameter implements Serializable {
        public boolean onlySportDevice;
        public DeviceListRspData data;
    }

    /**
     * deviceType is an int next to companyCode.
     */
    public static final class SearchBongParameter implements Serializable {
        public boolean onlySportDevice;
        public int deviceType;
        public String companyCode;
    }


    /**
     * Implements Cloneable so Object.clone can copy its fields. Its own clone then gives the copy
     * a separate image list. The recordDateList and the string fields are still shared with the
     * source.
     */
    public static class NoteDetail implements Serializable, Cloneable {
        public int id;
        public String noteInfo;
        public String images;
        public int type;
        public List<String> recordDateList;
        public String recordDate;
        public int discomfortFlag;
        public String discomfortTags;
        public String discomfortDesc;
        public List<ImageObj> imageList;
        public int followAdviceFlag;
        public String followAdviceDesc;
        public String allDiscomfortTags;

        @Override
        public Object clone() throws CloneNotSupportedException {
            NoteDetail noteDetailClone = (NoteDetail) super.clone();
            // The new list is always an ArrayList, whatever List class the source held.
            ArrayList<ImageObj> newList = new ArrayList<>();
            for (int i = 0; i < noteDetailClone.imageList.size(); i++) {
                ImageObj obj = noteDetailClone.imageList.get(i);
                // The protected ImageObj.clone is callable here because both classes are in the
                // same package.
                newList.add((ImageObj) obj.clone());
            }
            // Only after this assignment does the clone stop sharing the source's list object.
            noteDetailClone.imageList = newList;
            return noteDetailClone;
        }

        /**
         * Cloneable with only String fields. Strings cannot be changed, so the shallow
         * Object.clone produces a fully separate copy.
         */
        public static class ImageObj implements Serializable, Cloneable {
            public String url;
            public String fileId;

            @Override
            protected Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

            @Override
            public String toString() {
                return "ImageObj{" +
                        "url='" + url + '\'' +
                        ", fileId='" + fileId + '\'' +
                        '}';
            }
        }
    }
}
