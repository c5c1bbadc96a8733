/*
 * Stores and reads blood pressure readings as "BP" rows in RTCHealthDataTable, packing each
 * reading into a value string "high|low|heart|memo|type". A single shared instance keeps the last
 * parsed results in fields. setListData fills the item list and the parallel high, low and heart
 * arrays in table order, while setRecentData fills the same arrays plus a time array from a
 * recent-days query, in reversed order. Callers run one of these loaders before using the getters,
 * and each load replaces what the other left. getRecentBP reloads recent data and turns each array
 * into statistics through TrendAndStaticLogic.
 */
package com.sydevex.healthsign.healthTool.bloodPressure;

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

public class BloodPressureLogic {
	/**
	 * volatile lets the double-checked locking in getInstance hand other threads a fully
	 * constructed instance.
	 */
	private static volatile BloodPressureLogic sInst = null;

	private List<HealthDataRealmModel> mItems = null;
	private float[] heighValue = null;
	private float[] lowVaule = null;
	private float[] heartValue = null;
	private String[] timeArray = null;

	public List<HealthDataRealmModel> getmItems() {
		return mItems;
	}

	public String[] getTimeArray() {
		return timeArray;
	}

	public float[] getHeighValue() {
		return heighValue;
	}

	public float[] getLowVaule() {
		return lowVaule;
	}

	public float[] getHeartValue() {
		return heartValue;
	}

	public static BloodPressureLogic getInstance() {
		if (sInst == null) {
			synchronized (BloodPressureLogic.class) {
				if (sInst == null) {
					sInst = new BloodPressureLogic();
				}
			}
		}
		return sInst;
	}

	private BloodPressureLogic() {

	}

	public void savaUpData(String measuredTime, String timeCode, int lowValue,
			int highValue, int heartValue, DecimalFormat df, Context context, int bpType, String bpMemo) {
		// An empty or null memo becomes "", so a reading without a note is stored as, e.g.,
		// "120|80|72||0".
		bpMemo = TextUtils.isEmpty(bpMemo) ? "" : bpMemo;
		String time = measuredTime + " " + timeCode;
		// High and low pass through df, while heart rate and type are appended as plain ints.
		String value = df.format(highValue) + "|" + df.format(lowValue) + "|"
				+ heartValue + "|" + bpMemo + "|" + bpType;
		
		HealthDataRealmModel healthDataRealmModel = new HealthDataRealmModel();
		healthDataRealmModel.setType("BP");
		healthDataRealmModel.setSource("3");
		healthDataRealmModel.setTime(time);
		healthDataRealmModel.setValue(value);
		// Rows saved here get isUpload 1 and source "3"; the list page deletes such rows only
		// locally.
		healthDataRealmModel.setIsUpload(1);
		String deviceName = context.getResources().getString(R.string.data_source_app, ArchitectureApplication.getAppName());
		healthDataRealmModel.setDeviceName(deviceName);
		// The latest values are also kept in APPCache memory alongside the database row.
		APPCache.getInstance().setMemoryBPHighValue(highValue);
		APPCache.getInstance().setMemoryBPLowValue(lowValue);
		APPCache.getInstance().setMemoryBPHeartValue(heartValue);

		RTCHealthDataTable.insertUpData(healthDataRealmModel);
	}

	public void savaUpPushData(String measuredTime,int lowValue,
								int highValue, int heartValue, int bpType, String bpMemo, String deviceName, String serverId) {
		bpMemo = TextUtils.isEmpty(bpMemo) ? "" : bpMemo;
		// Pushed readings keep the caller's time string, unformatted values, device name and
		// server id.
		String time = measuredTime;
		String value = highValue + "|" + lowValue + "|"
				+ heartValue + "|" + bpMemo + "|" + bpType;

		HealthDataRealmModel healthDataRealmModel = new HealthDataRealmModel();
		healthDataRealmModel.setType("BP");
		healthDataRealmModel.setServerId(serverId);
		healthDataRealmModel.setSource("3");
		healthDataRealmModel.setTime(time);
		healthDataRealmModel.setValue(value);
		healthDataRealmModel.setIsUpload(1);
		healthDataRealmModel.setDeviceName(deviceName);
		APPCache.getInstance().setMemoryBPHighValue(highValue);
		APPCache.getInstance().setMemoryBPLowValue(lowValue);
		APPCache.getInstance().setMemoryBPHeartValue(heartValue);

		RTCHealthDataTable.insertUpData(healthDataRealmModel);
	}

	public void deleteByServerId(String serverId){
		RTCHealthDataTable.deleteByServerId(serverId);
	}
	
	public String getMemo(HealthDataRealmModel healthDataRealmModel){
		if(healthDataRealmModel == null)
			return "";
		String value = healthDataRealmModel.getValue();
		// The "|" separators are replaced with "&" before splitting, because String.split takes a
		// regex and a bare "|" would split between every character.
		value = value.replace("|", "&");
		String[] valueStrings = value.split("&");
		// Field 3 is the memo, e.g. "120|80|72|note|1" gives "note". A memo that itself contains
		// "|" or "&" comes back cut at that character.
		if(valueStrings.length > 3)
			return valueStrings[3];
		return "";
	}



	public void setListData() {
		// A null result from the table becomes an empty list so the size check works; when there
		// are no readings, all three arrays are set to null.
		mItems = RTCHealthDataTable.getAllByType("BP");
		if (mItems == null) {
			mItems = new ArrayList<HealthDataRealmModel>();
		}
		if (mItems.size() > 0) {
			heighValue = new float[mItems.size()];
			lowVaule = new float[mItems.size()];
			heartValue = new float[mItems.size()];
			for (int i = 0; i < mItems.size(); i++) {
				String value = mItems.get(i).getValue();
				value = value.replace("|", "&");
				String[] valueStrings = value.split("&");
				// Fields 0 to 2 are parsed as floats, e.g. "120|80|72||0" gives 120f, 80f and 72f.
				heighValue[i] = Float.valueOf(valueStrings[0]);
				lowVaule[i] = Float.valueOf(valueStrings[1]);
				heartValue[i] = Float.valueOf(valueStrings[2]);
			}
		} else {
			heighValue = null;
			lowVaule = null;
			heartValue = null;
		}
	}

	public void setRecentData(int recentDay) { // 获取最近的数据，按时间倒序填入数组
		ArrayList<HealthDataRealmModel> results = RTCHealthDataTable.getAllByType(
				"BP", recentDay);
		if (results == null) {
			results = new ArrayList<HealthDataRealmModel>();
		}
		if (results.size() > 0) {
			heighValue = new float[results.size()];
			lowVaule = new float[results.size()];
			heartValue = new float[results.size()];
			timeArray = new String[results.size()];
			for (int i = 0; i < results.size(); i++) {
				// Element i takes result size-1-i, which reverses the query order: results [a,b,c]
				// fill the arrays as c,b,a.
				String value = results.get(results.size() - 1 - i).getValue();
				value = value.replace("|", "&");
				String[] valueStrings = value.split("&");
				heighValue[i] = Float.valueOf(valueStrings[0]);
				lowVaule[i] = Float.valueOf(valueStrings[1]);
				heartValue[i] = Float.valueOf(valueStrings[2]);
				timeArray[i] = results.get(results.size() - 1 - i).getTime();
			}
		} else {
			heighValue = null;
			lowVaule = null;
			heartValue = null;
			timeArray = null;
		}
	}

	public void deleteByIdFromLocal(long id) {
		RTCHealthDataTable.deleteById(id);
	}

	public ArrayList<StaticEntity> getRecentBP(int recentDay) {// 获取最近数据的统计信息
		// This overwrites the shared arrays, so later getter calls see recent data until
		// setListData runs again.
		setRecentData(recentDay);
		StaticEntity staticHeigh = getRecentBPStatics(getHeighValue());
        // Type codes "1", "2" and "3" mark the high, low and heart-rate statistics respectively.
        staticHeigh.setName("高压");
        staticHeigh.setType("1");
		StaticEntity staticLow = getRecentBPStatics(getLowVaule());
        staticLow.setName("低压");
        staticLow.setType("2");
        StaticEntity staticHeart = getRecentBPStatics(getHeartValue());
        staticHeart.setName("心率");
        staticHeart.setType("3");
        ArrayList<StaticEntity> staticEntities = new ArrayList<StaticEntity>();
		staticEntities.add(staticHeigh);
		staticEntities.add(staticLow);
		staticEntities.add(staticHeart);
		return staticEntities;
	}

	private StaticEntity getRecentBPStatics(float[] data) {
		return TrendAndStaticLogic.getInstance().getStaticInfoByData(data);
	}

}
