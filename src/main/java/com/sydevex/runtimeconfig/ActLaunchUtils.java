/*
 * Routes a tap on an activity entry to the matching screen. toActDetailByType picks a handler by
 * ActModel.type, and three of the handlers then pick a route by ActModel.state. Each handler
 * builds the parameter the target route expects and passes it to RTCModuleTool.launchNormal. Types
 * outside 1 to 6, and states outside 1 to 5 in the state-based handlers, open nothing.
 */
package com.sydevex.runtimeconfig;

import android.content.Context;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class ActLaunchUtils {

    public static void toActDetailByType(Context context, ActModel actModel) {
        // 1 goes to teamPk, 2 to earnDaily, 3 to signAct, 4 to knowAct, 5 to voeAct and 6 to
        // throughAct. Any other type falls to the empty default.
        switch (actModel.type) {
            case 1:
                teamPk(context, actModel);
                break;
            case 2:
                earnDaily(context, actModel);
                break;
            case 3:
                signAct(context, actModel);
                break;
            case 4:
                knowAct(context, actModel);
                break;
            case 5:
                voeAct(context, actModel);
                break;
            case 6:
                throughAct(context, actModel);
                break;
            default:
        }
    }

    /**
     * Passes the raw actDetailUrl string to the web route. voeAct passes voteIndexUrl to the same
     * route.
     */
    private static void throughAct(Context context, ActModel actModel) {
        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", actModel.actDetailUrl);
    }

    private static void voeAct(Context context, ActModel actModel) {
        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", actModel.voteIndexUrl);
    }

    private static void knowAct(Context context, ActModel actModel) {
        // States 1 to 3 open the detail page, and 4 or 5 open the rank page. Both are keyed only
        // by actId.
        switch (actModel.state) {
            case 1:
            case 2:
            case 3:
                RTCModuleTool.launchNormal(context, "/healthactivity/knowledge_detail", actModel.actId);
                break;
            case 4:
            case 5:
                RTCModuleTool.launchNormal(context, "/healthactivity/knowledge_rank", actModel.actId);
                break;
            default:
        }
    }

    private static void signAct(Context context, ActModel actModel) {
        RTCModuleConfig.SignInDetailParameter parameter = new RTCModuleConfig.SignInDetailParameter();
        parameter.actId = actModel.actId;
        RTCModuleTool.launchNormal(context, "/healthactivity/sign_in_action_detail", parameter);
    }


    private static void teamPk(Context context, ActModel actModel) {
        // States 1 to 3 share the action_pk_detail route with earnDaily. States 4 and 5 open the
        // PK chart instead.
        switch (actModel.state) {
            case 1:
            case 2:
            case 3:
                RTCModuleConfig.ActionDetailParameter actionDetailParameter = new RTCModuleConfig.ActionDetailParameter();
                actionDetailParameter.actId = actModel.actId;
                RTCModuleTool.launchNormal(context, "/healthactivity/action_pk_detail", actionDetailParameter);
                break;
            case 4:
            case 5:
                RTCModuleConfig.ChartPkParameter chartPkParameter = new RTCModuleConfig.ChartPkParameter();
                chartPkParameter.actId = actModel.actId;
                chartPkParameter.teamId = 0L;
                // State 4 gives mark 0 and state 5 gives mark 1. teamId, isJoin and actForm are
                // fixed at 0, and name is empty.
                chartPkParameter.mark = actModel.state == 4 ? 0 : 1;
                chartPkParameter.isJoin = 0;
                chartPkParameter.actForm = 0;
                chartPkParameter.name = "";
                RTCModuleTool.launchNormal(context, "/healthactivity/chart_pk", chartPkParameter);
                break;
            default:
        }
    }

    private static void earnDaily(Context context, ActModel actModel) {
        switch (actModel.state) {
            case 1:
            case 2:
            case 3:
                RTCModuleConfig.ActionDetailParameter actionDetailParameter = new RTCModuleConfig.ActionDetailParameter();
                actionDetailParameter.actId = actModel.actId;
                RTCModuleTool.launchNormal(context, "/healthactivity/action_pk_detail", actionDetailParameter);
                break;
            case 4:
            case 5:
                RTCModuleConfig.ChartPkParameter chartPkParameter = new RTCModuleConfig.ChartPkParameter();
                chartPkParameter.actId = actModel.actId;
                chartPkParameter.teamId = 0L;
                chartPkParameter.mark = actModel.state == 4 ? 0 : 1;
                chartPkParameter.isJoin = 0;
                // actForm takes the activity type, and toActDetailByType calls this handler only
                // for type 2, so actForm is 2 here. The activity name is also passed, where teamPk
                // uses an empty string, and the target is a different rank route.
                chartPkParameter.actForm = actModel.type;
                chartPkParameter.name = actModel.actName;
                RTCModuleTool.launchNormal(context, "/healthactivity/act_earn_daily_rank", chartPkParameter);
                break;
            default:
        }
    }
}
