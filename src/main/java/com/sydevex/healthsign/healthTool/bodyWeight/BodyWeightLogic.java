/*
 * Records body-composition readings and reads them back for the record list, trend charts and
 * summary statistics. Saving builds a SignEntity of "BC_*" items, serialises it to JSON inside a
 * HealthDataRealmModel and inserts it through RTCHealthDataTable with the upload flag set. Reading
 * goes the other way, through HealthToolUtil.getValueEntity and getMap, which give the items keyed
 * by item key. One lazily created instance keeps the arrays filled by setListData and
 * getTrendData, so the getters return what the latest such call left behind, or null. Where a
 * record has no height item, the cached user's height is used.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class BodyWeightLogic {
    /**
     * Volatile so that the double-checked locking in getInstance never gives another thread a
     * reference to a half-built instance.
     */
    private static volatile BodyWeightLogic sInst = null;

    /**
     * Filled only by setListData. weightValue and heightValue are indexed in step with this list.
     */
    private List<HealthDataRealmModel> mItems = null;
    /**
     * A slot stays 0 when its record cannot be read or has no BC_WEIGHT item.
     */
    private float[] weightValue = null;
    private int[] heightValue = null;

    /**
     * Set by getTrendData in the same reversed order as the array it returns, so entry i is the
     * time of trend value i. It is null when there is no data.
     */
    private String[] timeArray = null;

    private int[] txts = null;

    private BodyWeightLogic() {
    }

    /**
     * 获取数据
     */
    public List<HealthDataRealmModel> getmItems() {
        return mItems;
    }

    public int[] getHeightValue() {
        return heightValue;
    }

    public void setHeightValue(int[] heightValue) {
        this.heightValue = heightValue;
    }

    /**
     * 获取时间
     */
    public String[] getTimeArray() {
        return timeArray;
    }

    /**
     * 获取体重
     */
    public float[] getWeightValue() {
        return weightValue;
    }

    public int[] getTxts() {
        return txts;
    }

    /**
     * 实例
     */
    public static BodyWeightLogic getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (sInst == null) {
            synchronized (BodyWeightLogic.class) {
                if (sInst == null) {
                    sInst = new BodyWeightLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * Saves a manually entered reading. The user's height is updated through the view model and in
     * the cache before the record is built. Weight uses the caller's format and BMI uses a fixed
     * two-decimal format, so a BMI of 22.857 is stored as "22.86".
     */
    public void savaUpData(String time, String timeMinids, double bmi, double weight, int height, DecimalFormat decimalFormat, Context mContext, String memo) {
        // 更新用户身高
        UpdateUserHeightViewModel updateUserHeightViewModel = new UpdateUserHeightViewModel();
        updateUserHeightViewModel.updateMe(height);
        ArchitectureApplication.mUserCache.getUser().setHeight(height);

        // The date and the time are joined by one space, and the result must be something
        // DateUtils.getTimeStampByDate can parse, since checkTime comes from it.
        String recordTime = time + " " + timeMinids;
        // Locale.ROOT keeps the decimal separator a dot, so the stored BMI text parses back with
        // Float.valueOf or Double.parseDouble on any device locale.
        DecimalFormat decimalFormat2 = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));

        SignEntity signEntity = new SignEntity();
        SignItemEntity weightItem = new SignItemEntity();
        weightItem.setItemId("BC_WEIGHT");
        weightItem.setItemKey("BC_WEIGHT");
        weightItem.setItemValue(String.valueOf(decimalFormat.format(weight)));
        SignItemEntity heightItem = new SignItemEntity();
        heightItem.setItemId("BC_HEIGHT");
        heightItem.setItemKey("BC_HEIGHT");
        heightItem.setItemValue(String.valueOf(height));
        SignItemEntity bmiItem = new SignItemEntity();
        bmiItem.setItemId("BC_BMI");
        bmiItem.setItemKey("BC_BMI");
        bmiItem.setItemValue(decimalFormat2.format(bmi));
        List<SignItemEntity> items = new ArrayList<>();
        items.add(weightItem);
        items.add(heightItem);
        items.add(bmiItem);
        signEntity.items = items;
        // A memo is split as "label#note". "a#b" gives label a and note b. "a#b#c" keeps only a
        // and b. "a#" gives label a and no note. "#b" gives an empty label and note b. A memo
        // without "#" becomes the label alone.
        if (!TextUtils.isEmpty(memo)) {
            if(memo.contains("#")){
                String [] strs = memo.split("#");
                // The length check matters because "#".split("#") drops all trailing empty strings
                // and returns an empty array.
                if(strs != null && strs.length > 0){
                    signEntity.label = strs[0];
                    if(strs.length > 1){
                      if(!TextUtils.isEmpty(strs[1])){
                          signEntity.note = strs[1];
                      }
                    }
                }
            }else {
                signEntity.label = memo;
            }
        }
        signEntity.companyCode = ArchitectureApplication.getContext().getString(R.string.cy_company_code);
        // Manual entries use device type 9 with input source "3". Device readings in the other
        // overload use 4 and "16". The stored model's source is "3" in both.
        signEntity.deviceType = 9;
        signEntity.inputSources = "3";
        signEntity.deviceName = mContext.getResources().getString(R.string.data_source_app, ArchitectureApplication.getAppName());
        signEntity.itemKey = "BC";
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();

        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType("BC");
        model.setSource("3");
        model.setTime(recordTime);
        model.setValue(JsonUtil.toJson(signEntity));
        // Both save paths mark the record with upload flag 1 before inserting it.
        model.setIsUpload(1);
        model.setDeviceName(mContext.getResources().getString(R.string.data_source_app, ArchitectureApplication.getAppName()));
        APPCache.getInstance().setMemoryBMIValue(weight);
        RTCHealthDataTable.insertUpData(model);
    }

    /**
     * Saves a full body-composition reading with the fixed device name set below. This path does
     * not update the user's height and stores no BC_HEIGHT item, so readers fall back to the
     * cached user height. The BMI text is stored exactly as passed. Each float goes through
     * String.valueOf, so 18.5f becomes "18.5".
     */
    public void savaUpData(String time, String timeMinids, String bmiValue, double weight, float fatRate, float muscleRate, float boneRate, float waterRate,
                           float BC_PROTEIN, float BC_VFL, float BC_BME, DecimalFormat decimalFormat, int height) {

        String recordTime = time + " " + timeMinids;

        SignEntity signEntity = new SignEntity();
        SignItemEntity weightItem = new SignItemEntity();
        weightItem.setItemId("BC_WEIGHT");
        weightItem.setItemKey("BC_WEIGHT");
        weightItem.setItemValue(String.valueOf(decimalFormat.format(weight)));
        SignItemEntity fatRateItem = new SignItemEntity();
        fatRateItem.setItemId("BC_FATRATE");
        fatRateItem.setItemKey("BC_FATRATE");
        fatRateItem.setItemValue(String.valueOf(fatRate));
        SignItemEntity muscleRateItem = new SignItemEntity();
        muscleRateItem.setItemId("BC_MUSCLERATE");
        muscleRateItem.setItemKey("BC_MUSCLERATE");
        muscleRateItem.setItemValue(String.valueOf(muscleRate));
        SignItemEntity boneRateItem = new SignItemEntity();
        boneRateItem.setItemId("BC_BONERATE");
        boneRateItem.setItemKey("BC_BONERATE");
        boneRateItem.setItemValue(String.valueOf(boneRate));
        SignItemEntity waterRateItem = new SignItemEntity();
        waterRateItem.setItemId("BC_WATERRATE");
        waterRateItem.setItemKey("BC_WATERRATE");
        waterRateItem.setItemValue(String.valueOf(waterRate));
        SignItemEntity proteinItem = new SignItemEntity();
        proteinItem.setItemId("BC_PROTEIN");
        proteinItem.setItemKey("BC_PROTEIN");
        proteinItem.setItemValue(String.valueOf(BC_PROTEIN));
        SignItemEntity bcVflItem = new SignItemEntity();
        bcVflItem.setItemId("BC_VFL");
        bcVflItem.setItemKey("BC_VFL");
        bcVflItem.setItemValue(String.valueOf(BC_VFL));
        SignItemEntity bmeItem = new SignItemEntity();
        bmeItem.setItemId("BC_BME");
        bmeItem.setItemKey("BC_BME");
        bmeItem.setItemValue(String.valueOf(BC_BME));
        SignItemEntity bmiItem = new SignItemEntity();
        bmiItem.setItemId("BC_BMI");
        bmiItem.setItemKey("BC_BMI");
        bmiItem.setItemValue(bmiValue);

        List<SignItemEntity> items = new ArrayList<>();
        items.add(weightItem);
        items.add(fatRateItem);
        items.add(muscleRateItem);
        items.add(boneRateItem);
        items.add(waterRateItem);
        items.add(proteinItem);
        items.add(bcVflItem);
        items.add(bmeItem);
        items.add(bmiItem);
        signEntity.items = items;


        signEntity.companyCode = ArchitectureApplication.getContext().getString(R.string.cy_company_code);
        signEntity.deviceType = 4;
        signEntity.inputSources = "16";
        signEntity.deviceName = "BongFit2";
        signEntity.itemKey = "BC";
        signEntity.checkTime = String.valueOf(DateUtils.getTimeStampByDate(recordTime));
        signEntity.personId = ArchitectureApplication.mUserCache.getPersonId();

        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType("BC");
        model.setSource("3");
        model.setTime(recordTime);
        model.setValue(JsonUtil.toJson(signEntity));
        model.setIsUpload(1);
        // The model's device name is taken from the entity, so both carry the same fixed name.
        model.setDeviceName(signEntity.deviceName);
        APPCache.getInstance().setMemoryBMIValue(weight);
        RTCHealthDataTable.insertUpData(model);
    }

    /**
     * 获取体重趋势值
     */
    public float[] getTrendData(int timeFlag) {

        float[] values = null;
        int length = 0;

        ArrayList<HealthDataRealmModel> healthDataRealmModelList = RTCHealthDataTable.getAllByHWorBC(timeFlag);
        if (healthDataRealmModelList == null) {
            healthDataRealmModelList = new ArrayList<>();
        }


        if (healthDataRealmModelList.size() > 0) {
            values = new float[healthDataRealmModelList.size()];

            for (int i = 0; i < healthDataRealmModelList.size(); i++) {
                SignEntity value = HealthToolUtil.getValueEntity(healthDataRealmModelList.get(i));
                if (value != null) {
                    TreeMap<String, SignItemEntity> treeMap = HealthToolUtil.getMap(value);
                    if (treeMap != null) {
                        SignItemEntity signItemEntity = treeMap.get("BC_WEIGHT");
                        if (signItemEntity != null) {
                            values[i] = Float.valueOf(signItemEntity.getItemValue());
                        }
                    }
                }
            }
        } else {
            values = null;
        }


        if (values != null && values.length > 0) {
            timeArray = new String[values.length];

            length = healthDataRealmModelList.size();
            // Reversal: records r0, r1, r2 give [w2, w1, w0], and timeArray is filled with the
            // times of r2, r1, r0, so both arrays stay aligned.
            float[] temp = new float[values.length];

            // 倒序输出
            for (int i = 0; i < values.length; i++) {
                temp[i] = values[length - 1 - i];
                timeArray[i] = healthDataRealmModelList.get(length - 1 - i).getTime();
            }
            return temp;
        } else {
            // Clearing timeArray here keeps it from pairing with an earlier, unrelated trend.
            timeArray = null;
        }
        return null;
    }

    /**
     * 获取BMI趋势值
     */
    public float[] getBMIData(int timeFlag) {

        float[] values = null;
        int[] height = null;
        float[] weight = null;

        ArrayList<HealthDataRealmModel> healthDataRealmModelList = RTCHealthDataTable.getAllByHWorBC(timeFlag);
        if (healthDataRealmModelList == null) {
            healthDataRealmModelList = new ArrayList<>();
        }


        if (healthDataRealmModelList.size() > 0) {
            values = new float[healthDataRealmModelList.size()];
            height = new int[healthDataRealmModelList.size()];
            weight = new float[healthDataRealmModelList.size()];

            for (int i = 0; i < healthDataRealmModelList.size(); i++) {
                SignEntity value = HealthToolUtil.getValueEntity(healthDataRealmModelList.get(i));
                if (value != null) {
                    TreeMap<String, SignItemEntity> treeMap = HealthToolUtil.getMap(value);
                    String bmiV = "";
                    SignItemEntity signItemEntity0 = treeMap.get("BC_BMI");
                    if (signItemEntity0 != null) {
                        bmiV = signItemEntity0.getItemValue();
                    }

                    SignItemEntity signItemEntity = treeMap.get("BC_WEIGHT");
                    if (signItemEntity != null) {
                        weight[i] = Float.valueOf(signItemEntity.getItemValue());
                    }

                    SignItemEntity signItemEntity1 = treeMap.get("BC_HEIGHT");
                    if (signItemEntity1 != null) {
                        // Height is stored as text such as "175" or "175.0" and parsed as a float
                        // before being truncated to int.
                        height[i] = Float.valueOf(signItemEntity1.getItemValue()).intValue();
                    } else {
                        height[i] = ArchitectureApplication.mUserCache.getUser().getHeight();
                    }

                    // 没有保存BMI时由身高体重计算
                    values[i] = !TextUtils.isEmpty(bmiV) ? Float.valueOf(bmiV) : (float) HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMI(height[i], weight[i]);
                }
            }
        } else {
            values = null;
        }


        return values;
    }

    /**
     * 保存List数据
     */
    public void setListData() {

        mItems = RTCHealthDataTable.getAllByHWorBC();
        if (mItems == null) {
            mItems = new ArrayList<>();
        }


        if (mItems.size() > 0) {
            weightValue = new float[mItems.size()];
            heightValue = new int[mItems.size()];

            for (int i = 0; i < mItems.size(); i++) {
                SignEntity value = HealthToolUtil.getValueEntity(mItems.get(i));
                if (value != null) {
                    TreeMap<String, SignItemEntity> treeMap = HealthToolUtil.getMap(value);
                    SignItemEntity signItemEntity = treeMap.get("BC_WEIGHT");
                    if (signItemEntity != null) {
                        weightValue[i] = Float.valueOf(signItemEntity.getItemValue());
                    }
                    SignItemEntity signItemEntity1 = treeMap.get("BC_HEIGHT");
                    if (signItemEntity1 != null) {
                        heightValue[i] = Float.valueOf(signItemEntity1.getItemValue()).intValue();
                    } else {
                        // Records saved without BC_HEIGHT use the user's current height, not the
                        // height the user had when the record was saved.
                        heightValue[i] = ArchitectureApplication.mUserCache.getUser().getHeight();
                    }

                }
            }
        } else {
            weightValue = null;
            heightValue = null;
        }
    }

    /**
     * 获取备注，label不为空时返回 label#note，否则返回note
     */
    public String getMemo(HealthDataRealmModel lastData) {
        // Returns the note alone when the label is empty. That note may itself be null. It returns
        // "" when the record's entity cannot be read.
        SignEntity value = HealthToolUtil.getValueEntity(lastData);
        if (value != null) {
            String label = value.label;
            String note = value.note;
            if(!TextUtils.isEmpty(label)){
                // This rebuilds the "label#note" form that savaUpData splits. A null note becomes
                // an empty string.
                return label + "#" + (note == null ? "" : note);
            }else {
                return note;
            }
        }

        return "";
    }

    /**
     * 删除本地存储数据
     *
     * @param id
     */
    public void deleteByIdFromLocal(long id) {
        // Deletes only the local row by its id.
        RTCHealthDataTable.deleteById(id);
    }

    /**
     * 最近统计
     */
    public ArrayList<StaticEntity> getRecentBMI(Context context, int timeFlag) {

        StaticEntity consumption = getRecentBodyWeighByType(timeFlag);
        consumption.setName(context.getString(R.string.sport_weight));
        consumption.setType("1");

        StaticEntity total = getRecentBMIByType(timeFlag);
        total.setName(context.getString(R.string.body_composition_2));
        total.setType("2");

        ArrayList<StaticEntity> list = new ArrayList<StaticEntity>();
        list.add(consumption);
        list.add(total);

        return list;
    }

    private StaticEntity getRecentBodyWeighByType(int type) {

        // getInstance() is this same singleton, so this has the same effect as calling
        // getTrendData on this.
        float[] data = getInstance().getTrendData(type);

        return TrendAndStaticLogic.getInstance().getStaticInfoByData(data);
    }

    private StaticEntity getRecentBMIByType(int type) {

        float[] data = getInstance().getBMIData(type);

        return TrendAndStaticLogic.getInstance().getStaticInfoByData(data);
    }

    /**
     * 根据健康数据实体获取最近的体重数据
     *
     * @param dataModel
     */
    public WeightData getRecentWeightData(HealthDataRealmModel dataModel) {
        SignEntity signEntity = HealthToolUtil.getValueEntity(dataModel);
        TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(signEntity);
        if (map.size() == 0) return null;
        WeightData data = new WeightData();
        data.recordTime = dataModel.getTime();
        data.deviceName = dataModel.getDeviceName();

        double weight = 0;
        try {
            SignItemEntity weightEntity = map.get("BC_WEIGHT");
            if (weightEntity != null){
                weight = Double.parseDouble(weightEntity.getItemValue());
            }
            data.weight = weight;
        } catch (Exception e) {
            e.printStackTrace();
        }

        double height = 0;
        try {
            SignItemEntity heightEntity = map.get("BC_HEIGHT");
            if (heightEntity != null){
                height = Double.parseDouble(heightEntity.getItemValue());
            } else {
                // As in setListData, a missing BC_HEIGHT falls back to the user's current cached
                // height.
                height = ArchitectureApplication.mUserCache.getUser().getHeight();
            }
            data.height = height;
        } catch (Exception e) {
            e.printStackTrace();
        }

        double bmi = 0;
        try {
            SignItemEntity bmiEntity = map.get("BC_BMI");
            if (bmiEntity != null){
                bmi = Double.parseDouble(bmiEntity.getItemValue());
            } else {
                bmi = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // BMI is computed only when it is missing or stored as 0 and both inputs are non-zero. The
        // height check also keeps the division in getBMI from reaching infinity. Example: weight
        // 70 and height 175 with no stored BMI give 22.86.
        if (bmi == 0 && weight != 0 && height != 0) {
            bmi = getBMI(height, weight);
        }
        data.bmi = bmi;

        return data;
    }

    /**
     * 获取BMI值
     *
     * @param height cm
     * @param weight kg
     */
    private double getBMI(double height, double weight) {
        // Weight is first rounded to one decimal by formatting and parsing it again. The ROOT
        // locale makes the text use a dot, so parseDouble accepts it. For example, 70.26 becomes
        // 70.3.
        DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        weight = Double.parseDouble(decimalFormat.format(weight));

        // Height is in centimetres. Multiplying by 0.01 twice turns the squared height into square
        // metres: 70 / (175 × 175 × 0.0001) = 22.857….
        double bmi = weight / (height * height * 0.01 * 0.01);

        BigDecimal b = new BigDecimal(bmi);
        // new BigDecimal(double) takes the exact binary value, and HALF_UP to two places then
        // turns 22.857… into 22.86.
        bmi = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return bmi;
    }
}
