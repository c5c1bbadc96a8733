/*
 * Realm model for one search-history entry: the typed text, the page chosen from it, a search
 * count, a timestamp and a state string. Unlike SearchDataRealmModel, the numeric id is the
 * primary key here. checkPrimaryKey must therefore give it a value before a second row with id 0
 * is stored. RecordState values name the states, but state is stored as a String.
 */
package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public class SearchRecordRealmModel extends RealmObject implements IRealmObjectCompare, Serializable {
    /**
     * Compares by the primary key id, so it agrees with Realm's own row identity.
     */
    @Override
    public boolean equalObj(Object o) {
        if (o instanceof SearchRecordRealmModel) {
            return getId() == ((SearchRecordRealmModel) o).getId();
        }
        return false;
    }

    private final static AtomicLong primaryKeyValue = new AtomicLong(0);
    private final static long sysTime = System.currentTimeMillis();

    /**
     * Same scheme as SearchDataRealmModel: the class-load time digits followed by a per-class
     * counter. For example, 1500000000000 and 3 give 15000000000003.
     */
    public static long generateRamdomKey() {
        return Long.parseLong("" + sysTime + primaryKeyValue.incrementAndGet());
    }

    /**
     * Replaces only an id of 0; the key comes from HealthDataRealmModel.generateRamdomKey.
     */
    public void checkPrimaryKey() {
        if (0 == getId()) {
            setId(HealthDataRealmModel.generateRamdomKey());
        }
    }

    public void checkUpdateTime() {
        if (0 == getUpdateTime()) {
            setUpdateTime(new Date().getTime());
        }
    }

    public enum RecordState {
        NORMAL,                 //常规
        DELETED,                //删除
        ;
    }

    @PrimaryKey
    private long id;

    private String inputText;                       //输入内容
    private String selectPageId;
    private int searchCount;                        //搜索量
    private long updateTime;                        //更新时间

    private String state;                           //记录状态

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getSelectPageId() {
        return selectPageId;
    }

    public void setSelectPageId(String selectPageId) {
        this.selectPageId = selectPageId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public int getSearchCount() {
        return searchCount;
    }
}
