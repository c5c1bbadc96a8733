/*
 * Singleton holding uric acid data read from RTCHealthDataTable under the AU type. It provides a
 * full list with integer readings for the list screen, and a reversed, length-limited float series
 * with matching times for trend and statistics. Each stored value is a string of the form
 * reading|note|risk, and every reader takes the reading from the first field and the note from the
 * second. setListData and getTrendData overwrite shared fields, so the getters return whatever the
 * last call left. savaUpData writes new records, and deleteByIdFromLocal removes them by id.
 */
package com.sydevex.healthsign.healthTool.uricAcid;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UricAcidLogic {

    private List<HealthDataRealmModel> mItems = null;
    private int[] uaValue = null;
    /**
     * Times matching the last getTrendData result, in the same order; null after a call that found
     * no data.
     */
    private String[] timeArray = null;

    public List<HealthDataRealmModel> getmItems() {
        return mItems;
    }

    public int[] getUaValue() {
        return uaValue;
    }

    public String[] getTimeArray() {
        return timeArray;
    }


    private volatile static UricAcidLogic sInst = null;

    private UricAcidLogic() {

    }

    /**
     * Double-checked locking: the volatile field ensures other threads see the instance only once
     * it is fully built.
     */
    public static UricAcidLogic getInstance() {
        if (null == sInst) {
            synchronized (UricAcidLogic.class) {
                if (null == sInst) {
                    sInst = new UricAcidLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * len is passed to the table query as its limit. The method returns null when no record is
     * found.
     */
    public float[] getTrendData(int len) {
        ArrayList<HealthDataRealmModel> trendData = RTCHealthDataTable.getAllByType("AU", len);
        if (null == trendData) {
            trendData = new ArrayList<>();
        }
        float[] data = null;
        if (trendData.size() > 0) {
            data = new float[trendData.size()];
            for (int i = 0; i < trendData.size(); i++) {
                // Pipes become ampersands so a single split handles both separators; for
                // 356.7|note|2 the reading is 356.7.
                String value = trendData.get(i).getValue().replace("|", "&");
                data[i] = Float.valueOf((value.split("&")[0]));
            }
        }
        // Reverse into chronological order for the trend chart
        float[] pressureValuesL = null;
        if (null != data && data.length > 0) {
            timeArray = new String[data.length];
            pressureValuesL = new float[data.length];
            for (int i = 0; i < data.length; i++) {
                pressureValuesL[i] = data[data.length - 1 - i];
                timeArray[i] = trendData.get(data.length - 1 - i).getTime();
            }
        } else {
            timeArray = null;
        }
        return pressureValuesL;
    }

    /**
     * For ua 356.72 with a format such as 0.0, an empty note and risk 2, the stored value becomes
     * 356.7||2, and its time is the date and the time joined by a space.
     */
    public void savaUpData(String date, String time, double ua, DecimalFormat df, Context context, int risk, String note) {
        String str = date + " " + time;
        String finalUAStr = df.format(ua);
        String finalAUValueWithDevice = finalUAStr + "|" + ((TextUtils.isEmpty(note)) ? "" : note) + "|" + risk;

        HealthDataRealmModel huType = new HealthDataRealmModel();
        huType.setType("AU");
        huType.setSource("3");
        huType.setTime(str);
        huType.setValue(finalAUValueWithDevice);
        // Records made here carry upload flag 1 and source 3.
        huType.setIsUpload(1);
        huType.setDeviceName(context.getResources().getString(R.string.data_source_app, ArchitectureApplication.getAppName()));
        // The unformatted reading is also cached in memory.
        APPCache.getInstance().setMemoryAUValue(ua);//尿酸
        RTCHealthDataTable.insertUpData(huType);
    }

    public void setListData() {
        mItems = RTCHealthDataTable.getAllByType("AU");
        if (null == mItems) {
            mItems = new ArrayList<>();
        }
        if (mItems.size() > 0) {
            uaValue = new int[mItems.size()];
            for (int i = 0; i < mItems.size(); i++) {
                String value = mItems.get(i).getValue().replace("|", "&");
                // Float parsing followed by intValue truncates, so 356.7 becomes 356.
                uaValue[i] = Float.valueOf((value.split("&")[0])).intValue();
            }
        } else {
            uaValue = null;
        }
    }

    public String getMemo(HealthDataRealmModel item) {
        if (item == null){
            return "";
        }

        String valueAndMemo = item.getValue();
        String pre = valueAndMemo.replace("|", "&");
        String[] split = pre.split("&");
        // A value with no separator has no memo. For 356.7||2 the memo is the empty middle field,
        // and a note containing & or | is cut off at that character.
        if (split.length > 1) {
            String memo = split[1];
            return memo;
        } else {
            return "";
        }
    }

    public void deleteByIdFromLocal(long id) {
        RTCHealthDataTable.deleteById(id);
    }

    public ArrayList<StaticEntity> getRecentAU(int len) {
        StaticEntity recentAUByType = getRecentAUByType(len);
        // Wraps the statistics in a one-entry list under a fixed display name.
        recentAUByType.setName("尿酸");
        ArrayList<StaticEntity> actionItems = new ArrayList<>();
        actionItems.add(recentAUByType);
        return actionItems;
    }

    private StaticEntity getRecentAUByType(int len) {
        // This goes through getTrendData, so it also replaces timeArray; data is null when no
        // records exist.
        float[] data = getTrendData(len);
        return TrendAndStaticLogic.getInstance().getStaticInfoByData(data);
    }
}
