/*
 * Stores a phone step-counter snapshot as a Realm row keyed by a long id. checkPrimaryKey fills an
 * id of 0 using HealthDataRealmModel's generator, so the ids it assigns come from the same counter
 * and timestamp as health data ids and do not repeat them within one process. equalObj compares
 * ids only.
 */
package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.concurrent.atomic.AtomicLong;

public class PhonePedometerRealmModel extends RealmObject implements IRealmObjectCompare,
        com_sydevex_baseframework_common_database_realm_PhonePedometerRealmModelRealmProxyInterface {

    /**
     * A second counter and timestamp, separate from HealthDataRealmModel's; only this class's own
     * generateRamdomKey uses them.
     */
    private static AtomicLong primaryKeyValue = new AtomicLong(0);
    private static long sysTime = System.currentTimeMillis();

    @PrimaryKey
    private long id;
    private long steps;         //总步数(历史步数+当前手机步数)
    private long stepCount;     //最近一次采集距离当前已有多少步数
    private long currentTime;   //最近一次采集当前时间
    private long timeOffset;   	//重启后最近一次采集时间偏移
    private long bootTime; 		//计步开始时间(重启后为空)

    /**
     * Proxy instances created by Realm inject their context here; a plain new object skips this
     * step and stays unmanaged.
     */
    public PhonePedometerRealmModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Matches on id alone, so snapshots with equal ids are equal whatever their step counts.
     */
    @Override
    public boolean equalObj(Object obj) {
        if (obj instanceof PhonePedometerRealmModel) {
            PhonePedometerRealmModel data = (PhonePedometerRealmModel) obj;
            return this.getId() == data.getId();
        }

        return false;
    }

    /**
     * Joins the timestamp and the next counter value as digits and parses them: 1234 and 7 give
     * 12347. checkPrimaryKey does not call it.
     */
    public static long generateRamdomKey() {
        return Long.parseLong("" + sysTime + primaryKeyValue.incrementAndGet());
    }

    /**
     * Leaves a nonzero id alone and replaces only the default 0, using a key from
     * HealthDataRealmModel.generateRamdomKey.
     */
    public void checkPrimaryKey() {
        if (0 == getId())
            setId(HealthDataRealmModel.generateRamdomKey());
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public long getSteps() {
        return realmGet$steps();
    }

    public void setSteps(long steps) {
        realmSet$steps(steps);
    }

    public long getStepCount() {
        return realmGet$stepCount();
    }

    public void setStepCount(long stepCount) {
        realmSet$stepCount(stepCount);
    }

    public long getCurrentTime() {
        return realmGet$currentTime();
    }

    public void setCurrentTime(long currentTime) {
        realmSet$currentTime(currentTime);
    }

    public long getTimeOffset() {
        return realmGet$timeOffset();
    }

    public void setTimeOffset(long timeOffset) {
        realmSet$timeOffset(timeOffset);
    }

    public long getBootTime() {
        return realmGet$bootTime();
    }

    public void setBootTime(long bootTime) {
        realmSet$bootTime(bootTime);
    }

    @Override
    public long realmGet$bootTime() {
        return bootTime;
    }

    @Override
    public long realmGet$currentTime() {
        return currentTime;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$stepCount() {
        return stepCount;
    }

    @Override
    public long realmGet$steps() {
        return steps;
    }

    @Override
    public long realmGet$timeOffset() {
        return timeOffset;
    }

    @Override
    public void realmSet$bootTime(long bootTime) {
        this.bootTime = bootTime;
    }

    @Override
    public void realmSet$currentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$stepCount(long stepCount) {
        this.stepCount = stepCount;
    }

    @Override
    public void realmSet$steps(long steps) {
        this.steps = steps;
    }

    @Override
    public void realmSet$timeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

}
