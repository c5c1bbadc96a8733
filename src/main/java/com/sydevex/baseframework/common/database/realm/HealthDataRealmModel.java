/*
 * Keeps one health measurement as a Realm row keyed by a long id, with a text value, its time both
 * as text and as milliseconds, and upload and source details. checkPrimaryKey gives a new object
 * its key from a class-wide generator and then fills timeMilli from time. getTimeMilli repeats
 * that fill on each read, so the millisecond field is derived lazily. equalObj compares ids only,
 * and getDeviceName maps the stored name through UIUtils.
 */
package com.sydevex.baseframework.common.database.realm;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.UIUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 本地持久化保存的健康数据model
 */
public class HealthDataRealmModel extends RealmObject implements IRealmObjectCompare, Serializable,
        com_sydevex_baseframework_common_database_realm_HealthDataRealmModelRealmProxyInterface {

    /**
     * Counter and class-load timestamp shared by every key this class generates in one process;
     * the counter is atomic, so concurrent callers get distinct numbers.
     */
    private static final AtomicLong primaryKeyValue = new AtomicLong(0);

    private static final long sysTime = System.currentTimeMillis();

    /**
     * Builds a key by writing the timestamp digits and the next counter value side by side and
     * parsing the result: timestamp 1234 and counter 5 give 12345. The joined digits must fit a
     * long; past 19 digits Long.parseLong throws NumberFormatException.
     */
    public static long generateRamdomKey() {
        return Long.parseLong("" + sysTime + primaryKeyValue.incrementAndGet());
    }

    /**
     * Fills a missing key before the object is saved: id 0 is the long default and means unset, so
     * rows left at 0 would share one primary key. It then derives timeMilli, so callers need no
     * separate call for that.
     */
    public void checkPrimaryKey() {
        if (0 == getId())
            setId(generateRamdomKey());
        checkTimeMilliValue();
    }

    @PrimaryKey
    private long id;

    private int subtype;

    private int isUpload;// 是否已经上传服务器的标示, 0=没有上传, >0=已经上传

    private String companyName;// 必选项（当source=“THIRD_HARDWARE”时）

    private String source;// "VELLATOR_WEB", "THIRD_HARDWARE".

    private String time;  //  eg.yyyy-MM-dd HH:mm

    private long timeMilli;//time 转为 long

    private String deviceName;// 必选项（当source=“THIRD_HARDWARE”时）

    private String type;  //  types，类型，1=统计  2=小贴士

    private String value;

    private String serverId;

    public HealthDataRealmModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Matches on id only, so two objects with id 0 that were never keyed count as equal; any other
     * type gives false.
     */
    @Override
    public boolean equalObj(Object obj) {
        if (obj instanceof HealthDataRealmModel) {
            HealthDataRealmModel data = (HealthDataRealmModel) obj;
            return this.getId() == data.getId();
        }

        return false;
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public int getSubtype() {
        return realmGet$subtype();
    }

    public void setSubtype(int subtype) {
        realmSet$subtype(subtype);
    }

    public int getIsUpload() {
        return realmGet$isUpload();
    }

    public void setIsUpload(int isUpload) {
        realmSet$isUpload(isUpload);
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    /**
     * May write before reading: if timeMilli is still 0 it is derived from time, so on a managed
     * object this getter updates the stored row.
     */
    public long getTimeMilli() {
        checkTimeMilliValue();
        return realmGet$timeMilli();
    }

    /**
     * Derives timeMilli only while it is 0 and time is non-empty, parsing time with the pattern
     * yyyy-MM-dd HH:mm. When parsing returns null the field stays 0, so the parse is tried again
     * on the next call. A nonzero timeMilli is never recomputed, even if time later changes.
     */
    public void checkTimeMilliValue() {
        if (0 == realmGet$timeMilli() && !StringUtil.isEmpty(realmGet$time())) {
            Date timeDate = DateUtils.stringForDate(realmGet$time(), "yyyy-MM-dd HH:mm");
            if (timeDate != null) {
                setTimeMilli(timeDate.getTime());
            }
        }
    }

    public void setTimeMilli(long timeMilli) {
        realmSet$timeMilli(timeMilli);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Returns the stored name passed through UIUtils.getDeviceName, so the result can differ from
     * what setDeviceName stored; toString shows the raw value.
     */
    public String getDeviceName() {
        return UIUtils.getDeviceName(realmGet$deviceName());
    }

    public void setDeviceName(String deviceName) {
        realmSet$deviceName(deviceName);
    }

    public String getServerId() {
        return realmGet$serverId();
    }

    public void setServerId(String serverId) {
        realmSet$serverId(serverId);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Reads every field through realmGet$ directly, so it neither derives timeMilli nor maps the
     * device name, and it shows the stored values as they are.
     */
    @Override
    public String toString() {
        return "HealthDataRealmModel{" +
                "id=" + realmGet$id() +
                ", subtype=" + realmGet$subtype() +
                ", isUpload=" + realmGet$isUpload() +
                ", companyName='" + realmGet$companyName() + '\'' +
                ", source='" + realmGet$source() + '\'' +
                ", time='" + realmGet$time() + '\'' +
                ", timeMilli=" + realmGet$timeMilli() +
                ", type='" + realmGet$type() + '\'' +
                ", deviceName='" + realmGet$deviceName() + '\'' +
                ", serverId='" + realmGet$serverId() + '\'' +
                ", value='" + realmGet$value() + '\'' +
                '}';
    }

    /**
     * The realmGet$ and realmSet$ methods below implement the generated proxy interface; here each
     * one plainly reads or writes its field, and the proxy subclass overrides them for managed
     * objects.
     */
    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public String realmGet$deviceName() {
        return deviceName;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$isUpload() {
        return isUpload;
    }

    @Override
    public String realmGet$serverId() {
        return serverId;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public int realmGet$subtype() {
        return subtype;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public long realmGet$timeMilli() {
        return timeMilli;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void realmSet$deviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$isUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    @Override
    public void realmSet$serverId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$subtype(int subtype) {
        this.subtype = subtype;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$timeMilli(long timeMilli) {
        this.timeMilli = timeMilli;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
