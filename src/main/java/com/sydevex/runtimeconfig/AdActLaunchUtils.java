/*
 * Turns taps on ads and video items into navigation. toAnywhere forwards an ad's name and resVO to
 * ResVOLaunchUtils. toPlayLiveOrVideo chooses a live-video route from the video's lvbState.
 */
package com.sydevex.runtimeconfig;

import android.content.Context;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class AdActLaunchUtils {

    public static void toAnywhere(Context context, Adver adver) {
        // The network check runs first, so with no connection the method returns before even
        // looking at adver.
        if (!UtilTool.checkNetOkToast(context)) return;

        if (adver == null) return;

        ResVOLaunchUtils.toAnyWhere(context, adver.name, adver.resVO);
    }

    public static void toPlayLiveOrVideo(Context context, Video video) {
        // lvbState must be non-null, because a switch on a String calls hashCode. Values other
        // than "1", "2" and "3" open nothing.
        switch (video.lvbState) {
            // The owner's mobile is compared with the cached user's mobile, so a null onwerMobile
            // always picks the pull route.
            case "1":
                //直播中
                if (video.onwerMobile != null && video.onwerMobile.equals(ArchitectureApplication.mUserCache.getUser().getMobile())) {
                    //自己的视屏，跳转到推流页面
                    RTCModuleTool.launchNormal(context, "/livevideo/live_push", video);
                } else {
                    //他人的视屏，跳转到播放页面
                    RTCModuleTool.launchNormal(context, "/livevideo/live_pull", video);
                }
                break;
            case "2":
                //无直播预告，有播放地址，点击跳转到视频播放页面
                RTCModuleTool.launchNormal(context, "/livevideo/live_detail", video);
                break;
            // State 3 goes through seeFeedBack, which opens the same live_detail route as state 2.
            case "3":
                //无直播预告，无播放地址，跳转到视频播放页面
                seeFeedBack(context, video);
                break;
            default:
        }
    }

    public static void seeFeedBack(Context context, Video video) {
        RTCModuleTool.launchNormal(context, "/livevideo/live_detail", video);
    }
}
