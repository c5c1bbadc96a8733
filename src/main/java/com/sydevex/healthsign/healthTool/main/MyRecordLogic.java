/*
 * Builds the "latest record" entries for a health summary, one RecordEntity per measurement type,
 * from locally stored health data. It also keeps the user's saved entry order in sync, turns
 * body-composition data into item and group lists with abnormal counts, and routes a tap on an
 * entry to its record, trend or detail page. Data flows from getSignRank through getLatestRecord
 * to one getRecentRecord method per type. Each of those reads the newest stored model, parses its
 * value string (pipe-separated fields, a JSON list or sign items) and fills in a value, display
 * text, unit, subtitle, rank message and colour. The navigation methods treat a zero value or
 * empty text on those entities as "no record yet".
 */
package com.sydevex.healthsign.healthTool.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.ecg.ECGLogic;
import com.sydevex.healthsign.healthTool.heartjump.HeartJumpTrendAndStaticsActivity;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestDetailActivity;
import com.sydevex.healthsign.healthTool.sport.SportData;
import com.sydevex.healthsign.healthTool.sport.SportLogic;
import com.sydevex.healthsign.healthTool.stress.StressData;
import com.sydevex.healthsign.healthTool.stress.StressLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Process-wide singleton; the sport type keys and the recent-record map live here, so every caller
 * shares them.
 */
public class MyRecordLogic {
    /**
     * Sport type keys loaded once from R.array.project_type. getRecentRecordSP looks for the first
     * of these keys present in a record's item map, and its position (plus one) indexes
     * R.array.project_names.
     */
    private final String[] sportType;
    /**
     * Latest record per type key, filled by getSignRank. Entries are overwritten on each call but
     * never removed, so a type that stops appearing keeps its last entity here.
     */
    private final HashMap<String, RecordEntity> recentMap = new HashMap<>();

    /**
     * Reads the resource array from the application context, not a caller's context, so building
     * the singleton needs no Activity.
     */
    private MyRecordLogic() {
        sportType = ArchitectureApplication.getContext().getResources().getStringArray(R.array.project_type);
    }

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance to another thread.
     */
    private static volatile MyRecordLogic sInst;

    /**
     * Double-checked locking: the unsynchronized first check keeps the common path lock-free, and
     * the second check inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static MyRecordLogic getInstance() {
        if (sInst == null) {
            synchronized (MyRecordLogic.class) {
                if (sInst == null) {
                    sInst = new MyRecordLogic();
                }
            }
        }

        return sInst;
    }

    /**
     * Same as getSignRank(false): the saved order is only rewritten when some stored value has
     * changed.
     */
    public List<RecordEntity> getSignRank() {
        return getSignRank(false);
    }

    /**
     * Returns the entries in the user's saved order when one exists, or in getLatestRecord's
     * default order otherwise. If a saved entry's txtValue is non-empty and differs from the
     * current record of that type, the current record is flagged dataChanged and the list is saved
     * again. That stores the new txtValue, so the flag is raised once per change.
     */
    public List<RecordEntity> getSignRank(boolean isSave) {
        List<RecordEntity> list = new ArrayList<>();
        // The saved order is a list of RecordEntity snapshots stored as JSON objects by saveSort;
        // it may be null or empty on first use.
        List<JsonObject> signList = ArchitectureApplication.mUserCache.getOtherUserInfo().getSignList2();
        List<RecordEntity> recordEntityList = MyRecordLogic.getInstance().getLatestRecord(ArchitectureApplication.getContext());
        // Indexes the freshly built records by type key, so each saved entry can be matched in
        // constant time.
        for (int i = 0; i < recordEntityList.size(); i++) {
            RecordEntity item = recordEntityList.get(i);
            recentMap.put(item.getType(), item);
        }
        // Only types present in the saved list are returned here, in saved order. A type that
        // getLatestRecord now produces but that is missing from the saved list does not appear in
        // the result.
        if (null != signList && !signList.isEmpty()) {
            for (int i = 0;i < signList.size(); i++) {
                RecordEntity signEntity = JsonUtil.parse(signList.get(i), RecordEntity.class);
                RecordEntity recordEntity = recentMap.get(signEntity.getType());
                // Change test, for example saved "8000" against current "8500" for SP_STEP: this
                // sets dataChanged and forces a save. An empty saved txtValue never counts as a
                // change.
                if (null != recordEntity && !TextUtils.isEmpty(signEntity.txtValue) && !signEntity.txtValue.equals(recordEntity.txtValue)) {
                    recordEntity.dataChanged = true;
                    isSave = true;
                }
                // recordEntity is null when no current record has the saved type; it is still
                // added, so the list keeps one slot per saved entry.
                list.add(recordEntity);
            }
        } else {
            // No saved order yet: use the default order as is. Nothing is persisted unless the
            // caller passed isSave.
            list.addAll(recordEntityList);
        }

        // Persisting the returned list means the next call compares against the txtValues just
        // shown.
        if (isSave) {
            saveSort(list);
        }
        return list;
    }
    /**
     * Replaces the stored order with JSON snapshots of the given entities, skipping null slots. An
     * empty or null list leaves the stored order untouched instead of clearing it.
     */
    private void saveSort(List<RecordEntity> list) {
        if (null == list || list.isEmpty()) {
            return;
        }

        // Each entity goes through a JSON string and then a JsonObject, because the user cache
        // holds a List<JsonObject>.
        ArrayList<JsonObject> signList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecordEntity entity = list.get(i);
            if (null == entity) {
                continue;
            }

            String json = JsonUtil.toJson(entity);
            JsonObject jsonObject = JsonUtil.toJsonObject(json);
            signList.add(jsonObject);
        }

        // This is the only write of the saved order in this class. getSignRank reads it back
        // through getSignList2.
        ArchitectureApplication.mUserCache.getOtherUserInfo().setSignList2(signList);
    }

    /**
     * Builds the default order of up to 15 entries. Each getRecentRecord method returns an entity
     * even when there is no data, so the list size depends only on the app-name check.
     */
    public ArrayList<RecordEntity> getLatestRecord(Context context) {
        ArrayList<RecordEntity> records = new ArrayList<>();

        RecordEntity sp_step = getRecentRecordStep(context);
        RecordEntity sp = getRecentRecordSport(context);
        RecordEntity bmi = getRecentRecordBMI(context);
        RecordEntity whr = getRecentRecordWHR(context);
        RecordEntity bp = getRecentRecordBP(context);
        RecordEntity glu = getRecentRecordGLU(context);
        RecordEntity au = getRecentRecordAU(context);
        RecordEntity urine = getRecentRecordURINE(context);
        RecordEntity hr = getRecentRecordHeartJump(context);
        RecordEntity sleep = getRecentRecordSleep(context);
        RecordEntity press = getRecentRecordPress(context);

        // The daily step entry is left out when the app name equals the literal checked here;
        // every other type is always added.
        if (!"e鹭健康".equals(ArchitectureApplication.getAppName())) {
            records.add(sp_step);
        }
        records.add(sp);
        records.add(bmi);
        records.add(whr);
        records.add(bp);
        records.add(glu);
        records.add(au);
        records.add(urine);
        // These four are built at the point they are added. The others were built above, so every
        // builder runs before the list is returned either way.
        records.add(getRecentRecordBT(context));
        records.add(getRecentRecordECG(context));
        records.add(getRecentRecordSP02(context));
        records.add(getRecentRecordBF(context));
        records.add(hr);
        records.add(sleep);
        records.add(press);

        return records;
    }

    /**
     * 获取最近一次的运动记录
     */

    public RecordEntity getRecentRecordSP(Context context) {

        // The entity starts with name, type and icons, so a record without usable items, or a
        // parse failure caught below, still yields a displayable but empty SP entity.
        RecordEntity entity = new RecordEntity();
        entity.setName(context.getString(R.string.sport_sport));
        entity.setType("SP");
        entity.icon = R.drawable.record_sp;
        entity.icon2 = R.drawable.record_sp2;
        try {
            // Only the newest SP record is read here, whether it is a daily step record or a sport
            // session.
            HealthDataRealmModel sportRealmModel = TrendAndStaticLogic.getInstance().getLastByType("SP");
            SignEntity valueEntity = HealthToolUtil.getValueEntity(sportRealmModel);

            TreeMap<String, SignItemEntity> map = null;
            if (valueEntity != null) {
                map = HealthToolUtil.getMap(valueEntity);
            }

            if (map != null && !map.isEmpty()) {

                // Source "2" or "3" takes the sport-session path (value in steps or minutes,
                // calories computed here). Any other source is read as a step record that already
                // carries its own calorie item.
                if ("2".equals(sportRealmModel.getSource()) || "3".equals(sportRealmModel.getSource())) {
                    String strValue = "";
                    int index_ = 0;

                    // Finds the first sport type key present in the item map. index_ is 1-based,
                    // so a match at position 2 gives 3, and 0 means no key matched.
                    for (int i = 0; i < this.sportType.length; i++) {
                        if (map.containsKey(this.sportType[i])) {
                            strValue = Objects.requireNonNull(map.get(this.sportType[i])).getItemValue();
                            index_ = i + 1;
                            break;
                        }
                    }

                    int strength = 0;
                    // SP_STRENGTHTYPE is required on this path. If it is missing, requireNonNull
                    // throws, the outer catch swallows it, and the entity keeps only its name,
                    // type and icons.
                    strength = Integer.parseInt(Objects.requireNonNull(map.get("SP_STRENGTHTYPE")).getItemValue());

                    // A manual step count takes priority over the sport type's own value: the
                    // entry shows steps and gets calories from the step-based formula.
                    if (map.get("SP_MANUALSTEPCOUNT") != null) {
                        float manualStepCount = Integer.parseInt(Objects.requireNonNull(map.get("SP_MANUALSTEPCOUNT")).getItemValue());

                        int cal = 0;
                        String[] typeNames = context.getResources().getStringArray(R.array.project_names);
                        // The calorie lookup receives index_ before the 0-to-1 mapping below, so
                        // it gets 0 when no sport type key matched.
                        cal = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSportCalorieByStep(index_, strength, (int) manualStepCount);

                        entity.setValue(manualStepCount);
                        entity.setDate(sportRealmModel.getTime());

                        entity.setSubTips(context.getString(R.string.record_cal_tip, cal));

                        // Maps "no type found" to the first name: index_ 0 becomes 1 and reads
                        // typeNames[0]; index_ 3 reads typeNames[2].
                        index_ = index_ == 0 ? 1 : index_;

                        entity.setSpecType(typeNames[index_ - 1]);

                        entity.setValueUnit(context.getString(R.string.run_unit));

                    } else if (!StringUtil.isEmpty(strValue)) {
                        // Integer.parseInt, so a decimal such as "30.5" throws and ends in the
                        // outer catch with only the base fields set.
                        float value = Integer.parseInt(strValue);

                        String[] typeNames = context.getResources().getStringArray(R.array.project_names);
                        int cal = 0;
                        cal = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSportCalorie(index_, strength, value);

                        entity.setValue(value);
                        entity.setDate(sportRealmModel.getTime());
                        entity.setSubTips(context.getString(R.string.record_cal_tip, cal));
                        index_ = index_ == 0 ? 1 : index_;

                        entity.setSpecType(typeNames[index_ - 1]);
                        entity.setValueUnit(context.getString(R.string.minutes));
                    }
                } else {
                    // Step-record path: steps default to 0 when SP_STEPCOUNT is absent, and
                    // calories come straight from SP_CALORIE, truncated. For example, "123.9"
                    // becomes 123.
                    String total_step = "0";
                    float step = 0;
                    int cal, index_ = 0;
                    if (map.get("SP_STEPCOUNT") != null) {
                        total_step = Objects.requireNonNull(map.get("SP_STEPCOUNT")).getItemValue();
                        step = Float.parseFloat(total_step);
                    }
                    if (map.get("SP_CALORIE") != null) {
                        String value = Objects.requireNonNull(map.get("SP_CALORIE")).getItemValue();
                        float cal_ = Float.valueOf(value);
                        cal = (int) cal_;
                    } else {
                        cal = 0;
                    }

                    // The type scan here only picks the display name, because the calories are
                    // already stored in the record.
                    for (int i = 0; i < this.sportType.length; i++) {

                        if (map.containsKey(this.sportType[i])) {
                            index_ = i + 1;
                            break;
                        }
                    }
                    String[] typeNames = context.getResources().getStringArray(R.array.project_names);

                    entity.setValue(step);
                    entity.setDate(sportRealmModel.getTime());
                    entity.setSubTips(context.getString(R.string.record_cal_tip, cal));

                    index_ = index_ == 0 ? 1 : index_;

                    entity.setSpecType(typeNames[index_ - 1]);
                    entity.setValueUnit(context.getString(R.string.run_unit));
                }


            }
        } catch (Exception e) {
            // Any parse or lookup failure is logged and swallowed, so callers always receive an
            // entity.
            e.printStackTrace();
        }

        return entity;
    }


    /**
     * 最近一次的运动记录（步数）
     */

    public RecordEntity getRecentRecordStep(Context context) {
        // Takes the first daily-step record in the order getAllByType returns. Non-step sport
        // sessions are skipped here and handled by getRecentRecordSport.
        SportData recentSportData = null;
        ArrayList<HealthDataRealmModel> list = RTCHealthDataTable.getAllByType("SP");
        for (int i = 0; i < list.size(); i++) {
            HealthDataRealmModel healthDataRealmModel = list.get(i);
            if (SportLogic.getInstance().isDailyStep(healthDataRealmModel)) {
                recentSportData = SportLogic.getInstance().getSportDataByRealmModel(healthDataRealmModel);
                break;
            }
        }

        RecordEntity entity = new RecordEntity();
        entity.setName(context.getString(R.string.sport_step));
        entity.setType("SP_STEP");
        entity.icon = R.drawable.record_step;
        entity.icon2 = R.drawable.record_step2;

        if (null == recentSportData) {
            return entity;
        }

        // Display priority for the step entry is steps, then distance, then total time. The first
        // nonzero one becomes both the numeric value and txtValue, which getSignRank uses to
        // detect changes.
        if (recentSportData.steps != 0) {
            entity.setValue(recentSportData.steps);
            entity.txtValue = String.valueOf(recentSportData.steps);
            entity.setValueUnit(context.getString(R.string.run_unit));
        } else if (recentSportData.distance != 0) {
            // Divides by 1000 and keeps two decimals by rounding the value scaled by 100. For
            // example, 12345 becomes round(1234.5) = 1235, which gives 12.35.
            float _distance = Math.round(recentSportData.distance * 100f / 1000f) / 100f;
            entity.setValue(_distance);
            entity.txtValue = String.valueOf(_distance);
            entity.setValueUnit("公里");
        } else {
            entity.setValue(recentSportData.sportTotalTime);
            entity.txtValue = String.valueOf(recentSportData.sportTotalTime);
            entity.setValueUnit("分钟");
        }
        // The date is set only when a record was found. The early return above leaves the date,
        // value and subtitle unset.
        entity.setDate(recentSportData.recordTime);

        // The calorie tip is truncated to an int before formatting. addSource may replace it or
        // append to it.
        String cal = context.getString(R.string.record_cal_tip, (int) recentSportData.calorie);
        addSource(recentSportData, entity, cal);
        entity.setSpecType("");
        return entity;
    }

    /**
     * Sets the subtitle from where the steps came from. The first source whose nonzero count
     * equals the total wins. For the first four sources the calorie text is replaced by that
     * source's label; for the app-counted source the label is appended to the calorie text.
     */
    private void addSource(SportData data, RecordEntity entity, String cal) {
        if (data == null || entity == null) {
            return;
        }
        // Equality with data.steps shows which source supplied the final total. A source with a
        // different nonzero count is skipped even if it reported steps.
        if (0 != data.stepWeiXin && data.stepWeiXin == data.steps) {
            cal = "（微信）";
        } else if (0 != data.stepHuaWeiCloud && data.stepHuaWeiCloud == data.steps) {
            cal = "（华为运动健康服务）";
        } else if (0 != data.stepHwIndustry && data.stepHwIndustry == data.steps) {
            cal = "（华为B系列穿戴）";
        } else if (0 != data.stepHwWear && data.stepHwWear == data.steps) {
            cal = "（华为定制穿戴）";
        } else if (0 != data.stepVellator && data.stepVellator == data.steps) {
            // += rather than =, so this one case keeps the calorie text in front of the label.
            cal += "（APP计步）";
        }
        entity.setSubTips(cal);
        log(data);
    }

    /**
     * Debug aid: logs one line per nonzero per-source step count. Sources with zero are omitted,
     * so an all-zero record logs an empty list.
     */
    private void log(SportData data) {

        if (null == data) {
            return;
        }

        String steps = "";
        if (0 != data.stepWeiXin) {
            steps = "微信:" + data.stepWeiXin + "步;\n";
        }

        if (0 != data.stepHuaWeiCloud) {
            steps = steps + "华为运动健康服务:" + data.stepHuaWeiCloud + "步;\n";
        }

        if (0 != data.stepHwIndustry) {
            steps = steps + "华为B系列穿戴:" + data.stepHwIndustry + "步;\n";
        }

        if (0 != data.stepHwWear) {
            steps = steps + "华为定制穿戴:" + data.stepHwWear + "步;\n";
        }

        if (0 != data.stepVellator) {
            // Only the app-counted line also carries the record time.
            steps = steps + data.recordTime + "APP计步:" + data.stepVellator + "步;\n";
        }

        CLog.e("最近步数：" + steps);
    }

    /**
     * 最近一次的运动记录（运动）
     */

    public RecordEntity getRecentRecordSport(Context context) {
        // Mirror of getRecentRecordStep with the test inverted: it takes the first record that is
        // not a daily step record.
        SportData recentSportData = null;
        ArrayList<HealthDataRealmModel> list = RTCHealthDataTable.getAllByType("SP");
        for (int i = 0; i < list.size(); i++) {
            HealthDataRealmModel healthDataRealmModel = list.get(i);
            if (!SportLogic.getInstance().isDailyStep(healthDataRealmModel)) {
                recentSportData = SportLogic.getInstance().getSportDataByRealmModel(healthDataRealmModel);
                break;
            }
        }

        RecordEntity entity = new RecordEntity();
        entity.setName(context.getString(R.string.sport_sport));
        entity.setType("SP_SPORT");
        entity.icon = R.drawable.record_sp;
        entity.icon2 = R.drawable.record_sp2;

        if (null == recentSportData) {
            return entity;
        }

        // Priority here is distance first, then steps, then time, which is the reverse of the step
        // entry, so a session with both distance and steps shows kilometres.
        if (recentSportData.distance != 0) {
            float _distance = Math.round(recentSportData.distance * 100f / 1000f) / 100f;
            entity.setValue(_distance);
            entity.txtValue = String.valueOf(_distance);
            entity.setValueUnit("公里");
        } else if (recentSportData.steps != 0) {
            entity.setValue(recentSportData.steps);
            entity.txtValue = String.valueOf(recentSportData.steps);
            entity.setValueUnit(context.getString(R.string.run_unit));
        } else {
            entity.setValue(recentSportData.sportTotalTime);
            entity.txtValue = String.valueOf(recentSportData.sportTotalTime);
            entity.setValueUnit("分钟");
        }
        entity.setDate(recentSportData.recordTime);
        entity.setSubTips(context.getString(R.string.record_cal_tip, (int) recentSportData.calorie));
        // Unlike the step entry, the subtitle is only the calorie tip with no source label, and
        // the spec type carries the session's sport type.
        entity.setSpecType(recentSportData.sportType);
        return entity;
    }

    /**
     * 获取最近一次的BMI记录
     */

    public RecordEntity getRecentRecordBMI(Context context) {
        // Uses the newest height/weight or body-composition record. Height falls back to the user
        // profile when the record has none; weight stays 0 if absent or unparsable.
        HealthDataRealmModel bm = TrendAndStaticLogic.getInstance().getLastByHWorBC();
        SignEntity valueEntity = HealthToolUtil.getValueEntity(bm);

        String bmi = "";
        int height = 0;
        float weight = 0;
        if (valueEntity != null) {
            TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(valueEntity);
            // Height arrives as a decimal string and is truncated. For example, "172.6" becomes
            // 172, which is what getBMI receives below.
            SignItemEntity item_Height = map.get("BC_HEIGHT");

            if (item_Height != null) {
                String strHeight = item_Height.getItemValue();
                // Float.valueOf is outside any try here, so a malformed height string throws out
                // of this method.
                height = Float.valueOf(strHeight).intValue();
            } else {
                height = ArchitectureApplication.mUserCache.getUser().getHeight();
            }

            SignItemEntity item_weight = map.get("BC_WEIGHT");
            if (item_weight != null) {
                try {
                    String strWeight = item_weight.getItemValue();
                    weight = Float.parseFloat(strWeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A stored BMI value is used as is. Only when it is missing or empty is BMI computed
            // from height and weight below.
            SignItemEntity item_bmi = map.get("BC_BMI");

            if (item_bmi != null) {
                bmi = item_bmi.getItemValue();
            }

        }

        RecordEntity entity = new RecordEntity();
        entity.setType("BMI");
        entity.setValue(weight);
        entity.txtValue = String.valueOf(weight);
        entity.icon = R.drawable.record_bmi;
        entity.icon2 = R.drawable.record_bmi2;

        // Computed BMI is formatted with two decimals. For example, 22.5 becomes "22.50"; with no
        // record, height and weight are 0 and getBMI decides the result.
        if (TextUtils.isEmpty(bmi)) {
            double d_bmi = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMI(height, weight);
            DecimalFormat format = new DecimalFormat("##0.00");
            bmi = format.format(d_bmi);
        }
        entity.setSubTips(context.getString(R.string.bmi_result, bmi));

        String tips = "";

        HealthRankUtil.Rank rank = null;
        try {
            // The BMI text is parsed back to a float for ranking. If it is not numeric, rank stays
            // null, the result becomes empty and no colour is set.
            rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank(Float.parseFloat(bmi));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // tips is never assigned after its declaration, so the else branch always decides: the
        // rank message, or an empty string when there is no rank.
        if (!TextUtils.isEmpty(tips)) {
            entity.setResult(tips);
        } else {
            entity.setResult(rank != null ? rank.msg : tips);
        }

        if (rank != null) {
            entity.setColorResId(rank.colorID);
        }

        entity.setName(context.getString(R.string.body_composition_1));
        entity.setValueUnit(context.getString(R.string.body_composition_unit_weight));
        entity.setDate(bm.getTime());

        return entity;
    }

    /**
     * 获取最近一次的腰臀比记录
     */
    public RecordEntity getRecentRecordWHR(Context context) {

        // The value string is "ratio|waist|hip", where the ratio may carry a percent sign. For
        // example, "85%|80|95" gives a ratio of 85, a waist of 80 and a hip of 95.
        HealthDataRealmModel whr = TrendAndStaticLogic.getInstance().getLastByType("WHR");
        String str = whr.getValue();
        float waist = 0;
        float hip = 0;
        float whrValue = 0;
        if (!TextUtils.isEmpty(str)) {
            CLog.d("str===" + str);
            // Pipes are turned into ampersands before the split, so either separator works. A
            // value with fewer than three fields throws ArrayIndexOutOfBounds, which the catch
            // swallows, leaving later fields at 0.
            String[] returnInfo = str.replace("|", "&").split("&");
            if (returnInfo != null) {
                try {
                    if (!TextUtils.isEmpty(returnInfo[0].replace("%", ""))) {
                        whrValue = Float.parseFloat(returnInfo[0].replace("%", ""));
                    }
                    if (!TextUtils.isEmpty(returnInfo[1])) {
                        waist = Float.parseFloat(returnInfo[1]);
                    }
                    if (!TextUtils.isEmpty(returnInfo[2])) {
                        hip = Float.parseFloat(returnInfo[2]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        RecordEntity entity = new RecordEntity();
        entity.setType("WHR");
        entity.setValue(hip);
        entity.setValue2(waist);
        // Display text is waist/hip truncated to ints, "80/95" in the example. The numeric value
        // is the hip and value2 the waist.
        entity.txtValue = (int) waist + "/" + (int) hip;
        entity.setDate(whr.getTime());
        entity.setSubTips(context.getString(R.string.whr_mean));
        entity.setName(context.getString(R.string.whr_name));
        entity.setValueUnit(context.getString(R.string.unit_cm));
        entity.setRate(whrValue);
        entity.icon = R.drawable.record_whr;
        entity.icon2 = R.drawable.record_whr2;

        int sex = ArchitectureApplication.mUserCache.getUser().getSex();
        CLog.d("whr" + whrValue);
        // The stored ratio is a percentage, so it is divided by 100 before ranking; 85 becomes
        // 0.85. The ratio is also kept as the rate, which toRecentRecordWHR checks for zero.
        HealthRankUtil.Rank whrRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getWhrRank(whrValue / 100, sex);
        if (whrRank != null) {
            entity.setResult(whrRank.msg);
            entity.setColorResId(whrRank.colorID);
        }
        return entity;
    }

    /**
     * 获取最近一次的血脂
     */
    public RecordEntity getRecentRecordBF(Context context) {

        // The value is a JSON list of body-composition models, and only the first element drives
        // this entry. Without a value, the entity keeps 0, empty texts and colour 0.
        HealthDataRealmModel bf = TrendAndStaticLogic.getInstance().getLastByType("BLOODFAT");
        String str = bf.getValue();
        float value = 0;
        String title = "";
        int color = 0;
        String result = "";

        if (!TextUtils.isEmpty(str)) {
            // disableHtmlEscaping does not affect parsing; the list type is passed through a
            // TypeToken because a generic List cannot be read with a plain class literal.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            List<BodyCompositionRealmModel> list
                    = gson.fromJson(str, new TypeToken<List<BodyCompositionRealmModel>>() {
            }.getType());

            if (list != null && list.size() > 0) {
                String value_temp = list.get(0).getValues();
                // Strips comparison signs from bounded readings. For example, "<5.2" becomes 5.2;
                // any other non-numeric text is silently ignored and leaves the value at 0.
                if (value_temp.contains("<") || value_temp.contains(">")) {
                    value_temp = value_temp.replace("<", "");
                    value_temp = value_temp.replace(">", "");
                }
                try {
                    value = Float.parseFloat(value_temp);
                } catch (Exception e) {

                }
                title = list.get(0).getName();

                // A numeric status is mapped to a colour by getColorForSign. An empty or
                // non-numeric status falls back to common_green.
                if (!TextUtils.isEmpty(list.get(0).getStatus())) {

                    try {
                        color = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getColorForSign(Integer.parseInt(list.get(0).getStatus()));
                    } catch (Exception e) {
                        color = R.color.common_green;
                    }
                } else {
                    color = R.color.common_green;
                }
                // The message stored with the reading becomes the result text unchanged; no
                // ranking is done here.
                result = list.get(0).getMsgs();
            }
        }
        RecordEntity entity = new RecordEntity();
        entity.setType("BLOODFAT");
        entity.setValue(value);
        entity.txtValue = String.valueOf(value);
        entity.setDate(bf.getTime());
        entity.setSubTips(title);
        entity.setName(context.getString(R.string.bf_name));
        entity.setValueUnit(context.getString(R.string.bf_unit));
        entity.setResult(result);
        entity.setColorResId(color);
        entity.icon = R.drawable.record_bfat;
        entity.icon2 = R.drawable.record_bfat2;


        return entity;
    }

    /**
     * 获取最近一次尿常规
     */

    private RecordEntity getRecentRecordURINE(Context context) {
        // Shows the urine protein reading as the item value and the count of abnormal items as the
        // result. If the record has no sign items, the count is 0 and the result reads as normal.
        HealthDataRealmModel hdrm = TrendAndStaticLogic.getInstance().getLastByType("URINE");
        CLog.d(hdrm.getValue() + "");
        SignEntity valueEntity = HealthToolUtil.getValueEntity(hdrm);
        String strValue = null;
        if (valueEntity != null) {
            TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(valueEntity);

            // Only URINE_PROTEIN feeds the displayed value; the other items only affect the
            // abnormal count.
            SignItemEntity item_Protein = map.get("URINE_PROTEIN");
            if (item_Protein != null) {
                strValue = item_Protein.getItemValue();
            }
        }


        RecordEntity entity = new RecordEntity();
        entity.setType("URINE");
        entity.setItemValue(strValue);
        entity.setDate(hdrm.getTime());
        entity.setSubTips(context.getString(R.string.urine_protein));
        entity.setName(context.getString(R.string.urine_routine));
        entity.setValueUnit("");
        entity.icon = R.drawable.urine_routin;
        entity.icon2 = R.drawable.urine_routin2;

        // Counts items whose result level is not "0". For example, two such items give the
        // abnormal text formatted with 2 and the str_item5 colour.
        int exceptionCnt = 0;
        if (valueEntity != null) {
            exceptionCnt = MyRecordLogic.getInstance().getItemExceptionCnt(valueEntity.items);
        }
        if (exceptionCnt > 0) {
            entity.setResult(context.getString(R.string.body_composition_excception, exceptionCnt));
            entity.setColorResId(R.color.str_item5);
        } else {
            entity.setResult(context.getString(R.string.body_composition_normal));
            entity.setColorResId(R.color.str_item2);
        }

        return entity;
    }

    /**
     * 获取最近一次的压力记录
     */

    private RecordEntity getRecentRecordPress(Context context) {
        HealthDataRealmModel hdrm = TrendAndStaticLogic.getInstance().getLastByType("STRESS");
        CLog.d(hdrm.getValue() + "");

        // Takes the average stress value from StressLogic's parse of the sign items. With no data,
        // strValue stays empty, so neither txtValue nor a rank is set.
        SignEntity signEntity = HealthToolUtil.getValueEntity(hdrm);

        String strValue = "";

        if (signEntity != null) {
            // The average is kept as text. The rank below parses it with Double.valueOf, which is
            // not inside a try here.
            StressData stressData = StressLogic.getInstance().getStressData(signEntity);
            if (stressData != null && !TextUtils.isEmpty(stressData.stressAvg)) {
                strValue = stressData.stressAvg;
            }
        }

        RecordEntity entity = new RecordEntity();
        entity.setType("STRESS");
        entity.setItemValue(strValue);
        // txtValue is left unset without data, so getSignRank's change check and the display see
        // no value for this type.
        if (!TextUtils.isEmpty(strValue)) {
            entity.txtValue = strValue;
            HealthRankUtil.Rank stressRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getStressRank(Double.valueOf(strValue));
            if (null != stressRank) {
                entity.setResult(stressRank.msg);
                entity.setColorResId(stressRank.colorID);
            }
        }
        entity.setDate(hdrm.getTime());
        entity.setName(context.getString(R.string.stress));
        entity.icon = R.drawable.icon_press;
        entity.icon2 = R.drawable.icon_press;
        entity.setSubTips(context.getString(R.string.stress_today_avg));

        return entity;
    }

    /**
     * 获取最近一次的睡眠记录
     */

    private RecordEntity getRecentRecordSleep(Context context) {
        HealthDataRealmModel hdrm = TrendAndStaticLogic.getInstance().getLastByType("SLEEP");
        CLog.d(hdrm.getValue() + "");

        // strValue stays null when the record has no sign items. That leaves txtValue unset, which
        // makes toRecentRecordSLEEP do nothing.
        SignEntity valueEntity = HealthToolUtil.getValueEntity(hdrm);
        String strValue = null;
        if (valueEntity != null) {
            TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(valueEntity);

            // A missing or unparsable total time still yields "0", and "0" is non-empty, so such a
            // record counts as present for navigation.
            SignItemEntity item_totalTime = map.get("SLEEP_TOTALTIME");
            double totalTime = 0;
            if (item_totalTime != null) {
                try {
                    totalTime += Double.parseDouble(item_totalTime.getItemValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Truncates to whole units. For example, "432.7" becomes "432".
            strValue = String.valueOf((int) totalTime);
        }

        RecordEntity entity = new RecordEntity();
        entity.setType("SLEEP");
        entity.setItemValue(strValue);
        if (!TextUtils.isEmpty(strValue)) {
            entity.txtValue = strValue;
        }
        entity.setDate(hdrm.getTime());
        entity.setName(context.getString(R.string.sleep));
        entity.icon = R.drawable.icon_sleep;
        entity.icon2 = R.drawable.icon_sleep2;

        return entity;
    }

    /**
     * 获取最近一次静息心率
     */
    private RecordEntity getRecentRecordHeartJump(Context context) {
        // Uses HR_LATEST when it is present and not "0"; otherwise it uses the rounded midpoint of
        // HR_MIN and HR_MAX.
        HealthDataRealmModel heartJumpRealm = TrendAndStaticLogic.getInstance().getLastByType("HR");
        SignEntity heartjumpSign = HealthToolUtil.getValueEntity(heartJumpRealm);

        String HEARTJUMPVALUE = null;
        if (heartjumpSign != null) {
            TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(heartjumpSign);
            SignItemEntity latestItem = map.get("HR_LATEST");

            // A latest value of exactly "0" is treated the same as a missing one.
            if (latestItem == null || "0".equals(latestItem.getItemValue())) {
                SignItemEntity item_min = map.get("HR_MIN");
                String min = null;
                if (item_min != null) {
                    min = item_min.getItemValue();
                }

                SignItemEntity item_Max = map.get("HR_MAX");
                String max = null;
                if (item_Max != null) {
                    max = item_Max.getItemValue();
                }

                if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                    try {
                        // Midpoint example: min 60 and max 75 give 67.5, and Math.round gives
                        // "68". If either bound is empty the value stays null, so no number is
                        // shown and toRecentRecordHR will not navigate.
                        float heartJump = (Float.parseFloat(min) + Float.parseFloat(max)) / 2;
                        HEARTJUMPVALUE = Math.round(heartJump) + "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                HEARTJUMPVALUE = latestItem.getItemValue();
            }
        }

        RecordEntity entity = new RecordEntity();
        entity.setType("HR");
        entity.setItemValue(HEARTJUMPVALUE);
        entity.txtValue = HEARTJUMPVALUE;
        entity.setDate(heartJumpRealm.getTime());
        entity.setName(context.getString(R.string.heartjump));
        entity.setValueUnit("次/分钟");
        entity.icon = R.drawable.icon_heartjump;
        entity.icon2 = R.drawable.icon_heartjump2;
        return entity;
    }

    /**
     * 获取最近一次的血压记录
     */
    public RecordEntity getRecentRecordBP(Context context) {
        // The value string is "systolic|diastolic|pulse". For example, "120|80|72" gives high 120,
        // low 80 and rate 72.
        HealthDataRealmModel bp = TrendAndStaticLogic.getInstance().getLastByType("BP");
        String str = bp.getValue();
        int high = 0;
        int low = 0;
        float rate = 0;
        try {
            if (!TextUtils.isEmpty(str)) {
                // Parsing stops at the first bad or missing field, and every field not yet parsed
                // stays 0.
                String[] returnInfo = str.replace("|", "&").split("&");
                if (returnInfo != null) {
                    high = Integer.parseInt(returnInfo[0]);
                    low = Integer.parseInt(returnInfo[1]);
                    rate = Float.parseFloat(returnInfo[2]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecordEntity entity = new RecordEntity();
        entity.setType("BP");
        // The numeric value is the diastolic (low) reading and value2 the systolic.
        // toRecentRecordBP treats a value of 0 as no record, so the record is judged by the low
        // reading.
        entity.setValue(low);
        entity.setValue2(high);
        entity.txtValue = high + "/" + low;
        entity.setDate(bp.getTime());
        entity.setSubTips(context.getString(R.string.bloodpressure_rate, (int) rate));
        entity.setName(context.getString(R.string.blood_pressure));
        entity.setValueUnit(context.getString(R.string.bp_unit));
        entity.icon = R.drawable.record_bp;
        entity.icon2 = R.drawable.record_bp2;

        // Ranking uses both readings; the rate only appears in the subtitle, truncated to an int.
        HealthRankUtil.Rank bpRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBPRank(high, low);
        if (bpRank != null) {
            entity.setResult(bpRank.msg);
            entity.setColorResId(bpRank.colorID);

        }
        return entity;
    }

    /**
     * 获取最近一次的血糖记录
     */
    public RecordEntity getRecentRecordGLU(Context context) {
        // The value string is "reading|measurement type". The type string picks both the subtitle
        // title and the rank thresholds.
        HealthDataRealmModel glu = TrendAndStaticLogic.getInstance().getLastByType("GLU");
        String str = glu.getValue();
        float value = 0;
        String type = "";
        try {
            if (!TextUtils.isEmpty(str)) {
                // A missing type field throws after value was parsed, so the reading is kept and
                // type stays empty.
                String[] returnInfo = str.replace("|", "&").split("&");
                if (returnInfo != null) {
                    value = Float.parseFloat(returnInfo[0]);
                    type = returnInfo[1];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecordEntity entity = new RecordEntity();
        entity.setType("GLU");
        // One decimal place in the text. For example, 5.6 gives "5.6" and a value of 0 gives
        // "0.0".
        DecimalFormat formater8 = new DecimalFormat("0.0");
        entity.setValue(value);
        entity.txtValue = formater8.format(value);
        entity.setDate(glu.getTime());
        entity.setSubTips(HealthToolUtil.getTypeTitle(context, type));
        entity.setName(context.getString(R.string.blood_suger));
        entity.setValueUnit(context.getString(R.string.glu_unit));
        entity.icon = R.drawable.record_glu;
        entity.icon2 = R.drawable.record_glu2;

        // The rank depends on the measurement type as well as the value, so the same reading can
        // rank differently under different types.
        HealthRankUtil.Rank gluRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGluRank(type, value);
        if (gluRank != null) {
            entity.setResult(gluRank.msg);
            entity.setColorResId(gluRank.colorID);
        }
        return entity;
    }

    /**
     * 获取最近一次的尿酸记录
     */
    public RecordEntity getRecentRecordAU(Context context) {
        // Only the first pipe-separated field is read, as an integer. A decimal such as "420.5"
        // throws and leaves the value at 0, which toRecentRecordAU treats as no record.
        HealthDataRealmModel au = TrendAndStaticLogic.getInstance().getLastByType("AU");
        int value = 0;
        try {
            String str = au.getValue();
            if (!TextUtils.isEmpty(str)) {
                String[] returnInfo = str.replace("|", "&").split("&");
                if (returnInfo != null) {
                    value = Integer.parseInt(returnInfo[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecordEntity entity = new RecordEntity();
        entity.setType("AU");
        // "###" prints the integer with no grouping or decimals. For example, 420 gives "420".
        DecimalFormat formater8 = new DecimalFormat("###");
        entity.setValue(value);
        entity.txtValue = formater8.format(value);
        entity.setDate(au.getTime());
        entity.setName(context.getString(R.string.urid_acid));
        entity.setValueUnit(context.getString(R.string.au_unit));
        entity.icon = R.drawable.record_au;
        entity.icon2 = R.drawable.record_au2;

        HealthRankUtil.Rank auRank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getAURank(value);
        if (auRank != null) {
            entity.setResult(auRank.msg);
            entity.setColorResId(auRank.colorID);
        }
        return entity;
    }

    /**
     * 获取最近一次的血氧记录
     */
    public RecordEntity getRecentRecordSP02(Context context) {
        int color = 0;
        String result = "";

        // The value is a JSON list of body-composition models, and only the first element is used.
        // Any failure in the try leaves the value 0, colour 0 and an empty result.
        HealthDataRealmModel bo = TrendAndStaticLogic.getInstance().getLastByType("SPO2");
        String str = bo.getValue();

        float spValue = 0;
        try {
            if (!TextUtils.isEmpty(str)) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                List<BodyCompositionRealmModel> list
                        = gson.fromJson(str, new TypeToken<List<BodyCompositionRealmModel>>() {
                }.getType());

                if (list != null && list.size() > 0) {

                    // Truncated to a whole percentage. For example, "97.6" gives 97, shown as
                    // "97".
                    spValue = Float.valueOf(list.get(0).getValues()).intValue();
                    // A stored status decides the colour and the message comes with the record;
                    // without a status, both come from ranking the value.
                    if (!TextUtils.isEmpty(list.get(0).getStatus())) {
                        color = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getColorForSign(Integer.parseInt(list.get(0).getStatus()));
                        result = list.get(0).getMsgs();
                    } else {
                        HealthRankUtil.Rank sp02Rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSP02Rank(spValue);
                        color = sp02Rank.colorID;
                        result = sp02Rank.msg;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        RecordEntity entity = new RecordEntity();
        entity.setType("SPO2");
        DecimalFormat formater8 = new DecimalFormat("###");
        entity.setValue(spValue);
        entity.txtValue = formater8.format(spValue);
        entity.setSubTips("血氧饱和度");
        entity.setDate(bo.getTime());
        entity.setName(context.getString(R.string.blood_oxygen));
        entity.setValueUnit(context.getString(R.string.body_composition_unit_rate));
        entity.setResult(result);
        entity.setColorResId(color);
        entity.icon = R.drawable.record_sp02;
        entity.icon2 = R.drawable.record_sp022;
        return entity;
    }

    /**
     * 获取最近一次的ECG
     */
    private RecordEntity getRecentRecordECG(Context context) {
        // Everything except the first lookups sits in the try. An exception partway through leaves
        // the entity with only the fields set before it, possibly without its type.
        HealthDataRealmModel hd = TrendAndStaticLogic.getInstance().getLastByType("ECG");
        EcgData ecgData = ECGLogic.getInstance().getEcgData(hd);
        RecordEntity entity = new RecordEntity();
        // The heart-rate text from the ECG data becomes the value. When it is empty, txtValue
        // stays unset and the item value is null.
        try {
            String value = null;
            if (!TextUtils.isEmpty(ecgData.ecgHr)) {
                value = ecgData.ecgHr;
                entity.txtValue = value;
            }
            entity.setType("ECG");
            entity.setItemValue(value);
            entity.setDate(hd.getTime());
            entity.setName(context.getString(R.string.ecg));
            entity.setValueUnit("次/分钟");
            entity.icon = R.drawable.record_ecg;
            entity.icon2 = R.drawable.record_ecg2;
            entity.setResult(ecgData.msg);
            entity.setColorResId(ECGLogic.getEcgLevelColor(ecgData.msg));
        } catch (Exception e) {
            CLog.e(e.getMessage());
            e.printStackTrace();
        }

        return entity;
    }

    /**
     * 获取最近一次的体温数据
     */
    private RecordEntity getRecentRecordBT(Context context) {
        // Only the first pipe-separated field is read, as a float. Parse failures leave 0, which
        // is still ranked and shown as "0.0".
        HealthDataRealmModel btRealmModel = TrendAndStaticLogic.getInstance().getLastByType("BT");

        float value = 0;
        try {
            String str = btRealmModel.getValue();
            if (!TextUtils.isEmpty(str)) {
                String[] returnInfo = str.replace("|", "&").split("&");
                if (returnInfo != null) {
                    value = Float.parseFloat(returnInfo[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecordEntity entity = new RecordEntity();
        entity.setType("BT");
        // One decimal place. For example, 36.5 gives "36.5".
        DecimalFormat formater8 = new DecimalFormat("0.0");
        entity.setValue(value);
        entity.txtValue = formater8.format(value);
        entity.setDate(btRealmModel.getTime());
        entity.setName(context.getString(R.string.body_temperature));
        entity.setValueUnit(context.getString(R.string.bt_unit));
        entity.icon = R.drawable.record_bt;
        entity.icon2 = R.drawable.record_bt2;

        // Ranked with an empty type string. Unlike the other builders, the rank is used without a
        // null check.
        HealthRankUtil.Rank btRankByType = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBTRankByType("", value);
        entity.setResult(btRankByType.msg);
        entity.setColorResId(btRankByType.colorID);
        return entity;
    }

    /**
     * Turns a body-composition record (a JSON list of item models) into typed items with names,
     * units, colours and normal ranges. With a null model it returns an entity with no date and no
     * item list.
     */
    public BodyCompositionEntity getLastRecordBW(Context context, HealthDataRealmModel healthDataRealmModel) {
        ArrayList<BodyCompositionItem> itemList = new ArrayList<>();
        BodyCompositionEntity entity = new BodyCompositionEntity();

        if (healthDataRealmModel != null) {
            String sings = healthDataRealmModel.getValue();
            CLog.d(sings);
            if (!TextUtils.isEmpty(sings)) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                List<BodyCompositionRealmModel> list
                        = gson.fromJson(sings, new TypeToken<List<BodyCompositionRealmModel>>() {
                }.getType());

                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        BodyCompositionItem item = new BodyCompositionItem();

                        String type = list.get(i).getItemId();
                        // -1 marks a failed parse. The check after the type switch drops such
                        // items.
                        float value = -1;
                        try {
                            String value_temp = list.get(i).getValues();
                            value = Float.parseFloat(value_temp);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The item id selects a fixed entry. BMI, visceral fat and the final
                        // catch-all use constant limits; the fat, skeletal-muscle rate, metabolism
                        // and water entries take sex-dependent limits from HealthRankUtil; weight
                        // and body age get no limits here.
                        if ("WT".equals(type)) {//体重
                            item.setType("WT");
                            item.setName(context.getString(R.string.body_composition_1));
                            item.setValue(value);
                            item.setValueUnit(context.getString(R.string.body_composition_unit_weight));
                            item.setColorResId(R.color.str_wt);
                        } else if ("000001010200".equals(type)) {//BMI
                            item.setType("000001010200");
                            item.setName(context.getString(R.string.body_composition_2));
                            item.setValue(value);
                            item.setValueUnit("");
                            item.setColorResId(R.color.str_bmi);

                            item.setLimitsL(18.5);
                            item.setLimitsH(24);

                        } else if ("BFR".equals(type)) {//体脂率
                            item.setType("BFR");
                            item.setName(context.getString(R.string.body_composition_3));
                            item.setValue(value);
                            item.setValueUnit(context.getString(R.string.body_composition_unit_rate));
                            item.setColorResId(R.color.str_bfr);
                            // Each limit call returns a two-element array: index 0 is the lower
                            // bound and index 1 the upper bound.
                            float[] bfrLimits = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBFRLimit(ArchitectureApplication.mUserCache.getUser().getSex());
                            item.setLimitsL(bfrLimits[0]);
                            item.setLimitsH(bfrLimits[1]);
                        } else if ("SMRWB".equals(type)) {//骨骼肌率
                            item.setType("SMRWB");
                            item.setName(context.getString(R.string.body_composition_4));
                            item.setValue(value);
                            item.setValueUnit(context.getString(R.string.body_composition_unit_rate));
                            item.setColorResId(R.color.str_smrwb);
                            float[] smrwbLimits = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getSMRWBLimit(ArchitectureApplication.mUserCache.getUser().getSex(), ArchitectureApplication.mUserCache.getUser().getHeight());
                            item.setLimitsL(smrwbLimits[0]);
                            item.setLimitsH(smrwbLimits[1]);

                        } else if ("VFL".equals(type)) {//内脏脂肪
                            item.setType("VFL");
                            item.setName(context.getString(R.string.body_composition_5));
                            item.setValue(value);
                            item.setValueUnit("");
                            item.setColorResId(R.color.str_vfl);
                            item.setLimitsL(1);
                            item.setLimitsH(9);

                        } else if ("BME".equals(type)) {//基础代谢
                            item.setType("BME");
                            item.setName(context.getString(R.string.body_composition_6));
                            item.setValue(value);
                            item.setValueUnit(context.getString(R.string.body_composition_unit_kcal));
                            item.setColorResId(R.color.str_bme);
                            float[] bmeLimits = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMELimit(ArchitectureApplication.mUserCache.getUser().getSex());
                            item.setLimitsL(bmeLimits[0]);
                            item.setLimitsH(bmeLimits[1]);

                        } else if ("BA".equals(type)) {//身体年龄
                            item.setType("BA");
                            item.setName(context.getString(R.string.body_composition_7));
                            item.setValue(value);
                            item.setValueUnit(context.getString(R.string.body_composition_unit_age));
                            item.setColorResId(R.color.str_ba);

                        } else if ("BWR".equals(type)) {//水分率
                            item.setType("BWR");
                            item.setName(context.getString(R.string.body_composition_8));
                            item.setValue(value);
                            item.setValueUnit(context.getString(R.string.body_composition_unit_rate));
                            item.setColorResId(R.color.str_bwr);
                            float[] bwrLimits = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBWRLimit(ArchitectureApplication.mUserCache.getUser().getSex());
                            item.setLimitsL(bwrLimits[0]);
                            item.setLimitsH(bwrLimits[1]);

                        } else {//骨骼肌
                            // Any item id not matched above, including unknown ones, is stored
                            // under type SKMS with limits 3.61 to 4.59.
                            item.setType("SKMS");
                            item.setName(context.getString(R.string.body_composition_9));
                            item.setValue(value);
                            item.setValueUnit(context.getString(R.string.body_composition_unit_rate));
                            item.setColorResId(R.color.str_skms);
                            item.setLimitsL(3.61);
                            item.setLimitsH(4.59);
                        }
                        // -1 表示数值解析失败，不加入列表
                        float value_temp = (float) item.getValue();
                        // Truncation toward zero means any value from -1.99… to -1.0 counts as the
                        // failure marker. For example, -1.5 is dropped too, while -0.5 becomes 0
                        // and is kept.
                        int intValue = Float.valueOf(value_temp).intValue();
                        if (intValue != -1) {
                            itemList.add(item);
                        }
                    }//end for
                }
            }
            // Date and item list are set whenever a model was given, even if its value was empty
            // and the list has no items.
            entity.setDate(healthDataRealmModel.getTime());
            entity.setItemList(itemList);
        }
        return entity;
    }

    /**
     * Splits a record's sign items into up to three groups by itemGroup (1, 2, 3), sorted by
     * itemIndex. Items in any other group are dropped, and a null model, value entity or item list
     * gives an empty result.
     */
    public List<SpecificValueEntity> getLastRecordBW3(Context context, HealthDataRealmModel healthDataRealmModel) {
        List<SpecificValueEntity> groupList = new ArrayList<>();
        ArrayList<SignItemEntity> groupList_01 = new ArrayList<>();
        ArrayList<SignItemEntity> groupList_02 = new ArrayList<>();
        ArrayList<SignItemEntity> groupList_03 = new ArrayList<>();
        if (null == healthDataRealmModel) {
            return groupList;
        }

        SignEntity valueEntity = HealthToolUtil.getValueEntity(healthDataRealmModel);
        if (null == valueEntity) {
            return groupList;
        }

        List<SignItemEntity> items = valueEntity.items;
        if (null == items) {
            return groupList;
        }
        // Each item goes to exactly one group or none; duplicates are kept as they are.
        for (int i = 0; i < items.size(); i++) {
            SignItemEntity entity = items.get(i);
            int itemGroup = items.get(i).getItemGroup();
            if (1 == itemGroup) {
                groupList_01.add(entity);
            } else if (2 == itemGroup) {
                groupList_02.add(entity);
            } else if (3 == itemGroup) {
                groupList_03.add(entity);
            }
        }

        SpecificValueEntity entity01 = new SpecificValueEntity();
        entity01.setGroupName(context.getString(R.string.bw_group1));
        entity01.setImgId(R.drawable.bg_group);
        entity01.setItemList(groupList_01);
        // Items are ordered by itemIndex's natural compareTo; a null itemIndex on the left side
        // would throw here.
        Collections.sort(groupList_01, (entity, t1) -> entity.getItemIndex().compareTo(t1.getItemIndex()));

        SpecificValueEntity entity02 = new SpecificValueEntity();
        entity02.setGroupName(context.getString(R.string.bw_group2));
        entity02.setImgId(R.drawable.bg_group);
        entity02.setItemList(groupList_02);
        Collections.sort(groupList_02, (entity, t1) -> entity.getItemIndex().compareTo(t1.getItemIndex()));

        SpecificValueEntity entity03 = new SpecificValueEntity();
        entity03.setGroupName(context.getString(R.string.bw_group3));
        entity03.setImgId(R.drawable.bg_group);
        entity03.setItemList(groupList_03);
        Collections.sort(groupList_03, (entity, t1) -> entity.getItemIndex().compareTo(t1.getItemIndex()));

        // Empty groups are left out, so the result has 0 to 3 entries, always in group order 1, 2,
        // 3.
        if (!groupList_01.isEmpty()) {
            groupList.add(entity01);
        }

        if (!groupList_02.isEmpty()) {
            groupList.add(entity02);
        }

        if (!groupList_03.isEmpty()) {
            groupList.add(entity03);
        }

        return groupList;
    }

    /**
     * Counts items outside their normal range. Only items whose lower and upper limits are both
     * nonzero are checked, so entries without limits, such as weight and body age, never count.
     */
    public int getExceptionCnt(BodyCompositionEntity entity) {
        int exceptionCnt = 0;
        if (entity != null && entity.getItemList() != null) {
            for (int i = 0; i < entity.getItemList().size(); i++) {
                BodyCompositionItem item = entity.getItemList().get(i);
                // The range is inclusive: a value equal to either limit counts as normal. For
                // example, visceral fat 9 within 1 to 9 is normal and 10 is not.
                if (item.getLimitsL() != 0 && item.getLimitsH() != 0) {
                    if (item.getValue() < item.getLimitsL() || item.getValue() > item.getLimitsH()) {
                        exceptionCnt++;
                    }
                }
            }
        }
        return exceptionCnt;
    }

    /**
     * Counts stored models whose status is non-empty and not "0"; an empty or null status counts
     * as normal.
     */
    public int getExceptionCnt(List<BodyCompositionRealmModel> items) {
        int exceptionCnt = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BodyCompositionRealmModel item = items.get(i);
                // Any non-"0" status counts, whatever its value, so "1" and "2" each add one.
                if (!TextUtils.isEmpty(item.getStatus()) && !"0".equals(item.getStatus())) {
                    exceptionCnt++;
                }
            }
        }
        return exceptionCnt;
    }

    /**
     * Counts sign items whose result exists with a level other than "0". An item with no result
     * object is normal, but a result whose level is null counts as abnormal, because
     * "0".equals(null) is false.
     */
    public int getItemExceptionCnt(List<SignItemEntity> items) {
        int exceptionCnt = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                SignItemEntity item = items.get(i);
                if (item.getResult() != null && !"0".equals(item.getResult().getLevel())) {
                    exceptionCnt++;
                }
            }
        }
        return exceptionCnt;
    }

    /**
     * Opens the sport trend page if any stored SP record is a sport session rather than a daily
     * step record. Otherwise it opens the sport record page prefilled from the cached last entry.
     */
    public void toRecentRecordSP(Context context) {
        boolean tag = false;

        // Only the presence of a session matters, so the scan stops at the first match.
        ArrayList<HealthDataRealmModel> list = RTCHealthDataTable.getAllByType("SP");
        for (int i = 0; i < list.size(); i++) {
            HealthDataRealmModel healthDataRealmModel = list.get(i);
            if (!SportLogic.getInstance().isDailyStep(healthDataRealmModel)) {
                CLog.d(healthDataRealmModel.toString());
                tag = true;
                break;
            }
        }

        if (tag) {//如果，有运动记录，则，进入趋势页面
            RTCModuleTool.launchNormal(context, "/healthsign/sport_trend");
            return;
        }

        // The cached string is split by SportLogic into positional fields: type id, strength,
        // value and value type, in that order.
        String memorySportData = APPCache.getInstance().getMemorySportData();
        String[] sportDataArray = SportLogic.getInstance().getSportCacheArray(memorySportData);
        RTCModuleConfig.SportRecordParameter sportParameter = new RTCModuleConfig.SportRecordParameter();
        int tag_ = 0;
        try {
            // tag_ moves through the array in field order. If a field is missing or non-numeric,
            // the catch stops the sequence and the later parameters keep their defaults.
            sportParameter.sportTypeId = Integer.parseInt(sportDataArray[tag_++]);
            sportParameter.sportStrength = Integer.parseInt(sportDataArray[tag_++]);
            sportParameter.sportValue = Integer.parseInt(sportDataArray[tag_++]);
            sportParameter.valueType = Integer.parseInt(sportDataArray[tag_++]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // FLAG_ACTIVITY_CLEAR_TOP, so an existing record page in the task is brought forward
        // instead of stacking a second one.
        RTCModuleTool.launchNormal(context, "/healthsign/sport_record", sportParameter, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Web-view variant of toRecentRecordSP. It opens the form page when a sport session exists and
     * the record page otherwise, both under the base URL from BFWApiParameter30Util.
     */
    public void toRecentRecordSPH5(Context context) {
        boolean tag = false;

        ArrayList<HealthDataRealmModel> list = RTCHealthDataTable.getAllByType("SP");
        for (int i = 0; i < list.size(); i++) {
            HealthDataRealmModel healthDataRealmModel = list.get(i);
            if (!SportLogic.getInstance().isDailyStep(healthDataRealmModel)) {
                CLog.d(healthDataRealmModel.toString());
                tag = true;
                break;
            }
        }

        // Same session test as toRecentRecordSP; the URL suffix is the only thing that differs
        // between the two branches.
        if (tag) {
            RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sp/form");
            return;
        }

        String memorySportData = APPCache.getInstance().getMemorySportData();
        String[] sportDataArray = SportLogic.getInstance().getSportCacheArray(memorySportData);
        RTCModuleConfig.SportRecordParameter sportParameter = new RTCModuleConfig.SportRecordParameter();
        int tag_ = 0;
        try {
            sportParameter.sportTypeId = Integer.parseInt(sportDataArray[tag_++]);
            sportParameter.sportStrength = Integer.parseInt(sportDataArray[tag_++]);
            sportParameter.sportValue = Integer.parseInt(sportDataArray[tag_++]);
            sportParameter.valueType = Integer.parseInt(sportDataArray[tag_++]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the URL is passed to the web view; the sport parameters built above are not part of
        // this launch.
        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/sp/record");
    }

    /**
     * A weight of 0 on the entity means no record and opens the weight record page. Otherwise the
     * trend page is opened for the newest height/weight or body-composition record.
     */
    public void toRecentRecordBMI(Context context, RecordEntity recordEntity) {
        if (null == recordEntity || recordEntity.getValue() == 0) {
            RTCModuleTool.launchNormal(context, "/healthsign/weight_record");//如果，没有记录，则，进入记录页面
            return;
        }
        HealthDataRealmModel realmModel = TrendAndStaticLogic.getInstance().getLastByHWorBC();
        // copyFromRealm makes an unmanaged copy, so reading its id does not depend on the managed
        // object staying valid.
        HealthDataRealmModel healthDataRealmModel = Realm.getDefaultInstance().copyFromRealm(realmModel);
        RTCModuleConfig.BodyWeightParameter bodyWeightParameter = new RTCModuleConfig.BodyWeightParameter();
        bodyWeightParameter.realmModelId = healthDataRealmModel.getId();
        bodyWeightParameter.onlyRead = false;
        RTCModuleTool.launchNormal(context, "/healthsign/weightTrend", bodyWeightParameter);//如果，有记录，则，进入趋势页面
    }

    /**
     * Uses the rate (the waist-hip ratio) rather than value, because the ratio is what
     * getRecentRecordWHR stores as the rate.
     */
    public void toRecentRecordWHR(Context context, RecordEntity recordEntity) {
        if (null == recordEntity || recordEntity.getRate() == 0) {
            RTCModuleTool.launchNormal(context, "/healthsign/whr_record");//如果，没有记录，则，进入记录页面
            return;
        }
        RTCModuleTool.launchNormal(context, "/healthsign/whr_trend");//如果，有记录，则，进入趋势页面
    }

    /**
     * No navigation at all when there is no heart-rate text; unlike the measurement types, there
     * is no record page to fall back to.
     */
    public void toRecentRecordHR(Context context, RecordEntity recordEntity) {
        if (null == recordEntity || TextUtils.isEmpty(recordEntity.txtValue)) {
            return;
        }
        HeartJumpTrendAndStaticsActivity.action2HRTrendActivity(context);//如果，有记录，则，进入趋势页面
    }

    /**
     * Relies on txtValue being set only when the sleep record had sign items, as
     * getRecentRecordSleep does.
     */
    public void toRecentRecordSLEEP(Context context, RecordEntity recordEntity) {
        if (null == recordEntity || TextUtils.isEmpty(recordEntity.txtValue)) {
            return;
        }
        toRecentSleep(context);//如果，有记录，则，进入趋势页面
    }

    /**
     * value holds the diastolic reading, so 0 there, for example from a parse failure, opens the
     * record page with empty parameters.
     */
    public void toRecentRecordBP(Context context, RecordEntity recordEntity) {
        if (null == recordEntity || recordEntity.getValue() == 0) {
            RTCModuleTool.launchNormal(context, "/healthsign/blood_press_record", new RTCModuleConfig.BloodPressureRecordParameter());//如果，没有记录，则，进入记录页面
            return;
        }
        RTCModuleTool.launchNormal(context, "/healthsign/blood_press_trend");//如果，有记录，则，进入趋势页面
    }

    /**
     * A zero glucose value, whether from no record or a parse failure, opens the record page
     * instead of the trend.
     */
    public void toRecentRecordGLU(Context context, RecordEntity recordEntity) {
        if (null == recordEntity || recordEntity.getValue() == 0) {
            RTCModuleTool.launchNormal(context, "/healthsign/blood_suger_record");
            return;
        }
        RTCModuleTool.launchNormal(context, "/healthsign/bloodSugarTrend");
    }

    /**
     * Same rule as blood pressure and glucose: a value of 0 opens the record page, anything else
     * opens the trend page.
     */
    public void toRecentRecordAU(Context context, RecordEntity recordEntity) {
        if (null == recordEntity || recordEntity.getValue() == 0) {
            RTCModuleTool.launchNormal(context, "/healthsign/uric_acid_record");//如果，没有记录，则，进入记录页面
            return;
        }
        RTCModuleTool.launchNormal(context, "/healthsign/uricAcidTrend");//如果，有记录，则，进入趋势页面
    }

    /**
     * Decides from the stored record itself rather than from an entity: no record or an empty
     * value opens the test entry page, otherwise the detail page opens with that model.
     */
    public void toRecentRecordUrineRoutine(Context context) {
        HealthDataRealmModel healthDataRealmModel = TrendAndStaticLogic.getInstance().getLastByType("URINE");
        if (null == healthDataRealmModel || TextUtils.isEmpty(healthDataRealmModel.getValue())) {
            RTCModuleTool.launchNormal(context, "/healthsign/urine_routine_test");//如果，没有有记录，则，进入记录页面
            return;
        }
        RoutineUrineTestDetailActivity.actionToRoutineUrineTestDetailActivity(context, healthDataRealmModel);//如果，有记录，则，进入记录明细页面
    }

    /**
     * Web-view counterpart of toRecentRecordUrineRoutine, with the same record test, choosing the
     * form or the view URL.
     */
    public void toRecentRecordUrineRoutineH5(Context context) {
        HealthDataRealmModel healthDataRealmModel = TrendAndStaticLogic.getInstance().getLastByType("URINE");
        if (null == healthDataRealmModel || TextUtils.isEmpty(healthDataRealmModel.getValue())) {
            RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/urine/form");
            return;
        }
        RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getMyRecodeUrl() + "/urine/view");
    }

    public void toRecentSleep(Context context) {
        RTCModuleTool.launchNormal(context, "/healthsign/sleep_detail");
    }

    public void toRecentHj(Context context) {
        HeartJumpTrendAndStaticsActivity.action2HRTrendActivity(context);
    }

    /**
     * Opens the blood-fat detail for the newest stored record, identified by its id, with
     * showRight enabled.
     */
    public void toRecentRecordBF(Context context) {
        HealthDataRealmModel healthDataRealmModel = TrendAndStaticLogic.getInstance().getLastByType("BLOODFAT");
        RTCModuleConfig.BloodFatDetailParameter parameter = new RTCModuleConfig.BloodFatDetailParameter();
        parameter.showRight = true;
        parameter.realmModelId = healthDataRealmModel.getId();
        RTCModuleTool.launchNormal(context, "/healthsign/blood_fat_detail", parameter);
    }

    /**
     * Opens the blood-oxygen detail with its history button shown; no record id is passed, unlike
     * the blood-fat detail.
     */
    public void toRecentRecordSP02(Context context) {
        RTCModuleConfig.BODetailParameter parameter = new RTCModuleConfig.BODetailParameter();
        parameter.showHistoryBtn = true;
        RTCModuleTool.launchNormal(context, "/healthsign/blood_oxygen_detail", parameter);
    }

    /**
     * Direct route to the ECG trend page, with no check for existing data.
     */
    public void toRecentECG(Context context) {
        RTCModuleTool.launchNormal(context, "/healthsign/ecg_trend");
    }

    public void toRecentBT(Context context) {
        RTCModuleTool.launchNormal(context, "/healthsign/body_temperature_trend");
    }

    public void toRecentPress(Context context) {
        RTCModuleTool.launchNormal(context, "/healthsign/stress_trend");
    }
}
