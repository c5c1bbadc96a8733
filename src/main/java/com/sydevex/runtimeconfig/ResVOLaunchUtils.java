/*
 * Routes a ResVO to a screen. toAnyWhere maps resVO.resKey to an ERes value and, case by case,
 * opens a route through RTCModuleTool.launchNormal, calls a health-sign provider, starts
 * MainActivity by reflection, or starts a WeChat mini program. Articles, videos, lives, courses
 * and activities go through helpers that choose one of three outcomes from the ResVO payload: one
 * item opens its detail page, more than one opens a list page, and none opens the
 * "/scanner/scan_error" page. Missing required data is mostly answered with the toast in toUpdate
 * instead of a navigation. Opening an article detail, or a type "1" or "2" video, also awards
 * points through AddPointsViewModel.
 */
package com.sydevex.runtimeconfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Information;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.BDCollectionUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.viewmodel.AddPointsViewModel;
import com.sydevex.model.ERes;
import com.sydevex.model.ETab;
import com.sydevex.provider.healthsign.IRecordLaunch;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ResVOLaunchUtils {


    /**
     * Public entry point; title serves both as the click-statistics label and as the heading
     * passed to list pages. A null resVO shows the "upgrade pending" toast, and an unrecognised
     * resKey shows the "version too low" toast, both before any click is recorded.
     */
    public static void toAnyWhere(Context context, String title, ResVO resVO) {
        if (resVO == null) {
            toUpdate();
            return;
        }

        // A null result means this build has no ERes for the key, which the next check turns into
        // a toast.
        ERes eRes = ERes.getTypeByValue(resVO.resKey);

        if (eRes == null) {
            ToastUtil.showToast(ArchitectureApplication.mContext, "您的版本过低，请升级APP");
            return;
        }
        // The click is recorded only for a non-empty title and only once the key is known, so
        // unknown keys are never counted.
        if (!TextUtils.isEmpty(title)) BDCollectionUtil.clickApps(context, title);

        // The provider is looked up for every key but used only by SIGN_RECORD and SIGN_DETAIL; it
        // may be null.
        IRecordLaunch provider = (IRecordLaunch) RTCModuleTool.service("/healthsign/provider_record_launch");

        switch (eRes) {
            case MY_SIGN:
                String myRecodeUrl = BFWApiParameter30Util.getMyRecodeUrl();
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", myRecodeUrl);
                break;
            case HEALTH_KNOWBASE:
                RTCModuleTool.launchNormal(context, "/healthdict/home");
                break;
            case HEALTH_SUV:
                String evalUrl = BFWApiParameter30Util.getEvalUrl();
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", evalUrl);
                break;
            case USER_INTO:
                RTCModuleTool.launchNormal(context, "/other/userInfo");
                break;
            case SIGN_RECORD:
                // checkEmptyStr shows its own toast before returning true, so this return needs no
                // message. resValue is checked before the provider, so an empty value gives a
                // toast while a missing provider returns silently.
                if (checkEmptyStr(resVO.resValue)) return;
                if (provider == null) return;
                provider.toRecord(context, resVO.resValue);
                break;
            case SIGN_DETAIL:
                if (checkEmptyStr(resVO.resValue)) return;
                if (provider == null) return;
                provider.toAnyWhere(context, resVO.resValue);
                break;
            case ORATION:
                toInfo(context, title, resVO);
                break;
            case INTELLIGENT_DOCTOR:
                RTCModuleTool.launchNormal(context, "/sota/smart_doctor");
                break;
            case CHECKIN:
                RTCModuleTool.launchNormal(context, "/healthactivity/check_in_center");
                break;
            case MEDICAL_ASSISTANT:
                String medicineUrl = BFWApiParameter30Util.getMedicineUrl();
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", medicineUrl);
                break;
            case WX_MINI_PROGRAM:
                // miniProgram carries the mini program id and page path; without it only the toast
                // is shown.
                if (resVO.miniProgram == null) {
                    toUpdate();
                    return;
                }
                launchWxApp(context, resVO.miniProgram.miniAppId, resVO.miniProgram.miniUrl);
                break;
            case MATERIAL_UPLOAD:
                RTCModuleTool.launchNormal(context, "/application/material_upload");
                break;
            case MEDICAL_SERVICE:
                RTCModuleTool.launchNormal(context, "/other/other_medical_service");
                break;
            case UPLOAD_RPT:
                RTCModuleTool.launchNormal(context, "/report/new_report");
                break;
            case MUSIC:
                RTCModuleTool.launchNormal(context, "/musicplayer/mainmusic");
                break;
            case MY_CONSULT:
                RTCModuleTool.launchNormal(context, "/instantmessage/MyConsultation");
                break;
            case FAST_CHAT:
                if (checkEmptyStr(resVO.resValue)) return;
                // resValue is handed over as the chat target; toChatPage takes no context.
                ImChatLaunchUtils.toChatPage(resVO.resValue);
                break;
            case SHOP:
                if (checkEmptyStr(resVO.resValue)) return;
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", resVO.resValue);
                break;
            case VIDEO:
                toVideo(context, title, resVO);
                break;
            case VIDEO_LIVE:
                toLive(context, title, resVO);
                break;
            case BIND_DEVICE:
                // optype 1 is the only field set on the devices parameter before it is passed to
                // the route.
                RTCModuleConfig.MyDevicesParameter parameter1 = new RTCModuleConfig.MyDevicesParameter();
                parameter1.optype = 1;
                RTCModuleTool.launchNormal(context, "/healthdevices/my_devices", parameter1);
                break;
            case COURSE:
                toCourse(context, title, resVO);
                break;
            case SIGN:
                // Same destination as MY_SIGN, the URL from getMyRecodeUrl.
                String myRecode = BFWApiParameter30Util.getMyRecodeUrl();
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", myRecode);
                break;
            case ACTIVITY:
                toAct(context, title, resVO);
                break;
            case NOTICE:
            // NOTICE and LINK share this branch; resValue is the URL itself and must be non-empty.
            case LINK:
                if (checkEmptyStr(resVO.resValue)) return;
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", resVO.resValue);
                break;
            case ORATION_CATEGORY:
                toOrationList(context, title, resVO);
                break;
            case VIDEO_OR_LIVE:
            // Both keys go straight to the list page, which itself rejects an empty resValue with
            // a toast.
            case VIDEO_CATEGORY:
                toVideoLiveList(context, title, resVO);
                break;
            case COURSE_CATEGORY:
                toCourseList(context, title, resVO);
                break;
            case LESSON_DETAIL:
                if (resVO.lessonDetail == null) {
                    toUpdate();
                    return;
                }
                // The lessonDetail object itself is the route argument.
                RTCModuleTool.launchNormal(context, "/livevideo/lesson_detail", resVO.lessonDetail);
                break;
            case MY_REPORT:
                RTCModuleTool.launchNormal(context, "/report/home");
                break;
            case ARCHIVES:
                // resValue is passed as the location extra unchecked, so it may be null or empty
                // here; DIET opens the same tab with an empty location.
                String location = resVO.resValue;
                toMain(context, ETab.TAB_ARCHIVES, location);
                break;
            case SOS:
                RTCModuleTool.launchNormal(context, "/other/sos");
                break;
            case RANK:
                toMain(context, ETab.TAB_RANK);
                break;
            case VIEW_ORATION:
                // MainActivity is reached by name through reflection. If the class is absent, the
                // stack trace is printed and nothing opens. Unlike toMain, this intent gets the
                // NEW_TASK flag only when the context is not an Activity.
                try {
                    Class<?> aClass = Class.forName("com.sydevex.application.view.MainActivity");
                    Intent intent = new Intent(context, aClass);
                    intent.putExtra("scrollTop", true);
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ClassNotFoundException e) {//找不到这个Activity
                    e.printStackTrace();
                }
                break;
            case CHUNYU_DOCTOR:
                ChunYuDoctorLaunchUtils.toChunYuPage();
                break;
            case DOCTOR_GROUP:
                if (checkEmptyStr(resVO.resValue)) return;
                // A value without a comma is a single chat target, e.g. "12" opens that chat;
                // "12,34" is passed whole as serviceIds, together with title, to the consultation
                // page.
                if (!resVO.resValue.contains(","))
                    ImChatLaunchUtils.toChatPage(resVO.resValue);
                else {
                    RTCModuleConfig.PsychologicalConsultationParameter parameter = new RTCModuleConfig.PsychologicalConsultationParameter();
                    parameter.serviceIds = resVO.resValue;
                    parameter.title = title;
                    RTCModuleTool.launchNormal(context, "/instantmessage/psychologicalConsultation", parameter);
                }
                break;
            //发现
            case DISCOVER:
                toMain(context, ETab.TAB_DISCOVER);
                break;
            case START_APP:
                RTCModuleTool.launchNormal(context, "/application/main");
                break;
            case HSPC:
                RTCModuleTool.launchNormal(context, "/other/module_gas");
                break;
            // No navigation happens, although a non-empty title has already been recorded as a
            // click.
            case BLANK:
                break;
            case DIET:
                toMain(context, ETab.TAB_ARCHIVES, "");
                break;
            case MY_EVALUATION:
                // The evaluation page gets isMyEva set to true and a fixed title string.
                RTCModuleConfig.MyEvaParameter myEvaParameter = new RTCModuleConfig.MyEvaParameter();
                myEvaParameter.isMyEva = true;
                myEvaParameter.title = "我的评测";
                RTCModuleTool.launchNormal(context, "/web_view/my_eva", myEvaParameter);
                break;
            // Keys that ERes knows but this switch does not handle get the same toast as unknown
            // keys.
            default:
                ToastUtil.showToast(ArchitectureApplication.mContext, "您的版本过低，请升级APP");
                break;

        }


    }

    /**
     * A single videoLive takes precedence over videoLiveList. A list of two or more opens the list
     * page, exactly one plays directly, and a null or empty list opens the error page. For
     * example, a list of three with an empty resValue ends in the toUpdate toast, because
     * toVideoLiveList checks resValue.
     */
    private static void toLive(Context context, String title, ResVO resVO) {
        if (resVO.videoLive != null) {
            playVideoLive(context, resVO.videoLive);
            return;
        }
        if (resVO.videoLiveList != null && !resVO.videoLiveList.isEmpty()) {
            if (resVO.videoLiveList.size() > 1)
                toVideoLiveList(context, title, resVO);
            else
                playVideoLive(context, resVO.videoLiveList.get(0));
            return;
        }

        RTCModuleConfig.ScanErrorParameter scanErrorParameter = new RTCModuleConfig.ScanErrorParameter();
        scanErrorParameter.title = "提示";
        scanErrorParameter.type = 17;
        scanErrorParameter.desc = "当前直播已删除或下架~";
        scanErrorParameter.iconId = R.drawable.drawable_no_data;
        RTCModuleTool.launchNormal(context, "/scanner/scan_error", scanErrorParameter);
    }

    /**
     * Same precedence as toLive, using video and videoList, with a different message on the error
     * page.
     */
    private static void toVideo(Context context, String title, ResVO resVO) {
        if (resVO.video != null) {
            playVideoLive(context, resVO.video);
            return;
        }
        if (resVO.videoList != null && !resVO.videoList.isEmpty()) {
            if (resVO.videoList.size() > 1)
                toVideoLiveList(context, title, resVO);
            else
                playVideoLive(context, resVO.videoList.get(0));
            return;
        }

        RTCModuleConfig.ScanErrorParameter scanErrorParameter = new RTCModuleConfig.ScanErrorParameter();
        scanErrorParameter.title = "提示";
        scanErrorParameter.type = 17;
        scanErrorParameter.desc = "当前视频已删除或下架~";
        scanErrorParameter.iconId = R.drawable.drawable_no_data;
        RTCModuleTool.launchNormal(context, "/scanner/scan_error", scanErrorParameter);

    }

    private static void toVideoLiveList(Context context, String title, ResVO resVO) {
        // The whole resVO goes to the list page, but only when resValue is non-empty; otherwise
        // the toast is shown and nothing opens.
        if (checkEmptyStr(resVO.resValue)) return;
        RTCModuleConfig.LiveListParameter parameter = new RTCModuleConfig.LiveListParameter();
        parameter.resVO = resVO;
        parameter.title = title;
        RTCModuleTool.launchNormal(context, "/livevideo/video_list", parameter);
    }

    /**
     * There is no single-course field, only courseList. Empty or null opens the error page, two or
     * more open the list, and exactly one opens the detail page with its id as a string, e.g. id
     * 42 becomes "42".
     */
    private static void toCourse(Context context, String title, ResVO resVO) {
        if (resVO.courseList == null || resVO.courseList.isEmpty()) {
            RTCModuleConfig.ScanErrorParameter scanErrorParameter = new RTCModuleConfig.ScanErrorParameter();
            scanErrorParameter.title = "提示";
            scanErrorParameter.type = 17;
            scanErrorParameter.desc = "当前课程已删除或下架~";
            scanErrorParameter.iconId = R.drawable.drawable_no_data;
            RTCModuleTool.launchNormal(context, "/scanner/scan_error", scanErrorParameter);
            return;
        }
        if (resVO.courseList.size() > 1) {
            toCourseList(context, title, resVO);
            return;
        }

        RTCModuleTool.launchNormal(context, "/livevideo/healthCourseDetail", String.valueOf(resVO.courseList.get(0).id));
    }

    private static void toCourseList(Context context, String title, ResVO resVO) {
        // Same resValue guard as the video list, so a multi-course ResVO without resValue ends in
        // a toast.
        if (checkEmptyStr(resVO.resValue)) return;
        RTCModuleConfig.CourseListParameter parameter = new RTCModuleConfig.CourseListParameter();
        parameter.resVO = resVO;
        parameter.title = title;
        RTCModuleTool.launchNormal(context, "/livevideo/healthCourseList", parameter);
    }

    /**
     * Unlike the video and course lists, this list opens without checking resValue.
     */
    private static void toOrationList(Context context, String title, ResVO resVO) {
        RTCModuleConfig.InfoList infoList = new RTCModuleConfig.InfoList();
        infoList.title = title;
        infoList.resVO = resVO;
        RTCModuleTool.launchNormal(context, "/other/other_info_list", infoList);
    }

    /**
     * A single activity wins over activityList. An empty list opens the error page under its own
     * heading, two or more open the list, and one opens its detail through ActLaunchUtils.
     */
    private static void toAct(Context context, String title, ResVO resVO) {
        if (resVO.activity != null) {
            ActLaunchUtils.toActDetailByType(context, resVO.activity);
            return;
        }

        if (resVO.activityList == null || resVO.activityList.isEmpty()) {
            RTCModuleConfig.ScanErrorParameter scanErrorParameter = new RTCModuleConfig.ScanErrorParameter();
            scanErrorParameter.title = "健康活动";
            scanErrorParameter.type = 17;
            scanErrorParameter.desc = "您当前活动已删除或下架~";
            scanErrorParameter.iconId = R.drawable.drawable_no_data;
            RTCModuleTool.launchNormal(context, "/scanner/scan_error", scanErrorParameter);
            return;
        }

        if (resVO.activityList.size() > 1)
            toActList(context, title, resVO);
        else
            ActLaunchUtils.toActDetailByType(context, resVO.activityList.get(0));

    }

    /**
     * Like toOrationList, this opens without a resValue check.
     */
    private static void toActList(Context context, String title, ResVO resVO) {
        RTCModuleConfig.ActListParameter parameter = new RTCModuleConfig.ActListParameter();
        parameter.title = title;
        parameter.resVO = resVO;
        RTCModuleTool.launchNormal(context, "/healthactivity/action_list", parameter);
    }

    /**
     * Returns true and shows the toUpdate toast for a null or empty list.
     */
    private static boolean checkEmptyList(List list) {
        if (list == null || list.isEmpty()) {
            toUpdate();
            return true;
        }
        return false;
    }

    /**
     * Has a side effect: on a null or "" input it shows the toUpdate toast before returning true,
     * so callers just return.
     */
    private static boolean checkEmptyStr(String str) {
        if (TextUtils.isEmpty(str)) {
            toUpdate();
            return true;
        }
        return false;
    }


    private static void launchWxApp(Context context, String userName, String path) {
        // A fresh IWXAPI is created on each call with the app id from mAppConfig; userName carries
        // the mini program id. The result of sendReq is not used.
        IWXAPI api = WXAPIFactory.createWXAPI(context, ArchitectureApplication.mAppConfig.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版
        api.sendReq(req);
    }


    /**
     * Same three-way choice as toAct: a single oration opens its detail, two or more open the info
     * list, and none opens the error page.
     */
    private static void toInfo(Context context, String title, ResVO resVO) {
        if (resVO.oration != null) {
            toInformation(context, resVO.oration);
            return;
        }

        if (resVO.orationList == null || resVO.orationList.isEmpty()) {
            RTCModuleConfig.ScanErrorParameter scanErrorParameter = new RTCModuleConfig.ScanErrorParameter();
            scanErrorParameter.title = "提示";
            scanErrorParameter.type = 17;
            scanErrorParameter.desc = "当前资讯已删除或下架~";
            scanErrorParameter.iconId = R.drawable.drawable_no_data;
            RTCModuleTool.launchNormal(context, "/scanner/scan_error", scanErrorParameter);
            return;
        }

        if (resVO.orationList.size() > 1)
            toOrationList(context, title, resVO);
        else
            toInformation(context, resVO.orationList.get(0));


    }

    /**
     * Public so other launch helpers can open an article. information must be non-null, since its
     * fields are read directly; its shareFlag is passed as showFlag. Points of type 1 are
     * requested after the launch call.
     */
    public static void toInformation(Context context, Information information) {
        RTCModuleConfig.InformationDetailParameter parameter = new RTCModuleConfig.InformationDetailParameter();
        parameter.url = information.webUrl;
        parameter.title = information.title;
        parameter.desc = information.summary;
        parameter.thumb = information.thumbn;
        parameter.id = String.valueOf(information.id);
        parameter.showFlag = information.shareFlag;
        RTCModuleTool.launchNormal(context, "/web_view/common_simple_comment", parameter);
        addPoints(context, 1);
    }

    /**
     * Uses the application context, so the toast does not depend on the context given to
     * toAnyWhere.
     */
    private static void toUpdate() {
        ToastUtil.showToast(ArchitectureApplication.mContext, "功能升级中，敬请期待~");
    }

    /**
     * Shorthand for tabs that need no location; passes "" rather than null as the location extra.
     */
    private static void toMain(Context context, ETab eTab) {
        toMain(context, eTab, "");
    }

    /**
     * Unlike the VIEW_ORATION branch, this always adds NEW_TASK whatever the context is. The tab
     * and location reach MainActivity as the "eTab" and "location" extras.
     */
    private static void toMain(Context context, ETab eTab, String location) {
        try {
            Class<?> aClass = Class.forName("com.sydevex.application.view.MainActivity");
            Intent intent = new Intent(context, aClass);
            intent.putExtra("eTab", eTab);
            intent.putExtra("location", location);
            //在新的任务栈中
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {//找不到这个Activity
            e.printStackTrace();
        }
    }

    /**
     * Public entry for playing a Video. video and video.type must be non-null, because a switch on
     * a String dereferences it. Types "1" and "2" award points of type 2 before launching. Type
     * "3" delegates to AdActLaunchUtils without awarding points here, and any other type does
     * nothing.
     */
    public static void playVideoLive(Context context, Video video) {

        switch (video.type) {
            case "1":
                addPoints(context, 2);
                RTCModuleTool.launchNormal(context, "/livevideo/video_play", video);
                break;
            case "2"://web视频
                addPoints(context, 2);
                RTCModuleConfig.VideoWebParameter parameter = new RTCModuleConfig.VideoWebParameter();
                parameter.url = video.playUrl;
                // The numeric videoId becomes a string id for the web player parameter.
                parameter.id = String.valueOf(video.videoId);
                parameter.shareFlag = video.shareFlag;
                parameter.title = video.name;
                parameter.desc = video.detail;
                parameter.thumb = video.picUrl;
                RTCModuleTool.launchNormal(context, "/web_view/web_video", parameter);
                break;
            case "3":
                AdActLaunchUtils.toPlayLiveOrVideo(context, video);
                break;
            default:
                break;
        }
    }

    private static void addPoints(Context context, int type) {
        // A new AddPointsViewModel is built for each award; type 1 is used for articles and 2 for
        // videos in this class.
        AddPointsViewModel addPointsViewModel = new AddPointsViewModel(context);
        addPointsViewModel.addPoints(type);
    }


}
