/*
 * Loads "ECG" records from the health data table and turns them into display objects through a
 * lazily created singleton. getECGValue builds a RecordEntity from a "|"-separated value string,
 * taking the result and a description from its second and third parts. getEcgData builds an
 * EcgData from the record's sign-item map: heart rate, conclusion and a Gson-parsed waveform list.
 * Each built EcgData is cached by record id in a static map, so a second request for the same id
 * returns the same object without parsing again. getEcgLevelColor maps a result string to a color
 * resource.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.model.healthsign.ecg.EcgEntity;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ECGLogic {

    private static volatile ECGLogic sInst;
    /**
     * A static map that lives as long as the class. Entries are added for each distinct id and
     * never removed in this class, and access is not synchronized.
     */
    private static final Map<Long, EcgData> dataMap = new LinkedHashMap<>();

    public static ECGLogic getInstance() {
        if (sInst == null) {
            synchronized (ECGLogic.class) {
                if (sInst == null) {
                    sInst = new ECGLogic();
                }
            }
        }
        return sInst;
    }

    private ECGLogic() {
    }

    public List<HealthDataRealmModel> getECGList(){
        // The list screen checks the result for both null and empty.
        return RTCHealthDataTable.getAllByType("ECG");
    }

    public HealthDataRealmModel getLatestECG(){
        return TrendAndStaticLogic.getInstance().getLastByType("ECG");
    }


    public HealthDataRealmModel getModelById(long id) {
        return RTCHealthDataTable.getById(id);
    }

    public RecordEntity getECGValue(HealthDataRealmModel healthDataRealmModel) {
        RecordEntity entity = new RecordEntity();
        // A null record gives an empty RecordEntity rather than null, so callers can always set
        // fields on the result.
        if (healthDataRealmModel == null) {

            return entity;
        }

        CLog.d(healthDataRealmModel.toString());
        String msg = null;
        String desc = null;
        String ecgData = healthDataRealmModel.getValue();
        if (!TextUtils.isEmpty(ecgData)) {
            // For example, "x|Sinus|normal" gives the result "Sinus" and the description "normal",
            // while "x|Sinus" gives an empty description. A value with no "|" leaves both null.
            String[] dataStr  = ecgData.split("\\|");
            if (dataStr != null && dataStr.length > 1) {
                msg = dataStr[1];
                if (dataStr.length >= 3) {
                    desc = dataStr[2];
                } else {
                    desc = "";
                }
            }
        }

        entity.setDate(healthDataRealmModel.getTime());
        // The display name comes from the application-wide context, not from the record.
        entity.setName(ArchitectureApplication.mContext.getString(R.string.ecg));
        entity.setDesc(desc);
        entity.setDeviceName(healthDataRealmModel.getDeviceName());
        entity.setCompanyCode(healthDataRealmModel.getCompanyName());
        entity.setResult(msg);
        return entity;
    }

    public EcgData getEcgData(HealthDataRealmModel healthDataRealmModel){
        long id = healthDataRealmModel.getId();
        // A cached entry is returned even if its waveform parsing failed earlier, because the
        // entry is stored regardless.
        if (dataMap.containsKey(id)){
            return dataMap.get(id);
        } else {
            EcgData data = new EcgData();
            try {
                CLog.i(healthDataRealmModel.toString());
                TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(HealthToolUtil.getValueEntity(healthDataRealmModel));
                // An empty map returns a fresh EcgData with default fields and skips the cache, so
                // the next call parses the record again.
                if (map.size() == 0){
                    return data;
                }
                data.id = id;
                data.time = healthDataRealmModel.getTime();
                data.deviceName = healthDataRealmModel.getDeviceName();
                SignItemEntity ecgHr = map.get("ECG_HR");
                // "--" is the placeholder shown when an item is missing, and getEcgLevelColor
                // treats it like an empty result.
                data.ecgHr = ecgHr != null ? ecgHr.getItemValue() : "--";
                SignItemEntity ecgResult = map.get("ECG_RESULT");
                // Each link of the conclusion chain is null-checked, so a missing conclusion or
                // result also falls back to "--".
                data.msg = ecgResult != null && ecgResult.getConclusion() != null && ecgResult.getConclusion().getResult() != null ? ecgResult.getConclusion().getResult() : "--";
                SignItemEntity ecgData = map.get("ECG_DATA");
                if (ecgData != null) {
                    String value = ecgData.getItemValue();
                    CLog.e(value);
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass records the generic type
                            // List<EcgEntity>, which Gson needs to build typed elements.
                            Type type = new TypeToken<List<EcgEntity>>() {
                            }.getType();
                            List<EcgEntity> scaleDataList = gson.fromJson(value, type);
                            if (value == null) {
                                return data;
                            }
                            // Gson creates an ArrayList by default for a List target type, which
                            // this cast relies on.
                            data.continuousList = (ArrayList<EcgEntity>) scaleDataList;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Cached even when the JSON parse above failed and continuousList kept its
                // default. Only an exception outside the inner try skips the cache.
                dataMap.put(data.id,data);
            }catch (Exception e){
                e.printStackTrace();
            }
            return data;
        }
    }

    public static int getEcgLevelColor(String result) {
        // Any non-empty result other than "--" and the one literal conclusion checked below gets
        // stress_level_4. Those three cases get stress_level_2.
        int color = R.color.stress_level_4;
        if (TextUtils.isEmpty(result) || result.equals("--")) {
            color = R.color.stress_level_2;
        } else if (result.equals("窦性心律")) {
            color = R.color.stress_level_2;
        }
        return color;
    }
}
