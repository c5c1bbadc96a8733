/*
 * Hands out one lazily created shared instance. Its lookups and note updates go straight to
 * RTCHealthDataTable. It also turns raw float or int readings into a StaticEntity holding the
 * high, low and average values. Both summary methods sort the caller's array in place, so the
 * caller's original order is lost after the call.
 */
package com.sydevex.healthsign.healthTool;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;

import java.util.Arrays;

public class TrendAndStaticLogic {

    private TrendAndStaticLogic() { }

    /**
     * Declared volatile so that, under double-checked locking, any thread that sees a non-null
     * sInst also sees a fully constructed object.
     */
    private static volatile TrendAndStaticLogic sInst;

    public static TrendAndStaticLogic getInstance() {
        if (sInst == null) {
            synchronized (TrendAndStaticLogic.class) {
                // This second null check runs inside the lock and stops two threads that both
                // passed the first check from each creating an instance.
                if (sInst == null) {
                    sInst = new TrendAndStaticLogic();
                }
            }
        }
        return sInst;
    }

    public HealthDataRealmModel getLastByType(String type) {
        return RTCHealthDataTable.getByType(type);
    }

    public HealthDataRealmModel getByServerId(String serverId) {
        return RTCHealthDataTable.getByServerId(serverId);
    }

    public void updateNotesByServerId(String serverId, String notes) {
        RTCHealthDataTable.updateNotesByServerId(serverId, notes);
    }
    
    /**
     * 生成统计数据：最高、最低、平均值
     * @param vals 数据
     * @return 统计对象
     */
    public StaticEntity getStaticInfoByData(float[] vals) {
        double highValue = 0;
        double lowValue = 0;
        double avg = 0;
        if (vals != null) {
            double sum = 0;
            for (float val : vals) {
                sum += val;
            }
            // The average is taken before sorting and includes zero readings. For an empty array
            // 0.0 / 0 yields NaN, while high and low stay 0.
            avg = sum / vals.length; //平均值

            // The ascending sort puts the largest value last. The loop below then takes the first
            // non-zero entry as the low, so {0, 3.5, 0, 2} gives low 2, high 3.5 and average
            // 1.375. If every entry is 0, the low stays 0.
            Arrays.sort(vals);
            if (vals.length > 0) {
                //最低值（跳过0）
                lowValue = vals[0];
                for (float val : vals) {
                    if (val != 0) {
                        lowValue = val;
                        break;
                    }
                }

                //最高值
                highValue = vals[vals.length - 1];
            }
        }

        StaticEntity staticEntity = new StaticEntity();
        staticEntity.setHighValue(highValue);
        staticEntity.setLowValue(lowValue);
        staticEntity.setAverageValue(avg);

        return staticEntity;
    }
    
    public StaticEntity getStaticIntData(int[] vals) {
        double highValue = 0;
        double lowValue = 0;
        double avg = 0;
        if (vals != null) {
            double sum = 0;
            for (int val : vals) {
                sum += val;
            }
            // Summing into a double avoids int overflow. Unlike the float version, zeros are not
            // skipped, so {0, 5, 7} gives low 0, high 7 and average 4.
            avg = sum / vals.length;

            Arrays.sort(vals);
            if (vals.length > 0) {
                lowValue = vals[0];
                highValue = vals[vals.length - 1];
            }
        }

        StaticEntity staticEntity = new StaticEntity();
        staticEntity.setHighValue(highValue);
        staticEntity.setLowValue(lowValue);
        staticEntity.setAverageValue(avg);

        return staticEntity;
    }

    public HealthDataRealmModel getLastByHWorBC() {
        return RTCHealthDataTable.getByHWorBC();
    }
}
