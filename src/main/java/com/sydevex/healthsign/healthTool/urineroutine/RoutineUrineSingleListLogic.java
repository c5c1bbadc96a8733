/*
 * Singleton that pulls a single urine routine item, selected by its item id, out of stored "URINE"
 * records. getRuineSgingleItemByType expands one record into its item list and returns the
 * matching item, stamped with the record's time. getUrineSingleList applies it to every stored
 * record to build that item's history.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutineUrineSingleListLogic extends BaseLogic {
    /**
     * volatile together with the double check in getInstance means other threads never see a
     * partly built instance.
     */
    private static volatile RoutineUrineSingleListLogic sInst;

    public static RoutineUrineSingleListLogic getInstance() {
        if (sInst == null) {
            synchronized (RoutineUrineSingleListLogic.class) {
                if (sInst == null) {
                    sInst = new RoutineUrineSingleListLogic();
                }
            }
        }

        return sInst;
    }

    private RoutineUrineSingleListLogic() {
    }

    /**
     * 获取单项入口
     */
    public SignItemEntity getRuineSgingleItemByType(String type, HealthDataRealmModel healthDataRealmModel) {
        // Starting from an empty list means a null record falls through to return null.
        List<SignItemEntity> itemEntityList = new ArrayList<>();

        if (healthDataRealmModel != null) {
            itemEntityList = HealthToolUtil.getValueEntity(healthDataRealmModel).items;
        }

        // An empty type returns null before any item is compared.
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        for (SignItemEntity itemEntity :
                itemEntityList) {
            if (type.equals(itemEntity.getItemId())) {
                // Copies the record's time onto the matched item, changing that item object.
                itemEntity.setMeasureTime(healthDataRealmModel.getTime());
                return itemEntity;
            }
        }
        return null;
    }

    /**
     * 获取尿常规的所有单项的历史数据
     */
    public List<SignItemEntity> getUrineSingleList(String type) {

        // Loads all stored urine routine records, in the order the table returns them.
        List<HealthDataRealmModel> healthDataRealmModelList = RTCHealthDataTable.getAllByType("URINE");
        List<SignItemEntity> singleItemList = new ArrayList<>();
        for (HealthDataRealmModel itemEntity : healthDataRealmModelList) {
            // Adds one entry per record, which is null when the record lacks the item. The list is
            // therefore as long as the record count and may hold nulls.
            singleItemList.add(getRuineSgingleItemByType(type, itemEntity));

        }
        return singleItemList;
    }
}
