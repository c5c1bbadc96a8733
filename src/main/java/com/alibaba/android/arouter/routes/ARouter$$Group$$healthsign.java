/*
 * Fills the router's lookup table for the "healthsign" group. A caller passes in a map, and the
 * one method in this class adds entries that take a path string such as "/healthsign/weight_list"
 * to a RouteMeta. Each RouteMeta names the class the router opens or creates for that path. Every
 * RouteMeta is built from seven things: a route type, a destination class, the stored path, the
 * group name, an optional map of fields to inject, a priority and an extra int. Most entries open
 * an Activity, and four PROVIDER entries resolve to service classes instead. The class holds no
 * state, so everything it produces ends up in the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureListActivity;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordActivity;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureRecordByDeviceActivity;
import com.sydevex.healthsign.healthTool.bloodPressure.BloodPressureResultActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarBindListActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarPushResultActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarResultActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugarTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugerListActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.BloodSugerRecordActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.DnurseMeasureActivity;
import com.sydevex.healthsign.healthTool.bloodSugar.DnurseResultActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatDetailActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatItemListActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatListActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatRecordActivity;
import com.sydevex.healthsign.healthTool.bloodfat.BloodFatTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bloodoxygen.BloodOxygenListActivity;
import com.sydevex.healthsign.healthTool.bloodoxygen.BloodOxygenTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bloodoxygen.ContinuousBloodOxygenTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightListActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightRecordActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightResultActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.BodyWeightTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodyWeight.DefaultLexinDeviceActivity;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyComositionItemListActivity;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyCompositionListActivity;
import com.sydevex.healthsign.healthTool.bodycomposition.BodyCompositionTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodytemperature.BodyTemperatureTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.bodytemperature.BodyTemperratureListActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGListActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGNotifyActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.ecg.ECGTrendFullActivity;
import com.sydevex.healthsign.healthTool.main.MyRecordActivity;
import com.sydevex.healthsign.healthTool.memo.HealthMemoActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepExplainActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepItemDetailActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepListActivity;
import com.sydevex.healthsign.healthTool.sleep.SleepTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.sport.SportListActivity;
import com.sydevex.healthsign.healthTool.sport.SportRecordActivity;
import com.sydevex.healthsign.healthTool.sport.SportResultActivity;
import com.sydevex.healthsign.healthTool.sport.SportTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.stress.StressListActivity;
import com.sydevex.healthsign.healthTool.stress.StressTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidListActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidRecordActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidResultActivity;
import com.sydevex.healthsign.healthTool.uricAcid.UricAcidTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineSingleListActivity;
import com.sydevex.healthsign.healthTool.urineroutine.UrineRoutineTestActivity;
import com.sydevex.healthsign.healthTool.whr.WHRRecordActivity;
import com.sydevex.healthsign.healthTool.whr.WHRTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.whr.WhrListActivity;
import com.sydevex.healthsign.healthTool.whr.WhrResultActivity;
import com.sydevex.healthsign.providerservice.HealthRecordImpl;
import com.sydevex.healthsign.providerservice.RecordLogicImpl;
import com.sydevex.healthsign.providerservice.SignUtilImpl;
import com.sydevex.healthsign.util.RecordDetailUtil;
import com.sydevex.healthsign.view.ImportantSignActivity;
import com.sydevex.healthsign.view.SignRankingActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the router's IRouteGroup contract. Its single method receives the router's route map
 * when this group is needed. ARouter loads a group the first time a path under "healthsign" is
 * navigated to, so these destination classes are only referenced from here when that happens.
 */
public class ARouter$$Group$$healthsign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the camel case "bloodSugarTrend", but the path stored inside RouteMeta is all
    // lower case. A lookup by exact key therefore needs the mixed-case form, while
    // RouteMeta.getPath() returns the lower-case one. The last three arguments are the same in
    // every entry: a parameter map or null (null here), priority -1, and extra -2147483648, which
    // is Integer.MIN_VALUE.
    atlas.put("/healthsign/bloodSugarTrend", RouteMeta.build(RouteType.ACTIVITY, BloodSugarTrendAndStaticsActivity.class, "/healthsign/bloodsugartrend", "healthsign", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass created fresh on each call, holding a
    // single entry. That entry pairs a field name in the destination Activity ("mParameter") with
    // an integer type code the router uses when it injects that field from the incoming extras.
    // Every route that declares mParameter gives it code 10. The code has to agree with how the
    // destination declares the field, so it is set per route and not shared.
    atlas.put("/healthsign/blood_fat_detail", RouteMeta.build(RouteType.ACTIVITY, BloodFatDetailActivity.class, "/healthsign/blood_fat_detail", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/blood_fat_item_list", RouteMeta.build(RouteType.ACTIVITY, BloodFatItemListActivity.class, "/healthsign/blood_fat_item_list", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/blood_fat_list", RouteMeta.build(RouteType.ACTIVITY, BloodFatListActivity.class, "/healthsign/blood_fat_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/blood_fat_record", RouteMeta.build(RouteType.ACTIVITY, BloodFatRecordActivity.class, "/healthsign/blood_fat_record", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/blood_fat_trend", RouteMeta.build(RouteType.ACTIVITY, BloodFatTrendAndStaticsActivity.class, "/healthsign/blood_fat_trend", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // The key says "detail", but the destination is BloodOxygenTrendAndStaticsActivity, and it
    // declares mParameter. The key "blood_oxygen_trend" two entries below opens a different class,
    // ContinuousBloodOxygenTrendAndStaticsActivity, with no parameter map. When tracing a route,
    // go by the class argument, not the key wording.
    atlas.put("/healthsign/blood_oxygen_detail", RouteMeta.build(RouteType.ACTIVITY, BloodOxygenTrendAndStaticsActivity.class, "/healthsign/blood_oxygen_detail", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/blood_oxygen_list", RouteMeta.build(RouteType.ACTIVITY, BloodOxygenListActivity.class, "/healthsign/blood_oxygen_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/blood_oxygen_trend", RouteMeta.build(RouteType.ACTIVITY, ContinuousBloodOxygenTrendAndStaticsActivity.class, "/healthsign/blood_oxygen_trend", "healthsign", null, -1, -2147483648));
    // In the blood pressure routes, the list and trend screens pass null for the parameter map.
    // The record, record-by-device and result screens each declare mParameter.
    atlas.put("/healthsign/blood_press_list", RouteMeta.build(RouteType.ACTIVITY, BloodPressureListActivity.class, "/healthsign/blood_press_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/blood_press_record", RouteMeta.build(RouteType.ACTIVITY, BloodPressureRecordActivity.class, "/healthsign/blood_press_record", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/blood_press_record_by_device", RouteMeta.build(RouteType.ACTIVITY, BloodPressureRecordByDeviceActivity.class, "/healthsign/blood_press_record_by_device", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/blood_press_result", RouteMeta.build(RouteType.ACTIVITY, BloodPressureResultActivity.class, "/healthsign/blood_press_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/blood_press_trend", RouteMeta.build(RouteType.ACTIVITY, BloodPressTrendAndStaticsActivity.class, "/healthsign/blood_press_trend", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/blood_sugar_push_result", RouteMeta.build(RouteType.ACTIVITY, BloodSugarPushResultActivity.class, "/healthsign/blood_sugar_push_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/blood_sugar_result", RouteMeta.build(RouteType.ACTIVITY, BloodSugarResultActivity.class, "/healthsign/blood_sugar_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // The keys blood_suger_bind_list, blood_suger_list and blood_suger_record spell the word
    // "suger", while the neighbouring result and push-result keys spell it "sugar". Map lookup is
    // by exact string, so callers must use each key exactly as written here.
    atlas.put("/healthsign/blood_suger_bind_list", RouteMeta.build(RouteType.ACTIVITY, BloodSugarBindListActivity.class, "/healthsign/blood_suger_bind_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/blood_suger_list", RouteMeta.build(RouteType.ACTIVITY, BloodSugerListActivity.class, "/healthsign/blood_suger_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/blood_suger_record", RouteMeta.build(RouteType.ACTIVITY, BloodSugerRecordActivity.class, "/healthsign/blood_suger_record", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/body_composition_item_list", RouteMeta.build(RouteType.ACTIVITY, BodyComositionItemListActivity.class, "/healthsign/body_composition_item_list", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/body_composition_list", RouteMeta.build(RouteType.ACTIVITY, BodyCompositionListActivity.class, "/healthsign/body_composition_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/body_composition_trend", RouteMeta.build(RouteType.ACTIVITY, BodyCompositionTrendAndStaticsActivity.class, "/healthsign/body_composition_trend", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/body_temperature_list", RouteMeta.build(RouteType.ACTIVITY, BodyTemperratureListActivity.class, "/healthsign/body_temperature_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/body_temperature_trend", RouteMeta.build(RouteType.ACTIVITY, BodyTemperatureTrendAndStaticsActivity.class, "/healthsign/body_temperature_trend", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/ecg_list", RouteMeta.build(RouteType.ACTIVITY, ECGListActivity.class, "/healthsign/ecg_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/ecg_notify", RouteMeta.build(RouteType.ACTIVITY, ECGNotifyActivity.class, "/healthsign/ecg_notify", "healthsign", null, -1, -2147483648));
    // Of the ECG routes, only the trend screen and its full-screen variant declare an injectable
    // field. The list and notify screens take none.
    atlas.put("/healthsign/ecg_trend", RouteMeta.build(RouteType.ACTIVITY, ECGTrendAndStaticsActivity.class, "/healthsign/ecg_trend", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // This is the only route that declares a field other than mParameter. ECGTrendFullActivity
    // receives mLongValue with type code 4 instead of 10, so the router reads this extra with a
    // different type than every other parameterised route uses.
    atlas.put("/healthsign/ecg_trend_full", RouteMeta.build(RouteType.ACTIVITY, ECGTrendFullActivity.class, "/healthsign/ecg_trend_full", "healthsign", new HashMap<String, Integer>() {{put("mLongValue", 4); }}, -1, -2147483648));
    atlas.put("/healthsign/health_sign_memo", RouteMeta.build(RouteType.ACTIVITY, HealthMemoActivity.class, "/healthsign/health_sign_memo", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/health_sign_ranking", RouteMeta.build(RouteType.ACTIVITY, SignRankingActivity.class, "/healthsign/health_sign_ranking", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/important_sign", RouteMeta.build(RouteType.ACTIVITY, ImportantSignActivity.class, "/healthsign/important_sign", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // lexin_device opens DefaultLexinDeviceActivity from the bodyWeight package with no
    // parameters. That makes it a weight-device page reached through a key that does not mention
    // weight.
    atlas.put("/healthsign/lexin_device", RouteMeta.build(RouteType.ACTIVITY, DefaultLexinDeviceActivity.class, "/healthsign/lexin_device", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/my_record", RouteMeta.build(RouteType.ACTIVITY, MyRecordActivity.class, "/healthsign/my_record", "healthsign", null, -1, -2147483648));
    // This is the first of four PROVIDER routes, running through provider_sign_util. For this type
    // the router does not start an Activity. In ARouter it creates one instance of the destination
    // class, calls its init method, and caches it, so later navigations to the same path return
    // that same object. The destination here is RecordDetailUtil from the util package, while the
    // next three destinations come from providerservice. None of the four declares injectable
    // fields.
    atlas.put("/healthsign/provider_record_launch", RouteMeta.build(RouteType.PROVIDER, RecordDetailUtil.class, "/healthsign/provider_record_launch", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/provider_sign_record", RouteMeta.build(RouteType.PROVIDER, HealthRecordImpl.class, "/healthsign/provider_sign_record", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/provider_sign_record_logic", RouteMeta.build(RouteType.PROVIDER, RecordLogicImpl.class, "/healthsign/provider_sign_record_logic", "healthsign", null, -1, -2147483648));
    // SignUtilImpl ends the provider block, and every later entry is an Activity route again.
    // Provider and Activity entries share one map and one key namespace, so a provider key must
    // not collide with an Activity key.
    atlas.put("/healthsign/provider_sign_util", RouteMeta.build(RouteType.PROVIDER, SignUtilImpl.class, "/healthsign/provider_sign_util", "healthsign", null, -1, -2147483648));
    // The Dnurse measure and result screens are filed under keys beginning "sign_dnurse", not
    // "blood_sugar", although their classes sit in the bloodSugar package. Both declare
    // mParameter.
    atlas.put("/healthsign/sign_dnurse_measure", RouteMeta.build(RouteType.ACTIVITY, DnurseMeasureActivity.class, "/healthsign/sign_dnurse_measure", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/sign_dnurse_result", RouteMeta.build(RouteType.ACTIVITY, DnurseResultActivity.class, "/healthsign/sign_dnurse_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // sleep_detail opens SleepTrendAndStaticsActivity, while sleep_item two entries below opens
    // SleepItemDetailActivity. A key containing "detail" does not choose the class whose name
    // contains "Detail". Both declare mParameter, and the list and explain screens declare
    // nothing.
    atlas.put("/healthsign/sleep_detail", RouteMeta.build(RouteType.ACTIVITY, SleepTrendAndStaticsActivity.class, "/healthsign/sleep_detail", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/sleep_explain", RouteMeta.build(RouteType.ACTIVITY, SleepExplainActivity.class, "/healthsign/sleep_explain", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/sleep_item", RouteMeta.build(RouteType.ACTIVITY, SleepItemDetailActivity.class, "/healthsign/sleep_item", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/sleep_list", RouteMeta.build(RouteType.ACTIVITY, SleepListActivity.class, "/healthsign/sleep_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/sport_list", RouteMeta.build(RouteType.ACTIVITY, SportListActivity.class, "/healthsign/sport_list", "healthsign", null, -1, -2147483648));
    // The sport record, result and trend screens each declare mParameter, and sport_list passes
    // null. This matches the pattern for most measures, where list screens take no injected
    // fields.
    atlas.put("/healthsign/sport_record", RouteMeta.build(RouteType.ACTIVITY, SportRecordActivity.class, "/healthsign/sport_record", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/sport_result", RouteMeta.build(RouteType.ACTIVITY, SportResultActivity.class, "/healthsign/sport_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/sport_trend", RouteMeta.build(RouteType.ACTIVITY, SportTrendAndStaticsActivity.class, "/healthsign/sport_trend", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/stress_list", RouteMeta.build(RouteType.ACTIVITY, StressListActivity.class, "/healthsign/stress_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/stress_trend", RouteMeta.build(RouteType.ACTIVITY, StressTrendAndStaticsActivity.class, "/healthsign/stress_trend", "healthsign", null, -1, -2147483648));
    // uc_result opens UricAcidResultActivity and declares mParameter. The other uric-acid keys use
    // "uric_acid" or "uricAcid", so this short key is the only path here to the result screen.
    atlas.put("/healthsign/uc_result", RouteMeta.build(RouteType.ACTIVITY, UricAcidResultActivity.class, "/healthsign/uc_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // This key has the same case split as bloodSugarTrend: "/healthsign/uricAcidTrend" in the map
    // against "/healthsign/uricacidtrend" inside RouteMeta. It passes no parameter map, unlike the
    // uric acid record and result routes.
    atlas.put("/healthsign/uricAcidTrend", RouteMeta.build(RouteType.ACTIVITY, UricAcidTrendAndStaticsActivity.class, "/healthsign/uricacidtrend", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/uric_acid_list", RouteMeta.build(RouteType.ACTIVITY, UricAcidListActivity.class, "/healthsign/uric_acid_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/uric_acid_record", RouteMeta.build(RouteType.ACTIVITY, UricAcidRecordActivity.class, "/healthsign/uric_acid_record", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // urine_routine_list opens UrineRoutineSingleListActivity and declares mParameter, while the
    // test screen below takes none. This is a list route that does receive an injected field.
    atlas.put("/healthsign/urine_routine_list", RouteMeta.build(RouteType.ACTIVITY, UrineRoutineSingleListActivity.class, "/healthsign/urine_routine_list", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/urine_routine_test", RouteMeta.build(RouteType.ACTIVITY, UrineRoutineTestActivity.class, "/healthsign/urine_routine_test", "healthsign", null, -1, -2147483648));
    // This is the third mixed-case key ("weightTrend" against stored "weighttrend"). Unlike the
    // other two mixed-case routes, it declares mParameter, so the weight trend screen gets the
    // field while the blood sugar and uric acid trend screens do not.
    atlas.put("/healthsign/weightTrend", RouteMeta.build(RouteType.ACTIVITY, BodyWeightTrendAndStaticsActivity.class, "/healthsign/weighttrend", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/weight_list", RouteMeta.build(RouteType.ACTIVITY, BodyWeightListActivity.class, "/healthsign/weight_list", "healthsign", null, -1, -2147483648));
    // weight_record passes null for the parameter map, while weight_result declares mParameter. By
    // contrast, uric_acid_record and blood_suger_record declare it, so whether a record screen
    // receives an injected field differs from one measure to the next.
    atlas.put("/healthsign/weight_record", RouteMeta.build(RouteType.ACTIVITY, BodyWeightRecordActivity.class, "/healthsign/weight_record", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/weight_result", RouteMeta.build(RouteType.ACTIVITY, BodyWeightResultActivity.class, "/healthsign/weight_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    atlas.put("/healthsign/whr_list", RouteMeta.build(RouteType.ACTIVITY, WhrListActivity.class, "/healthsign/whr_list", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/whr_record", RouteMeta.build(RouteType.ACTIVITY, WHRRecordActivity.class, "/healthsign/whr_record", "healthsign", null, -1, -2147483648));
    atlas.put("/healthsign/whr_result", RouteMeta.build(RouteType.ACTIVITY, WhrResultActivity.class, "/healthsign/whr_result", "healthsign", new HashMap<String, Integer>() {{put("mParameter", 10); }}, -1, -2147483648));
    // This is the last entry. whr_trend, like whr_list and whr_record, passes null for the
    // parameter map, and whr_result is the only waist-hip route that declares mParameter. A new
    // route needs a put with an unused key, because reusing a key replaces the earlier RouteMeta
    // without any error.
    atlas.put("/healthsign/whr_trend", RouteMeta.build(RouteType.ACTIVITY, WHRTrendAndStaticsActivity.class, "/healthsign/whr_trend", "healthsign", null, -1, -2147483648));
  }
}
