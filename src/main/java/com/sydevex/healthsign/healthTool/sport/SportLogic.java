/*
 * Turns locally stored sport records of type "SP" into chart-ready trends and per-record detail
 * objects, and writes new manually entered sport records. setTrendData reads the records and
 * totals calorie and minute values per day from the cutoff onward. It sorts those totals by date,
 * then maps them onto the recent-date axis as the display_ arrays that the getters and getRecentSP
 * return. getSportDataByRealmModel decodes one record's items into a SportData, merging step
 * counts from several sources and choosing a remote or a locally computed calorie value. The
 * singleton shares its trend arrays across all callers, so each getter reflects the most recent
 * setTrendData call.
 */
package com.sydevex.healthsign.healthTool.sport;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.runtimeconfig.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportLogic {
    /**
     * Lazy singleton using double-checked locking; volatile makes the constructed instance visible
     * to other threads before they skip the lock.
     */
    private static volatile SportLogic sInst;

    /**
     * Display names and item codes are parallel by index: position i names the type whose item key
     * is mSportType[i], and the stored 1-based type number is i + 1.
     */
    private final String[] mProjectNames;
    private final String[] mSportType;
    /**
     * Intensity labels are indexed by intensity minus one; mPowerRanks is used when a record
     * carries an SP_STRENGTH item, mSportRanks otherwise.
     */
    private final String[] mSportRanks;
    private final String[] mPowerRanks;

    /**
     * Chart series with one slot per date from DateUtils.getRecentDates, sorted by date and zero
     * on days without records; they are null when no sport records exist.
     */
    private float[] display_energyDatas;
    private float[] display_minutesDatas;

    /**
     * display_xLength is the sorted recent-date axis; xLength, minutesDatas and energyDatas hold
     * one slot per distinct record day at or after the cutoff, ascending by date, and feed the
     * display arrays.
     */
    private String[] display_xLength;
    private String[] xLength;
    private float[] minutesDatas;
    private float[] energyDatas;

    /**
     * Bound to the user id current when the singleton was built, unlike setTrendData, which looks
     * the instance up again on every call.
     */
    private final HealthRankUtil rankUtil;

    private SportLogic(){
        mProjectNames = ArchitectureApplication.getContext().getResources().getStringArray(R.array.project_names);
        mSportType = ArchitectureApplication.getContext().getResources().getStringArray(R.array.project_type);
        mSportRanks = ArchitectureApplication.getContext().getResources().getStringArray(R.array.sport_rank);
        mPowerRanks = ArchitectureApplication.getContext().getResources().getStringArray(R.array.power_rank);

        display_xLength = null;
        xLength = null;
        rankUtil = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
    }

    //获取能量数据
    public float[] getEnergyDatas() {
        // Returns the shared array itself, filled only after setTrendData and replaced by its next
        // call.
        return display_energyDatas;
    }

    //获取时间数据
    public float[] getMinutesDatas() {
        return display_minutesDatas;
    }

    public String[] getxLength() {
        return display_xLength;
    }

    public static SportLogic getInstance() {
        if (sInst == null) {
            synchronized (SportLogic.class) {
                if (sInst == null) {
                    sInst = new SportLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * Rebuilds every trend array for the last day days; it must run before the getters return
     * data, which is why getRecentSP calls it first.
     */
    public void setTrendData(int day) {
        HealthRankUtil instance = HealthRankUtil.getInstance(APPCache.getInstance().getUserId());
        List<HealthDataRealmModel> others = new ArrayList<>();
        List<HealthDataRealmModel> allByType = RTCHealthDataTable.getAllByType("SP");
        if (allByType == null){
            allByType = others;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -day);
        // The cutoff is a yyyyMMdd number (year*10000 + month*100 + day), so a record's yyyy-MM-dd
        // day with its dashes removed compares with it numerically.
        long start = calendar.get(Calendar.YEAR) * 10000
                + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
        DateUtils.dateToString(new Date(start), "yyyy-MM-dd");
        if (allByType.size() > 0) {
            Map<String, Float> energy = new HashMap<>();
            Map<String, Float> minute = new HashMap<>();
            int time = 0;
            for (int i = 0; i < allByType.size(); i++) {
                SignEntity signEntity = HealthToolUtil.getValueEntity(allByType.get(i));
                Map<String, SignItemEntity> map = HealthToolUtil.getMap(signEntity);
                float minutes = 0;
                int sportTypeNum = 0;
                // The first type code present in the record, in mSportType order, supplies the
                // minutes and a 1-based type number; with none present, both minutes and type stay
                // 0.
                for (int j = 0; j < mSportType.length; j++) {
                    if (!map.containsKey(mSportType[j])) {
                        continue;
                    }
                    CLog.d(mSportType[j] + " : " + map);
                    String itemValue = map.get(mSportType[j]).getItemValue();
                    if (!TextUtils.isEmpty(itemValue)) {
                        try {
                            // An unparsable value is only logged, leaving minutes at 0 while the
                            // type number is still set.
                            minutes = Float.valueOf(itemValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 运动类型序号从1开始
                    sportTypeNum = j + 1;
                    break;
                }
                // Intensity defaults to 1 when the record has no strength item or when its value
                // is not an integer.
                int intensity = 1;
                if (map.get("SP_STRENGTHTYPE") != null) {
                    try {
                        intensity = Integer.valueOf(map.get("SP_STRENGTHTYPE").getItemValue());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(allByType.get(i).getTime())) {
                    continue;
                }
                // Day part of the stored "date time" string, the same format the save methods
                // write.
                String sportTime = allByType.get(i).getTime().split(" ")[0];//详细的运动开始时间可能还需要计算比较
                float energyValue = instance.getSportCalorie(sportTypeNum, intensity, minutes);
                // Stops the whole loop at the first record dated before the cutoff, so records
                // after it in the list are never counted, whatever their dates.
                if (Long.parseLong(sportTime.replace("-", "")) < start) {
                    break;
                }
                // The energy and minute maps always gain keys together, so minute.get here never
                // returns null.
                if (energy.containsKey(sportTime)) {
                    float cache = energy.get(sportTime);
                    energy.put(sportTime, (cache + energyValue));

                    float minuteCache = minute.get(sportTime);
                    minute.put(sportTime, (minuteCache + minutes));
                } else {
                    energy.put(sportTime, energyValue);
                    minute.put(sportTime, minutes);
                }
            }
            // HashMap iteration order is arbitrary, so each new day is appended at index time and
            // moved down by insertion sort while its number is smaller than its left neighbour,
            // keeping all three arrays aligned.
            xLength = new String[energy.size()];
            minutesDatas = new float[energy.size()];
            energyDatas = new float[energy.size()];
            for (String date : energy.keySet()) {
                energyDatas[time] = energy.get(date);
                minutesDatas[time] = minute.get(date);
                xLength[time] = date;
                // Example: with days 1 and 3 already placed and day 2 arriving at index 2, it
                // swaps once with 3, then stops at 1, giving 1, 2, 3.
                for (int j = time; j > 0; j--) {
                    if (xLength[j] == null) {
                        continue;
                    }
                    String xA = xLength[j], xB = xLength[j - 1];
                    if (TextUtils.isEmpty(xA) || TextUtils.isEmpty(xB)) {
                        break;
                    }
                    long xAValue = Long.parseLong(xA.replace("-", ""));
                    long xBValue = Long.parseLong(xB.replace("-", ""));
                    if (xAValue < xBValue) {
                        String cache = xLength[j];
                        xLength[j] = xLength[j - 1];
                        xLength[j - 1] = cache;

                        float cacheMinutes = minutesDatas[j];
                        minutesDatas[j] = minutesDatas[j - 1];
                        minutesDatas[j - 1] = cacheMinutes;

                        float cacheEnergy = energyDatas[j];
                        energyDatas[j] = energyDatas[j - 1];
                        energyDatas[j - 1] = cacheEnergy;
                    } else {
                        break;
                    }
                }
                time++;
            }
            if (energyDatas != null) {
                // getDisplayData2 uses the same date set and sort as getDisplayData1, so both
                // display series line up with display_xLength.
                getDisplayData1(day);
                getDisplayData2(day);
            }
        } else {
            // With no stored records the getters return null and getSportStatic reports zeros.
            display_energyDatas = null;
            display_minutesDatas = null;
            display_xLength = null;
        }

    }

    private void getDisplayData1(int day) {
        // Seeds every recent date with 0, then overwrites the dates that exactly equal a record
        // day; record days outside the range are dropped.
        String[] xLengthOri = DateUtils.getRecentDates(day);
        display_xLength = new String[xLengthOri.length];
        display_energyDatas = new float[xLengthOri.length];
        Map<String, Float> temp = new HashMap<>();
        for (int i = 0; i < xLengthOri.length; i++) {
            temp.put(xLengthOri[i], 0f);
        }
        for (int i = 0; i < energyDatas.length; i++) {
            if (temp.containsKey(xLength[i])) {
                temp.put(xLength[i], energyDatas[i]);
            }
        }
        // The keys are strings, so Arrays.sort orders them lexicographically, which matches date
        // order for a zero-padded year-first format.
        Object[] keys = temp.keySet().toArray();
        Arrays.sort(keys);
        int time = 0;
        for (Object key : keys) {
            Float value = temp.get(key);
            display_energyDatas[time] = value;
            display_xLength[time] = (String) key;
            time++;
        }
    }

    private void getDisplayData2(int day) {
        // Same projection as getDisplayData1 but for minutes; it leaves display_xLength alone and
        // sorts the same keys, so slot i matches that axis.
        String[] xLengthOri = DateUtils.getRecentDates(day);
        display_minutesDatas = new float[xLengthOri.length];
        Map<String, Float> temp = new HashMap<>();
        for (int i = 0; i < xLengthOri.length; i++) {
            temp.put(xLengthOri[i], 0f);
        }
        for (int i = 0; i < minutesDatas.length; i++) {
            if (temp.containsKey(xLength[i])) {
                temp.put(xLength[i], minutesDatas[i]);
            }
        }
        Object[] keys = temp.keySet().toArray();
        Arrays.sort(keys);
        int time = 0;
        for (Object key : keys) {
            Float value = temp.get(key);
            display_minutesDatas[time] = value;
            time++;
        }
    }

    //新增运动数据
    public void savaUpData(String date, String time, int sportType, double distance, int strengthType, DecimalFormat decimalFormat,
                           Context context, int sportTimes, String note) {
        // The joined "date time" string is both the record time whose day part setTrendData groups
        // by and the input for the checkTime timestamp.
        String datetime = date + " " + time;
        SignEntity signEntity = new SignEntity();
        SignItemEntity signItemEntity1 = new SignItemEntity();
        // sportType is 1-based, hence the minus one. The value stored under this key is what
        // setTrendData reads as minutes and what getSportDataByRealmModel parses with
        // Integer.parseInt as total time; a value with a fraction part fails that parse, and the
        // later SportData fields keep their defaults.
        signItemEntity1.setItemId(HealthToolUtil.getSportType(sportType - 1));
        signItemEntity1.setItemKey(HealthToolUtil.getSportType(sportType - 1));
        signItemEntity1.setItemValue(decimalFormat.format(distance));

        SignItemEntity signItemEntity2 = new SignItemEntity();
        signItemEntity2.setItemId("SP_STRENGTHTYPE");
        signItemEntity2.setItemKey("SP_STRENGTHTYPE");
        // Read back as the intensity: an integer for setTrendData, and a 1-based index into the
        // rank labels.
        signItemEntity2.setItemValue(String.valueOf(strengthType));

        List<SignItemEntity> entities = new ArrayList<>();
        entities.add(signItemEntity1);
        entities.add(signItemEntity2);

        signEntity.items = entities;
        signEntity.extValue = String.valueOf(sportTimes);
        signEntity.note = note;
        signEntity.companyCode = ArchitectureApplication.getContext().getString(com.sydevex.healthsign.R.string.cy_company_code);
        signEntity.deviceType = 9;
        // Source "3" marks manual entries; isDailyStep returns false for any record with this
        // source.
        signEntity.inputSources = "3";
        signEntity.deviceName = context.getResources().getString(com.sydevex.healthsign.R.string.data_source_app, ArchitectureApplication.getAppName());
        signEntity.itemKey = "SP";
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(datetime));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        HealthDataRealmModel signRealmModel = new HealthDataRealmModel();
        signRealmModel.setType("SP");
        signRealmModel.setSource("3");
        signRealmModel.setTime(datetime);
        signRealmModel.setValue(JsonUtil.toJson(signEntity));
        signRealmModel.setIsUpload(1);
        signRealmModel.setDeviceName(context.getResources().getString(com.sydevex.healthsign.R.string.data_source_app, ArchitectureApplication.getAppName()));
        // The record is stored under type "SP", the type that setTrendData and getTypeItems query.
        RTCHealthDataTable.insertUpData(signRealmModel);

    }

    //新增运动数据
    public void savaUpDataForSteps(String date, String time, int sportType, double distance, int strengthType, DecimalFormat decimalFormat,
                           Context context, int sportTimes, String note, int stepNum) {
        // Builds the same record as savaUpData, plus an SP_MANUALSTEPCOUNT item.
        String datetime = date + " " + time;
        SignEntity signEntity = new SignEntity();
        SignItemEntity signItemEntity1 = new SignItemEntity();
        signItemEntity1.setItemId(HealthToolUtil.getSportType(sportType - 1));
        signItemEntity1.setItemKey(HealthToolUtil.getSportType(sportType - 1));
        signItemEntity1.setItemValue(decimalFormat.format(distance));

        SignItemEntity signItemEntity2 = new SignItemEntity();
        signItemEntity2.setItemId("SP_STRENGTHTYPE");
        signItemEntity2.setItemKey("SP_STRENGTHTYPE");
        signItemEntity2.setItemValue(String.valueOf(strengthType));

        SignItemEntity signItemEntity3 = new SignItemEntity();
        signItemEntity3.setItemId("SP_MANUALSTEPCOUNT");
        signItemEntity3.setItemKey("SP_MANUALSTEPCOUNT");
        // The manual step count lets getSportDataByRealmModel compute calories from steps instead
        // of minutes when no remote calorie exists.
        signItemEntity3.setItemValue(String.valueOf(stepNum));

        List<SignItemEntity> entities = new ArrayList<>();
        entities.add(signItemEntity1);
        entities.add(signItemEntity2);
        entities.add(signItemEntity3);

        signEntity.items = entities;
        signEntity.extValue = String.valueOf(sportTimes);
        signEntity.note = note;
        signEntity.companyCode = ArchitectureApplication.getContext().getString(com.sydevex.healthsign.R.string.cy_company_code);
        signEntity.deviceType = 9;
        signEntity.inputSources = "3";
        signEntity.deviceName = context.getResources().getString(com.sydevex.healthsign.R.string.data_source_app, ArchitectureApplication.getAppName());
        signEntity.itemKey = "SP";
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(datetime));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();
        HealthDataRealmModel signRealmModel = new HealthDataRealmModel();
        signRealmModel.setType("SP");
        signRealmModel.setSource("3");
        signRealmModel.setTime(datetime);
        signRealmModel.setValue(JsonUtil.toJson(signEntity));
        signRealmModel.setIsUpload(1);
        signRealmModel.setDeviceName(context.getResources().getString(com.sydevex.healthsign.R.string.data_source_app, ArchitectureApplication.getAppName()));
        RTCHealthDataTable.insertUpData(signRealmModel);

    }

    /* 获取备注 */
    public String getMemo(HealthDataRealmModel model) {
        // Reads the note field that the save methods set from the memo argument.
        return HealthToolUtil.getValueEntity(model).note;
    }

    public String[] getSportCacheArray(String str) {
        CLog.e(str);
        // Both '|' and '&' act as separators: "a|b&c" splits to a, b, c; split drops trailing
        // empty pieces, and a null str throws.
        if (str.contains("|")) {
            str = str.replace("|", "&");
        }
        return str.split("&");
    }

    public long getPedometerId() {
        HealthDataRealmModel model = RTCHealthDataTable.getPedometerData();
        // 0 signals that there is no pedometer record, and it is also returned for a stored record
        // whose id is 0.
        if (model != null && 0L != model.getId())
            return model.getId();//更新步数数据
        return 0L;
    }

    public List<HealthDataRealmModel> getTypeItems() {
        return RTCHealthDataTable.getAllByType("SP");
    }

    /**
     * 根据model获取是否是日常步数
     * @param model
     * @return
     */
    public boolean isDailyStep(HealthDataRealmModel model) {
        Map<String, SignItemEntity> map = HealthToolUtil.getMap(HealthToolUtil.getValueEntity(model));
        // True only for records with an SP_STEPCOUNT item and a non-empty source other than the
        // manual "3", so entries from the save methods never count as daily steps.
        if (map.size() == 0) {
            return false;
        }
        if (TextUtils.isEmpty(model.getSource())) {
            return false;
        }
        SignItemEntity stepSignItemEntity = map.get("SP_STEPCOUNT");
        return stepSignItemEntity != null && !model.getSource().equals("3");
    }

    /**
     * 根据model实体，获取出相应的信息
     * @param model
     * @return
     */
    public SportData getSportDataByRealmModel(HealthDataRealmModel model) {
        Map<String, SignItemEntity> map = HealthToolUtil.getMap(HealthToolUtil.getValueEntity(model));
        // Returns null for a record with no items; otherwise the type name and code default to the
        // last entries of their arrays.
        if (map.size() == 0) {
            return null;
        }
        SportData sportData = new SportData();
        int sportTypeIndex = 0;
        String sportType = mProjectNames[mProjectNames.length - 1];
        String sportTypeNum = mSportType[mSportType.length - 1];
        int sportTotalTime = 0;

        sportData.source = model.getSource();
        sportData.recordTime = model.getTime();
        sportData.deviceName = model.getDeviceName();
        // Any parse failure below is caught and the partly filled SportData is returned; fields
        // after the failing step keep their defaults.
        try {
            SignItemEntity stepSignItemEntity = map.get("SP_STEPCOUNT");
            SignItemEntity weixinSignItemEntity = map.get("SP_WEIXIN");
            SignItemEntity huaWeiCloudEntity = map.get("SP_HUAWEICLOUD");
            SignItemEntity hwIndustryEntity = map.get("SP_HWINDUSTRY");
            SignItemEntity hwWearEntity = map.get("SP_HUAWEIVPN");
            SignItemEntity vellatorEntity = map.get("SP_VELLATOR");

            int stepNum = 0;

            // Each source's count is kept in its own field and steps takes the largest; for
            // example, a step item of 4000 and SP_WEIXIN of 5200 give 5200.
            if (stepSignItemEntity != null) {
                stepNum = Integer.parseInt(stepSignItemEntity.getItemValue());
            }
            if (weixinSignItemEntity != null) {
                sportData.stepWeiXin = Integer.parseInt(weixinSignItemEntity.getItemValue());
                stepNum = Math.max(sportData.stepWeiXin, stepNum);
            }

            if (huaWeiCloudEntity != null) {
                sportData.stepHuaWeiCloud = Integer.parseInt(huaWeiCloudEntity.getItemValue());
                stepNum = Math.max(sportData.stepHuaWeiCloud, stepNum);
            }
            if (hwIndustryEntity != null) {
                sportData.stepHwIndustry = Integer.parseInt(hwIndustryEntity.getItemValue());
                stepNum = Math.max(sportData.stepHwIndustry, stepNum);
            }
            if (hwWearEntity != null) {
                sportData.stepHwWear = Integer.parseInt(hwWearEntity.getItemValue());
                stepNum = Math.max(sportData.stepHwWear, stepNum);
            }
            if (vellatorEntity != null) {
                sportData.stepVellator = Integer.parseInt(vellatorEntity.getItemValue());
                stepNum = Math.max(sportData.stepVellator, stepNum);
            }
            sportData.steps = stepNum;
            CLog.i(sportData.recordTime + "步数：" + sportData.steps + "，微信" + sportData.stepWeiXin + "，华为" + sportData.stepHuaWeiCloud + "，慈云" + sportData.stepVellator+ "，华为B系列穿戴" + sportData.stepHwIndustry + "，华为鼎桥SDK" + sportData.stepHwWear);

            // 3.运动类型
            for (int i = 0; i < mSportType.length; i++) {
                sportTypeNum = mSportType[i];
                SignItemEntity signItemEntity = map.get(sportTypeNum);
                if (signItemEntity == null) {
                    continue;
                }
                sportTypeIndex = i + 1;
                sportTotalTime = Integer.parseInt(signItemEntity.getItemValue());
                // The name is taken only when the name array is long enough; otherwise the last
                // name stays.
                if (i < mProjectNames.length) {
                    sportType = mProjectNames[i];
                }
                break;
            }
            sportData.sportType = sportType;
            sportData.sportTypeNum = sportTypeNum;
            sportData.sportTotalTime = sportTotalTime;

            // 4.运动距离
            SignItemEntity distanceSignItemEntity = map.get("SP_DISTANCEKM");
            // Converts kilometres to metres: "2.5" gives 2500.
            sportData.distance = (distanceSignItemEntity != null) ? Float.parseFloat(distanceSignItemEntity.getItemValue()) * 1000 : 0;
            // 5.运动强度
            String sportStrength = "--";
            // Intensity stays 0 without a strength item, unlike the default of 1 in setTrendData;
            // any value outside 1 to the array length keeps the label "--".
            int intensity = 0;
            SignItemEntity strengthTypeSignItemEntity = map.get("SP_STRENGTHTYPE");
            if (strengthTypeSignItemEntity != null) {
                intensity = Integer.parseInt(strengthTypeSignItemEntity.getItemValue());
                SignItemEntity strengthSignItemEntity = map.get("SP_STRENGTH");
                if (strengthSignItemEntity != null) {
                    // Example: intensity 2 picks index 1 of the chosen label array.
                    if (intensity - 1 < mPowerRanks.length && intensity - 1 >= 0) {
                        sportStrength = mPowerRanks[intensity - 1];
                    }
                } else {
                    if (intensity - 1 < mSportRanks.length && intensity - 1 >= 0) {
                        sportStrength = mSportRanks[intensity - 1];
                    }
                }
            }
            sportData.sportStrength = sportStrength;

            // 6.卡路里
            SignItemEntity calorieSignItemEntity = map.get("SP_CALORIE");
            float tempCal = getCalorieByRemoteData(calorieSignItemEntity);
            // A remote calorie of 0, whether missing, unparsable or below 1 after truncation,
            // falls back to the local calculation.
            sportData.calorie = 0f == tempCal ? setCalorieByLocalCalc(map.get("SP_MANUALSTEPCOUNT"), sportTypeIndex, intensity, sportTotalTime) : tempCal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sportData;
    }

    /**
     * 本地计算卡路里信息
     * @param stepSignItemEntity
     * @param sportTypeIndex
     * @param intensity
     * @param sportTotalTime
     * @return
     */
    private float setCalorieByLocalCalc(SignItemEntity stepSignItemEntity,
                                        int sportTypeIndex, int intensity, int sportTotalTime) {
        // Uses the step-based formula when a manual step count exists, else the time-based one;
        // any parse or calculation error yields 0.
        float calorie = 0;
        try {
            if (stepSignItemEntity != null) {
                int stepNum = Integer.parseInt(stepSignItemEntity.getItemValue());
                calorie = rankUtil.getSportCalorieByStep(sportTypeIndex, intensity, stepNum);
            } else {
                calorie = rankUtil.getSportCalorie(sportTypeIndex, intensity, sportTotalTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calorie;
    }

    /**
     * 根据远端的卡路里数据，去获取卡路里；如果远端卡路里数据不存在或无法解析，则返回0
     * @param calorieSignItemEntity
     * @return
     */
    private float getCalorieByRemoteData(SignItemEntity calorieSignItemEntity) {
        float calorie = 0f;
        try {
            if (calorieSignItemEntity != null) {
                // intValue truncates, so "123.7" becomes 123 and anything below 1 becomes 0, which
                // the caller treats as no remote value.
                calorie = Float.valueOf(calorieSignItemEntity.getItemValue()).intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calorie;
    }

    /**
     * 根据ID删除相应的本地运动数据
     * @param id
     */
    public void deleteByIdFromLocal(long id) {
        RTCHealthDataTable.deleteById(id);
    }

    /**
     * 根据天数，获取最近的运动统计信息
     * @param context
     * @param day
     * @return
     */
    public ArrayList<StaticEntity> getRecentSP(final Context context, int day) {
        // Recomputes the shared trend arrays before reading them; minutes are reported as type "1"
        // and calories as type "2".
        setTrendData(day);
        float[] data2 = getEnergyDatas();

        StaticEntity spMinute = getSportStatic(getMinutesDatas());
        spMinute.setName(context.getString(com.sydevex.healthsign.R.string.sport_min));
        spMinute.setType("1");
        StaticEntity spKa = getSportStatic(data2);
        spKa.setName(context.getString(com.sydevex.healthsign.R.string.sport_ka));
        spKa.setType("2");
        ArrayList<StaticEntity> spStatics = new ArrayList<>();
        spStatics.add(spMinute);
        spStatics.add(spKa);
        return spStatics;
    }

    private StaticEntity getSportStatic(float[] data2) {
        double total = 0;
        double aveg = 0;
        // The high value holds the sum and the low value the mean over every slot, zero-filled
        // days included; null gives 0 for both, and an empty array gives NaN, since 0.0/0 is NaN.
        if(data2 != null) {
            for (int i = 0; i < data2.length; i++) {
                total += data2[i];
            }
            aveg = total / data2.length;
        }
        StaticEntity static2 = new StaticEntity();
        static2.setHighValue(total);
        static2.setLowValue(aveg);
        return static2;
    }
}
