/*
 * Turns stored sleep records into SleepData objects for display. Records are fetched by the
 * "SLEEP" type, either all of them from RTCHealthDataTable or the latest through
 * TrendAndStaticLogic. getSleepDataByRealm converts one record into a SignEntity and passes it to
 * getSleepData. getSleepData reads each named item from the entity's map and parses its text into
 * durations, counts, timestamps, a score and a JSON list of naps. It then fills in night time and
 * REM time when they are missing, and works out each stage's share of night time.
 */
package com.sydevex.healthsign.healthTool.sleep;

import android.content.Context;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.Nap;
import com.sydevex.baseframework.model.healthsign.SignEntity;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.HealthToolUtil;
import com.sydevex.healthsign.SleepData;
import com.sydevex.healthsign.healthTool.SignLogicObserver;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SleepLogic extends BaseLogic<SignLogicObserver> {

    /**
     * Marked volatile so a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile SleepLogic sInst;

    /**
     * Uses double-checked locking: the lock is taken only while sInst is still null, and the
     * second check stops two racing threads from each creating an instance.
     */
    public static SleepLogic getInstance() {
        if (sInst == null) {
            synchronized (SleepLogic.class) {
                if (sInst == null) {
                    sInst = new SleepLogic();
                }
            }
        }
        return sInst;
    }

    /**
     * Returns every locally stored record whose type is "SLEEP", in whatever order the table query
     * yields.
     */
    public List<HealthDataRealmModel> getItems() {
        return RTCHealthDataTable.getAllByType("SLEEP");
    }

    public HealthDataRealmModel getLatestRecord(Context context) {
        return TrendAndStaticLogic.getInstance().getLastByType(
                "SLEEP");
    }

    public void deleteByIdFromLocal(long id) {
        RTCHealthDataTable.deleteById(id);
    }

    /**
     * Converts the stored model into a SignEntity first, so stored records and live entities go
     * through the same parsing in getSleepData.
     */
    public SleepData getSleepDataByRealm(HealthDataRealmModel model) {
        SignEntity signEntity = HealthToolUtil.getValueEntity(model);
        return getSleepData(signEntity);
    }

    /**
     * Each item is parsed on its own with its own fallback, so one bad value never discards the
     * rest. Returns null only when the map is empty; otherwise every field of the result is set,
     * using defaults for absent items.
     */
    public SleepData getSleepData(SignEntity signEntity) {
        TreeMap<String, SignItemEntity> map = HealthToolUtil.getMap(signEntity);
        if (map.size() == 0) {
            return null;
        }
        SleepData sleepData = new SleepData();
        // Durations are held as doubles so the later divisions are floating-point, although each
        // parsed value is first rounded to a whole number.
        double timeTotal, timeNight, timeDeep, timeLight, timeRem, timeWakeUp;
        float lightPercent, remPercent, deepPercent;
        // -1 marks "no value" for these three counts, whereas missing durations default to 0.
        int continues = -1;
        int breath = -1;
        int wakeUpTimes = -1;
        timeTotal = 0;
        SignItemEntity sleep_totaltime = map.get("SLEEP_TOTALTIME");
        if (sleep_totaltime != null) {
            String itemValue = sleep_totaltime.getItemValue();
            try {
                // The value is parsed as a float and rounded, so "7.6" gives 8; a missing item
                // keeps 0 and a malformed one is reset to 0.
                timeTotal = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                timeTotal = 0;
                e.printStackTrace();
            }
        }
        sleepData.timeTotal = timeTotal;
        timeNight = 0;
        SignItemEntity sleep_nighttime = map.get("SLEEP_NIGHTTIME");
        if (sleep_nighttime != null) {
            String itemValue = sleep_nighttime.getItemValue();
            try {
                timeNight = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
                timeNight = 0;
            }
        }
        timeDeep = 0;
        SignItemEntity sleep_deeptime = map.get("SLEEP_DEEPTIME");
        if (sleep_deeptime != null) {
            String itemValue = sleep_deeptime.getItemValue();
            try {
                timeDeep = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
                timeDeep = 0;
            }
        }
        sleepData.timeDeep = (int) timeDeep;
        timeLight = 0;
        SignItemEntity sleep_lighttime = map.get("SLEEP_LIGHTTIME");
        if (sleep_lighttime != null) {
            String itemValue = sleep_lighttime.getItemValue();
            try {
                timeLight = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
                timeLight = 0;
            }
        }
        sleepData.timeLight = (int) timeLight;
        timeRem = 0;
        SignItemEntity sleep_rem = map.get("SLEEP_REM");
        if (sleep_rem != null) {
            String itemValue = sleep_rem.getItemValue();
            try {
                timeRem = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
                timeRem = 0;
            }
        }
        sleepData.timeRem = (int) timeRem;
        timeWakeUp = 0;
        SignItemEntity sleep_waketime = map.get("SLEEP_WAKETIME");
        if (sleep_waketime != null) {
            String itemValue = sleep_waketime.getItemValue();
            try {
                timeWakeUp = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
                timeWakeUp = 0;
            }
        }
        sleepData.timeWakeUp = (int) timeWakeUp;
        SignItemEntity breathQuality = map.get("BREATHE_QUALITY");
        if (breathQuality != null) {
            String itemValue = breathQuality.getItemValue();
            try {
                breath = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
                breath = -1;
            }
        }
        sleepData.breath = breath;
        // Unlike the neighbouring items, this catch does not reset the value; a parse failure
        // simply leaves wakeUpTimes at its initial -1.
        SignItemEntity wakeUpTItem = map.get("WAKE_UP_TIMES");
        if (wakeUpTItem != null) {
            String itemValue = wakeUpTItem.getItemValue();
            try {
                wakeUpTimes = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sleepData.wakeUpTimes = wakeUpTimes;
        SignItemEntity sleep_continues = map.get("SLEEP_CONTINUES");
        if (sleep_continues != null) {
            String itemValue = sleep_continues.getItemValue();
            try {
                continues = Math.round(Float.parseFloat(itemValue));
            } catch (Exception e) {
                e.printStackTrace();
                continues = -1;
            }
        }
        sleepData.continues = continues;
        long timeStart = 0;
        SignItemEntity sleep_starttime = map.get("SLEEP_STARTTIME");
        if (sleep_starttime != null) {
            String itemValue = sleep_starttime.getItemValue();
            try {
                // Start and end are parsed as whole longs with no rounding, so a decimal string
                // fails and falls back to 0.
                timeStart = Long.parseLong(itemValue);
            } catch (Exception e) {
                e.printStackTrace();
                timeStart = 0;
            }
        }
        sleepData.timeStart = timeStart;
        long timeEnd = 0;
        SignItemEntity sleep_endtime = map.get("SLEEP_ENDTIME");
        if (sleep_endtime != null) {
            String itemValue = sleep_endtime.getItemValue();
            try {
                timeEnd = Long.parseLong(itemValue);
            } catch (Exception e) {
                e.printStackTrace();
                timeEnd = 0;
            }
        }
        sleepData.timeEnd = timeEnd;
        // Starts as an empty list, so the result never holds null naps. If the JSON fails to
        // parse, the exception occurs before the assignment and this empty list is kept.
        List<Nap> naps = new ArrayList<>();
        SignItemEntity sleepNaps = map.get("SLEEP_NAPS");
        if (sleepNaps != null) {
            String value = sleepNaps.getItemValue();
            try {
                Gson gson = new Gson();
                Type listNapType = new TypeToken<List<Nap>>() {}.getType();
                naps = gson.fromJson(value, listNapType);
                // Gson can return null, for example for an empty or "null" string, so that case is
                // replaced with an empty list.
                if (naps == null) {
                    naps = new ArrayList<>();
                }
                CLog.e(naps.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sleepData.naps = naps;
        int sleepScore = 0;
        SignItemEntity sleepScoreItem = map.get("SLEEP_SCORE");
        if (sleepScoreItem != null) {
            String value = sleepScoreItem.getItemValue();
            try {
                // Parsed with Integer.parseInt, so a decimal string such as "85.0" fails and the
                // score stays 0.
                sleepScore = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sleepData.sleepScore = sleepScore;
        // This formatter multiplies by 100 and appends the locale's percent sign, allowing at most
        // one fractional digit.
        NumberFormat percentInstance = NumberFormat.getPercentInstance();
        percentInstance.setMaximumFractionDigits(1);
        // Without a night time but with stage data, the total time serves as the night time
        if (0 == timeNight && (timeLight != 0 || timeDeep != 0 || timeRem != 0))
            timeNight = timeTotal;
        sleepData.timeNight = timeNight;
        // When no REM value is stored, REM becomes the remainder of night time. For example, night
        // 480, deep 100 and light 300 give a REM time of 80.
        if (timeRem == 0) {
            timeRem = timeNight - timeDeep - timeLight;
            sleepData.timeRem = (int) timeRem;
        }
        // Each share is rounded to two decimal places. For example, light 200 of night 480 gives
        // 0.41667, which rounds to 0.42 and is formatted as "42%". When night time and the stage
        // time are both 0, the result is NaN, which Math.round turns into 0.
        lightPercent = (float) (Math.round(timeLight / timeNight * 100)) / 100;
        remPercent = (float) (Math.round(timeRem / timeNight * 100)) / 100;
        deepPercent = (float) (Math.round(timeDeep / timeNight * 100)) / 100;
        // The formatted strings are built from the already rounded fractions, so they match the
        // numeric shares stored on sleepData.
        String light = percentInstance.format(lightPercent);
        String rem = percentInstance.format(remPercent);
        String deep = percentInstance.format(deepPercent);
        sleepData.lightPercent = lightPercent;
        sleepData.remPercent = remPercent;
        sleepData.deepPercent = deepPercent;
        sleepData.light = light;
        sleepData.rem = rem;
        sleepData.deep = deep;
        return sleepData;
    }
}
