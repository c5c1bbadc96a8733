/*
 * Reads heart-rate records from the local health table and turns a stored sign entity into display
 * values for the heart-rate screens. A single shared instance is reached through getInstance.
 * getHrData is the main path: it looks up the min, max and resting items by item id and parses the
 * continuous-reading JSON into a list whose seconds values become time labels. The two
 * getHrContinuous variants instead split a comma-separated string and label each slot by its index
 * on a five-minute grid.
 */
package com.sydevex.healthsign.healthTool.heartjump;

import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.healthTool.SignLogicObserver;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HeartJumpLogic extends BaseLogic<SignLogicObserver> {

    /**
     * Holds the list returned by the last getItems call; it is reassigned on every call, so it is
     * only as fresh as that call.
     */
    private List<HealthDataRealmModel> mItems = null;

    /**
     * Queries the table on every call rather than reusing mItems.
     */
    public List<HealthDataRealmModel> getItems() {
        mItems = RTCHealthDataTable.getAllByType("HR");
        return mItems;
    }

    /**
     * Marked volatile so that a thread passing the unsynchronized null check in getInstance sees a
     * fully constructed instance.
     */
    private static volatile HeartJumpLogic sInst;
    public static HeartJumpLogic getInstance() {
        if (null == sInst) {
            synchronized (HeartJumpLogic.class) {
                if (null == sInst) sInst = new HeartJumpLogic();
            }
        }
        return sInst;
    }

    public void deleteByServerId(String serverRecordId) {
        RTCHealthDataTable.deleteByServerId(serverRecordId);
    }

    public void deleteByIdFromLocal(long id) {
        RTCHealthDataTable.deleteById(id);
    }

    /**
     * Passes the code and message unchanged to each observer returned by getObservers.
     */
    private void fireDeleteSignRecordFail(int code, String errMsg) {
        for (SignLogicObserver observer : getObservers()) {
            observer.onFailed(code, errMsg);
        }
    }

    private void fireDeleteSignRecordSucc(String success, String errMsg) {
        for (SignLogicObserver observer : getObservers()) {
            observer.onSuccess(success, errMsg);
        }
    }

    public HealthDataRealmModel getLatestRecord() {
        return TrendAndStaticLogic.getInstance().getLastByType("HR");
    }

    /**
     * Each comma-separated value becomes one entry in input order, with its label taken from
     * getDate(i), so "72,80,75" yields labels 00:00, 00:10 and 00:15.
     */
    public CopyOnWriteArrayList<HeartJumpEntity> getHrContinuous(String hrContinuousStr, String time) {
        CopyOnWriteArrayList<HeartJumpEntity> continuousList = new CopyOnWriteArrayList<>();
        String[] continuousArr = hrContinuousStr.split(",");

        for (int i = 0; i < continuousArr.length; i++) {
            HeartJumpEntity item = new HeartJumpEntity();
            item.count = continuousArr[i];
            item.date = getDate(i);
            continuousList.add(item);
        }
        return continuousList;
    }

    /**
     * 获取时间
     * index 为 0 时取 0 分钟，否则取 （index+1）*5 分钟
     */
    private String getDate(int index) {
        int addIndex = index;
        // Index 1 jumps to slot 2, so there is no 00:05 label. For example, index 2 gives 3*5=15
        // minutes, which is "00:15".
        if (index > 0) {
            addIndex = addIndex + 1;
        }
        int mm = addIndex * 5;
        int min = mm % 60;//分
        int hour = mm / 60;//时
        String hourStr;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else if (hour == 24) {
            hourStr = "00";
        } else {
            hourStr = hour + "";
        }
        String minStr;
        if (min < 10) {
            minStr = "0" + min;
        } else {
            minStr = min + "";
        }
        return hourStr + ":" + minStr;
    }

    /**
     * Works like getHrContinuous, but it marks zero readings and keeps the end-of-day label from
     * wrapping back to midnight.
     */
    public CopyOnWriteArrayList<HeartJumpEntity> getHrContinuous1(String hrContinuousStr, String time) {
        CopyOnWriteArrayList<HeartJumpEntity> continuousList = new CopyOnWriteArrayList<>();
        String[] continuousArr = hrContinuousStr.split(",");

        for (int i = 0; i < continuousArr.length; i++) {
            HeartJumpEntity item = new HeartJumpEntity();
            if ("0".equals(continuousArr[i])) {
                item.count = "-1";// 终端不上报时次数据为0，这里将其设置为-1
            } else {
                item.count = continuousArr[i];
            }
            item.date = getDate(i);
            // Index 287 would otherwise read "00:00", the same label as index 0. Renaming it to
            // "23:59" keeps the labels in order at the end of the day.
            if (i != 0 && item.date.equals("00:00")) {
                item.date = "23:59";
            }
            continuousList.add(item);
        }
        return continuousList;
    }

    public HrData getHrData(HealthDataRealmModel realmModel) {
        SignEntity signEntity = HealthToolUtil.getValueEntity(realmModel);
        return getHrData(signEntity);
    }

    /**
     * Returns null only when the entity yields no items. Missing min or max become "", and a
     * missing resting value becomes "--".
     */
    public HrData getHrData(SignEntity entity) {
        TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(entity);

        if (map.size() == 0) {
            return null;
        }

        HrData data = new HrData();

        SignItemEntity minSig = map.get("HR_MIN");
        data.hrMin = minSig != null ? minSig.getItemValue() : "";

        SignItemEntity maxSig = map.get("HR_MAX");
        data.hrMax = maxSig != null ? maxSig.getItemValue() : "";

        SignItemEntity restingSig = map.get("HR_RESTING");
        data.hrResting = restingSig != null ? restingSig.getItemValue() : "--";

        SignItemEntity hrcontinuousSig = map.get("HR_CONTINUOUS");

        if (hrcontinuousSig != null) {
            String hrContinuousStr = hrcontinuousSig.getItemValue();
            if (!TextUtils.isEmpty(hrContinuousStr)) {
                try {
                    Gson gson = new Gson();
                    // Parse failures, a bad cast or a non-numeric date all fall through to the
                    // catch below. In that case continuousList is never assigned, while min, max
                    // and resting are still returned.
                    List<HeartJumpEntity> retList = gson.fromJson(hrContinuousStr, new TypeToken<List<HeartJumpEntity>>() {
                    }.getType());
                    ArrayList<HeartJumpEntity> lineArr = (ArrayList<HeartJumpEntity>) retList;
                    if (hrContinuousStr != null) {
                        CLog.i(lineArr.toString());
                        for (int j = 0; j < lineArr.size(); j++) {
                            HeartJumpEntity entity1 = lineArr.get(j);
                            // Each date holds a count of seconds as text and is overwritten in
                            // place with a label from DateUtils.getHour2MinBySeconds.
                            entity1.date = DateUtils.getHour2MinBySeconds(Long.parseLong(entity1.date));
                        }
                        data.continuousList = lineArr;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return data;
    }

}
