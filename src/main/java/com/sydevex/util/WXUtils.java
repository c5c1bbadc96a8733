/*
 * Opens WeChat mini programs through the Tencent open SDK. wxStep launches a fixed mini program
 * home page with the user's mobile number and an agent code, and goWxApplet launches any given
 * mini program path. Both create an IWXAPI with the configured app id and send a
 * WXLaunchMiniProgram request.
 */
package com.sydevex.util;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUtils {
    //调用启动小程序首页
    public static void wxStep(){
        // Inner builds skip the launch entirely, before any API object is created.
        if(ArchitectureApplication.mAppConfig.innerApp){
            return;
        }

        String appId = ArchitectureApplication.mAppConfig.WX_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(ArchitectureApplication.getContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        String agentName = ArchitectureApplication.getAppName();
        String agent = "dongdong";
        // Each known app name maps to its own agent code. The default case and any unknown name
        // keep the initial agent value.
        switch(agentName){
            case "东胜公安健康管家":agent = "dongsheng";break;
            case "e警康":agent = "foshan";break;
            case "卫士康":agent = "weishikang";break;
            case "歌健康":agent = "geer";break;
            case "e鹭健康":agent = "zgh";break;
            case "39号驿站":agent = "red_wall";break;
            case "水城卫士康":agent = "liaocheng";break;
            case "丰警e站":agent = "fengjingyizhan";break;
            case "健康金盾":agent = "jiankangjindun";break;
            case "康卫e检":agent = "qhschool";break;
            case "幸福e警":agent = "su";break;
            case "幸福昌警":agent = "changjing";break;
            case "康警在线":agent = "kangbashi";break;
            case "情怀驿站":agent = "qinghuai";break;
            case "航天呦呦健康":agent = "uu";break;
            case "爱警健康":agent = "lovepolice";break;
            case "咚咚健康管家":
            default:
                break;
        }

        // The query string carries the user's mobile number, the agent code, a fixed os value and
        // the app name.
        req.path = "pages/index/index?"+
                "telephone="+ ArchitectureApplication.mUserCache.getUser().getMobile()+
                "&agent="+agent+
                "&os=android&agentName="+ArchitectureApplication.getAppName();
        // Develop mode targets the preview build under one mini program user name. Other builds
        // target the release build under another.
        if (ArchitectureApplication.mAppConfig.IS_DEVELOP_MODE) {
            req.userName = "MINI_PROGRAM_DEV_ID_PLACEHOLDER";
            // preview build
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        } else {
            req.userName = "MINI_PROGRAM_RELEASE_ID_PLACEHOLDER";
            // release build
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        api.sendReq(req);
    }

    public static void goWxApplet(String userName, String path) {
        // Nothing is sent when either the mini program user name or the path is null or empty.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(path)) {
            return;
        }
        String appId = ArchitectureApplication.mAppConfig.WX_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(ArchitectureApplication.getContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Every @personId@ token in the path is replaced with the cached person id, and paths
        // without it are sent as given. These launches always use the release type.
        if (path.contains("@personId@")) {
            req.path = path.replace("@personId@", ArchitectureApplication.mUserCache.getPersonId());
        } else {
            req.path = path;
        }
        req.userName = userName;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
