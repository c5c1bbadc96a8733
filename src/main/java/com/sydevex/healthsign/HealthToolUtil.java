/*
 * Static helpers for health sign records: sign-type codes, the note type for each sign, glucose
 * measurement titles, parsing a record's JSON value into a SignEntity, a list or an id-keyed map,
 * and sport type codes for list positions.
 */
package com.sydevex.healthsign;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.runtimeconfig.R;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Holds no state; every member is static.
 */
public class HealthToolUtil {

    /**
     * Sign-type codes compared against record sign types, as in
     * HealthNotesSaveLogic.getUpdatedValue.
     */
    public static final String SIGN_TYPE_BW = "BW";
    public static final String SIGN_TYPE_BP = "BP";
    public static final String SIGN_TYPE_GLU = "GLU";
    public static final String SIGN_TYPE_AU = "AU";
    public static final String SIGN_TYPE_BMI = "BMI";
    public static final String SIGN_TYPE_SP = "SP";
    public static final String SIGN_TYPE_BF = "BLOODFAT";
    public static final String SIGN_TYPE_URINE = "URINE";
    public static final String SIGN_TYPE_BT = "BT";
    public static final String SIGN_TYPE_HEARTJUMP = "HR";
    public static final String SIGN_TYPE_SPO2 = "SPO2";
    public static final String SIGN_TYPE_STRESS = "STRESS";
    public static final String SIGN_TYPE_ECG = "ECG";
    public static final String SIGN_TYPE_WHR = "WHR";
    public static final String SIGN_TYPE_SLEEP = "SLEEP";
    public static final String SIGN_TYPE_SP_STEP = "SP_STEP";
    public static final String SIGN_TYPE_SP_SPORT = "SP_SPORT";

    /**
     * 返回备注 type
     */
    public static int getNoteType(String signType) {
        // Maps BP→1, GLU→2, AU→3, BMI→4, SP→5, SLEEP→7 and HR→8; any other code, null included,
        // gives 6. The literals repeat the constants above, so editing a constant does not change
        // this mapping.
        int noteType;
        if ("BP".equals(signType)) {
            noteType = 1;
        } else if ("GLU".equals(signType)) {
            noteType = 2;
        } else if ("AU".equals(signType)) {
            noteType = 3;
        } else if ("BMI".equals(signType)) {
            noteType = 4;
        } else if ("SP".equals(signType)) {
            noteType = 5;
        } else if ("SLEEP".equals(signType)) {
            noteType = 7;
        }else if("HR".equals(signType)){
            noteType = 8;
        }else {
            noteType = 6;
        }
        return noteType;
    }

    /**
     * 返回不同测量项目的名称
     */
    public static String getTypeTitle(Context mContext, String signValue) {
        // Chooses a glucose title: "1" gives the fasting title, "2" and "3" the one- and two-hour
        // after-meal titles, each of the seven listed codes its own meal-period title, and any
        // other value, null included, the random-glucose title.
        String title = "";


        if ("1".equals(signValue)) {
            //空腹血糖
            title = mContext.getString(R.string.fasting_blood_glucose);
        } else if ("2".equals(signValue)) {
            //餐后
            title = mContext.getString(R.string.one_hour_after_meal_blood_sugar);
        } else if ("3".equals(signValue)) {
            title =  mContext.getString(R.string.two_hour_after_meal_blood_sugar);
        } else if ("000061616500".equals(signValue)) {
            title =  mContext.getString(R.string.blood_sugar_lunch);
        } else if ("000061616600".equals(signValue)) {
            title =  mContext.getString(R.string.blood_sugar_lunch1);
        } else if ("000061616700".equals(signValue)) {
            title =  mContext.getString(R.string.blood_sugar_lunch2);
        } else if ("000061616800".equals(signValue)) {
            title =  mContext.getString(R.string.blood_sugar_dinner);
        } else if ("000061616900".equals(signValue)) {
            title =  mContext.getString(R.string.blood_sugar_dinner1);
        } else if ("000061617000".equals(signValue)) {
            title =  mContext.getString(R.string.blood_sugar_dinner2);
        } else if ("000061617100".equals(signValue)) {
            title =  mContext.getString(R.string.blood_sugar_night);
        } else {
            //随机血糖
            title =  mContext.getString(R.string.blood_sugar_random);
        }

        return title;
    }

    /**
     * str转换成SignEntity类型
     */
    public static SignEntity getValueEntity(HealthDataRealmModel item) {
        // A null item or an empty value gives null; otherwise JsonUtil parses the value as a
        // single SignEntity object.
        if (item == null) {
            return null;
        }
        SignEntity valueEntity = null;
        String str = item.getValue();
        if (!TextUtils.isEmpty(str)) {
            CLog.d("str====" + str);
            valueEntity = JsonUtil.parse(str, SignEntity.class);
        }

        return valueEntity;
    }

    /**
     * A null item gives null; otherwise the value must hold a JSON array of SignItemEntity, and
     * malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static ArrayList<SignItemEntity> getValueEntityList(HealthDataRealmModel item) {
        if (item == null) {
            return null;
        }
        CLog.d("item====" + item);
        ArrayList<SignItemEntity> valueEntityList = new GsonBuilder().
                disableHtmlEscaping()
                .create().fromJson(item.getValue(), new TypeToken<ArrayList<SignItemEntity>>() {
                }.getType());
        return valueEntityList;
    }

    public static TreeMap<String, SignItemEntity> getMap(SignEntity item) {
        // Keys are item ids in TreeMap's string order. Items with an empty id are skipped, a
        // repeated id keeps the last item, and a null entity gives an empty map.
        TreeMap<String, SignItemEntity> itemDataMap = new TreeMap<>();

        if (item != null) {
            for (SignItemEntity itemData : item.items) {
                if (!StringUtil.isEmpty(itemData.getItemId())) {
                    itemDataMap.put(itemData.getItemId(), itemData);
                }
            }
        }

        return itemDataMap;
    }

    /**
     * 运动类型
     */
    public static String getSportType(int type) {
        // Positions 0 to 10 map to sport codes; any other value returns an empty string.
        String typeStr = "";
        switch (type) {
            case 0:
                typeStr = "SP_HOOF";
                break;
            case 1:
                typeStr = "SP_RUN";
                break;
            case 2:
                typeStr = "SP_BIKE";
                break;
            case 3://跳绳
                typeStr = "SP_SKIP";
                break;
            case 4://游泳
                typeStr = "SP_SWIM";
                break;
            case 5://打球
                typeStr = "SP_BALL";
                break;
            case 6://太极拳
                typeStr = "SP_TAIJIQUAN";
                break;
            case 7://瑜伽
                typeStr = "SP_YOGA";
                break;
            case 8://健身
                typeStr = "SP_BODYBUILD";
                break;
            case 9://力量训练
                typeStr = "SP_STRENGTH";
                break;
            case 10://家务活动
                typeStr = "SP_HOUSEWORK";
                break;
        }
        return typeStr;
    }

}
