/*
 * Stores, loads and summarises blood-glucose ("GLU") records through RTCHealthDataTable, packing
 * each reading into a pipe-separated value string laid out as value|tag|0|notes|type. The save
 * methods build a HealthDataRealmModel, put the reading in APPCache's memory slot and insert the
 * row. The read methods split that string back apart. getTrendData keeps the readings whose tag is
 * in a list and returns them newest-side first, and getRecentGLU runs it once per reading group to
 * build statistics. The shared fields timeArray, sugerValue, txts and mItems hold only the result
 * of the last getTrendData or setListData call.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodSugarLogic {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    private static volatile BloodSugarLogic sInst = null;
    /**
     * Filled only by setListData; null until that has run.
     */
    private List<HealthDataRealmModel> mItems = null;

    public List<HealthDataRealmModel> getmItems() {
        return mItems;
    }

    public String[] getTimeArray() {
        return timeArray;
    }

    /**
     * Times of the readings kept by the last getTrendData call, in stored order and not reversed
     * like its returned values; null when that call found no records.
     */
    private String[] timeArray = null;

    public float[] getSugerValue() {
        return sugerValue;
    }

    public String[] getTxts() {
        return txts;
    }

    /**
     * Parsed readings from the last setListData call, index-aligned with mItems and txts.
     */
    private float[] sugerValue = null;
    private String[] txts = null;

    private BloodSugarLogic() {
    }

    public static BloodSugarLogic getInstance() {
        if (sInst == null) {
            synchronized (BloodSugarLogic.class) {
                if (sInst == null) {
                    sInst = new BloodSugarLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * Saves a manually entered reading. The value string is the formatted reading, then glucose as
     * the tag, a literal 0, the notes (empty when null) and the type, for example "6.1|3|0||2".
     * When dname is empty the device name becomes the app's own data-source label.
     */
    public void savaUpData(String date, String time, String glucose, double sugerValue, DecimalFormat df, Context context,
                           int type, String dname, String notes) {
        // The stored time is date and time joined by one space, so the callers must pass them
        // already in the format the table expects.
        String mBsTime = date + " " + time;
        String strType = "GLU";
        String dataType = "3";
        String brand = "";
        if (TextUtils.isEmpty(dname)) {
            brand = context.getResources().getString(R.string.data_source_app, ArchitectureApplication.getAppName());
        } else {
            brand = dname;
        }
        String value = df.format(sugerValue) + "|" + glucose + "|0|" + (TextUtils.isEmpty(notes) ? "" : notes) + "|" + type;
        HealthDataRealmModel realmModel = new HealthDataRealmModel();
        realmModel.setType(strType);
        realmModel.setSource(dataType);
        realmModel.setTime(mBsTime);
        realmModel.setValue(value);
        realmModel.setIsUpload(1);
        realmModel.setDeviceName(brand);
        APPCache.getInstance().setMemoryGLUValue(sugerValue);
        RTCHealthDataTable.insertUpData(realmModel);
    }

    /**
     * Saves a pushed reading. Unlike savaUpData, the reading string is stored unformatted, the
     * time is stored as given, and the server id is kept so that deleteByServerId can remove the
     * row later.
     */
    public void savaUpPushData(String date, String glucose, String sugerValue, int type, String dname, String notes, String serviceId) {
        String strType = "GLU";
        String dataType = "3";
        String value = sugerValue + "|" + glucose + "|0|" + (TextUtils.isEmpty(notes) ? "" : notes) + "|" + type;
        HealthDataRealmModel realmModel = new HealthDataRealmModel();
        realmModel.setType(strType);
        realmModel.setSource(dataType);
        realmModel.setTime(date);
        realmModel.setServerId(serviceId);
        realmModel.setValue(value);
        realmModel.setIsUpload(1);
        realmModel.setDeviceName(dname);
        // parseDouble runs before the insert, so a non-numeric reading throws
        // NumberFormatException and no row is written.
        APPCache.getInstance().setMemoryGLUValue(Double.parseDouble(sugerValue));
        RTCHealthDataTable.insertUpData(realmModel);
    }

    public void deleteByServerId(String id) {
        RTCHealthDataTable.deleteByServerId(id);
    }

    public String getMemo(HealthDataRealmModel realmModel) {
        if (realmModel == null) {
            return "";
        } else {

            // The '|' is replaced before splitting because String.split takes a regex, in which a
            // bare "|" would split between every character. Split also drops trailing empty
            // fields, so "5.2|3|0|" yields three parts and the method returns "".
            String[] valueArr = realmModel.getValue().replace("|", "&").split("&");
            return valueArr.length > 3 ? valueArr[3] : "";
        }
    }

    /**
     * Reads GLU records (count is passed to the table query) and keeps those whose tag is one of
     * the comma-separated codes in type. It returns their readings in reverse of stored order and
     * returns null when nothing matches. Example: readings 5.1, 6.2, 7.0 tagged 1, 3, 1 with type
     * "1" keep 5.1 and 7.0 and return [7.0, 5.1].
     */
    public float[] getTrendData(int count, String type) {
        List<HealthDataRealmModel> sugerList = RTCHealthDataTable.getAllByType("GLU", count);
        if (sugerList == null)
            sugerList = new ArrayList<>();
        // This local array shadows the field of the same name, so the field is left untouched
        // here.
        float[] sugerValue = null;
        if (sugerList != null && sugerList.size() > 0) {
            sugerValue = new float[sugerList.size()];
            String[] txts = new String[sugerList.size()];
            String[] times = new String[sugerList.size()];
            for (int i = 0; i < sugerList.size(); i++) {
                String[] valueArr = sugerList.get(i).getValue().replace("|", "&").split("&");
                sugerValue[i] = Float.valueOf(valueArr[0]);
                // Rows whose value has no tag field fall into the default tag group.
                txts[i] = valueArr.length > 1 ? valueArr[1] : "000061617200";
                times[i] = sugerList.get(i).getTime();
            }
            if (sugerValue != null && sugerValue.length > 0) {
                List<HealthDataRealmModel> sugerListTemp = new ArrayList<>();
                String[] types = type.split(",");
                for (int i = 0; i < sugerValue.length; i++) {
                    for (int j = 0; j < types.length; j++) {
                        // Each matching code adds the record once, so a code repeated in type
                        // would keep that record twice.
                        if (txts[i].equals(types[j])) {
                            sugerListTemp.add(sugerList.get(i));
                        }
                    }
                }

                // The second pass refills the readings and times in the same filtered order as
                // sugerListTemp, and idx ends equal to its size.
                sugerValue = new float[sugerListTemp.size()];
                timeArray = new String[sugerListTemp.size()];
                int idx = 0;

                for (int i = 0; i < txts.length; i++) {
                    for (int j = 0; j < types.length; j++) {
                        if (txts[i].equals(types[j])) {
                            sugerValue[idx] = Float.valueOf(sugerList.get(i).getValue().replace("|", "&").split("&")[0]);
                            timeArray[idx] = times[i];
                            idx++;
                        }
                    }
                }

            }
        } else {
            timeArray = null;
        }
        // An empty filtered result leaves nData null rather than an empty array.
        float[] nData = null;
        if (sugerValue != null && sugerValue.length > 0) {
            nData = new float[sugerValue.length];
            for (int i = 0; i < sugerValue.length; i++) {
                nData[i] = sugerValue[sugerValue.length - 1 - i];
            }
        }
        return nData;
    }

    /**
     * Loads every GLU record into mItems and parses each reading and tag into the index-aligned
     * sugerValue and txts arrays.
     */
    public void setListData() {
        mItems = RTCHealthDataTable.getAllByType("GLU");
        if (mItems.size() > 0) {
            sugerValue = new float[mItems.size()];
            txts = new String[mItems.size()];
            for (int i = 0; i < mItems.size(); i++) {

                String[] valueArr = mItems.get(i).getValue().replace("|", "&").split("&");
                if (valueArr.length > 1) {
                    try {
                        // A reading that fails to parse is logged and left at the array default of
                        // 0, while its tag is still kept.
                        sugerValue[i] = Float.parseFloat(valueArr[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    txts[i] = valueArr[1];
                } else {
                    sugerValue[i] = 0;
                    txts[i] = "000061617200";
                }
            }
        } else {
            sugerValue = null;
            txts = null;
        }
    }

    public void deleteByIdFromLocal(long ids) {
        RTCHealthDataTable.deleteById(ids);
    }

    /**
     * Picks a default tag from the current minute. Fixed daily windows are tested in order with
     * both ends inclusive, and the first match wins. Example: 09:30 lies in 09:16–10:15 and
     * returns "3". Minutes outside every window, such as 10:30 or 22:00, fall through to the final
     * default tag.
     */
    public String getGluTypeByCurrentTime() {
        Date date = new Date();
        String currentDate = DateUtils.dateToString(date, "yyyy-MM-dd HH:mm");
        String currentDay = DateUtils.dateToString(date, "yyyy-MM-dd");

        String time1 = "";
        String time2 = "";

        time1 = currentDay + " 04:46";
        time2 = currentDay + " 07:45";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "1";
        }
        time1 = currentDay + " 08:00";
        time2 = currentDay + " 09:15";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061617200";
        }
        time1 = currentDay + " 09:16";
        time2 = currentDay + " 10:15";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "3";
        }
        time1 = currentDay + " 11:16";
        time2 = currentDay + " 12:15";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061616500";
        }
        time1 = currentDay + " 12:30";
        time2 = currentDay + " 13:45";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061617200";
        }
        time1 = currentDay + " 13:46";
        time2 = currentDay + " 14:45";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061616700";
        }
        time1 = currentDay + " 17:16";
        time2 = currentDay + " 18:45";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061616800";
        }
        time1 = currentDay + " 19:00";
        time2 = currentDay + " 20:15";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061617200";
        }
        time1 = currentDay + " 20:16";
        time2 = currentDay + " 21:15";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061617000";
        }
        time1 = currentDay + " 00:00";
        time2 = currentDay + " 04:45";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061617100";
        }
        time1 = currentDay + " 22:30";
        time2 = currentDay + " 23:59";
        if (DateUtils.compareStringDate(currentDate, time1, "yyyy-MM-dd HH:mm") >= 0
                && DateUtils.compareStringDate(currentDate, time2, "yyyy-MM-dd HH:mm") <= 0) {
            return "000061617100";
        }

        return "000061617200";
    }

    /**
     * Builds four statistics entries in a fixed order, each over the last count records of a group
     * that merges one or more tags. Each entity is given a display name and the group's
     * representative tag. Because it runs getTrendData four times, timeArray afterwards holds only
     * the last group's times.
     */
    public ArrayList<StaticEntity> getRecentGLU(int count) {

        StaticEntity fastingStaticInfo = getRecentGLUByType("1", count);
        fastingStaticInfo.setName("空腹血糖");
        fastingStaticInfo.setType("1");

        StaticEntity preStaticInfo = getRecentGLUByType("000061616500,000061616800", count);
        preStaticInfo.setName("餐前血糖");
        preStaticInfo.setType("000061616500");

        StaticEntity eat2hourStaticInfo = getRecentGLUByType("3,000061616700,000061617000", count);
        eat2hourStaticInfo.setName("餐后2小时血糖");
        eat2hourStaticInfo.setType("3");

        StaticEntity randStaticInfo = getRecentGLUByType("000061617200,000061617100", count);
        randStaticInfo.setName("随机血糖");
        randStaticInfo.setType("000061617200");

        ArrayList<StaticEntity> staticEntities = new ArrayList<>();
        staticEntities.add(fastingStaticInfo);
        staticEntities.add(preStaticInfo);
        staticEntities.add(eat2hourStaticInfo);
        staticEntities.add(randStaticInfo);

        return staticEntities;
    }

    /**
     * Runs the tag filter and hands the reversed readings, which may be null, to
     * TrendAndStaticLogic for the statistics.
     */
    private StaticEntity getRecentGLUByType(String type, int count) {
        float[] data = getTrendData(count, type);
        return TrendAndStaticLogic.getInstance().getStaticInfoByData(data);
    }
}
