/*
 * Implements the SignRecord provider by turning each raw reading into a save on the matching
 * health-tool logic singleton. Each save stamps the reading with the current date and hour-minute.
 * Most save methods then schedule one delayed health-data sync on the main handler. init does
 * nothing, so the save methods work without calling it first.
 */
package com.sydevex.healthsign.providerservice;

import android.content.Context;
import android.os.Handler;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureLogic;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarLogic;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatLogic;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightLogic;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidLogic;
import com.sydevex.healthsign.healthTool.whr.WhrLogic;
import com.sydevex.provider.healthsign.SignRecord;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class HealthRecordImpl implements SignRecord {

    @Override
    public void init(Context context) {

    }

    @Override
    public void saveWeight(Context context, double weight, int height) {
        CLog.e("保存身高体重数据");
        // Locale.ROOT fixes the decimal separator to a dot, whatever the device locale.
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // BMI is derived from height and weight by the per-user rank utility before the record is
        // handed to BodyWeightLogic.
        double bmi = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMI(height, weight);
        BodyWeightLogic.getInstance().savaUpData(DateUtils.getCurrentDate(), DateUtils.getCurrentHour2Min(),
                 bmi, weight, height, df,  context, "");
        // Runs after the save call returns, so the scheduled sync follows this write.
        healthDataSync();
    }

    @Override
    public void saveBP(Context context, int lowBp, int highBp, int heartRate) {

        // Uses the default locale, unlike the weight and glucose formats; "###" prints whole
        // numbers without grouping.
        DecimalFormat df = new DecimalFormat("###");

        BloodPressureLogic.getInstance().savaUpData(DateUtils.getCurrentDate(), DateUtils.getCurrentHour2Min(), lowBp,
                highBp,heartRate,df, context, 0, "");
        healthDataSync();
    }

    @Override
    public void saveGlu(Context context, double glu) {

        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // The glucose type is chosen from the clock at save time, so the same value saved at
        // different hours may be filed under different types.
        String gluType = BloodSugarLogic.getInstance().getGluTypeByCurrentTime();
        BloodSugarLogic.getInstance().savaUpData(DateUtils.getCurrentDate(), DateUtils.getCurrentHour2Min(),
                 gluType, glu, df,  context, 0,"", "");
        healthDataSync();
    }

    @Override
    public void saveAu(Context context, double au) {
        DecimalFormat df = new DecimalFormat("###");
        UricAcidLogic.getInstance().savaUpData(DateUtils.getCurrentDate(), DateUtils.getCurrentHour2Min(), au,df, context, 0,"");
        healthDataSync();
    }

    @Override
    public void saveWhr(Context context, int waistLine, int hipLine) {
        // Multiplying by 1.0 forces floating-point division; 80 and 100 give 0.8 rather than
        // integer 0. A hipLine of zero makes the ratio non-finite.
        double whr = waistLine * 1.0 / hipLine;
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Rounds the percentage to at most two decimals. Example: 85/97 = 0.87629, ×100 = 87.629,
        // formatted "87.63", parsed back to 87.63. ROOT symbols keep a dot so parseDouble accepts
        // the text.
        double whrD = Double.parseDouble(decimalFormat.format(whr * 100));
        int sex = ArchitectureApplication.mUserCache.getUser().getSex();
        // The rank check receives the ratio again (87.63/100 = 0.8763). Only rankIndex 1 maps to
        // flag 3; every other rank gives 0.
        int rankFlag = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getWhrRank(whrD / 100, sex).rankIndex == 1 ? 3 : 0;
        WhrLogic.getInstance().savaUpData(DateUtils.getCurrentDate(), DateUtils.getCurrentHour2Min(), waistLine,
                hipLine, whrD, context, rankFlag, "");
        healthDataSync();
    }

    @Override
    public void saveBf(Context context, double totalCholesterol, double triglyceride, double highDensityLipoprotein, double lowDensityLipoprotein) {
        // Unlike the other save methods, this one joins date and time into one string, passes the
        // values as strings to syncBf, and schedules no delayed sync here.
        String scaleTime = DateUtils.getCurrentDate() + " " + DateUtils.getCurrentHour2Min();
        BloodFatLogic.getInstance().syncBf(context, scaleTime, String.valueOf(totalCholesterol),
                String.valueOf(triglyceride), String.valueOf(highDensityLipoprotein), String.valueOf(lowDensityLipoprotein));
    }

    /**
     * Each call posts its own task, so two saves in quick succession trigger two syncs.
     */
    private void healthDataSync(){
        Handler handler = ArchitectureApplication.getMainHandler();
        // Runs on the main thread 500 ms after posting, not immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HealthDataViewModel.getInstance().healthDataSync();
            }
        },500);
    }
}
