/*
 * Sends a broadcast carrying today's phone pedometer step count for the pedometer notification.
 * The latest SP_STEP record from the record-launch provider decides whether per-source counts
 * (value2 to value6) are added. Only a record stamped with today's date adds them, while a missing
 * record or record time still sends the phone count alone.
 */
package com.sydevex.healthsign;

import android.content.Intent;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.service.pedometer.BFWPedometerService;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.database.PhonePedometerTable;
import com.sydevex.model.healthsign.SignRecordModel;
import com.sydevex.provider.healthsign.IRecordLaunch;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

public class TodayStepNotifyUtils {
    public static void notifyStep() {
        // When the provider lookup yields null, the method returns before building anything, so no
        // update is sent at all.
        IRecordLaunch recordLaunch = (IRecordLaunch) RTCModuleTool.service("/healthsign/provider_record_launch");

        if (recordLaunch == null) {
            return;
        }
        SignRecordModel signRecordModel = recordLaunch.getRecentRecord(ArchitectureApplication.getContext(), "SP_STEP");

        long todayStep = PhonePedometerTable.getTodayStepPhonePedometer();

        Intent intent = new Intent();
        intent.setAction(BFWPedometerService.ACTION_UPDATE_NOTIFICATION_STATUS);
        intent.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG, todayStep);

        String curDate = DateUtils.getCurrentDate();

        if (signRecordModel == null || signRecordModel.recordTime == null) {
            ArchitectureApplication.getContext().sendBroadcast(intent);
            return;
        }

        // Per-source step counts are only attached when the recent record is from today
        if (!signRecordModel.recordTime.isEmpty() && signRecordModel.recordTime.length() > 10 && curDate.equals(signRecordModel.recordTime.substring(0, 10))) {
            intent.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG_WX, signRecordModel.value2);
            intent.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG_HW, signRecordModel.value3);
            intent.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG_CY, signRecordModel.value4);

            intent.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG_HW_INDUSTRY, signRecordModel.value5);
            intent.putExtra(BFWPedometerService.INTENT_EXTRA_STEP_LONG_HW_WEAR, signRecordModel.value6);
        }

        // Logged at error level for every record that has a time, including records from earlier
        // days whose values were not attached to the intent.
        CLog.e(signRecordModel.recordTime + "步数：" + todayStep + "，微信" + signRecordModel.value2 + "，华为" + signRecordModel.value3 + "，示例平台" + signRecordModel.value4);

        ArchitectureApplication.getContext().sendBroadcast(intent);


    }
}
