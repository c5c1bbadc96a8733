/*
 * Singleton helper that turns stored urine records into data for the list and detail screens.
 * getUrineListData reads every record of type URINE and makes one list entry per non-null record,
 * holding its time and id plus a summary text and color chosen from the abnormal-item count that
 * MyRecordLogic reports. getOrderdData picks items out of a record by fixed item ids into a fixed
 * display order, and getLastRecordUrine pulls the item list from one record. The only state is the
 * singleton instance.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;

import java.util.ArrayList;
import java.util.List;

public class RoutineUrineTestLogic {

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and
     * volatile on sInst makes the constructed instance visible to other threads.
     */
    public static RoutineUrineTestLogic getInstance() {
        if (sInst == null) {
            synchronized (RoutineUrineTestLogic.class) {
                if (sInst == null) {
                    sInst = new RoutineUrineTestLogic();
                }
            }
        }
        return sInst;
    }
    /**
     * The private constructor forces callers through getInstance.
     */
    private RoutineUrineTestLogic(){}
    private volatile static RoutineUrineTestLogic sInst;

    /**
     * Returns at most eleven items, ordered leukocyte, nitrite, urobilinogen, protein, pH, occult
     * blood, hydrometer value, bilirubin, ascorbic acid, acetone bodies, glucose. Missing ids are
     * skipped, and ids outside this set are dropped. For example, an input of [URINE_GLUCOSE,
     * URINE_PH, X] gives [URINE_PH, URINE_GLUCOSE].
     */
    public List<SignItemEntity> getOrderdData(List<SignItemEntity> items) {
        List<SignItemEntity> list = new ArrayList<>();

        // Each lookup scans the whole input, so the method makes eleven passes, and for a repeated
        // id only its first occurrence is kept.
        SignItemEntity signItemEntity = getDataForTheOrder("URINE_LEUKOCYTE", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_NITRITE", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_UROBILINOGEN", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_PROTEIN", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_PH", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_OCCULT_BLOOD", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_HYDROMETER_VALUE", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_BILIRUBIN", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_ASCORBIC_ACID", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_ACETONE_BODIES", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        signItemEntity = getDataForTheOrder("URINE_GLUCOSE", items);
        if (signItemEntity != null) {
            list.add(signItemEntity);
        }
        return list;
    }

    /**
     * 获得指定项目的数据
     */
    private SignItemEntity getDataForTheOrder(String itemId, List<SignItemEntity> items) {
        // A null list returns null, and the first entity whose id matches is returned; calling
        // equals on itemId means an entity with a null id simply does not match.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                SignItemEntity entity = items.get(i);
                if (itemId.equals(entity.getItemId())) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * 获取最近一条尿常规记录
     */
    public List<SignItemEntity> getLastRecordUrine(HealthDataRealmModel healthDataRealmModel) {

        // A null model yields an empty list rather than null; otherwise the item list from the
        // record's value entity is returned as given.
        List<SignItemEntity> items = new ArrayList<>();
        if(null != healthDataRealmModel){
             items = HealthToolUtil.getValueEntity(healthDataRealmModel).items;
        }

        return items;
    }

    public ArrayList<ECGListItemEntity> getUrineListData(Context context) {

        // A null result is treated as no records, and null entries are skipped, so the output can
        // be shorter than records.
        ArrayList<HealthDataRealmModel> records = RTCHealthDataTable.getAllByType("URINE");
        ArrayList<ECGListItemEntity> items = new ArrayList<>();
        if (records != null) {
            for (int i = 0; i < records.size(); i++) {
                ECGListItemEntity entity = new ECGListItemEntity();
                HealthDataRealmModel model = records.get(i);
                if (model != null) {
                    entity.setTime(model.getTime());
                    entity.setId(model.getId());
                    List<SignItemEntity> downTasks = HealthToolUtil.getValueEntity(model).items;
                    // A count above zero selects the exception text formatted with that count and
                    // the exception color, so two abnormal items give the text with 2 in it; zero
                    // selects the normal text and color.
                    int count = MyRecordLogic.getInstance().getItemExceptionCnt(downTasks);
                    if (count > 0) {
                        entity.setResult(context.getString(R.string.body_composition_excception, count));
                        entity.setColorResId(R.color.str_urine_exception);

                    } else {
                        entity.setResult(context.getString(R.string.body_composition_normal));
                        entity.setColorResId(R.color.str_bw_normal);
                    }
                    items.add(entity);
                }
            }
        }

        return items;
    }

}
