/*
 * Reads body temperature records stored under type "BT" and turns each stored value into a numeric
 * reading, a measurement type code and a time for charts, lists and statistics. Each value string
 * is split on "|" or "&": the first part is the reading and the second is the type. A lazily
 * created singleton keeps the results of the last call in fields, so getTimeArray is only
 * meaningful after a getTrendData call, and the list getters only after setListData. Both
 * getTrendData overloads return readings in reverse table order, and they leave timeArray aligned
 * with the returned array index by index.
 */
package com.sydevex.healthsign.healthTool.bodytemperature;

import android.content.Context;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;

import java.util.ArrayList;
import java.util.List;

public class BodyTemperratureLogic {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile BodyTemperratureLogic sInst;
    private BodyTemperratureLogic() {
    }
    /**
     * These fields are overwritten by every call that fills them, so whatever read them last wins.
     */
    private List<HealthDataRealmModel> mItems = null;
    private float[] bodyTemperratureValueArray  = null;
    /**
     * Holds the times that match, by index, the array last returned by getTrendData. It is null
     * when the table had no records.
     */
    private String[] timeArray  = null;
    private String[] bodyTemperratureTypeArray = null;

    public List<HealthDataRealmModel> getmItems() {
        return mItems;
    }
    public String[] getTimeArray() {
        return timeArray;
    }
    public float[] getBodyTemperratureValueArray() {
        return bodyTemperratureValueArray;
    }
    public String[] getBodyTemperratureTypeArray() { return bodyTemperratureTypeArray; }

    public static BodyTemperratureLogic getInstance() {

        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists, and the second check stops two threads that both passed the first check from
        // each creating one.
        if (sInst == null) {
            synchronized (BodyTemperratureLogic.class) {
                if (sInst == null) {
                    sInst = new BodyTemperratureLogic();
                }
            }
        }
        return sInst;
    }

    //按测量类型筛选体温趋势数据（倒序返回）
    public float[] getTrendData(int size, String selectType) {

        // selectType is a comma-separated list of accepted type codes. For example, table rows
        // "36.5|A", "37.0|B", "36.8|A" with selectType "A" are filtered to [36.5, 36.8] and
        // returned as [36.8, 36.5], with times reversed the same way. The method returns null when
        // there are no rows or no row matches.
        float[] data = null;
        ArrayList<HealthDataRealmModel> arrayList = RTCHealthDataTable.getAllByType("BT", size);

        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        if (arrayList.size() > 0) {
            float[] dataSource = new float[arrayList.size()];
            String[] tempType = new String[arrayList.size()];
            String[] tempTime = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                // Replacing "|" with "&" lets either separator split the value, so "36.6|1" and
                // "36.6&1" both give ["36.6", "1"].
                String[] items = arrayList.get(i).getValue().replace("|", "&").split("&");
                dataSource[i] = Float.valueOf(items[0]);
                tempType[i] = items[1];
                tempTime[i] = arrayList.get(i).getTime();
            }

            if (dataSource.length > 0) {
                ArrayList<HealthDataRealmModel> arrayList1 = new ArrayList<>();
                // This local timeArray holds the selected type codes, not times, and shadows the
                // field, which is why the field is written as this.timeArray below.
                String[] timeArray = selectType.split(",");
                for (int i = 0; i < dataSource.length; i++) {
                    for (int j = 0; j < timeArray.length; j++) {
                        // A row is added once for each matching entry, so a type listed twice in
                        // selectType includes its rows twice, and the second pass below repeats
                        // them in the same way.
                        if (tempType[i].equals(timeArray[j])) {
                            arrayList1.add(arrayList.get(i));
                        }
                    }
                }
                // arrayList1 is used only for its size, which equals the number of matches, so the
                // second pass fills data and this.timeArray exactly.
                data = new float[arrayList1.size()];
                // This.timeArray is filled in table order here and reversed below together with
                // the returned values.
                this.timeArray = new String[arrayList1.size()];
                int count = 0;
                for (int n = 0; n < dataSource.length; n++) {
                    for (int m = 0; m < timeArray.length; m++) {
                        if (tempType[n].equals(timeArray[m])) {
                            data[count] = dataSource[n];
                            this.timeArray[count] = tempTime[n];
                            count++;
                        }
                    }
                }
            }

        } else {
            // Clearing the field here keeps stale times from an earlier call from pairing with the
            // null result. When rows exist but none match, this.timeArray is instead left as an
            // empty array.
            data = null;
            this.timeArray = null;
        }

        // Reverses values and times together: slot i takes element length-1-i, so the last table
        // row comes first.
        if (data != null && data.length > 0) {
            float[] histroyData = new float[data.length];
            String[] histroyTime = new String[data.length];
            for (int i = 0; i < data.length; i++) {
                histroyData[i] = data[data.length - 1 - i];
                histroyTime[i] = this.timeArray[data.length - 1 - i];
            }
            this.timeArray = histroyTime;
            return histroyData;
        }
        return null;
    }

    //获取体温趋势数据（倒序返回）
    public float[] getTrendData(int size) {

        float[] data = null;
        // Unlike the filtered overload, this keeps every row regardless of its type code.
        ArrayList<HealthDataRealmModel> arrayList = RTCHealthDataTable.getAllByType("BT", size);

        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        if (arrayList.size() > 0) {
            float[] dataSource = new float[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                String[] items = arrayList.get(i).getValue().replace("|", "&").split("&");
                try {
                    // A reading that fails to parse leaves 0.0 in its slot, and the row still
                    // counts toward the result and its time.
                    dataSource[i] = Float.parseFloat(items[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            data = dataSource;
        }

        if (data != null && data.length > 0) {
            timeArray = new String[data.length];
            float[] histroyData = new float[data.length];
            for (int i = 0; i < data.length; i++) {
                histroyData[i] = data[data.length - 1 - i];
                // The time comes from the same reversed row index as the value, so timeArray[i]
                // belongs to the returned value [i].
                timeArray[i] = arrayList.get((data.length - 1 - i)).getTime();
            }
            return histroyData;
        } else {
            timeArray = null;
        }
        return null;
    }

    public void setListData() {

        // Takes every "BT" row with no size limit, and the value and type arrays stay parallel to
        // mItems in table order.
        mItems = RTCHealthDataTable.getAllByType("BT");
        if (mItems != null && mItems.size() > 0 ) {
            bodyTemperratureValueArray = new float[mItems.size()];
            bodyTemperratureTypeArray = new String[mItems.size()];
            for (int i = 0; i < mItems.size(); i++) {
                String[] items = mItems.get(i).getValue().replace("|", "&").split("&");
                try {
                    bodyTemperratureValueArray[i] = Float.parseFloat(items[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The type is stored even when the reading failed to parse and was left at 0.0.
                bodyTemperratureTypeArray[i] = items[1];
            }
        } else {
            // Only the derived arrays are reset here. mItems keeps whatever the table returned,
            // which is null or empty.
            bodyTemperratureValueArray = null;
            bodyTemperratureTypeArray = null;
        }
    }

    public ArrayList<StaticEntity> getRecentBT(Context context, int days) {

        // The single entity is named with the localized body temperature string and wrapped in a
        // one-element list.
        StaticEntity entity = getRecentBTByType(days);
        entity.setName(context.getString(R.string.body_temperature));
        ArrayList<StaticEntity> list = new ArrayList<>();
        list.add(entity);

        return list;
    }
    /**
     * 获取某段时间内体温统计信息
     */
    private StaticEntity getRecentBTByType(int days) {
        // days is passed on as the size argument of getTrendData. That call also replaces
        // timeArray, and a null result goes to getStaticInfoByData unchanged.
        float[] avgList = getTrendData(days);
        return TrendAndStaticLogic.getInstance().getStaticInfoByData(avgList);
    }

}
