/*
 * Reads body-composition data from RTCHealthDataTable and BodyCompositionTable and shapes it into
 * lists and arrays for the screens. A record's value is a JSON array of BodyCompositionRealmModel
 * items, which Gson parses. getBWListData turns records into list rows grouped by date, while
 * getTrendData and getRecentBW read the values of one item type for trend and statistic data. The
 * class is a lazily created singleton, and getTrendData leaves its timestamps in the shared
 * timeArray that getTimeArray returns.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BodyCompositionLogic {
    private ArrayList<HealthDataRealmModel> mItems = null;
    private List<BodyCompositionRealmModel> specificValueEntityLst;

    private float[] bodyCompositionValueForTypeArray = null;
    private String[] timeArray = null;


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance; only
     * the first caller that finds it null inside the lock creates it.
     */
    private static volatile BodyCompositionLogic sInst = null;

    public static BodyCompositionLogic getInstance() {
        if (sInst == null) {
            synchronized (BodyCompositionLogic.class) {
                if (sInst == null) {
                    sInst = new BodyCompositionLogic();
                }
            }
        }
        return sInst;
    }

    private BodyCompositionLogic() {
    }

    public ArrayList<HealthDataRealmModel> getmItems() {
        return mItems;
    }

    public float[] getBodyCompositionValueForTypeArray() {
        return bodyCompositionValueForTypeArray;
    }

    public String[] getTimeArray() {
        return timeArray;
    }

    public List<BodyCompositionRealmModel> getSpecificValueEntityLst() {
        return specificValueEntityLst;
    }


    /**
     * Returns an empty list for a null record or an empty value. Otherwise the value is parsed as
     * a JSON array, giving one BodyCompositionRealmModel per item.
     */
    public List<BodyCompositionRealmModel> getLastRecordBW(HealthDataRealmModel item) {
        List<BodyCompositionRealmModel> entityLst = new ArrayList<BodyCompositionRealmModel>();
        if (item == null) {
            return entityLst;
        }
        String value = item.getValue();
        if (!TextUtils.isEmpty(value)) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            entityLst = gson.fromJson(value,
                    new TypeToken<List<BodyCompositionRealmModel>>() {
                    }.getType());
        }

        return (entityLst);

    }

    /**
     * Reads the bwType items from BodyCompositionTable in ascending order, passing selectedNum on.
     * Each values field is converted with Float.valueOf, and each time goes at the same index in
     * timeArray. The returned array is a local; only timeArray is stored on the singleton. When no
     * rows come back, timeArray is set to null and null is returned.
     */
    public float[] getTrendData(String bwType, int selectedNum) {

        float[] bodyCompositionValueForTypeArray = null;
        // 从数据库中获取全部的数据
        CLog.e("bwType===" + bwType);
        List<BodyCompositionRealmModel> healthRealmModels = BodyCompositionTable.getAllByTypeAsc(bwType, selectedNum);
        if (healthRealmModels != null && healthRealmModels.size() > 0) {
            bodyCompositionValueForTypeArray = new float[healthRealmModels.size()];
            timeArray = new String[healthRealmModels.size()];
            for (int i = 0; i < healthRealmModels.size(); i++) {
                bodyCompositionValueForTypeArray[i] = Float.valueOf(healthRealmModels.get(i).getValues());
                timeArray[i] = healthRealmModels.get(i).getTime();
            }
        } else {
            timeArray = null;
        }

        return bodyCompositionValueForTypeArray;
    }

    public List<BodyCompositionRealmModel> getListData(String bwType) {

        List<BodyCompositionRealmModel> healthRealmModels = BodyCompositionTable.getAllByType(bwType);

        return healthRealmModels;
    }

    /**
     * Wraps the statistic for bwType in a one-element list, labelled with title and tagged with
     * the type.
     */
    public ArrayList<StaticEntity> getRecentBW(String title, String bwType, int selectedNum) {

        StaticEntity entity = getRecentBWbyType(bwType, selectedNum);
        entity.setName(title);
        entity.setType(bwType);
        ArrayList<StaticEntity> staticEntity_bw = new ArrayList<StaticEntity>();
        staticEntity_bw.add(entity);
        return staticEntity_bw;
    }

    /**
     * Goes through getTrendData, so each call also overwrites timeArray.
     */
    private StaticEntity getRecentBWbyType(String bwType, int selectedNum) {
        // 1.从数据库取出趋势数据
        float[] trendData = getTrendData(bwType, selectedNum);
        // 2.从取出的数据中选出mStaticEntity
        StaticEntity mStaticEntity = TrendAndStaticLogic.getInstance().getStaticInfoByData(trendData);
        return mStaticEntity;
    }

    /**
     * Dates for type BW come from getAllDateByTypeDesc. The records of each date are then fetched
     * with getAllGroupByDateDesc, and each record becomes one ECGListItemEntity. The first row of
     * each date group gets the date string as its dateYear, which the adapter shows as a group
     * header.
     */
    public ArrayList<ECGListItemEntity> getBWListData(Context context) {
        ArrayList<ECGListItemEntity> items = new ArrayList<ECGListItemEntity>();
        ArrayList<String> datas = RTCHealthDataTable.getAllDateByTypeDesc("BW");
        ArrayList<ECGListItemEntity> dataGroup = null;
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                ArrayList<ECGListItemEntity> entities = new ArrayList<ECGListItemEntity>();
                ArrayList<HealthDataRealmModel> entitiesTemp = RTCHealthDataTable.getAllGroupByDateDesc("BW", datas.get(i));
                if (entitiesTemp != null) {
                    for (int k = 0; k < entitiesTemp.size(); k++) {
                        ECGListItemEntity entity = new ECGListItemEntity();

                        String value = entitiesTemp.get(k).getValue();
                        // A record with an empty value still adds a row, but with no id, name,
                        // time or result set.
                        if (!TextUtils.isEmpty(value)) {
                            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                            List<BodyCompositionRealmModel> entityLst = gson.fromJson(value,
                                    new TypeToken<List<BodyCompositionRealmModel>>() {
                                    }.getType());

                            // -1 stands for no BA item. When one exists, its values is parsed as
                            // an integer and fills the age string; for example, a BA item with
                            // values 30 names the row with body_composition_age for 30.
                            int age = -1;
                            for (int m = 0; m < entityLst.size(); m++) {
                                if ("BA".equals(entityLst.get(m).getItemId())) {
                                    age = Integer.valueOf(entityLst.get(m).getValues());
                                    break;
                                }
                            }

                            // 年龄对应的ID
                            if (age != -1) {
                                entity.setId(entitiesTemp.get(k).getId());
                                entity.setName(context.getString(R.string.body_composition_age, age));
                                entity.setTime(entitiesTemp.get(k).getTime());
                            } else {
                                // Without a BA item, the row is named after the first item alone,
                                // as name:values followed by the unit when one is present. For
                                // example, name Weight, values 60 and unit kg give Weight:60kg. An
                                // empty item list leaves the row without id, name or time.
                                for (BodyCompositionRealmModel realmModel : entityLst) {
                                    entity.setId(entitiesTemp.get(k).getId());
                                    entity.setName(realmModel.getName() + ":" + realmModel.getValues() + (TextUtils.isEmpty(realmModel.getUnit()) ? "" : realmModel.getUnit()));
                                    entity.setTime(entitiesTemp.get(k).getTime());
                                    break;
                                }
                            }

                            // A positive exception count from MyRecordLogic gives the exception
                            // text with that count and the exception colour; otherwise the row
                            // gets the normal text and colour.
                            int cnt = MyRecordLogic.getInstance().getExceptionCnt(entityLst);
                            if (cnt > 0) {
                                entity.setResult(context.getString(R.string.body_composition_excception, cnt));
                                entity.setColorResId(R.color.str_bw_exception);
                            } else {
                                entity.setResult(context.getString(R.string.body_composition_normal));
                                entity.setColorResId(R.color.str_bw_normal);
                            }
                        }

                        entities.add(entity);

                    }
                    // get(0) needs the date to have at least one record; an empty group throws
                    // here.
                    dataGroup = entities;
                    dataGroup.get(0).setDateYear(datas.get(i));// 为第一条数据添加年份标识
                    items.addAll(dataGroup);
                }
            }
        }
        return items;

    }
}
