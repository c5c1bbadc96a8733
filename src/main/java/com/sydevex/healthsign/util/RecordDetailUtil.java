/*
 * Routes health-sign type codes such as "BP", "HR" or "SLEEP" to screens, and builds display
 * summaries of a type's stored record. toRecord and toAnyWhere open web pages through the
 * "/web_view/vellator_mall" route, at paths under getMyRecodeUrl(). toRecord1 and toAnyWhere1 open
 * screens through MyRecordLogic instead. getRecentRecord fetches a HealthDataRealmModel through
 * TrendAndStaticLogic.getLastByType, hands it to the matching per-type logic for parsing, and
 * copies the parsed values into a SignRecordModel, with sport records shaped by setSportData. The
 * class keeps no fields, so every call reads current data and calls can come in any order.
 */
package com.sydevex.healthsign.util;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.healthsign.SleepData;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.bloodoxygen.BloodOxgenLogic;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightLogic;
import com.sydevex.healthsign.healthTool.bodyWeight.WeightData;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyComositonDetailActivity;
import com.sydevex.healthsign.healthTool.heartjump.HeartJumpLogic;
import com.sydevex.healthsign.healthTool.heartjump.HrData;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.healthsign.healthTool.sleep.SleepLogic;
import com.sydevex.healthsign.healthTool.sport.SportData;
import com.sydevex.healthsign.healthTool.sport.SportLogic;
import com.sydevex.model.healthsign.SignRecordModel;
import com.sydevex.provider.healthsign.IRecordLaunch;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

/**
 * Stateless implementation of IRecordLaunch; each method looks up what it needs through
 * getInstance() accessors or static helpers on every call.
 */
public class RecordDetailUtil implements IRecordLaunch {

    /**
     * Nothing to prepare, since the class holds no state; callers may skip or repeat this call.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Opens the web page for one type, using the view page for SLEEP and HR and the form page for
     * the other web-backed types. Unlike toAnyWhere, it never checks for an existing record, never
     * catches exceptions and never logs the open.
     */
    @Override
    public void toRecord(Context context, String type) {
        // A null or empty type opens nothing; an unmatched non-empty type also falls through the
        // switch and opens nothing.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "SLEEP":
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sleep/view");
                break;
            case "HR":
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hr/view");
                break;
            case "BP":
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bp/form");
                break;
            // "BG" and "GLU" are aliases for the same page; "AU"/"UA" and "HW"/"BMI" below are
            // paired the same way.
            case "BG":
            case "GLU":
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bg/form");
                break;
            case "AU":
            case "UA":
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ua/form");
                break;
            case "HW":
            case "BMI":
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hw/form");
                break;
            // SP is the only type here handled by MyRecordLogic rather than a web page.
            case "SP":
                MyRecordLogic.getInstance().toRecentRecordSP(context);
                break;
            case "WHR":
                RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/whr/form");
                break;
        }
    }

    /**
     * Native-screen counterpart of toRecord, which does not override the interface. It passes null
     * as the record argument, whereas toAnyWhere1 passes the fetched recent record. It handles no
     * type outside the eight toRecord covers.
     */
    public void toRecord1(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "BP":
                MyRecordLogic.getInstance().toRecentRecordBP(context, null);
                break;
            case "AU":
            case "UA":
                MyRecordLogic.getInstance().toRecentRecordAU(context, null);
                break;
            case "HW":
            case "BMI":
                MyRecordLogic.getInstance().toRecentRecordBMI(context, null);
                break;
            case "HR":
                MyRecordLogic.getInstance().toRecentRecordHR(context, null);
                break;
            case "WHR":
                MyRecordLogic.getInstance().toRecentRecordWHR(context, null);
                break;
            case "BG":
            case "GLU":
                MyRecordLogic.getInstance().toRecentRecordGLU(context, null);
                break;
            case "SP":
                MyRecordLogic.getInstance().toRecentRecordSP(context);
                break;
            case "SLEEP":
                MyRecordLogic.getInstance().toRecentRecordSLEEP(context, null);
                break;
        }
    }

    /**
     * Opens the page for a type and then records the open in the search log. Types with an entry
     * form first check for a recent record, choosing the view page when one exists and the form
     * page otherwise.
     */
    @Override
    public void toAnyWhere(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }

        // Exceptions thrown while fetching records or launching are printed and swallowed, so the
        // logging call after the block still runs.
        try {
            // 有记录时进入查看页，否则进入录入页
            switch (type) {
                case "SPO2":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bo/view");
                    break;
                case "SLEEP":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sleep/view");
                    break;
                case "BT":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bt/view");
                    break;
                case "HR":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hr/view");
                    break;
                case "BP":
                    RecordEntity recentRecordBP = MyRecordLogic.getInstance().getRecentRecordBP(context);
                    // A record whose value is 0 is treated like a missing one. For example, a BP
                    // record with value 0 opens "/bp/form", not "/bp/view". The GLU, AU, BMI and
                    // WHR cases below use the same rule.
                    if (recentRecordBP != null && recentRecordBP.getValue() != 0) {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bp/view");
                    } else {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bp/form");
                    }
                    break;
                case "BG":
                case "GLU":
                    RecordEntity recentRecordGLU = MyRecordLogic.getInstance().getRecentRecordGLU(context);
                    if (recentRecordGLU != null && recentRecordGLU.getValue() != 0) {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bg/view");
                    } else {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bg/form");
                    }
                    break;
                case "AU":
                case "UA":
                    RecordEntity recentRecordAU = MyRecordLogic.getInstance().getRecentRecordAU(context);
                    if (recentRecordAU != null && recentRecordAU.getValue() != 0) {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ua/view");
                    } else {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ua/form");
                    }
                    break;
                case "HW":
                case "BMI":
                    RecordEntity recentRecordBMI = MyRecordLogic.getInstance().getRecentRecordBMI(context);
                    if (recentRecordBMI != null && recentRecordBMI.getValue() != 0) {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hw/view");
                    } else {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/hw/form");
                    }
                    break;
                case "ECG":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/ecg/view");
                    break;
                // "SP_SPORT" shares SP's native route; it gets no separate web page here.
                case "SP":
                case "SP_SPORT":
                    MyRecordLogic.getInstance().toRecentRecordSP(context);
                    break;
                case "WHR":
                    RecordEntity recentRecordWHR = MyRecordLogic.getInstance().getRecentRecordWHR(context);
                    if (recentRecordWHR != null && recentRecordWHR.getValue() != 0) {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/whr/view");
                    } else {
                        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/whr/form");
                    }
                    break;
                case "BLOODFAT":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bf/view");
                    break;
                case "SP_STEP":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/step/record");
                    break;
                case "URINE":
                    MyRecordLogic.getInstance().toRecentRecordUrineRoutineH5(context);
                    break;
                case "BW":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/bc/view");
                    break;
                case "STRESS":
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/stress/view");
                    break;
                // Unknown types launch nothing, but they still reach the log call below.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The key is the enum constant name followed by the type, so "BP" is logged as "SIGNBP".
        // Only an empty type, which returns early, skips the log.
        RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.SIGN.name() + type);
    }


    /**
     * Native-screen counterpart of toAnyWhere, covering the same type codes plus the shared
     * aliases. It uses the same exception handling and the same log key format.
     */
    public void toAnyWhere1(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }

        try {
            switch (type) {
                case "BP":
                    // The recent record is fetched inside the call and passed straight through, so
                    // the target screen receives null when nothing is stored.
                    MyRecordLogic.getInstance().toRecentRecordBP(context, MyRecordLogic.getInstance().getRecentRecordBP(context));
                    break;
                case "AU":
                case "UA":
                    MyRecordLogic.getInstance().toRecentRecordAU(context, MyRecordLogic.getInstance().getRecentRecordAU(context));
                    break;
                case "HW":
                case "BMI":
                    MyRecordLogic.getInstance().toRecentRecordBMI(context, MyRecordLogic.getInstance().getRecentRecordBMI(context));
                    break;
                case "WHR":
                    MyRecordLogic.getInstance().toRecentRecordWHR(context, MyRecordLogic.getInstance().getRecentRecordWHR(context));
                    break;
                case "URINE":
                    // URINE uses the native routine here, whereas toAnyWhere calls the H5 variant.
                    MyRecordLogic.getInstance().toRecentRecordUrineRoutine(context);
                    break;
                case "BG":
                case "GLU":
                    MyRecordLogic.getInstance().toRecentRecordGLU(context, MyRecordLogic.getInstance().getRecentRecordGLU(context));
                    break;
                case "SP":
                case "SP_SPORT":
                    MyRecordLogic.getInstance().toRecentRecordSP(context);
                    break;
                case "SP_STEP":
                    // Uses the two-argument launchNormal with a direct route and no web URL.
                    RTCModuleTool.launchNormal(context, "/healthactivity/step_record");
                    break;
                case "ECG":
                    MyRecordLogic.getInstance().toRecentECG(context);
                    break;
                case "SPO2":
                    MyRecordLogic.getInstance().toRecentRecordSP02(context);
                    break;
                case "BT":
                    MyRecordLogic.getInstance().toRecentBT(context);
                    break;
                case "SLEEP":
                    MyRecordLogic.getInstance().toRecentSleep(context);
                    break;
                case "HR":
                    MyRecordLogic.getInstance().toRecentHj(context);
                    break;
                case "STRESS":
                    MyRecordLogic.getInstance().toRecentPress(context);
                    break;
                case "BW":
                    // The "BW" lookup result goes to the detail activity unchecked, so a null
                    // record is passed on as is.
                    HealthDataRealmModel tag = TrendAndStaticLogic.getInstance().getLastByType("BW");
                    BodyComositonDetailActivity.actionToBodyComositonDetailActivity(context, tag);
                    break;
                case "BLOODFAT":
                    MyRecordLogic.getInstance().toRecentRecordBF(context);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same logging as toAnyWhere; it runs even when the switch above threw or matched nothing.
        RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.SIGN.name() + type);
    }

    /**
     * Returns null for an empty type, for a type with nothing from getLastByType, and wherever a
     * parser below yields nothing usable. Types without a case still return a model holding only
     * recordTime and resource.
     */
    @Override
    public SignRecordModel getRecentRecord(Context context, String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        SignRecordModel dataModel = new SignRecordModel();
        // The lookup uses the literal type string. As a result, "SP_SPORT" and "SP_STEP" reach
        // their cases only when this lookup returns a record under that exact type, even though
        // those cases then scan the "SP" rows.
        HealthDataRealmModel model = TrendAndStaticLogic.getInstance().getLastByType(type);

        if (null == model) {
            return null;
        }
        // These two fields survive only for the cases that return dataModel. The sport cases
        // return a new model from setSportData, which takes its time and source from SportData.
        dataModel.recordTime = model.getTime();
        dataModel.resource = model.getDeviceName();
        switch (type) {
            case "SLEEP":
                SleepData sleepData = SleepLogic.getInstance().getSleepDataByRealm(model);
                if (null == sleepData) {
                    return null;
                }
                dataModel.name = "睡眠";
                // timeTotal is split into the hour and minute labels. For example, a timeTotal of
                // 135 gives hour 2 and minute 15, shown as "2 小时 15 分".
                int hour = (int) (sleepData.timeTotal / 60.0);
                int minute = (int) (sleepData.timeTotal % 60.0);

                dataModel.value = String.valueOf(hour);
                dataModel.valueSub = String.valueOf(minute);
                dataModel.unit = "小时";
                dataModel.unitSub = "分";
                // 夜间睡眠时长为 0 时视为零星小睡
                dataModel.type = sleepData.timeNight == 0 ? "零星小睡" : "夜间睡眠";
                return dataModel;
            case "HR":
                HrData hrData = HeartJumpLogic.getInstance().getHrData(model);
                if (null == hrData) {
                    return null;
                }
                dataModel.name = "心率";
                // A resting value of "--" means no resting rate, so the min–max range is shown
                // instead.
                if ("--".equals(hrData.hrResting)) {
                    // 显示范围，hrMin 为 0 时显示 --
                    if (TextUtils.isEmpty(hrData.hrMin)) {
                        return null;
                    }

                    if ("0".equals(hrData.hrMin)) {
                        dataModel.value = "--";
                    } else {
                        // For example, hrMin "55" with hrMax "98" gives "55-98". The max is not
                        // checked, so an empty hrMax yields "55-".
                        dataModel.value = hrData.hrMin + "-" + hrData.hrMax;
                    }
                    dataModel.type = "心率范围";
                } else {
                    dataModel.value = hrData.hrResting;
                    dataModel.type = "静息心率";
                }
                dataModel.unit = "次/分钟";
                return dataModel;
            // "BC", "HW" and "BMI" all produce the same weight summary, with the BMI as the
            // secondary value.
            case "BC":
            case "HW":
            case "BMI":
                WeightData weightData = BodyWeightLogic.getInstance().getRecentWeightData(model);
                if (null == weightData) {
                    return null;
                }
                dataModel.name = "体重";
                dataModel.value = String.valueOf(weightData.weight);
                dataModel.unit = "公斤";
                dataModel.valueSub = String.valueOf(weightData.bmi);
                dataModel.unitSub = "BMI";
                return dataModel;
            case "SP":
                SportData sportData = SportLogic.getInstance().getSportDataByRealmModel(model);
                return setSportData(sportData);
            case "SP_SPORT":
                // Returns the first "SP" row, in the order getAllByType supplies them, that
                // isDailyStep rejects. It returns null when every row is a daily step or the list
                // is empty.
                ArrayList<HealthDataRealmModel> spList = RTCHealthDataTable.getAllByType("SP");
                for (int i = 0; i < spList.size(); i++) {
                    HealthDataRealmModel spModel = spList.get(i);
                    if (!SportLogic.getInstance().isDailyStep(spModel)) {
                        return setSportData(SportLogic.getInstance().getSportDataByRealmModel(spModel));
                    }
                }
                return null;
            case "SP_STEP":
                // The mirror image of SP_SPORT: it takes the first "SP" row that isDailyStep
                // accepts.
                ArrayList<HealthDataRealmModel> spList2 = RTCHealthDataTable.getAllByType("SP");
                for (int i = 0; i < spList2.size(); i++) {
                    HealthDataRealmModel spModel = spList2.get(i);
                    if (SportLogic.getInstance().isDailyStep(spModel)) {
                        return setSportData(SportLogic.getInstance().getSportDataByRealmModel(spModel));
                    }
                }
                return null;
            case "SPO2":
                int value = BloodOxgenLogic.getInstance().getSP02DataByRealm(model);
                // A reading of 0 is treated as no data, so nothing is returned.
                if (value == 0) {
                    return null;
                }
                dataModel.name = "血氧饱和度";
                dataModel.value = String.valueOf(value);
                dataModel.unit = "%";
                return dataModel;
            // Types without a case fall out of the switch and return the partly filled model built
            // above.
            default:
                break;
        }
        return dataModel;
    }

    /**
     * Builds a fresh SignRecordModel from a SportData, or returns null when there is none. The
     * secondary value is the total sport time when distance is 0, and the distance in kilometres
     * otherwise.
     */
    private SignRecordModel setSportData(SportData sportData) {
        if (null == sportData) {
            return null;
        }
        SignRecordModel dataModel = new SignRecordModel();
        dataModel.name = "运动";
        dataModel.value = String.valueOf(sportData.steps);
        // value2 to value6 carry per-source step fields copied as is; only value is converted to a
        // string.
        dataModel.value2 = sportData.stepWeiXin;
        dataModel.value3 = sportData.stepHuaWeiCloud;
        dataModel.value4 = sportData.stepVellator;
        dataModel.value5 = sportData.stepHwIndustry;
        dataModel.value6 = sportData.stepHwWear;
        dataModel.unit = "步";
        // Zero distance is read as an activity with no distance, so the sport time in minutes is
        // shown instead.
        if (sportData.distance == 0) {
            dataModel.valueSub = String.valueOf(sportData.sportTotalTime);
            dataModel.unitSub = "分钟";
        } else {
            // 米换算为公里，保留两位小数
            float f = sportData.distance * 100 / 1000;
            f = Math.round(f);
            f /= 100;
            dataModel.valueSub = String.valueOf(f);
            dataModel.unitSub = "公里";
        }
        // The sport type, time and source come from SportData, not from the realm model that
        // getRecentRecord read.
        dataModel.type = sportData.sportType;
        dataModel.recordTime = sportData.recordTime;
        dataModel.resource = sportData.deviceName;
        return dataModel;
    }
}
