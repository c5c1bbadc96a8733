/*
 * Keeps waist-hip ratio measurements: one shared instance writes each record as a bar-delimited
 * string, reads records back into parallel arrays, and turns the recent ones into summary entries.
 * A stored value is laid out as ratio in hundredths (rounded up) | waist | hip | level index |
 * memo, and every reader splits on that layout. setListData and setRecentData overwrite the same
 * array fields, so whichever ran last decides what the getters return. getRecentWHR runs
 * setRecentData itself before building its three statistics.
 */
package com.sydevex.healthsign.healthTool.whr;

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
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhrLogic {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile WhrLogic sInst;
    /**
     * Set only by setListData, so after setRecentData it can be out of step with the arrays below.
     */
    private List<HealthDataRealmModel> mItems = null;

    /**
     * Locale.ROOT fixes the decimal separator to '.', so the formatted text parses straight back
     * with Float.valueOf; a comma separator would make that parse fail.
     */
    private DecimalFormat df1 = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
    public List<HealthDataRealmModel> getmItems() {
        return mItems;
    }

    public String[] getTimeArray() {
        return timeArray;
    }

    public int[] getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(int[] levelValue) {
        this.levelValue = levelValue;
    }

    /**
     * Parallel arrays: index i in each holds one record's waist, hip, ratio and level. All are
     * null when the last load found no records.
     */
    private float[] waistValue = null;
    private float[] hiplineValue = null;
    private float[] whrValue = null;
    private int[] levelValue = null;
    /**
     * Filled only by setRecentData; setListData leaves it unchanged.
     */
    private String[] timeArray = null;

    public float[] getWhrValue() {
        return whrValue;
    }

    public void setWhrValue(float[] whrValue) {
        this.whrValue = whrValue;
    }

    public float[] getWaistValue() {
        return waistValue;
    }

    public void setWaistValue(float[] waistValue) {
        this.waistValue = waistValue;
    }

    public float[] getHiplineValue() {
        return hiplineValue;
    }

    public void setHiplineValue(float[] hiplineValue) {
        this.hiplineValue = hiplineValue;
    }

    private WhrLogic() {

    }

    public static WhrLogic getInstance() {
        if (sInst == null) {
            synchronized (WhrLogic.class) {
                if (sInst == null) {
                    sInst = new WhrLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * Stores one measurement and also caches waist and hip in APPCache. Example: whr 84.2, waist
     * 80, hipline 95, levelIndex 1 and no memo give the value "85.0|80|95|1|", because Math.ceil
     * returns a double and an empty memo adds nothing after the last bar.
     */
    public void savaUpData(String date, String time, int waist, int hipline, double whr, Context context, int levelIndex, String memo) {

        String measureTime;
        measureTime = date + " " + time;
        String waistHipline = "" + Math.ceil(whr) + "|" + waist+"|"+hipline+"|"+levelIndex+"|"+(TextUtils.isEmpty(memo)?"":memo);

        HealthDataRealmModel healthData = new HealthDataRealmModel();
        healthData.setType("WHR");
        healthData.setSource("3");
        healthData.setTime(measureTime);
        healthData.setValue(waistHipline);
        healthData.setIsUpload(1);
        healthData.setDeviceName(context.getResources().getString(R.string.data_source_app, ArchitectureApplication.getAppName()));
        APPCache.getInstance().setMemoryWaistValue(waist);
        APPCache.getInstance().setMemoryHiplineValue(hipline);

        RTCHealthDataTable.insertUpData(healthData);


    }
    public String getMemo(HealthDataRealmModel data){

        if (data == null)
            return "";

        String value= data.getValue();

        // Bars become '&' so one split handles both separators; a memo containing either character
        // comes back only up to it. String.split drops trailing empty pieces, so "85.0|80|95|1|"
        // gives four parts and the check below returns "".
        String[] dataArray = value.replace("|", "&").split("&");

        if (dataArray.length<=4)
            return "";
        return dataArray[4];

    }

	/**
	 * Decodes every WHR record in the order the table returns it. An empty or missing field
	 * becomes 0; text that is not a number throws NumberFormatException. Example:
	 * "85.0|80|95|1|note" gives ratio 0.85 (85.0/100, two decimals), waist 80, hip 95, level 1.
	 */
	public void setListData(){
		mItems = RTCHealthDataTable.getAllByType("WHR");
        if (null == mItems) {
            mItems = new ArrayList<HealthDataRealmModel>();
        }
        if (mItems.size() > 0) {
            waistValue = new float[mItems.size()];
            hiplineValue = new float[mItems.size()];
            levelValue = new int[mItems.size()];
            whrValue = new float[mItems.size()];
            for (int i = 0; i < mItems.size(); i++) {
                String value = mItems.get(i).getValue();
                String[] dataArray = value.replace("|", "&").split("&");

                if (dataArray.length >= 1&&!TextUtils.isEmpty(dataArray[0])) {
                    double result = Double.parseDouble(dataArray[0]);
                    result = result/100;
                    whrValue[i] = Float.valueOf(df1.format(result));
                } else {
                    whrValue[i] = 0;
                }
                if (dataArray.length >= 2&&!TextUtils.isEmpty(dataArray[1])) {
                    waistValue[i] = Float.valueOf(dataArray[1]);
                } else {
                    waistValue[i] = 0;
                }
                if (dataArray.length >= 3&&!TextUtils.isEmpty(dataArray[2])) {
                    hiplineValue[i] = Float.valueOf(dataArray[2]);
                } else {
                    hiplineValue[i] = 0;
                }

                if (dataArray.length >= 4&&!TextUtils.isEmpty(dataArray[3])) {
                    levelValue[i] = Integer.valueOf(dataArray[3]);
                } else {
                    levelValue[i] = 0;
                }


            }
        } else {
            // No records leaves the arrays null rather than empty, so getter callers must check
            // for null.
            waistValue = null;
            whrValue = null;
            hiplineValue = null;
            levelValue = null;
        }

	}

    /**
     * Same decoding as setListData, but filled back to front: index 0 takes the last returned
     * record, so the arrays run opposite to the query order, and timeArray holds each record's
     * time at the matching index.
     */
    public void setRecentData(int count) {
        ArrayList<HealthDataRealmModel> results = RTCHealthDataTable.getAllByType("WHR", count);

        if (null == results) {
            results = new ArrayList<>();
        }
        if (results.size() > 0) {
            waistValue = new float[results.size()];
            hiplineValue = new float[results.size()];
            levelValue = new int[results.size()];
            whrValue = new float[results.size()];
            timeArray = new String[results.size()];
            for (int i = 0; i < results.size(); i++) {
                HealthDataRealmModel data = results.get(results.size() - 1 - i);
                String value = data.getValue();
                String[] dataArray = value.replace("|", "&").split("&");
                // Only this loader strips '%' from the ratio field before parsing.
                dataArray[0] = dataArray[0].replace("%","");
                if (dataArray.length >= 1&&!TextUtils.isEmpty(dataArray[0])) {


                    double result = Double.parseDouble(dataArray[0]);
                    result = result/100;
                    whrValue[i] = Float.valueOf(df1.format(result));
                } else {
                    whrValue[i] = 0;
                }
                if (dataArray.length >= 2&&!TextUtils.isEmpty(dataArray[1])) {
                    waistValue[i] = Float.valueOf(dataArray[1]);
                } else {
                    waistValue[i] = 0;
                }

                if (dataArray.length >= 3&&!TextUtils.isEmpty(dataArray[2])) {
                    hiplineValue[i] = Float.valueOf(dataArray[2]);
                } else {
                    hiplineValue[i] = 0;
                }

                if (dataArray.length >= 4&&!TextUtils.isEmpty(dataArray[3])) {
                    levelValue[i] = Integer.valueOf(dataArray[3]);
                } else {
                    levelValue[i] = 0;
                }

                timeArray[i] = results.get(results.size() - 1 - i).getTime();

            }
        } else {
            waistValue = null;
            whrValue = null;
            hiplineValue = null;
            levelValue = null;
            timeArray = null;
        }
    }

    public void deleteByIdFromLocal(long id) {
        RTCHealthDataTable.deleteById(id);
    }


    /**
     * Refreshes the arrays through setRecentData(days), then gets statistics for waist, hip and
     * ratio in that order. WhrStaticsListAdapter checks the type codes: only "3" is shown as a
     * ratio with two decimals and rank colors.
     */
    public ArrayList<StaticEntity> getRecentWHR(int days){
        setRecentData(days);
        StaticEntity Waist=getRecentWhrStatics(getWaistValue());
        Waist.setName("腰围");
        Waist.setType("1");
        StaticEntity Hipline=getRecentWhrStatics(getHiplineValue());
        Hipline.setName("臀围");
        Hipline.setType("2");
        StaticEntity Whr=getRecentWhrStatics(getWhrValue());
        Whr.setName("腰臀比");
        Whr.setType("3");
        ArrayList<StaticEntity> array=new ArrayList<StaticEntity>();
        array.add(Waist);
        array.add(Hipline);
        array.add(Whr);
        return array;
    }

    private StaticEntity getRecentIntValue(int[] data){
        return TrendAndStaticLogic.getInstance().getStaticIntData(data);

    }

    /**
     * Receives null when setRecentData found no records.
     */
    private StaticEntity getRecentWhrStatics(float[] data){
        return TrendAndStaticLogic.getInstance().getStaticInfoByData(data);

    }
}
