/*
 * Maps each tracked user action (app entry click, voice entry, voice success, voice error, voice
 * help) to a fixed event id. Every one goes through a single onEvent sink, so changing that one
 * method changes where all events go.
 */
package com.sydevex.baseframework.util;

import android.content.Context;

/**
 * 用户行为统计埋点：应用入口点击、语音录入的进入/成功/失败/求助。
 * 未接入统计平台，事件只记入日志。
 */
public class BDCollectionUtil {
    private static final String EVENT_CLICK_APPS = "click_apps";
    private static final String EVENT_VOICE_ENTER = "voice_enter";
    private static final String EVENT_VOICE_SUCCESS = "voice_success";
    private static final String EVENT_VOICE_ERROR = "voice_error";
    private static final String EVENT_VOICE_HELP = "voice_help";

    public static void clickApps(Context context, String label) {
        onEvent(context, EVENT_CLICK_APPS, label);
    }

    public static void voiceEnter(Context context, String label) {
        onEvent(context, EVENT_VOICE_ENTER, label);
    }

    public static void voiceSuccess(Context context, String label) {
        onEvent(context, EVENT_VOICE_SUCCESS, label);
    }

    public static void voiceError(Context context, String label) {
        onEvent(context, EVENT_VOICE_ERROR, label);
    }

    public static void voiceHelp(Context context, String label) {
        onEvent(context, EVENT_VOICE_HELP, label);
    }

    /**
     * The context is passed through but not read here, so it may be any Context.
     */
    private static void onEvent(Context context, String eventId, String label) {
        // Writes a line such as "统计事件：voice_enter label". A null label appears as the text "null".
        CLog.i("统计事件：" + eventId + " " + label);
    }
}
