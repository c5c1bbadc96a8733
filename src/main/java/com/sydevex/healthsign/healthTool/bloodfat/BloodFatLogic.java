/*
 * Reads, grades and saves blood-fat readings through one shared instance. On the read side, it
 * builds list rows with a normal or abnormal label, numeric trend arrays for one indicator, and
 * statistics for that indicator from stored records. On the write side, syncBf checks four
 * readings, wraps them as JSON on a new record and passes that record to the sync view model. It
 * then calls toDetailByLocal, which grades each value against fixed ranges, stores the graded list
 * in the same record and opens the detail page. getTrendData fills timeArray as a side effect, so
 * getTimeArray only matches the most recent getTrendData call made by any caller.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BloodFatLogic {
    /**
     * Times that run parallel to the last array returned by getTrendData; null when that call
     * found no records.
     */
    private String[] timeArray;

    public String[] getTimeArray() {
        return timeArray;
    }

    private static volatile BloodFatLogic sInst = null;

    /**
     * Double-checked locking on the volatile field, so only one instance is ever created across
     * threads.
     */
    public static BloodFatLogic getInstance() {
        if (sInst == null) {
            synchronized (BloodFatLogic.class) {
                if (sInst == null) {
                    sInst = new BloodFatLogic();
                }
            }
        }
        return sInst;
    }

    /*获取血脂的上次记录*/
    public HealthDataRealmModel getLastRecord() {
        return TrendAndStaticLogic.getInstance().getLastByType("BLOODFAT");
    }

    /*获取血脂上次的记录的json数据*/
    public List<BodyCompositionRealmModel> getLastRecordBF(HealthDataRealmModel lastRecordBF) {
        List<BodyCompositionRealmModel> beans = new ArrayList<>();
        if (lastRecordBF != null) {
            String json = lastRecordBF.getValue();

            if (!TextUtils.isEmpty(json)) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Type listType = new TypeToken<List<BodyCompositionRealmModel>>() {
                }.getType();
                beans = gson.fromJson(json, listType);
            }
        }
        return beans;
    }

    /*获取 血脂指定类型*/
    public ArrayList<StaticEntity> getRecentBF(String itemsName, String moreIndicatorItem, int dataNum) {
        StaticEntity staticEntity = getRecentBFbyType(moreIndicatorItem, dataNum);
        staticEntity.setName(itemsName);
        staticEntity.setType(moreIndicatorItem);
        ArrayList<StaticEntity> staticEntityAry = new ArrayList<>();
        staticEntityAry.add(staticEntity);
        return staticEntityAry;
    }

    private StaticEntity getRecentBFbyType(String type, int dateNum) {
        StaticEntity staticEntity;
        //底层搜索该类型历史数据
        float[] dataAry = getTrendData(type, dateNum);

        //创建静态数据
        staticEntity = TrendAndStaticLogic.getInstance().getStaticInfoByData(dataAry);
        return staticEntity;
    }

    /*获取血脂 指定类型 封装数据 血脂转换为 float[]*/
    public float[] getTrendData(String type, int days) {
        List<BodyCompositionRealmModel> staticEntityAry = BodyCompositionTable.getAllByTypeAsc(type, days);

        float[] dataArray = null;
        if (staticEntityAry != null && staticEntityAry.size() > 0) {
            dataArray = new float[staticEntityAry.size()];
            timeArray = new String[staticEntityAry.size()];
            for (int i = 0; i < staticEntityAry.size(); i++) {
                dataArray[i] = Float.valueOf(staticEntityAry.get(i).getValues());
                timeArray[i] = staticEntityAry.get(i).getTime();
            }
        } else {
            timeArray = null;
        }

        return dataArray;
    }

    /*获取 指定类型 的list*/
    public List<BodyCompositionRealmModel> getListData(String type) {
        return BodyCompositionTable.getAllByType(type);
    }

    /**
     * Builds the list rows one date at a time, following the order of getAllDateByTypeDesc. For
     * each date it fetches that date's records. Only the first row of each date group gets
     * dateYear, taken from the first four characters of the date string.
     */
    public ArrayList<ECGListItemEntity> getBloodFatListData(Context context) {
        ArrayList<String> arr = RTCHealthDataTable.getAllDateByTypeDesc("BLOODFAT");
        ArrayList<ECGListItemEntity> items = new ArrayList<>();
        for (int i = 0; i < arr.size(); i++) {
            ArrayList<ECGListItemEntity> item_temps = new ArrayList<>();
            ArrayList<HealthDataRealmModel> realmModels;
            realmModels = RTCHealthDataTable.getAllGroupByDateDesc("BLOODFAT", arr.get(i));
            for (int j = 0; j < realmModels.size(); j++) {
                ECGListItemEntity entity = new ECGListItemEntity();
                String bfStr = realmModels.get(j).getValue();
                // A record with an empty value is still added as a row, but only with default
                // fields.
                if (!TextUtils.isEmpty(bfStr)) {
                    entity.setId(realmModels.get(j).getId());
                    entity.setName(context.getString(R.string.bloodfat_check));
                    entity.setTime(realmModels.get(j).getTime());

                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    Type listType = new TypeToken<List<BodyCompositionRealmModel>>() {
                    }.getType();
                    List<BodyCompositionRealmModel> bf = gson.fromJson(bfStr, listType);
                    // Counts the abnormal entries in the parsed list. A count above zero shows the
                    // exception text with that count and the exception colour; zero shows the
                    // normal text and colour.
                    int errorCnt = MyRecordLogic.getInstance().getExceptionCnt(bf);
                    if (errorCnt > 0) {
                        entity.setResult(context.getString(R.string.body_composition_excception, errorCnt));
                        entity.setColorResId(R.color.str_bw_exception);
                    } else {
                        entity.setResult(context.getString(R.string.body_composition_normal));
                        entity.setColorResId(R.color.str_bw_normal);
                    }
                }
                item_temps.add(entity);
            }
            item_temps.get(0).setDateYear(arr.get(i).substring(0, 4));
            items.addAll(item_temps);
        }
        return items;
    }

    /**
     * 同步血脂数据并打开详情页
     *
     * @param tc 总胆固醇
     * @param tg 甘油三酯
     * @param hc 高密度脂蛋白
     * @param lc 低密度脂蛋白
     */
    public  void syncBf(final Context context, final String testTime, final String tc, final String tg, final String hc, final String lc) {
        // If any argument is empty, the method returns without saving, syncing or opening a page,
        // so the fallbacks to "" further down never take effect.
        if (TextUtils.isEmpty(testTime) ||
                TextUtils.isEmpty(tc)
                || TextUtils.isEmpty(tg) ||
                TextUtils.isEmpty(hc)
                || TextUtils.isEmpty(lc)
        ) {
            return;
        }

        CLog.e("TC总胆固醇：" + tc
                + "，TG甘油三酯：" + tg
                + "，HDL-C高密度脂蛋白：" + hc
                + "，LDL-C低密度脂蛋白：" + lc);

        // Each reading uses the same string for its key and its id.
        SignItemEntity TCholItem = new SignItemEntity();// 总胆固醇mmol/L
        TCholItem.setItemKey("BF_TCHOL");
        TCholItem.setItemId("BF_TCHOL");
        TCholItem.setItemValue(TextUtils.isEmpty(tc) ? "" : tc);

        SignItemEntity TGItem = new SignItemEntity();// 甘油三酯mmol/L
        TGItem.setItemKey("BF_TAG");
        TGItem.setItemId("BF_TAG");
        TGItem.setItemValue(TextUtils.isEmpty(tg) ? "" : tg);

        SignItemEntity HDLCItem = new SignItemEntity();// 高密度脂蛋白mmol/L
        HDLCItem.setItemKey("BF_HDL");
        HDLCItem.setItemId("BF_HDL");
        HDLCItem.setItemValue(TextUtils.isEmpty(hc) ? "" : hc);


        SignItemEntity LDLCItem = new SignItemEntity();// 低密度脂蛋白mmol/L
        LDLCItem.setItemKey("BF_LDL");
        LDLCItem.setItemId("BF_LDL");
        LDLCItem.setItemValue(TextUtils.isEmpty(lc) ? "" : lc);

        List<SignItemEntity> itemEntities = new ArrayList<>();
        itemEntities.add(TCholItem);
        itemEntities.add(TGItem);
        itemEntities.add(HDLCItem);
        itemEntities.add(LDLCItem);


        // Wraps the four items as the record payload, tagged with the current user's person id and
        // the app-named device.
        SignEntity signEntity = new SignEntity();
        signEntity.extValue = "0";
        signEntity.items = itemEntities;
        signEntity.companyCode = "vellator";
        signEntity.deviceType = 9;
        signEntity.inputSources = "3";
        signEntity.deviceName = context.getString(R.string.data_source_app,
                ArchitectureApplication.getAppName());
        signEntity.itemKey = "BLOODFAT";
        signEntity.checkTime = testTime;
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();


        // The new record is marked not uploaded (0) and at first holds the SignEntity JSON as its
        // value.
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType("BLOODFAT");
        model.setSource("3");
        model.setTime(testTime);
        model.setValue(JsonUtil.toJson(signEntity));
        model.setIsUpload(0);
        if (!TextUtils.isEmpty(signEntity.deviceName)) {
            model.setDeviceName(signEntity.deviceName);
        }

        ArrayList<HealthDataRealmModel> upList = new ArrayList<>();
        upList.add(model);
        // The same model object then goes to toDetailByLocal, which replaces its value with the
        // graded list.
        HealthDataViewModel.getInstance().healthDataSync(upList);

        toDetailByLocal(context, TCholItem, TGItem, HDLCItem, LDLCItem, model);
    }

    /**
     * Grades all four readings against fixed mmol/L ranges and stores them as the record's value.
     * It then saves the record and opens the blood-fat detail page for its id.
     */
    public void toDetailByLocal(Context context, SignItemEntity TCholItem, SignItemEntity TGItem, SignItemEntity HDLCItem, SignItemEntity LDLCItem, HealthDataRealmModel model) {
        List<BodyCompositionRealmModel> items = new ArrayList<>();


        BodyCompositionRealmModel TCholEntity = new BodyCompositionRealmModel();
        TCholEntity.setItemId("TChol");
        TCholEntity.setName("总胆固醇");
        TCholEntity.setUnit("mmol/L");
        TCholEntity.setLow(String.valueOf(2.2F));
        TCholEntity.setHight(String.valueOf(5.7F));
        String TCholValue = TCholItem.getItemValue();
        TCholEntity.setValues(TCholValue);

        // Status "-1" means at or below the low bound, "2" above the high bound and "0" in
        // between. For example, 2.2 gives "-1", 5.7 gives "0" and 5.8 gives "2".
        try {
            float value = Float.parseFloat(TCholValue);
            if (value <= 2.2F) {
                TCholEntity.setStatus("-1");
            } else if (value > 5.7F) {
                TCholEntity.setStatus("2");
            } else {
                TCholEntity.setStatus("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (TCholValue.contains("<")) {
                TCholEntity.setStatus("-1");
            } else if (TCholValue.contains(">")) {
                TCholEntity.setStatus("2");
            }
        }

        BodyCompositionRealmModel TGEntity = new BodyCompositionRealmModel();
        TGEntity.setItemId("Trig");
        TGEntity.setName("甘油三酯");
        TGEntity.setUnit("mmol/L");
        TGEntity.setLow(String.valueOf(0.2F));
        TGEntity.setHight(String.valueOf(1.7F));
        String TGValue = TGItem.getItemValue();
        TGEntity.setValues(TGValue);
        try {
            float value = Float.parseFloat(TGValue);
            if (value <= 0.2F) {
                TGEntity.setStatus("-1");
            } else if (value > 1.7F) {
                TGEntity.setStatus("2");
            } else {
                TGEntity.setStatus("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (TGValue.contains("<")) {
                TGEntity.setStatus("-1");
            } else if (TGValue.contains(">")) {
                TGEntity.setStatus("2");
            }
        }

        BodyCompositionRealmModel HDLCEntity = new BodyCompositionRealmModel();
        HDLCEntity.setItemId("HdlChol");
        HDLCEntity.setName("高密度脂蛋白");
        HDLCEntity.setUnit("mmol/L");
        HDLCEntity.setLow(String.valueOf(0.9F));
        HDLCEntity.setHight(String.valueOf(1.7F));
        String HDLCValue = HDLCItem.getItemValue();
        HDLCEntity.setValues(HDLCValue);
        try {
            float value = Float.parseFloat(HDLCValue);
            if (value <= 0.9F) {
                HDLCEntity.setStatus("-1");
            } else if (value > 1.7F) {
                HDLCEntity.setStatus("2");
            } else {
                HDLCEntity.setStatus("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (HDLCValue.contains("<")) {
                HDLCEntity.setStatus("-1");
            } else if (HDLCValue.contains(">")) {
                HDLCEntity.setStatus("2");
            }
        }

        BodyCompositionRealmModel LDLCEntity = new BodyCompositionRealmModel();
        LDLCEntity.setItemId("CalcLdl");
        LDLCEntity.setName("低密度脂蛋白");
        LDLCEntity.setUnit("mmol/L");
        LDLCEntity.setLow(String.valueOf(0.0F));
        LDLCEntity.setHight(String.valueOf(3.6F));
        String LDLCValue = LDLCItem.getItemValue();
        LDLCEntity.setValues(LDLCValue);
        try {
            float value = Float.parseFloat(LDLCValue);
            // The low bound here is 0 and the test is strict, so 0 counts as normal. For example,
            // 3.6 gives "0" and 3.7 gives "2". Unlike the others, non-numeric text leaves the
            // status unset whatever it contains.
            if (value < 0) {
                LDLCEntity.setStatus("-1");
            } else if (value > 3.6f) {
                LDLCEntity.setStatus("2");
            } else {
                LDLCEntity.setStatus("0");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        items.add(TCholEntity);
        items.add(TGEntity);
        items.add(HDLCEntity);
        items.add(LDLCEntity);

        // Replaces the record's value with the graded list, then inserts it. The id is read only
        // after the insert, for the detail page.
        model.setValue(JsonUtil.toJson(items));

        RTCHealthDataTable.insertUpData(model);

        // Opens the same detail route and flag the list screen uses, hiding the right-hand
        // control.
        RTCModuleConfig.BloodFatDetailParameter bloodFatDetailParameter = new RTCModuleConfig.BloodFatDetailParameter();
        bloodFatDetailParameter.realmModelId = model.getId();
        bloodFatDetailParameter.showRight = false;
        RTCModuleTool.launchNormal(context, "/healthsign/blood_fat_detail", bloodFatDetailParameter);
    }
}
