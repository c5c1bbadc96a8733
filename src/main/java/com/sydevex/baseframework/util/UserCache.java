/*
 * Keeps the signed-in user's data in memory and in CacheUtils storage. It holds a User, an
 * OtherUserInfo with the token, login flag, company, device and sync settings, and a map from
 * uploaded voice ids to file names. The constructor loads all three. getUser and getOtherUserInfo
 * read storage only while their field is null and fall back to a new object, so neither returns
 * null. The setX methods on UserCache fetch OtherUserInfo and call its setter, which writes it to
 * storage; setOtherUserInfo then writes it again and copies it into
 * ArchitectureApplication.mUserCache.
 */
package com.sydevex.baseframework.util;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.login.User;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

public class UserCache {

    /**
     * Per-account settings kept as one object. Every setter writes the whole object to CacheUtils
     * under the OtherUserInfo class, so changing one field persists all of them at once.
     */
    public static class OtherUserInfo {

        private String token;
        private boolean isLogin;
        private boolean mChatVisible;
        private int state;
        private String entId;
        private String sannuoSLX120DeviceName; // 兼容次高端SLX120
        private String sannuoSLX120Mac; // 兼容次高端SLX120
        private String sannuoEA18Mac;
        private String sannuoEA18DeviceName;
        private String lastPedometerSyncDate;
        private String lastHwWearSleep;
        private String lastHwWearDate;
        /**
         * Boxed so it can hold null, which clearEntCache stores to clear it; the same holds for
         * hwWearSpo2.
         */
        private Long hwWearWorkout;
        private Long hwWearSpo2;

        private String sannuoDeviceName;
        private String sannuoMac;

        /**
         * A new OtherUserInfo starts with the values given here, and fields without one start as
         * null, false or 0.
         */
        private boolean isShared = false;
        private String dataSourceName;//开放数据源  来源名称
        private String serviceId;  //服务号

        private String weightDeviceName; //体重秤蓝牙名称
        private String weightDeviceMac;  //体重秤蓝牙mac
        private boolean weightDatasourceEnable; //是否可以选择体重数据来源
        private String weightDataSourceName;//体重秤对应的数据来源名称
        /**
         * Sound reminders start switched on for a new object.
         */
        private boolean enableSound = true;//消息是否声音提醒（默认声音提醒）
        private boolean iaAnchor = false; //是否是智能主播
        private String lastSos;//上次一键SOS 激活时间
        private String logo;
        private String empNo;
        private boolean hasPwd = false; //是否设置过密码  默认没有设置密码
        private boolean bindWeiXin = false; //是否绑定微信  默认没有绑定

        private String hwWearDeviceName; // 华为手表设备名称
        private String companyAction;

        /**
         * setSignList2 keeps the caller's list itself, so later edits to that list reach storage
         * only when some setter saves the object again.
         */
        private List<JsonObject> signList2;//小程序签到时间
        private int showMode;//关怀模式

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
            // Writes immediately; UserCache.setToken also mirrors the object into the shared
            // instance afterwards.
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public boolean isLogin() {
            return isLogin;
        }

        public boolean isShared() {
            return isShared;
        }

        public boolean isChatVisible() {
            return mChatVisible;
        }

        /**
         * The flag is stored in mChatVisible and read back by isChatVisible.
         */
        public void setIsChatVisible(boolean isChatVisible) {
            this.mChatVisible = isChatVisible;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        /**
         * Stored in isLogin, which UserCache.isLogined reads.
         */
        public void setLogin(boolean logined) {
            this.isLogin = logined;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getEntId() {
            return entId;
        }

        public void setEntId(String entId) {
            this.entId = entId;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getLastPedometerSyncDate() {
            return lastPedometerSyncDate;
        }

        public void setLastPedometerSyncDate(String lastPedometerSyncDate) {
            this.lastPedometerSyncDate = lastPedometerSyncDate;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getHwWearSleep() {
            return lastHwWearSleep;
        }

        public void setHwWearSleep(String lastHwWearSleep) {
            this.lastHwWearSleep = lastHwWearSleep;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getHwWearDate() {
            return lastHwWearDate;
        }

        public void setHwWearDate(String lastHwWearDate) {
            this.lastHwWearDate = lastHwWearDate;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public Long getHwWearWorkout() {
            return hwWearWorkout;
        }

        public void setHwWearWorkout(Long hwWearWorkout) {
            this.hwWearWorkout = hwWearWorkout;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public Long getHwWearSpo2() {
            return hwWearSpo2;
        }

        public void setHwWearSpo2(Long hwWearSpo2) {
            this.hwWearSpo2 = hwWearSpo2;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getSannuoMac() {
            return sannuoMac;
        }

        public void setSannuoMac(String sannuoMac) {
            this.sannuoMac = sannuoMac;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getSannuoDeviceName() { return sannuoDeviceName; }

        public void setSannuoDeviceName(String sannuoDeviceName) {
            this.sannuoDeviceName = sannuoDeviceName;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getSannuoSLX120Mac() {
            return sannuoSLX120Mac;
        }

        /**
         * The MAC is kept separately from sannuoMac, so the two device entries do not overwrite
         * each other.
         */
        public void setSannuoSLX120Mac(String deviceMac) {
            this.sannuoSLX120Mac = deviceMac;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getSannuoSLX120DeviceName() { return sannuoSLX120DeviceName; }

        public void setSannuoSLX120DeviceName(String deviceName) {
            this.sannuoSLX120DeviceName = deviceName;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getSannuoEA18Mac() {
            return sannuoEA18Mac;
        }

        public void setSannuoEA18Mac(String sannuoEA18Mac) {
            this.sannuoEA18Mac = sannuoEA18Mac;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getSannuoEA18DeviceName() {
            return sannuoEA18DeviceName;
        }

        public void setSannuoEA18DeviceName(String sannuoEA18DeviceName) {
            this.sannuoEA18DeviceName = sannuoEA18DeviceName;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getCompanyAction() {
            return companyAction;
        }

        public void setCompanyAction(String companyAction) {
            this.companyAction = companyAction;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getDataSourceName() {
            return dataSourceName;
        }

        public void setDataSourceName(String dataSourceName) {
            this.dataSourceName = dataSourceName;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getWeightDeviceName() {
            return weightDeviceName;
        }

        public void setWeightDeviceName(String weightDeviceName) {
            this.weightDeviceName = weightDeviceName;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getWeightDeviceMac() {
            return weightDeviceMac;
        }

        public void setWeightDeviceMac(String weightDeviceMac) {
            this.weightDeviceMac = weightDeviceMac;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public boolean isWeightDatasourceEnable() {
            return weightDatasourceEnable;
        }

        /**
         * Saved on its own; weightDataSourceName is a separate field with its own setter and save.
         */
        public void setWeightDatasourceEnable(boolean weightDatasourceEnable) {
            this.weightDatasourceEnable = weightDatasourceEnable;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getWeightDataSourceName() {
            return weightDataSourceName;
        }

        public void setWeightDataSourceName(String weightDataSourceName) {
            this.weightDataSourceName = weightDataSourceName;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public void setShared(boolean shared) {
            this.isShared = shared;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public boolean isEnableSound() {
            return enableSound;
        }

        public void setEnableSound(boolean enableSound) {
            this.enableSound = enableSound;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public boolean isIaAnchor() {
            return iaAnchor;
        }

        public void setIaAnchor(boolean iaAnchor) {
            this.iaAnchor = iaAnchor;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getLastSos() {
            return lastSos;
        }

        public void setLastSos(String lastSos) {
            this.lastSos = lastSos;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getEmpNo() {
            return empNo;
        }

        public void setEmpNo(String empNo) {
            this.empNo = empNo;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public boolean isHasPwd() {
            return hasPwd;
        }

        public void setHasPwd(boolean hasPwd) {
            this.hasPwd = hasPwd;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public String getHwWearDeviceName() {
            return hwWearDeviceName;
        }

        public void setHwWearDeviceName(String hwWearDeviceName) {
            this.hwWearDeviceName = hwWearDeviceName;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        /**
         * Returns the stored list itself, so changes through it alter the in-memory object without
         * saving it.
         */
        public List<JsonObject> getSignList2() {
            return signList2;
        }

        public void setSignList2(List<JsonObject> signList2) {
            this.signList2 = signList2;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public boolean isBindWeiXin() {
            return bindWeiXin;
        }

        public void setBindWeiXin(boolean bindWeiXin) {
            this.bindWeiXin = bindWeiXin;
            CacheUtils.getInstance().save(this.getClass(), this);
        }

        public int getShowMode() {
            return showMode;
        }

        public void setShowMode(int showMode) {
            this.showMode = showMode;
            CacheUtils.getInstance().save(this.getClass(), this);
        }
    }

    /**
     * Clears the company and health-sync fields: company action, enterprise id, pedometer sync
     * date and both wearable date strings become empty strings. Token, login flag, device entries
     * and the User are left as they are. Each setter writes to storage, and the final
     * setOtherUserInfo writes once more and updates ArchitectureApplication.mUserCache.
     */
    public void clearEntCache() {
        OtherUserInfo otherUserInfo = getOtherUserInfo();
        otherUserInfo.setCompanyAction("");
        otherUserInfo.setEntId("");

        otherUserInfo.setLastPedometerSyncDate("");
        otherUserInfo.setHwWearDate("");
        otherUserInfo.setHwWearSleep("");
        // The workout and blood-oxygen markers are set to null here.
        otherUserInfo.setHwWearWorkout(null);
        otherUserInfo.setHwWearSpo2(null);
        setOtherUserInfo(otherUserInfo);
    }

    /**
     * Null means the User has not been read from storage yet, and getUser fills it on first use.
     */
    private User user;
    /**
     * Filled lazily by getOtherUserInfo in the same way as user.
     */
    private OtherUserInfo otherUserInfo;

    private final CacheUtils cacheUtils = CacheUtils.getInstance();

    /**
     * Maps a voice id to a file name. getVoicesFileName loads it, and the get and set methods
     * create it empty if it is still null.
     */
    private HashMap<String, String> map;

    //录音文件名记录：上传文件时返回的id对应文件名
    public void getVoicesFileName() {
        // Stored under the HashMap class, the same key setVoiceFileName saves with, because
        // map.getClass() is HashMap.
        HashMap<String, String> tempMap = cacheUtils.read(HashMap.class);
        // If nothing is stored yet, the map starts empty, so lookups return null instead of
        // failing.
        if (tempMap == null) {
            map = new HashMap<>();
        } else {
            map = tempMap;
        }
    }

    public String getVoiceFileName(String id) {
        if (map == null) {
            map = new HashMap<>();
        }
        // An id that was never set returns null.
        return map.get(id);
    }

    public void setVoiceFileName(String id, String fileName) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(id, fileName);
        // The whole map is saved after each put, not just the new entry.
        cacheUtils.save(map.getClass(), map);
    }

    /**
     * Loads the user, OtherUserInfo and voice map up front, so later getters start from stored
     * values.
     */
    public UserCache() {
        getUser();
        getOtherUserInfo();

        getVoicesFileName();
    }

    public User getUser() {
        // Storage is read only while user is null, so after the first call every call returns the
        // same object until setUser replaces it.
        if (user == null) {
            User tempUser = cacheUtils.read(User.class);
            // Nothing stored yields a new empty User, so callers can read from the result without
            // a null check.
            if (tempUser == null) {
                user = new User();
            } else {
                user = tempUser;
            }
        }
        return user;
    }

    /**
     * Replaces the in-memory user, saves it, and copies it into
     * ArchitectureApplication.mUserCache. That instance then returns this object without reading
     * storage again, and when this is that instance the copy is a self-assignment.
     */
    public void setUser(User user) {
        this.user = user;
        cacheUtils.save(user);
        ArchitectureApplication.mUserCache.user = user;
    }

    public void setPersonId(String personId) {
        // Changes the cached User in place, then setUser saves and mirrors it.
        User user = getUser();
        user.setPersonId(personId);
        setUser(user);
    }

    public String getPersonId() {
        return getUser().getPersonId();
    }

    public String getPersonEncId() {
        return getUser().getPersonEncId();
    }

    public OtherUserInfo getOtherUserInfo() {
        if (otherUserInfo == null) {
            // Read only on the first call or after the field was cleared, and then reused.
            OtherUserInfo tempUser = cacheUtils.read(OtherUserInfo.class);
            if (tempUser == null) {
                otherUserInfo = new OtherUserInfo();
            } else {
                otherUserInfo = tempUser;
            }
        }
        return otherUserInfo;
    }

    /**
     * Saves under the runtime class of the object and updates the shared instance. When this
     * object is ArchitectureApplication.mUserCache, the last line reassigns the same reference.
     */
    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
        cacheUtils.save(otherUserInfo.getClass(), otherUserInfo);
        ArchitectureApplication.mUserCache.otherUserInfo = otherUserInfo;
    }

    public String getToken() {
        // Returns null until a token has been set, since a new OtherUserInfo has no token.
        return getOtherUserInfo().getToken();
    }

    public void setToken(String token) {
        OtherUserInfo info = getOtherUserInfo();
        // info is the cached object itself, so the change is visible in memory before
        // setOtherUserInfo runs.
        info.setToken(token);
        setOtherUserInfo(info);
    }

    /**
     * False until setLogined(true) has run, because a new OtherUserInfo starts with isLogin false.
     */
    public boolean isLogined() {
        OtherUserInfo info = getOtherUserInfo();
        return info.isLogin();
    }

    public boolean isShared() {
        OtherUserInfo info = getOtherUserInfo();
        // False unless setShared(true) has been stored, matching the field's starting value.
        return info.isShared();
    }

    public void setShared(boolean shared) {
        OtherUserInfo info = getOtherUserInfo();
        info.setShared(shared);
        setOtherUserInfo(info);
    }

    public void setEmpNo(String empNo) {
        OtherUserInfo info = getOtherUserInfo();
        // Stored on OtherUserInfo, not on User, so getEmpNo reads it back from there.
        info.setEmpNo(empNo);
        setOtherUserInfo(info);
    }

    public String getEmpNo() {
        return getOtherUserInfo().getEmpNo();
    }

    public void setLogined(boolean logined) {
        // Logging out with false keeps the token and other settings; only the flag changes.
        OtherUserInfo info = getOtherUserInfo();
        info.setLogin(logined);
        setOtherUserInfo(info);
    }

    public String getLastPedometerSyncDate() {
        // Returns null for a new object, or an empty string after clearEntCache.
        return getOtherUserInfo().getLastPedometerSyncDate();
    }

    public void setLastPedometerSyncDate(String lastPedometerSyncDate) {
        OtherUserInfo info = getOtherUserInfo();
        info.setLastPedometerSyncDate(lastPedometerSyncDate);
        setOtherUserInfo(info);
    }

    public String getCompanyAction() {
        // Also emptied by clearEntCache, so after that call this returns an empty string, not
        // null.
        return getOtherUserInfo().getCompanyAction();
    }

    public void setCompanyAction(String companyAction) {
        OtherUserInfo info = getOtherUserInfo();
        info.setCompanyAction(companyAction);
        setOtherUserInfo(info);
    }

    public String getServiceId() {
        // Not touched by clearEntCache, so it keeps its value across that call.
        return getOtherUserInfo().getServiceId();
    }

    public void setServiceId(String serviceId) {
        OtherUserInfo info = getOtherUserInfo();
        info.setServiceId(serviceId);
        setOtherUserInfo(info);
    }

    /**
     * Goes through OtherUserInfo.setIsChatVisible, then the usual save and mirroring in
     * setOtherUserInfo.
     */
    public void setIsChatVisible(boolean visible) {
        OtherUserInfo info = getOtherUserInfo();
        info.setIsChatVisible(visible);
        setOtherUserInfo(info);
    }

    public boolean isChatVisible() {
        // False for a new OtherUserInfo until a visible state has been stored.
        return getOtherUserInfo().isChatVisible();
    }
}
