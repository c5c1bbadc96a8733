/*
 * Holds one item of a body composition or blood fat record as a Realm row, and is also
 * Serializable. Every public getter and setter goes through a matching realmGet$ or realmSet$
 * method, which here only reads or writes the plain field. A Realm proxy subclass overrides those
 * methods, so once the object is managed the same getters and setters reach the stored row
 * instead. The constructor injects the proxy context before any of that. Equality comes from
 * equalObj on the record's serverId, so it tells records apart but not the items within one
 * record.
 */
package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm-stored item of a body composition or blood fat record, one row per item with the record's
 * serverId. Every value, including limits and statistics, is stored as a String, so any numeric
 * comparison or arithmetic has to parse it first.
 */
public class BodyCompositionRealmModel extends RealmObject implements IRealmObjectCompare, Serializable,
        com_sydevex_baseframework_common_database_realm_BodyCompositionRealmModelRealmProxyInterface {

    /**
     * The serverId of the record the item belongs to, shared by all items of that record.
     */
    private String serverId;
    private String source;// "VELLATOR_WEB", "THIRD_HARDWARE".
    private String companyName;// 必选项（当source=“THIRD_HARDWARE”时）
    private String deviceName;  // 必选项（当source=“THIRD_HARDWARE”时）
    private String time;  //  eg.yyyy-MM-dd HH:mm

    // 以上是数据分类，以下是数据值：
    private String itemId;
    private String name; // BMR or Fat
    /**
     * Stored as text like hight and low; whoever parses it has to handle a null or non-numeric
     * value.
     */
    private String values;
    /**
     *	1正常，2偏低，3偏高
     */
    private String status;
    /**
     * Upper and lower bounds sit beside values as Strings; nothing here checks that low is below
     * hight or that values lies between them.
     */
    private String hight;
    private String low;
    private String unit;
    private String type;  //  types，类型，1=统计  2=小贴士
    /**
     * The only primitive field: it defaults to 0 when never set, while every String field defaults
     * to null.
     */
    private int order;	  //  排列顺序
    private String list;
    private String startTime;
    private String endTime;
    private String secondCount;
    /**
     * max, min and mean are kept as separate Strings; nothing here computes mean from the others
     * or keeps min at or below max.
     */
    private String max;
    private String min;
    private String mean;

    private String msgs;
    private String suggests;

    /**
     * When Realm builds this object as its generated proxy subclass, the context must be injected
     * before any accessor runs; a plain new instance is not a RealmObjectProxy, skips the step and
     * stays unmanaged until it is copied into Realm.
     */
    public BodyCompositionRealmModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Two items match when their serverIds are equal, so every item of one record matches every
     * other: a BMR item and a Fat item that both have serverId "42" give true. This object's
     * serverId must be non-null because equals is called on it. A null serverId on the argument
     * gives false, and so does any object that is not a BodyCompositionRealmModel.
     */
    @Override
    public boolean equalObj(Object obj) {
        if (obj instanceof BodyCompositionRealmModel) {
            BodyCompositionRealmModel data = (BodyCompositionRealmModel) obj;
            return this.getServerId().equals(data.getServerId());
        }

        return false;
    }

    /**
     * Like every getter below, reads through realmGet$ rather than the field, so a managed proxy
     * can return the stored value.
     */
    public String getServerId() {
        return realmGet$serverId();
    }

    /**
     * Setters likewise go through realmSet$; on a managed object that write lands in Realm, which
     * needs an open write transaction.
     */
    public void setServerId(String serverId) {
        realmSet$serverId(serverId);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public String getDeviceName() {
        return realmGet$deviceName();
    }

    public void setDeviceName(String deviceName) {
        realmSet$deviceName(deviceName);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public String getItemId() {
        return realmGet$itemId();
    }

    public void setItemId(String itemId) {
        realmSet$itemId(itemId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getValues() {
        return realmGet$values();
    }

    public void setValues(String values) {
        realmSet$values(values);
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * Takes the status as a String; nothing restricts it to the three codes listed above, so any
     * text is stored.
     */
    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getHight() {
        return realmGet$hight();
    }

    public void setHight(String hight) {
        realmSet$hight(hight);
    }

    public String getLow() {
        return realmGet$low();
    }

    public void setLow(String low) {
        realmSet$low(low);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Returns an int, never null, so an unset order reads as 0 and ties with any item whose order
     * really is 0.
     */
    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getList() {
        return realmGet$list();
    }

    public void setList(String list) {
        realmSet$list(list);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public String getSecondCount() {
        return realmGet$secondCount();
    }

    public void setSecondCount(String secondCount) {
        realmSet$secondCount(secondCount);
    }

    public String getMax() {
        return realmGet$max();
    }

    public void setMax(String max) {
        realmSet$max(max);
    }

    public String getMin() {
        return realmGet$min();
    }

    public void setMin(String min) {
        realmSet$min(min);
    }

    public String getMean() {
        return realmGet$mean();
    }

    public void setMean(String mean) {
        realmSet$mean(mean);
    }

    public String getMsgs() {
        return realmGet$msgs();
    }

    public void setMsgs(String msgs) {
        realmSet$msgs(msgs);
    }

    public String getSuggests() {
        return realmGet$suggests();
    }

    public void setSuggests(String suggests) {
        realmSet$suggests(suggests);
    }

    /**
     * The realmGet$ and realmSet$ methods from here on implement the generated proxy interface; in
     * this unmanaged class each one only returns or assigns its field, and the proxy subclass
     * overrides them to reach the Realm row.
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
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public String realmGet$hight() {
        return hight;
    }

    @Override
    public String realmGet$itemId() {
        return itemId;
    }

    @Override
    public String realmGet$list() {
        return list;
    }

    @Override
    public String realmGet$low() {
        return low;
    }

    @Override
    public String realmGet$max() {
        return max;
    }

    @Override
    public String realmGet$mean() {
        return mean;
    }

    @Override
    public String realmGet$min() {
        return min;
    }

    @Override
    public String realmGet$msgs() {
        return msgs;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$secondCount() {
        return secondCount;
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
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$suggests() {
        return suggests;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public String realmGet$values() {
        return values;
    }

    /**
     * Setters in this block only assign the field, with no check, trim or conversion, so null and
     * empty Strings are stored as given.
     */
    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void realmSet$deviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$hight(String hight) {
        this.hight = hight;
    }

    @Override
    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$list(String list) {
        this.list = list;
    }

    @Override
    public void realmSet$low(String low) {
        this.low = low;
    }

    @Override
    public void realmSet$max(String max) {
        this.max = max;
    }

    @Override
    public void realmSet$mean(String mean) {
        this.mean = mean;
    }

    @Override
    public void realmSet$min(String min) {
        this.min = min;
    }

    @Override
    public void realmSet$msgs(String msgs) {
        this.msgs = msgs;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$secondCount(String secondCount) {
        this.secondCount = secondCount;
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
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$suggests(String suggests) {
        this.suggests = suggests;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$values(String values) {
        this.values = values;
    }

}
