/*
 * Turns a prepared ArouterParameterStruct into navigation. Four special push types are sent first
 * to their own launchers: consult chat, H5 chat, common resource and H5 plan. The consult chat, H5
 * chat and common resource branches return early. Any other struct, and an H5 plan struct after
 * its switch, goes to the generic route launch. That launch uses struct.path and picks the
 * RTCModuleTool.launchNormal overload from the runtime type of struct.parameter.
 */
package com.sydevex.application.common.push;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.runtimeconfig.H5TaskViewModel;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;
import com.sydevex.runtimeconfig.ResDetailViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class PushLaunchUtils {

    /**
     * PushLogic.fireNotificationOrActivity posts this call one second after a push arrives with
     * showNotify off and MainActivity already in the stack. A null struct does nothing.
     */
    public static void toAnyWhere(PushLogic.ArouterParameterStruct struct) {
        if (struct == null) {
            return;
        }

        if (struct.pushType != null) {
            // For both chat types, sendNotificationOrRunActivty stores a HealthConsultParameter in
            // struct.parameter. Its int consultId is turned into a String here, and the
            // application context is used rather than struct.context.
            if (struct.pushType == PushType.CHAT2 || struct.pushType == PushType.CHAT12) {
                RTCModuleConfig.HealthConsultParameter parameter = (RTCModuleConfig.HealthConsultParameter) struct.parameter;
                ImChatLaunchUtils.getChatUrl(ArchitectureApplication.mContext, parameter.serviceId, String.valueOf(parameter.consultId), parameter.recordId, null);
                return;
            } else if (struct.pushType == PushType.H5_IM) {
                // For H5_IM, struct.parameter holds the chatId string taken from the push entity.
                ImChatLaunchUtils.toPushImPage((String) struct.parameter);
                return;
            }
            // 根据页面ID跳转页面功能
            else if (struct.pushType == PushType.COMMON_RES) {
                // path不为空时不做处理
                if (!TextUtils.isEmpty(struct.path)) {

                } else {
                    // 调用统一展示逻辑跳转
                    ResVO resVO = JsonUtil.parse((String) struct.parameter, ResVO.class);
                    // struct.parameter is the ResVO JSON built from the entity's resKey and
                    // resValue in sendNotificationOrRunActivty. It is parsed back here and shown
                    // through the shared resource-detail logic.
                    ResDetailViewModel.toResVODetail(struct.context, struct.message, resVO, null);
                }
                return;
            } else if (struct.pushType == PushType.H5_PLAN) {
                String instanceId = (String) struct.parameter;
                // For H5_PLAN, struct.message carries the entity's mold code, not notification
                // text, and struct.parameter carries the instanceId.
                String mold = struct.message;

                if (TextUtils.isEmpty(mold)) {
                    return;
                }

                // Mold "1" opens the task for the instance. "2" and "3" open fixed mall web-view
                // URLs. Any other value launches nothing in this switch.
                switch (mold) {
                    case "1":
                        H5TaskViewModel.getH5TaskUrl(struct.context, instanceId);
                        break;
                    case "2":
                        // 我的计划
                        RTCModuleTool.launchNormal(struct.context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyPlanUrl());
                        break;
                    case "3":
                        // 药品
                        RTCModuleTool.launchNormal(struct.context, "/web_view/vellator_mall", BFWApiParameter30Util.getMedicineUrl());
                        break;
                }
            }
        }

        // A struct with neither parameter nor path launches nothing. APP_MAIN pushes are an
        // example: they set neither, so only the MainActivity start in PushLogic takes effect.
        if (struct.parameter == null) {
            if (struct.path == null) {
                return;
            }
            RTCModuleTool.launchNormal(struct.context, struct.path);
            return;
        }

        // The overload follows the stored type. A knowledge push (type 31) stores a Long id and
        // gets the long overload. A mall-detail push stores a String and gets the string overload.
        // Parameter objects such as ChartPkParameter go through the Object overload.
        if (struct.parameter instanceof Long) {
            RTCModuleTool.launchNormal(struct.context, struct.path, ((Long) struct.parameter).longValue());
        } else if (struct.parameter instanceof Double) {
            RTCModuleTool.launchNormal(struct.context, struct.path, ((Double) struct.parameter).doubleValue());
        } else if (struct.parameter instanceof String) {
            RTCModuleTool.launchNormal(struct.context, struct.path, (String) struct.parameter);
        } else {
            RTCModuleTool.launchNormal(struct.context, struct.path, struct.parameter);
        }
    }

}
