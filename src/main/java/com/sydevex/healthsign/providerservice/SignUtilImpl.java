package com.sydevex.healthsign.providerservice;

import android.content.Context;
import android.content.Intent;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.bp.BloodPressurePushEntity;
import com.sydevex.baseframework.model.healthsign.glu.BloodSugarPushEntity;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureResultActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarLogic;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarPushResultActivity;
import com.sydevex.provider.healthsign.ISignUtil;

/**
 * Implements the ISignUtil provider. Glucose-type and last-record queries pass straight through to
 * logic singletons. The two broadcast methods parse a pushed JSON payload into an entity, tag it
 * with the server id and a type string, and forward it in-app only when the matching result screen
 * is visible. Their boolean return reports whether that forwarding happened.
 */
public class SignUtilImpl implements ISignUtil {
    @Override
    public void init(Context context) {

    }

    @Override
    public String getGluTypeByCurrentTime() {
        return BloodSugarLogic.getInstance().getGluTypeByCurrentTime();
    }

    @Override
    public HealthDataRealmModel getLastByType(String type) {
        return TrendAndStaticLogic.getInstance().getLastByType(type);
    }


    @Override
    public boolean broadcastGLU(Context context, String extras, String serverId) {
        // The entity must be Parcelable or Serializable for putExtra below to accept it.
        BloodSugarPushEntity pushEntity = JsonUtil.parse(extras, BloodSugarPushEntity.class);
        pushEntity.setServerId(serverId);
        pushEntity.setType("GLU");
        //如果血糖详情页存在显示，此时收到推送信息不再弹出界面、以免收到冲击
        String actName = BloodSugarPushResultActivity.class.getName();
        // The visibility check is by class name, so it matches only BloodSugarPushResultActivity.
        if (AppUtil.isActivityVisible(context, actName)) {
            Intent broadcastIntent = new Intent();
            broadcastIntent.setAction("com.vellator.enthealth.bloodSugar");
            // Restricting the intent to this package keeps the broadcast inside the app.
            broadcastIntent.setPackage(context.getPackageName());
            broadcastIntent.putExtra("pushEntity", pushEntity);
            context.sendBroadcast(broadcastIntent);
            return true;
        }
        // false tells the caller the result screen was not showing and nothing was sent.
        return false;
    }

    @Override
    public boolean broadcastBP(Context context, String extras, String serverId) {
        BloodPressurePushEntity pushEntity = JsonUtil.parse(extras, BloodPressurePushEntity.class);
        pushEntity.setServerId(serverId);
        pushEntity.setType("BP");

        //如果血压详情页存在显示，此时收到推送信息不再弹出界面、以免收到冲击
        String actName = BloodPressureResultActivity.class.getName();
        if (AppUtil.isActivityVisible(context, actName)) {
            // Same flow as broadcastGLU, but with a different action and an extra "from" flag of 3
            // that the glucose broadcast does not set.
            Intent broadcastIntent = new Intent("com.vellator.enthealth.bloodpressure");
            broadcastIntent.setPackage(context.getPackageName());
            broadcastIntent.putExtra("from", 3);
            broadcastIntent.putExtra("pushEntity", pushEntity);
            context.sendBroadcast(broadcastIntent);
            return true;
        }
        // Returned when BloodPressureResultActivity is not visible; no broadcast is sent.
        return false;
    }
}
