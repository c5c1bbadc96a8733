/*
 * Handles custom push messages: it drops duplicates, passes each new message's ut to
 * PushMessageRspViewModel, then decides how to surface it. Under push modes 1 or 2 with the app in
 * the foreground, it opens PushActivity unless the matching screen is already visible. Otherwise
 * it maps the message type to a route and parameter in an ArouterParameterStruct, then either
 * posts a system notification or navigates directly. getInstance keeps one concrete subclass per
 * process, and that subclass also registers the device and sets alias and tags. The isPopDialogue
 * flag, set before each dispatch, decides whether sendNotificationOrRunActivty fires the struct or
 * returns it.
 */
package com.sydevex.application.common.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sydevex.application.R;
import com.sydevex.application.common.push.jpush.JPushLogic;
import com.sydevex.application.common.push.mpush.MPushLogic;
import com.sydevex.application.common.push.xiaomi.MiPushLogic;
import com.sydevex.application.view.MainActivity;
import com.sydevex.application.view.SplashActivity;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.XActivityStack;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.healthsign.bp.BloodPressurePushEntity;
import com.sydevex.baseframework.model.healthsign.glu.BloodSugarPushEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.NotificationUtils;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.viewmodel.alarm.MyAlarmClockViewModel;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.PushIdTable;
import com.sydevex.provider.healthsign.ISignUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PushLogic {
    private final static String TAG = "PushLogic";
    /**
     * Shared instance state with no locking. processCustomMessage sets it right before each
     * dispatch, so it reflects the most recent message only.
     */
    private boolean isPopDialogue = false;
    public void setPopDialogue(boolean isPopDialogue) {
        this.isPopDialogue = isPopDialogue;
    }

    private static PushLogic instance;
    /**
     * Implemented by the subclass that getInstance creates.
     */
    public abstract void registerPush(Context context);

    /**
     * Lazy creation happens under the class lock, so concurrent first calls still create a single
     * instance. Each later call returns that same object whatever the app name has become. The log
     * line runs on every call, outside the lock.
     */
    public static PushLogic getInstance() {
        CLog.e("PushLogicPushLogic");
        synchronized (PushLogic.class) {
            if (instance == null) {
                // Five specific app-name strings each pick a fixed subclass: one maps to
                // MPushLogic and four to JPushLogic. Any other name falls back to a device check.
                if (ArchitectureApplication.getAppName().equals("民警健康管家")) {
                    CLog.e("PushLogicMPushLogic");
                    instance = new MPushLogic();
                } else if(ArchitectureApplication.getAppName().equals("康警在线")) {
                    CLog.e("PushLogicJPushLogic");
                    instance = new JPushLogic();
                } else if(ArchitectureApplication.getAppName().equals("丰警e站")) {
                    CLog.e("PushLogicJPushLogic");
                    instance = new JPushLogic();
                } else if(ArchitectureApplication.getAppName().equals("健康金盾")){
                    CLog.e("PushLogicJPushLogic");
                    instance = new JPushLogic();
                }else if (ArchitectureApplication.getAppName().equals("卫士康")) {
                    CLog.e("PushLogicJPushLogic");
                    instance = new JPushLogic();
                } else {
                    // When the app name is unmatched, MIUI devices get MiPushLogic and all others
                    // get JPushLogic.
                    if (AppUtil.isMiUi()) {
                        CLog.e("PushLogicisMiUi");
                        instance = new MiPushLogic();
                    } else {
                        instance = new JPushLogic();
                    }

                }

            }
        }
        return instance;
    }

    /**
     * Returns true when this ut is already recorded in PushIdTable, which marks the message as
     * seen before.
     */
    private static boolean checkUt(String ut) {
        PushIdTable.checkExist(ut);
        return PushIdTable.checkExist(ut);
    }

    /**
     * Entry point for a raw JSON push. It needs a logged-in user; otherwise the message is ignored
     * without being recorded, so the same ut can be processed if delivered again after login.
     */
    public void processCustomMessage(Context context, String message, boolean showNotify) {
        if(!ArchitectureApplication.mUserCache.isLogined()){
            return;
        }

        PushEntity entity = JsonUtil.parse(message, PushEntity.class);

        // The message is handled only when it parses, has a non-empty ut, and that ut is not yet
        // stored. A second delivery with the same ut stops here.
        if (entity != null && !TextUtils.isEmpty(entity.getUt())
                && !checkUt(entity.getUt())) {
            // The ut is recorded and acknowledged before any dispatch. A failure in the later
            // steps therefore does not cause the message to be processed again on redelivery.
            PushIdTable.insertId(entity.getUt());

            PushMessageRspViewModel.getInstance().onPushMessageResp(
                    entity.getUt());

            int type = entity.getType();
            // Normalises the id. An empty id or the literal "null" becomes "0", so the later
            // Long.valueOf calls for types such as 18 or 30 yield 0 instead of throwing.
            if (TextUtils.isEmpty(entity.getId())
                    || entity.getId().equals("null")) {
                entity.setId("0");
            }

            // Type 100 is only recorded and acknowledged; it is never shown.
            if (type != 100) {
                // Push modes 1 and 2 depend on app state. In the background, or while
                // SplashActivity is visible, a notification is used. Otherwise the in-app
                // PushActivity path with isPopDialogue true is used. Every other mode always takes
                // the notification path.
                if (AppUtil.getPushType(context) == 1
                        || AppUtil.getPushType(context) == 2) {
                    if (AppUtil.isBackground(context)
                            || AppUtil.isActivityVisible(context,
                            SplashActivity.class.getName())) {
                        setPopDialogue(false);
                        sendNotificationOrRunActivty(context, entity, showNotify);
                    } else {
                        setPopDialogue(true);
                        startPushActivity(context, entity);
                    }

                } else {
                    setPopDialogue(false);
                    sendNotificationOrRunActivty(context, entity, showNotify);
                }
            }
        }
    }

    /**
     * Foreground handling. For several types, the push is swallowed when the screen it would open
     * is already visible. Types with no matching branch, and types 22 and 24, go straight to
     * PushActivity.
     */
    private void startPushActivity(Context context, PushEntity entity) {
        int type = entity.getType();
        // When the consult chat screen is showing, a broadcast tells it about the new message
        // instead of opening PushActivity. If sending the broadcast throws, the method falls
        // through to PushActivity.
        if (type == PushType.CHAT2.getCode()) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.instantmessage.view.consultation.HealthConsultActivity");
            if (isChatingActivity) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("entciyunMsgRemind");
                    context.sendBroadcast(intent, null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (type == 4) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.report.view.report.HealthReportActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 7) {
            // Blood pressure (type 7) with an empty value is offered to the healthsign provider
            // first. PushActivity opens only if there is no provider or it declines. A non-empty
            // value goes straight to PushActivity.
            if (!TextUtils.isEmpty(entity.getValue())) {
            } else {
                ISignUtil util = (ISignUtil) RTCModuleTool.service("/healthsign/provider_sign_util");
                if (util != null && util.broadcastBP(context, entity.getContent(), entity.getId())) {
                    return;
                }
            }
        } else if (type == 8) {
            // Same rule for blood glucose (type 8): the provider's broadcastGLU gets the first
            // chance when value is empty.
            if (TextUtils.isEmpty(entity.getValue())) {
                ISignUtil util = (ISignUtil) RTCModuleTool.service("/healthsign/provider_sign_util");
                if (util != null && util.broadcastGLU(context, entity.getContent(), entity.getId())) {
                    return;
                }
            }
        } else if (type == 10) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.family.view.family.MyFamilyActiviy");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 17) {
            // Alarm pushes (type 17) only refresh the alarm list and never open PushActivity.
            pushFortype17(context);
            return;
        } else if (type == 18) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.activitylist.ActionPkDetailActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 19) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.activitylist.ChartPKActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 20) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.activitylist.EnrollTeamActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 21) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.activitylist.TeamChartActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 22) {
        } else if (type == 23) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.activitylist.ChartPKActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 24) {
        } else if (type == 30) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.signin.SignInActDetailActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 31) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.knowledge.KnowledgeActDetailActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == 32) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.knowledge.KnowledgeRankActivity");
            if (isChatingActivity) {
                return;
            }
        } else if (type == PushType.CHECK_IN_CENTER.getCode()) {
            boolean isChatingActivity = AppUtil
                    .isActivityVisible(
                            context,
                            "com.sydevex.healthactivity.view.checkin.CheckInCenterActivity");
            if (isChatingActivity) {
                return;
            }
        }
        PushActivity.startPushActivity(context, entity);
    }

    /**
     * Starts a fetch of the user's alarm clocks on a new view model. The result is not used here.
     */
    private void pushFortype17(Context context) {
        MyAlarmClockViewModel myAlarmClockViewModel = new MyAlarmClockViewModel();
        myAlarmClockViewModel.getMyAlarmClock();
    }

    /**
     * Describes one navigation target: a route path, an arbitrary parameter whose runtime type
     * picks the launch overload, an optional special pushType, display text and the context to
     * launch from.
     */
    public static class ArouterParameterStruct {
        public Object parameter;
        public String path;
        /**
         * Set only for types that PushLaunchUtils.toAnyWhere handles outside the path route:
         * CHAT2, CHAT12, COMMON_RES, H5_IM and H5_PLAN.
         */
        public PushType pushType;
        /**
         * Usually the notification text. For H5_PLAN it instead holds the mold code read by
         * toAnyWhere.
         */
        public String message;
        public Context context;
    }

    /**
     * Maps the entity type to a filled struct. It returns null when nothing should be shown:
     * unknown type, 15, 17, a provider-handled health push, or a COMMON_RES push with no resValue.
     * It also returns null once the struct has been fired. The struct is returned only when
     * isPopDialogue is true.
     */
    public ArouterParameterStruct sendNotificationOrRunActivty(Context context, PushEntity entity, boolean showNotify) {
        CLog.e(entity.toString());
        Math.random();
        String notifyContent = entity.getContent();

        int type = entity.getType();
        String id = entity.getId();
        String consultId = entity.getConsultId();
        String serviceRecordId = entity.getServiceRecordId();

        Intent intent = new Intent();

        // 将要启动的页面信息暂存
        final ArouterParameterStruct struct = new ArouterParameterStruct();
        // Defaults to the raw content. Types 6, 7, 8 and H5_PLAN replace it below.
        struct.message = notifyContent;
        struct.context = context;

        // parseInt failure on consultId is caught and printed, so the method continues with
        // pushType already set.
        if (type == PushType.CHAT2.getCode()) {
            try {
                struct.pushType = PushType.CHAT2;
                // 特殊，改跳H5
                RTCModuleConfig.HealthConsultParameter parameter = new RTCModuleConfig.HealthConsultParameter();
                parameter.serviceId = id;
                parameter.recordId = serviceRecordId;
                parameter.consultId = Integer.parseInt(consultId);
                struct.parameter = parameter;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 4) {
            struct.path = "/report/home";
        } else if (type == 6) {
            // For information pushes (type 6), the content is itself JSON for InfoPushEntity. The
            // article's own content becomes the notification text, and its URL and image go into
            // the detail parameter.
            InfoPushEntity infoRsp = JsonUtil.parse(entity.getContent(),
                    InfoPushEntity.class);
            struct.path = "/web_view/common_simple_comment";
            RTCModuleConfig.InformationDetailParameter parameter = new RTCModuleConfig.InformationDetailParameter();
            parameter.title = " ";
            parameter.isFromPush = true;
            parameter.url = infoRsp.getAppUrl();
            parameter.thumb = infoRsp.getImgUrl();
            parameter.id = entity.getId();
            struct.parameter = parameter;
            struct.message = infoRsp.getContent();
        } else if (type == 7) {
            // With an empty value, health data is synced first, then the provider may consume the
            // push. Only if it does not is a result-screen struct built.
            if (TextUtils.isEmpty(entity.getValue())) {
                HealthDataViewModel.getInstance().healthDataSync();
                ISignUtil util = (ISignUtil) RTCModuleTool.service("/healthsign/provider_sign_util");
                if (util != null && util.broadcastBP(context, entity.getContent(), entity.getId())) {
                    return null;
                }

                BloodPressurePushEntity bloodPressurePushEntity = JsonUtil
                        .parse(entity.getContent(),
                                BloodPressurePushEntity.class);
                // 健康管家的血压推送
                RTCModuleConfig.BloodPressureResultParameter parameter = new RTCModuleConfig.BloodPressureResultParameter();
                // The result screen receives from = 3 together with the parsed entity. The alert
                // text is used as the notification message when present, otherwise the fixed
                // fallback text.
                parameter.from = 3;
                parameter.pushEntity = bloodPressurePushEntity;
                struct.path = "/healthsign/blood_press_result";
                struct.parameter = parameter;
                if (!TextUtils.isEmpty(bloodPressurePushEntity.getAlert())) {
                    struct.message = bloodPressurePushEntity
                            .getAlert();
                } else {
                    struct.message = "血压测量结果";
                }
                // Stores blood pressure type 1 in the app cache alongside building the
                // result-screen struct.
                APPCache.getInstance().setBloodPressureType(1);
            }
        } else if (type == 8) {
            if (TextUtils.isEmpty(entity.getValue())) {
                HealthDataViewModel.getInstance().healthDataSync();

                // Unlike type 7, the glucose entity is parsed before the provider check. The sync
                // and the parse still run when the provider then consumes the push.
                BloodSugarPushEntity bloodSugarPushEntity = JsonUtil
                        .parse(entity.getContent(),
                                BloodSugarPushEntity.class);
                ISignUtil util = (ISignUtil) RTCModuleTool.service("/healthsign/provider_sign_util");
                if (util != null && util.broadcastGLU(context, entity.getContent(), entity.getId())) {
                    return null;
                }
                RTCModuleConfig.BloodSugarPushResultParameter parameter = new RTCModuleConfig.BloodSugarPushResultParameter();
                parameter.pushEntity = bloodSugarPushEntity;
                struct.path = "/healthsign/blood_sugar_push_result";
                struct.parameter = parameter;
                if (!TextUtils.isEmpty(bloodSugarPushEntity.getAlert())) {
                    struct.message = bloodSugarPushEntity
                            .getAlert();
                } else {
                    struct.message = "血糖测量结果";
                }
            }

        } else if (type == PushType.CHAT12.getCode()) {
            // consultId is parsed only when non-empty, and a bad number is logged. In either case
            // serviceId and recordId are still passed on.
            struct.pushType = PushType.CHAT12;

            // 特殊，改跳H5
            RTCModuleConfig.HealthConsultParameter parameter = new RTCModuleConfig.HealthConsultParameter();
            parameter.serviceId = id;
            parameter.recordId = serviceRecordId;
            try {
                if (!StringUtil.isEmpty(consultId)) {
                    parameter.consultId = Integer.parseInt(consultId);
                }
            } catch (Exception e) {
                CLog.e(e.toString());
            }
            struct.parameter = parameter;
        } else if (type == 13) {// 13转到医生服务记录
            intent.putExtra("index", 2);
            struct.path = "/instantmessage/DoctorServiceHistory";
            // Flags a pushed consult in the app cache alongside routing to the doctor service
            // history page.
            ArchitectureApplication.mAPPCache.setPushConsult(true);
        } else if (type == 15) {
            // Type 15 is recorded and acknowledged upstream but never shown.
            return null;
        } else if (type == 17) {// 爱心闹钟
            pushFortype17(context);
            return null;
        } else if (type == 18) {// 健康活动
            struct.path = "/healthactivity/action_pk_detail";
            RTCModuleConfig.ActionDetailParameter parameter = new RTCModuleConfig.ActionDetailParameter();
            // Types 18 to 32 parse the id with Long.valueOf. A non-numeric id throws
            // NumberFormatException out of this method; an empty or "null" id was already turned
            // into "0" by processCustomMessage.
            parameter.actId = Long.valueOf(entity.getId());
            parameter.entId = entity.getValue();
            parameter.actForm = 1;
            struct.parameter = parameter;

        } else if (type == 19) {// 图表PK挑战
            struct.path = "/healthactivity/chart_pk";
            RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
            parameter.actId = Long.valueOf(entity.getId());
            parameter.entId = entity.getValue();
            parameter.mark = 1; // 取C端图表PK动态的pkId
            struct.parameter = parameter;

        } else if (type == 20) {// 组队参与PK
            struct.path = "/healthactivity/enroll_team";
            RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
            parameter.teamId = Long.valueOf(entity.getId());
            parameter.entId = entity.getValue();
            struct.parameter = parameter;

        } else if (type == 21) {
            struct.path = "/healthactivity/team_chart";
            RTCModuleConfig.TeamChartParameter parameter = new RTCModuleConfig.TeamChartParameter();
            parameter.teamId = Long.valueOf(entity.getId());
            parameter.entId = entity.getValue();
            struct.parameter = parameter;

        } else if (type == 22) {
            // 您的好友"xxx"发起了"xxx"挑战，快去参与吧。推送类型22，跳转到【挑战页面】，不能定位到具体挑战
            struct.path = "/healthactivity/allActionAndMyAction";
            RTCModuleConfig.ActionParameter parameter = new RTCModuleConfig.ActionParameter();
            parameter.type = 2;
            struct.parameter = parameter;

        } else if (type == 23) {
            struct.path = "/healthactivity/chart_pk";
            RTCModuleConfig.ChartPkParameter parameter = new RTCModuleConfig.ChartPkParameter();
            parameter.actId = Long.valueOf(entity.getId());
            parameter.entId = entity.getValue();
            parameter.mark = 1; // 取C端图表PK动态的pkId
            struct.parameter = parameter;

        } else if (type == 24) {
            // 您的好友xxx加入您发起的”xxx“挑战，快去查看吧。推送类型24时，打开【自定义的挑战列表】。
            struct.path = "/healthactivity/allActionAndMyAction";
            RTCModuleConfig.ActionParameter parameter = new RTCModuleConfig.ActionParameter();
            parameter.type = 1;
            struct.parameter = parameter;

        } else if (type == 30) {// 签到
            struct.path = "/healthactivity/sign_in_action_detail";
            RTCModuleConfig.SignInDetailParameter parameter = new RTCModuleConfig.SignInDetailParameter();
            parameter.actId = Long.valueOf(entity.getId());
            struct.parameter = parameter;
        } else if (type == 31) {// 科普发布
            struct.path = "/healthactivity/knowledge_detail";
            struct.parameter = Long.valueOf(entity.getId());
        } else if (type == 32) {// 科普排名
            struct.path = "/healthactivity/knowledge_rank";
            struct.parameter = Long.valueOf(entity.getId());
        } else if (type == PushType.MALL_DETAIL.getCode()) {
            // The parameter is a page path relative to the mall web root, built from the goods id
            // and the person id.
            struct.path = "/web_view/vellator_mall";
            // 页面相对ciyun_mall的路径
            struct.parameter = "goods.html?goodsId=" + entity.getId() + "&personid" + " =" + ArchitectureApplication.mUserCache.getPersonId();
        } else if (type == PushType.H5_LINK.getCode()) {
            // For H5 links, the entity id field carries the link itself.
            struct.path = "/web_view/vellator_mall";
            // 直接使用id存放H5的链接，注意转码
            struct.parameter = entity.getId();
        } else if (type == PushType.APP_MAIN.getCode()) {
            // 无需额外的跳转参数
        } else if (type == PushType.CHECK_IN_CENTER.getCode()) {
            // Check-in center needs only the route; the parameter stays null, so toAnyWhere uses
            // the path-only launch.
            struct.path = "/healthactivity/check_in_center";
        } else if (type == PushType.COMMON_RES.getCode()) {
            struct.pushType = PushType.COMMON_RES;

            // A common-resource push without resValue is dropped. Otherwise resKey and resValue
            // are wrapped in a ResVO and serialised, and toAnyWhere parses them back.
            if (TextUtils.isEmpty(entity.resValue)) {
                CLog.e("统一资源推送数据不全");
                return null;
            }
            // 为了统合数据统一使用ResVO的数据结构
            ResVO resVO = new ResVO();
            resVO.resKey = entity.resKey;
            resVO.resValue = entity.resValue;

            struct.parameter = JsonUtil.toJson(resVO);
        } else if (type == PushType.H5_IM.getCode()) {
            struct.pushType = PushType.H5_IM;
            struct.parameter = entity.chatId;
        } else if (type == PushType.H5_PLAN.getCode()) {
            struct.pushType = PushType.H5_PLAN;
            // H5 plan pushes carry the instanceId as the parameter and the mold code in message.
            struct.parameter = entity.instanceId;
            struct.message = entity.mold;
        } else {
            // 没有跳转
            return null;
        }

        // In pop-dialogue mode the caller receives the struct and nothing is shown here. Otherwise
        // it is fired immediately and null is returned.
        if (isPopDialogue) {
            return struct;
        } else {
            fireNotificationOrActivity(entity, struct, showNotify);
            return null;
        }
    }

    /**
     * If MainActivity is not in the activity stack, it is started with the entity first. A
     * notification is then posted, or the struct is launched directly after a delay.
     */
    private void fireNotificationOrActivity(PushEntity entity, final ArouterParameterStruct struct, boolean showNotify) {
        final Activity activity = XActivityStack.getInstance().findActivity(MainActivity.class);
        if (activity == null) {
            MainActivity.action2MainActivity(struct.context, entity);
        }

        // One random number in 0..9999 serves as notification id, PendingIntent request code and
        // key suffix. For example, 4821 gives notification 4821, request code 4821 and key
        // "key4821".
        int random = (int) (Math.random() * 10000);
        final String key = "key" + random;

        // 显示推送通知
        if (showNotify) {
            // The notification title is the app_name_cy string resource, and its text is
            // struct.message.
            sendNotify(struct, struct.context.getString(R.string.app_name_cy),
                    struct.message, key, random);
        } else {
            // With no notification and no MainActivity, nothing more happens. The MainActivity
            // launch above already received the entity.
            if (activity == null) {
                return;
            }

            // 直接使用透传的方式
            UIUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The one-second delay comes from UIUtils.postDelayed, so toAnyWhere runs
                    // later.
                    PushLaunchUtils.toAnyWhere(struct);
                }
            }, 1000);
        }
    }

    /**
     * Maps each notification key to the struct it should open. sendNotify adds an entry only after
     * the notification was posted. The PendingIntent carries only the key.
     */
    public Map<String, ArouterParameterStruct> pendingIntendParms = new HashMap<String, ArouterParameterStruct>();

    /**
     * 发送通知
     */
    private void sendNotify(ArouterParameterStruct struct, String title, String msg, String key, int random) {
        // Any exception while building or posting the notification is printed and swallowed. In
        // that case no map entry is stored.
        try {
            Intent intent = new Intent(struct.context,
                    PendingIntentServiceConvert.class);
            intent.putExtra("key", key);
            // Android compares PendingIntents without their extras. The per-notification random
            // request code keeps each notification's PendingIntent distinct, so the key extra is
            // not shared between them.
            PendingIntent pendingIntent =
                    PendingIntent.getService(struct.context, random, intent, PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationUtils(struct.context,
                    NotificationManager.IMPORTANCE_MAX).getAndroidChannelNotification(
                    title, msg, pendingIntent).build();
            NotificationManager notificationManager = (NotificationManager)
                    struct.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification id equals the random value, so a later notification with the same
            // value replaces this one.
            notificationManager.notify(random, notification);
            pendingIntendParms.put(key, struct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setAlias(Context context, String alias);

    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setTags(Context context, Set<String> tagSet);
}
