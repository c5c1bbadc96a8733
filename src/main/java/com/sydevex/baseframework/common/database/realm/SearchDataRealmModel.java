/*
 * Realm model for one searchable resource entry, keyed by the unique searchIdentify string, with
 * counters for how often it was searched and opened. A separate numeric id is what equalObj
 * compares; checkPrimaryKey fills it while it is still 0. checkUpdateTime stamps the current time
 * when updateTime is 0. The nested enums list module categories and resource types with integer
 * codes, but the columns hold plain strings and ints, so callers convert. UpdataMigration creates
 * the matching table for files at schema version 0.
 */
package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public class SearchDataRealmModel extends RealmObject implements IRealmObjectCompare, Serializable {
    /**
     * Compares only the id field. Two rows with different searchIdentify values but the same id
     * count as equal, and so do two rows whose ids are both still 0.
     */
    @Override
    public boolean equalObj(Object o) {
        if (o instanceof SearchDataRealmModel) {
            return getId() == ((SearchDataRealmModel) o).getId();
        }
        return false;
    }

    /**
     * Shared by every instance of the class; the counter starts at 0, so the first generated key
     * ends in 1.
     */
    private final static AtomicLong primaryKeyValue = new AtomicLong(0);
    private final static long sysTime = System.currentTimeMillis();

    /**
     * Joins the decimal digits of the class-load time and the next counter value, then parses the
     * result. Example: sysTime 1500000000000 and counter 12 give 150000000000012. Long.parseLong
     * throws NumberFormatException if the joined digits exceed the long range.
     */
    public static long generateRamdomKey() {
        return Long.parseLong("" + sysTime + primaryKeyValue.incrementAndGet());
    }

    /**
     * Takes the key from HealthDataRealmModel.generateRamdomKey; an id that is already nonzero is
     * kept.
     */
    public void checkPrimaryKey() {
        if (0 == getId()) {
            setId(HealthDataRealmModel.generateRamdomKey());
        }
    }

    /**
     * 0 means unset; the stamp is milliseconds since the epoch, and any nonzero value is left
     * alone.
     */
    public void checkUpdateTime() {
        if (0 == getUpdateTime()) {
            setUpdateTime(new Date().getTime());
        }
    }

    public enum ModuleType {
        DEFAULT,                //默认
        NOT_SEARCH,             //不搜索
        SERVER_BACK,            //服务器返回需要搜索
        ;
    }

    /**
     * Each value pairs an integer code from 1 to 13 with a display label; getType gives the code
     * in the int form that the resType column holds.
     */
    public enum ResType {
        SIGN(1, "体征"),
        ROUTER(2, "功能入口"),
        APP(3, "应用"),
        KNOWLEDGE(4, "知识库"),
        ACT(5, "活动"),
        DEVICE(6, "设备"),
        INFO(7, "资讯"),
        GROUP(8, "工作组"),
        VIDEO(9, "视频"),
        LIVE(10, "直播"),
        REPORT(11, "报告"),
        COURSE(12, "课程"),
        OTHER(13, "其他"),;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        private final int type;
        private final String name;

        ResType(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    /**
     * Not the primary key in this class; equalObj uses it, and checkPrimaryKey fills it.
     */
    private long id;

    private String moduleType;                      //模块类型
    /**
     * As the primary key, it allows at most one row per searchIdentify value.
     */
    @PrimaryKey
    private String searchIdentify;                  //搜索标识，唯一
    private String resTitle;
    private int resType;
    private String resTypeDes;
    private String resId;
    private String resIcon;
    private String resJson;
    private String entityName;
    private int searchCount;                        //搜索量
    private int openCount;                          //搜索后打开量
    private long updateTime;                        //更新时间
    private String remark;

    @Override
    public String toString() {
        return "SearchDataRealmModel{" +
                "id=" + id +
                ", moduleType='" + moduleType + '\'' +
                ", searchIdentify='" + searchIdentify + '\'' +
                ", resTitle='" + resTitle + '\'' +
                ", resType=" + resType +
                ", resTypeDes='" + resTypeDes + '\'' +
                ", resId='" + resId + '\'' +
                ", resIcon='" + resIcon + '\'' +
                ", resJson='" + resJson + '\'' +
                ", entityName='" + entityName + '\'' +
                ", searchCount=" + searchCount +
                ", openCount=" + openCount +
                ", updateTime=" + updateTime +
                ", remark='" + remark + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSearchIdentify() {
        return searchIdentify;
    }

    public void setSearchIdentify(String searchIdentify) {
        this.searchIdentify = searchIdentify;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getResTypeDes() {
        return resTypeDes;
    }

    public void setResTypeDes(String resTypeDes) {
        this.resTypeDes = resTypeDes;
    }

    public String getResTitle() {
        return resTitle;
    }

    public void setResTitle(String resTitle) {
        this.resTitle = resTitle;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getResIcon() {
        return resIcon;
    }

    public void setResIcon(String resIcon) {
        this.resIcon = resIcon;
    }

    public String getResJson() {
        return resJson;
    }

    public void setResJson(String resJson) {
        this.resJson = resJson;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
