/*
 * Reads stored SPO2 health records and turns them into arrays and summary entities for the
 * blood-oxygen screens. Each record's value is a JSON list of BodyCompositionRealmModel, and the
 * reading is the first element's getValues() string. A single lazily created instance holds the
 * record list, the integer value array and the time array. So setListData or getTrendData must run
 * before the matching getter is read, and a later call overwrites what an earlier one left. The
 * continuous methods instead work on a list that is already parsed: the first entry carries oxygen
 * data and the second carries pulse data.
 */
package com.sydevex.healthsign.healthTool.bloodoxygen;

import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BloodOxgenLogic {

    /**
     * volatile so that the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile BloodOxgenLogic sInst;

    private BloodOxgenLogic() {
    }
    /**
     * Filled by setListData; index i here matches index i of bloodOxgenValueArray.
     */
    private ArrayList<HealthDataRealmModel> mItems = null;
    private int[] bloodOxgenValueArray = null;
    /**
     * Written only by getTrendData, with one time string per returned data point, or null when
     * there is no record.
     */
    private String[] timeArray = null;

    public ArrayList<HealthDataRealmModel> getmItems() {
        return mItems;
    }

    /**
     * Returns the stored array itself, so a change made by one caller shows up for every other
     * caller until the next setListData.
     */
    public int[] getBloodOxgenValueArray() {
        return bloodOxgenValueArray;
    }

    public String[] getTimeArray() {
        return timeArray;
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads from each creating one.
     */
    public static BloodOxgenLogic getInstance() {
        if (sInst == null) {
            synchronized (BloodOxgenLogic.class) {
                if (sInst == null) {
                    sInst = new BloodOxgenLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * Asks the table for up to size SPO2 records through getAllByTypeAsc and returns one float per
     * record, parsed from the first JSON element's value; returns null and clears timeArray when
     * nothing is found.
     */
    public float[] getTrendData(int size) {
        ArrayList<HealthDataRealmModel> list = RTCHealthDataTable.getAllByTypeAsc("SPO2", size);

        float[] data = null;
        if (list == null || list.size() <= 0) {
            timeArray = null;
        } else {
            data = new float[list.size()];
            timeArray = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                String json = list.get(i).getValue();
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                List<BodyCompositionRealmModel> bodyCompositionList = gson.fromJson(json, new TypeToken<List<BodyCompositionRealmModel>>() {
                }.getType());
                // A value of "97.5" yields 97.5f; an empty JSON list or a non-numeric value throws
                // out of this method.
                data[i] = Float.valueOf(bodyCompositionList.get(0).getValues());
                timeArray[i] = list.get(i).getTime();
            }
        }
        return data;
    }

    /**
     * Loads every SPO2 record and stores it with a parallel int array of readings; with no records
     * the array is set to null, while mItems keeps whatever the table returned.
     */
    public void setListData() {
        mItems = RTCHealthDataTable.getAllByType("SPO2");
        if (mItems != null && mItems.size() > 0) {
            bloodOxgenValueArray = new int[mItems.size()];
            for (int i = 0; i < mItems.size(); i++) {
                String json = mItems.get(i).getValue();
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                List<BodyCompositionRealmModel> bodyCompositionList = gson.fromJson(json, new TypeToken<List<BodyCompositionRealmModel>>() {
                }.getType());
                // Parsed as a float and then cut to an int, so "97.8" becomes 97, not 98.
                bloodOxgenValueArray[i] = Float.valueOf(bodyCompositionList.get(0).getValues()).intValue();
            }
        } else {
            bloodOxgenValueArray = null;
        }
    }

    /**
     * Builds time labels for a continuous measurement from the first entry's end time; returns
     * null when the list or that end time is empty.
     */
    public String[] getTimeArrayForContinuousSP02(List<BodyCompositionRealmModel> entity, int serverInterval) {
        if (entity == null || entity.size() <= 0) {
            return null;
        }
        if (TextUtils.isEmpty(entity.get(0).getEndTime())) {
            return null;
        }
        // Slashes are turned into dashes so that an end time written as yyyy/MM/dd HH:mm:ss also
        // fits the dash pattern.
        Date endTime = DateUtils.stringForDate(entity.get(0).getEndTime().replace("/", "-"), "yyyy-MM-dd HH:mm:ss");
        // serverInterval is passed with Calendar.SECOND as its unit, and each returned Date is
        // then shown as HH:mm:ss.
        Date[] timeArray = DateUtils.getDateArrays(endTime, serverInterval, Calendar.SECOND);
        String[] times = new String[timeArray.length];
        for (int i = 0; i < timeArray.length; i++) {
            times[i] = DateUtils.dateToString(timeArray[i], "HH:mm:ss");
        }
        return times;
    }

    /**
     * Splits the first entry's comma-separated list into floats, so "97,98,96" gives {97, 98, 96};
     * returns null for an empty list or an empty string.
     */
    public float[] getTrendDataForContinuousSP02(List<BodyCompositionRealmModel> entity) {
        if (entity == null || entity.size() <= 0) {
            return null;
        }
        String values = entity.get(0).getList();
        if (TextUtils.isEmpty(values)) {
            return null;
        } else {
            String[] valueArray = values.split(",");
            float[] value = new float[valueArray.length];
            for (int i = 0; i < value.length; i++) {
                value[i] = Float.valueOf(valueArray[i]);
            }
            return value;
        }
    }

    /**
     * Same parsing as the oxygen trend but on the second entry, so it needs at least two entries.
     */
    public float[] getTrendDataForContinuousSP02Heart(List<BodyCompositionRealmModel> entity) {
        if (entity == null || entity.size() < 2) {
            return null;
        }
        String values = entity.get(1).getList();
        if (TextUtils.isEmpty(values)) {
            return null;
        } else {
            String[] valueArray = values.split(",");
            float[] value = new float[valueArray.length];
            for (int i = 0; i < value.length; i++) {
                value[i] = Float.valueOf(valueArray[i]);
            }
            return value;
        }
    }

    /**
     * Returns an empty list, never null, when there are fewer than two entries; otherwise it
     * returns one entity of type "1" from the first entry's max, min and mean and one of type "2"
     * from the second entry's.
     */
    public ArrayList<StaticEntity> getContinuousSP02(List<BodyCompositionRealmModel> entity) {
        ArrayList<StaticEntity> entityArrayList = new ArrayList<>();

        if (entity == null || entity.size() < 2) {
            return entityArrayList;
        }
        StaticEntity spo2 = new StaticEntity();
        spo2.setHighValue(Double.valueOf(entity.get(0).getMax()));
        spo2.setLowValue(Double.valueOf(entity.get(0).getMin()));
        spo2.setAverageValue(Double.valueOf(entity.get(0).getMean()));
        // Type "1" is what BloodOxygenStaticsListAdapter colors by oxygen rank; any other type is
        // drawn in black.
        spo2.setType("1");
        spo2.setName("血氧");
        entityArrayList.add(spo2);

        StaticEntity hr = new StaticEntity();
        hr.setHighValue(Double.valueOf(entity.get(1).getMax()));
        hr.setLowValue(Double.valueOf(entity.get(1).getMin()));
        hr.setAverageValue(Double.valueOf(entity.get(1).getMean()));
        hr.setType("2");
        hr.setName("脉率");
        entityArrayList.add(hr);

        return entityArrayList;
    }

    /**
     * Summarizes the latest size readings from getTrendData through TrendAndStaticLogic and wraps
     * the result, tagged type "1", in a one-item list.
     */
    public ArrayList<StaticEntity> getRecentSP02(int size) {
        StaticEntity entity = getRecentSP02ByType(size);
        entity.setType("1");
        entity.setName("血氧");
        ArrayList<StaticEntity> entityArrayList = new ArrayList<>();
        entityArrayList.add(entity);
        return entityArrayList;
    }

    private StaticEntity getRecentSP02ByType(int size){
        float[] data = getTrendData(size);
        return TrendAndStaticLogic.getInstance().getStaticInfoByData(data);
    }

    /**
     * Reads one record's reading as an int and returns 0 for an empty value or any parse failure;
     * because Integer.valueOf is used, a value such as "97.5" fails and yields 0.
     */
    public int getSP02DataByRealm(HealthDataRealmModel model){
        String json = model.getValue();
        if (TextUtils.isEmpty(json))
            return 0;
        try {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            List<BodyCompositionRealmModel> bodyCompositionList = gson.fromJson(json, new TypeToken<List<BodyCompositionRealmModel>>() {
            }.getType());
            int spo2 = Integer.valueOf(bodyCompositionList.get(0).getValues());
            return spo2;
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }
}
