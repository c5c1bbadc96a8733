/*
 * Keeps app settings, per-user measurement defaults, sync timestamps and wearable toggles as
 * key-value pairs behind one lazily created singleton. Most values live in the private
 * SharedPreferences file "cache_app": they are read through preferences and written through one
 * shared Editor that commits after every put. The user id and the step-notification flag live in
 * the tray AppPreferences store instead. Per-user entries build their key by appending
 * getUserId(), so each of those reads and writes first resolves the current user id from
 * AppPreferences. clear() wipes the SharedPreferences file, but first snapshots a fixed set of
 * device-level values and writes them back afterwards.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;

import java.util.Date;

import net.grandcentrix.tray.AppPreferences;

/**
 * Singleton facade over two stores. Getters pass a default to the store, so a missing key never
 * yields null from the primitive getters. Setters commit synchronously and ignore commit's boolean
 * result.
 */
public class APPCache {
    private static final String PREFERENCE_APPCACHE = "cache_app";
    private static final String KEY_RECORDSYNC_TIME = "lastsynctime";
    private static final String KEY_USER_ID = "user_id";
    private static final String PLAY_LIST = "play_list";
    private static final String KEY_IMEI = "key_imei";
    private static final String KEY_IS_SESSIONID = "sessionID";
    private static final String KEY_REPORT_FIRST_OPEN = "report_first_open";
    private static final String KEY_IS_SPORT_RUNNING = "isSportRunning";
    private static final String CHINATRACE_API_USABLE = "chinatrace_api_usable";
    private static final String CHINATRACE_API_USE_NUM_TODAY = "chinatrace_api_use_num_today";
    private static final String CHINATRACE_USE_LAST_TIME = "chinatrace_use_last_time";
    private static final String KEY_IS_FIRST_IN = "isFirstIn";
    private static final String KEY_IS_FIRST_SPEECH = "isFirstSpeech";
    private static final String IM_CLICK_IMG_STATE = "im_click_img_state";
    private static final String KEY_LOCAL_SHOP_VERSION = "local_shop_version";
    private static final String KEY_LOCAL_SHOP_SIZE = "local_shop_size";
    private static final String PDF_PATH = "pdfPath";
    private static final String MEDICINE_LAST_TIME = "medicineLastTime";
    private static final String PHY_LAST_TIME = "phyLastTime";
    private static final String DISEASE_LAST_TIME = "DiseaseLastTime";
    private static final String KEY_AD_LAST_TIME = "key_ad_last_time";
    private static final String CLOCK_CHANGE = "CLOCK_CHANGE";
    private static final String REPORT_POW_WIDTH = "pow_width";
    private static final String REPORT_POW_HEIGHT = "pow_height";
    private static final String PLAN_START_TIME = "plan_start_time";
    private static final String PLAN_END_TIME = "plan_end_time";
    private static final String BLOODPRESSURE_TYPE = "bloodpressuretype";
    private static final String KEY_MEMORY_BMI = "memory_bmi";
    private static final String KEY_MEMORY_SPORT = "memory_sport";
    private static final String KEY_MEMORY_SPORT_DATA = "memory_sport_data";
    private static final String KEY_MEMORY_BP_LOW = "memory_bp_low";
    private static final String KEY_MEMORY_BP_HEART = "memory_bp_heart";
    private static final String KEY_MEMORY_GLU = "memory_glu";
    private static final String KEY_MEMORY_AU = "memory_au";
    private static final String IS_ALERT_HEALTH_TASK = "is_alert_health_task";
    private static final String KEY_NDF_TOKEN = "niaodaifu_token";
    private static final String KEY_MEMORY_HIPLINE = "memory_hipline";
    private static final String KEY_MEMORY_WAIST = "memory_waist";
    private static final String KEY_MEMORY_BP_HIGH = "memory_bp_high";
    private static final String KEY_BASE_URL = "base_h5_url";
    private static final String LAST_PLAY_ID = "last_play_id";
    private static final String LAST_PLAY_INDEX = "last_play_index";
    private static final String KEY_LAST_LOGIN_NAME = "last_login_name";

    private static final String SOTA_STATE = "sota_state";
    private static final String SOTA_CACHE_TIME = "sota_cache_time";
    private static final String SOTA_CACHE_DATA = "sota_cache_data";
    private static final String SOTA_ANSWER_CACHE_DATA = "sota_answer_cache_data";

    private static final String KEY_COMMON_H5_HEADERS = "common_h5_headers";
    private static final String KEY_COMMON_JUMP_GUIDE = "jumpGuide";
    private static final String KEY_COMMON_HW_PERMISSION = "KEY_COMMON_HW_PERMISSION";
    private static final String KEY_HW_WEAR_SEND_MSG = "KEY_HW_WEAR_SEND_MSG";
    private static final String KEY_HW_WEAR_WHITE_LIST = "KEY_HW_WEAR_WHITE_LIST";
    private static final String KEY_HW_WEAR_BT_LOST_STATE = "KEY_HW_WEAR_BT_LOST_STATE";
    private static final String KEY_HW_WEAR_AUTO_LIGHT_SCREEN = "KEY_HW_WEAR_AUTO_LIGHT_SCREEN";
    private static final String KEY_HW_WEAR_AUTO_SPO2_MEASURE = "KEY_HW_WEAR_AUTO_SPO2_MEASURE";
    private static final String KEY_HW_WEAR_CONTINUE_MEASURE_HEART_RATE = "KEY_HW_WEAR_CONTINUE_MEASURE_HEART_RATE";
    private static final String KEY_HW_WEAR_CORE_SLEEP = "KEY_HW_WEAR_CORE_SLEEP";
    private static final String KEY_HW_WEAR_ACTIVITY_REMINDER = "KEY_HW_WEAR_ACTIVITY_REMINDER";
    private static final String KEY_HW_WEAR_HR_WARMING_MAX = "KEY_HW_WEAR_HR_WARMING_MAX";
    private static final String KEY_HW_WEAR_HR_WARMING_MIN = "KEY_HW_WEAR_HR_WARMING_MIN";
    private static final String KEY_HW_WEAR_HEART_RATE_WARMING = "KEY_HW_WEAR_HEART_RATE_WARMING";
    private static final String KEY_HW_WEAR_HEART_RATE_WARMING_VALUE = "KEY_HW_WEAR_HEART_RATE_WARMING_VALUE";

    private static final String H5_IM_ID = "H5_IM_ID";
    private static final String KEY_HW_AUTO_LOOP_TIME = "KEY_HW_AUTO_LOOP_TIME";

    private static final String KEY_USER_CONFIRM = "KEY_USER_CONFIRM";
    private static final String KEY_STEP_GUIDE = "KEY_STEP_GUIDE";
    private static final String KEY_CURRENT_APP_VERSION = "KEY_NEW_VERSION_APP";
    private static final String IS_PUSH_CONSULT_MAIN = "push_consult_first";
    private static final String CONSULT_CHAT_MAXTIME = "consultChatMtime";
    private static final String CONSULT_CHAT_MINTIME = "consultChatMintime";
    private static final String IS_DELAY_CONSULT = "is_delay_consult";
    private static final String KEY_VIRTUAL_IMEI = "imei_virtual";
    private static final String KEY_BAIDU_AK= "baidu_ak";
    private static final String KEY_APP_STEP_NOTIFICATION = "KEY_APP_STEP_NOTIFICATION_CHANNEL";

    /**
     * Tray-backed store used only for the user id and the step-notification flag. The
     * editor.clear() in clear() does not reach it, but getUserId() can wipe it entirely.
     */
    final AppPreferences appPreferences;
    /**
     * Filled once by getInstance(); the private constructor keeps other code from creating a
     * second copy with its own Editor.
     */
    private static APPCache mAPPCache;
    private final Context context;
    private final SharedPreferences preferences;
    /**
     * One Editor shared by every setter. Each commit() writes all edits pending on it, so a put
     * that some other call leaves uncommitted is saved by the next setter's commit.
     */
    private final SharedPreferences.Editor editor;


    /**
     * Needs ArchitectureApplication.getContext() to return a usable context on first use, because
     * both stores are opened from it right away.
     */
    private APPCache() {
        context = ArchitectureApplication.getContext();
        preferences = context.getSharedPreferences(
                PREFERENCE_APPCACHE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        appPreferences = new AppPreferences(context);
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from building two instances.
     */
    public static APPCache getInstance() {
        if (mAPPCache == null) {
            synchronized (APPCache.class) {
                if (mAPPCache == null) {
                    mAPPCache = new APPCache();
                }
            }
        }
        return mAPPCache;
    }

    /**
     * Resets the cache while keeping device-level state. Every value listed here is read before
     * the wipe because the wipe would erase it. Keys not listed are not restored: sync times,
     * per-user measurements, the virtual IMEI, the stored app version and the play list. After a
     * clear, getVirtualIMEI() makes a new id and isNewVersionApp() reports true again.
     */
    public void clear(){
        String imei = getIMEI();
        String loginName = getLastLoginName();
        boolean isSotaState = isSotaState();
        String shopVersion = getLocalShopVersion();
        long shopFileSize = getLocalShopFileSize();
        boolean isJumpGuide = jumpGuide();
        boolean isUserConfirm = isUserConfirm();
        boolean isStepGuide = isStepGuide();
        boolean isStepNotification = isAppStepNotification();
        // Removes every key in "cache_app". The AppPreferences store, which holds the user id, is
        // not touched.
        editor.clear();
        editor.commit();
        setIMEI(imei);
        setLastLoginName(loginName);
        // The first-in flag is forced to false rather than restored, so a cleared cache never
        // looks like a first launch.
        setIsFirstIn(false);
        setSotaState(isSotaState);
        setLocalShopVersion(shopVersion);
        // Restores the size read before the wipe; if none was stored, the getter's default 0 is
        // written back.
        saveLocalShopFileSize(shopFileSize);
        setJumpGuide(isJumpGuide);
        setUserConfirm(isUserConfirm);
        setStepGuide(isStepGuide);
        setAppStepNotification(isStepNotification);
    }


    /**
     * 获取时间戳用于数据同步
     *
     * @return
     */
    public long getConsultChatMaxTime() {
        // Defaults to 0 when nothing is saved, so a caller syncing from this value starts from the
        // beginning.
        return preferences.getLong(CONSULT_CHAT_MAXTIME, 0);
    }

    public void saveConsultChatMaxTime(long time) {
        editor.putLong(CONSULT_CHAT_MAXTIME, time);
        editor.commit();
    }

    /**
     * 设置是否延后问诊
     */
    public void setIsDelayConsult(boolean isDelayConsult) {
        editor.putBoolean(IS_DELAY_CONSULT, isDelayConsult);
        editor.commit();
    }

    public boolean isDelayConsult(){
        // Defaults to false, meaning no delay is recorded.
        return preferences.getBoolean(IS_DELAY_CONSULT, false);
    }

    /**
     * 获取时间戳用于数据同步
     *
     * @return
     */
    public long getConsultChatMinTime() {
        // Lower-bound counterpart of getConsultChatMaxTime, also defaulting to 0. It is not tied
        // to a user id, so the same value is seen whichever user is signed in.
        return preferences.getLong(CONSULT_CHAT_MINTIME, 0);
    }

    public void saveConsultChatMinTime(long time) {
        editor.putLong(CONSULT_CHAT_MINTIME, time);
        editor.commit();
    }

    /**
     * 获取虚拟的IEMI
     * @return
     */
    public String getVirtualIMEI() {
        // Returns the saved virtual id, or makes one on first call. The id is "Android_", the
        // current epoch millis and a random int in [0, 1e8), joined with no padding. For example,
        // a time of 1000 and a random value of 42 give "Android_100042".
        String imei = preferences.getString(KEY_VIRTUAL_IMEI, "");
        if(StringUtil.isEmpty(imei)) {
            Date date = new Date();
            long time = date.getTime();
            String timeStr = time + "";
            // Math.random() is in [0,1); multiplying by 1E08 and casting to int drops the
            // fraction, so the part runs from 0 to 99999999 and may have fewer than eight digits.
            String result = (int) (Math.random() * 1E08) + "";

            StringBuilder result2 = new StringBuilder();
            result2.append("Android");
            result2.append("_");
            result2.append(timeStr);
            result2.append(result);
            imei = result2.toString();

            // Persisting the value keeps later calls stable until clear() or some other removal of
            // the key.
            editor.putString(KEY_VIRTUAL_IMEI, imei);
            editor.commit();
        }

        return imei;
    }

    /**
     * clear() reads this through getIMEI() and writes it back, so a stored value survives a cache
     * reset.
     */
    public void setIMEI(String imei) {
        editor.putString(KEY_IMEI, imei);
        editor.commit();
    }
    /**
     * Falls back to a built-in JSON-shaped string describing one album and its track list when no
     * play list has been saved.
     */
    public String  getPlayList(){
        return  preferences.getString(PLAY_LIST, "{\"albumId\":\"003007\",\"coverImg\":\"https://music.example/music/music_img/003007.png\",\"musics\":[{\"musicId\":\"50\",\"title\":\"阳关三叠\",\"url\":\"https://music.example/music/music_base/23阳关三叠.mp3\"},{\"musicId\":\"49\",\"title\":\"梅花三弄\",\"url\":\"https://music.example/music/music_base/19梅花三弄.mp3\"},{\"musicId\":\"48\",\"title\":\"良宵引\",\"url\":\"https://music.example/music/music_base/15良宵引.mp3\"},{\"musicId\":\"47\",\"title\":\"胡笳十八拍\",\"url\":\"https://music.example/music/music_base/10胡笳十八拍.mp3\"},{\"musicId\":\"46\",\"title\":\"风雷引\",\"url\":\"https://music.example/music/music_base/6风雷引.mp3\"},{\"musicId\":\"45\",\"title\":\"洞庭秋思\",\"url\":\"https://music.example/music/music_base/5洞庭秋思.mp3\"},{\"musicId\":\"44\",\"title\":\"春晓吟\",\"url\":\"https://music.example/music/music_base/4春晓吟.mp3\"},{\"musicId\":\"43\",\"title\":\"白雪\",\"url\":\"https://music.example/music/music_base/1白雪.mp3\"},{\"musicId\":\"42\",\"title\":\"颐真\",\"url\":\"https://music.example/music/music_base/24颐真.mp3\"},{\"musicId\":\"41\",\"title\":\"平沙落雁\",\"url\":\"https://music.example/music/music_base/5平沙落雁.mp3\"}],\"title\":\"古琴\"}");
     }

    public  void setPlayList(String value){
        editor.putString(PLAY_LIST, value);
        editor.commit();

    }
    public String  getLastPlayId(){
        return  preferences.getString(LAST_PLAY_ID, "");
    }

    public  void setLastPlayId(String value){
        editor.putString(LAST_PLAY_ID, value);
        editor.commit();
    }
    public int  getLastPlayIndex(){
        // -1 is the default when no index is saved, so callers can tell "nothing played" apart
        // from index 0.
        return  preferences.getInt(LAST_PLAY_INDEX, -1);
    }

    public  void setLastPlayIndex(int value){
        editor.putInt(LAST_PLAY_INDEX, value);
        editor.commit();
    }


    public String getIMEI() {
        // Returns "" when never set; this is the same empty value clear() writes back when there
        // was nothing to keep.
        return preferences.getString(KEY_IMEI, "");
    }

    public void setPushConsult(boolean isPushConsultMainFirst) {
        editor.putBoolean(IS_PUSH_CONSULT_MAIN, isPushConsultMainFirst);
        editor.commit();
    }

    public boolean getPushConsult(){
        // Defaults to false. The key is global, not per user.
        return preferences.getBoolean(IS_PUSH_CONSULT_MAIN, false);
    }

    public String getLastLoginName(){
        // Kept across clear(), so the last login name can still be shown after a cache reset.
        return preferences.getString(KEY_LAST_LOGIN_NAME,"");
    }

    public void setLastLoginName(String loginName){
        editor.putString(KEY_LAST_LOGIN_NAME,loginName);
        editor.commit();
    }

    public boolean isSotaState(){
        // Defaults to true, so the state counts as on until something stores false; clear() keeps
        // the stored value.
        return preferences.getBoolean(SOTA_STATE, true);
    }

    public void setSotaState(boolean sotaState){
        editor.putBoolean(SOTA_STATE,sotaState);
        editor.commit();
    }

    public long getSotaCacheTime(){
        // 0 when nothing is cached. Callers comparing it with the current time will see any cached
        // data as old.
        return preferences.getLong(SOTA_CACHE_TIME, 0);
    }

    public void setSotaCacheTime(long time){
        editor.putLong(SOTA_CACHE_TIME,time);
        editor.commit();
    }

    public String getSotaCacheData(){
        // Stored as an opaque string, with "" when nothing is cached. Time and data are saved by
        // separate setters, so a caller must set both.
        return preferences.getString(SOTA_CACHE_DATA,"");
    }

    public void setSotaCacheData(String data){
        editor.putString(SOTA_CACHE_DATA,data);
        editor.commit();
    }

    public String getSotaAnswerCacheData(){
        return preferences.getString(SOTA_ANSWER_CACHE_DATA,"");
    }

    public void setSotaAnswerCacheData(String data){
        editor.putString(SOTA_ANSWER_CACHE_DATA,data);
        editor.commit();
    }

    public boolean getImClickImgState(){
        // Defaults to false.
        return preferences.getBoolean(IM_CLICK_IMG_STATE, false);
    }

    public void setImClickImgState(boolean imClickImgState){
        editor.putBoolean(IM_CLICK_IMG_STATE,imClickImgState);
        editor.commit();
    }

    /**
     * 获取时间戳用于数据同步
     *
     * @return
     */
    public long getLastTime() {
        // The key has a per-user suffix: for user id "abc" it reads "lastsynctime_abc". With no
        // user signed in, getUserId() returns "" and the key becomes "lastsynctime_", which all
        // signed-out callers share.
        String userId = getUserId();
        return preferences.getLong(KEY_RECORDSYNC_TIME + "_" + userId, 0);
    }

    public void setLastTime(long time) {
        String userId = getUserId();
        editor.putLong(KEY_RECORDSYNC_TIME + "_" + userId, time);
        editor.commit();
    }

    /**
     * Resolves the stored user id. Empty stays empty. A raw value of the form "u…e" is taken as
     * already plain and is stored again through setUserId. Any other value is passed through
     * DesPlus.getDesString with the key from UtilTool.getHttpDesKey() before it is returned.
     */
    public String getUserId() {
        String userId = appPreferences.getString(KEY_USER_ID, "");
        // An empty stored id goes back as "" without calling DesPlus, so all per-user keys fall
        // back to the suffix-less form.
        if (TextUtils.isEmpty(userId)) {
            return userId;
        }
        // This branch clears the whole AppPreferences store, which also drops
        // KEY_APP_STEP_NOTIFICATION, and then stores the id again in transformed form. On later
        // calls the value no longer matches this pattern unless the transformed text itself starts
        // with "u" and ends with "e".
        if (userId.startsWith("u") && userId.endsWith("e")) {
            appPreferences.clear();
            this.setUserId(userId);
        } else {
            // A new DesPlus is built on each call. The value returned here is the output of
            // getDesString, not the stored text.
            String desKey = UtilTool.getHttpDesKey();
            DesPlus des = new DesPlus(desKey);
            userId = des.getDesString(userId);
        }

        return userId;
    }

    /**
     * The plain id goes through DesPlus.getEncString before it is stored, so AppPreferences never
     * holds the value the caller passed in. getUserId() reverses this with getDesString.
     */
    public void setUserId(String userId) {
        String desKey = UtilTool.getHttpDesKey();
        DesPlus des = new DesPlus(desKey);
        userId = des.getEncString(userId);

        CLog.e(userId);
        // put() takes effect without the shared Editor, so commits on the SharedPreferences side
        // have no bearing on the user id.
        appPreferences.put(KEY_USER_ID, userId);
    }

    public String getBaseH5Url() {
        // When unset, the URL is LoveHealthConstant.SHOP_FILE_PATH followed by "localshoppage/".
        return preferences.getString(KEY_BASE_URL, LoveHealthConstant.SHOP_FILE_PATH +  "localshoppage/");
    }

    public void setBaseH5Url(String url) {
        this.editor.putString(KEY_BASE_URL, url);
        this.editor.commit();
    }
    /**
     * 获取NDF用户的token
     *
     * @return
     */
    public String getNDFUserToken() {
        String userId = getUserId();
        // This key uses "-" as the separator, not "_": user "abc" gives "niaodaifu_token-abc". It
        // must match setNDFUserToken exactly.
        return preferences.getString(KEY_NDF_TOKEN + "-" + userId, "");
    }

    public void setNDFUserToken(String token) {
        String userId = getUserId();
        editor.putString(KEY_NDF_TOKEN + "-" + userId, token);
        editor.commit();
    }

    /**
     * 获取BMI
     *
     * @return
     */
    public double getMemoryBMIValue() {
        String userId = getUserId();
        // Stored as a float, so a double such as 22.123456789 comes back rounded to float
        // precision. The default is 65.
        return preferences.getFloat(KEY_MEMORY_BMI + "_" + userId, (float) 65);
    }

    public void setMemoryBMIValue(double bmi) {
        String userId = getUserId();
        editor.putFloat(KEY_MEMORY_BMI + "_" + userId, (float) bmi);
        editor.commit();
    }

    /**
     * 获取运动拟合值
     *
     * @return
     */
    public int getMemorySportValue(int sportType) {
        String userId = getUserId();
        // The key carries both the sport type and the user: type 2 for user "abc" gives
        // "memory_sport_2_abc". Any pair without a stored value returns 30.
        return preferences.getInt(KEY_MEMORY_SPORT + "_" + sportType + "_" + userId, 30);
    }

    public void setMemorySportValue(int sportType,int time) {
        String userId = getUserId();
        editor.putInt(KEY_MEMORY_SPORT + "_" + sportType + "_" + userId, time);
        editor.commit();
    }
    /**
     * 获取运动拟合值
     *
     * @return
     */
    public String getMemorySportData() {
        String userId = getUserId();
        // The default "1|1|30|1" is what setMemorySportData(1, 1, 30, 1) would store, so a fresh
        // user and one who saved those numbers look the same.
        return preferences.getString(KEY_MEMORY_SPORT_DATA + "_" + userId, "1|1|30|1");
    }

    public void setMemorySportData(int one,int two,int three,int four) {
        String userId = getUserId();
        // The four ints are joined with "|" in argument order. Callers split the string on "|" to
        // read them back.
        editor.putString(KEY_MEMORY_SPORT_DATA + "_" + userId, one + "|" + two + "|" + three + "|" + four);
        editor.commit();
    }

    /**
     * 获取高压值
     *
     * @return
     */
    public int getMemoryBPHighValue() {
        String userId = getUserId();
        // Default 120. Like all memory values it is per user, so switching users without setting
        // values shows the defaults again.
        return preferences.getInt(KEY_MEMORY_BP_HIGH + "_" + userId, 120);
    }

    public void setMemoryBPHighValue(int value) {
        String userId = getUserId();
        editor.putInt(KEY_MEMORY_BP_HIGH + "_" + userId, value);
        editor.commit();
    }

    /**
     * 获取臀围
     *
     * @return
     */
    public int getMemoryHiplineValue() {
        String userId = getUserId();
        // Default 120, keyed "memory_hipline_" plus the user id.
        return preferences.getInt(KEY_MEMORY_HIPLINE + "_" + userId, 120);
    }

    public void setMemoryHiplineValue(int value) {
        String userId = getUserId();
        editor.putInt(KEY_MEMORY_HIPLINE + "_" + userId, value);
        editor.commit();
    }

    /**
     * 获取腰围
     *
     * @return
     */
    public int getMemoryWaistValue() {
        String userId = getUserId();
        // Default 80, keyed "memory_waist_" plus the user id.
        return preferences.getInt(KEY_MEMORY_WAIST + "_" + userId, 80);
    }

    public void setMemoryWaistValue(int value) {
        String userId = getUserId();
        editor.putInt(KEY_MEMORY_WAIST + "_" + userId, value);
        editor.commit();
    }

    /**
     * 获取低压值
     *
     * @return
     */
    public int getMemoryBPLowValue() {
        String userId = getUserId();
        // Default 80, the lower counterpart of getMemoryBPHighValue's 120. Nothing checks the pair
        // against each other.
        return preferences.getInt(KEY_MEMORY_BP_LOW + "_" + userId, 80);
    }

    public void setMemoryBPLowValue(int value) {
        String userId = getUserId();
        editor.putInt(KEY_MEMORY_BP_LOW + "_" + userId, value);
        editor.commit();
    }

    /**
     * 获取心率
     *
     * @return
     */
    public int getMemoryBPHeartValue() {
        String userId = getUserId();
        // Default 65, stored under its own per-user key, apart from the two pressure values.
        return preferences.getInt(KEY_MEMORY_BP_HEART + "_" + userId, 65);
    }

    public void setMemoryBPHeartValue(int value) {
        String userId = getUserId();
        editor.putInt(KEY_MEMORY_BP_HEART + "_" + userId, value);
        editor.commit();
    }

    /**
     * 获取血糖
     *
     * @return
     */
    public double getMemoryGLUValue() {
        String userId = getUserId();
        // Float storage as with BMI; the default is 5.
        return preferences.getFloat(KEY_MEMORY_GLU + "_" + userId, (float) 5);
    }

    public void setMemoryGLUValue(double value) {
        String userId = getUserId();
        editor.putFloat(KEY_MEMORY_GLU + "_" + userId, (float) value);
        editor.commit();
    }

    /**
     * 获取尿酸
     *
     * @return
     */
    public double getMemoryAUValue() {
        String userId = getUserId();
        // Float storage; the default is 542.
        return preferences.getFloat(KEY_MEMORY_AU + "_" + userId, (float) 542);
    }

    public void setMemoryAUValue(double value) {
        String userId = getUserId();
        editor.putFloat(KEY_MEMORY_AU + "_" + userId, (float) value);
        editor.commit();
    }
    public void setPlanStartTime(String time){
        // Plan start and end are plain strings, with no check on format or order between them.
        editor.putString(PLAN_START_TIME, time);
        editor.commit();
    }
    public void setPlanEndTime(String time){
        editor.putString(PLAN_END_TIME, time);
        editor.commit();
    }
    public String getPlanStartTime(){
        // Both plan getters return the same fixed default string when unset, so an unset plan has
        // equal start and end.
        return preferences.getString(PLAN_START_TIME,"1990-01-10");
    }
    public String getPlanEndTime(){
        return preferences.getString(PLAN_END_TIME,"1990-01-10");
    }

    /**
     * 获取血压测量类型
     *
     * @return
     */
    public int getBloodPressureType() {
        String userId = getUserId();
        // No separator between the key and the user id: user "abc" gives "bloodpressuretypeabc".
        // The default is 0.
        return preferences.getInt(BLOODPRESSURE_TYPE + userId, 0);
    }


    public void setBloodPressureType(int value) {
        String userId = getUserId();
        editor.putInt(BLOODPRESSURE_TYPE + userId, value);
        editor.commit();
    }

    /**
     * 设置当前登录用户的个人信息是否弹窗
     */
    public void setIsAlertHealthTask(Boolean isAlertHealthTask) {
        String userId = getUserId();
        // The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
        // The key likewise has no separator before the user id.
        editor.putBoolean(IS_ALERT_HEALTH_TASK + userId, isAlertHealthTask);
        editor.commit();
    }

    /**
     * 获取当前登录用户的个人信息是否弹窗
     *
     * @return
     */
    public Boolean getIsAlertHealthTask() {
        String userId = getUserId();
        // Defaults to true, so a user with no stored choice gets the prompt.
        return preferences.getBoolean(IS_ALERT_HEALTH_TASK + userId, true);
    }

    /**
     * 获取该时间戳在此之前已加载病历
     *
     * @return
     */
    public long getDiseaseLastTime() {
        // Global, not per user, so it is shared by whichever user is signed in. The default is 0.
        return preferences.getLong(DISEASE_LAST_TIME, 0);
    }

    public void setDiseaseLastTime(long time) {
        editor.putLong(DISEASE_LAST_TIME, time);
        editor.commit();
    }
    public void setReportWidth(int value){
        // The setter and getter names differ (setReportWidth and getReportPowWidth) but use the
        // same key.
        editor.putInt(REPORT_POW_WIDTH, value);
        editor.commit();
    }
    public int getReportPowWidth(){
        // Default width 300; the matching height default is 542.
        return preferences.getInt(REPORT_POW_WIDTH,300);
    }
    public int getReportPowHeight(){
        return preferences.getInt(REPORT_POW_HEIGHT, 542);
    }
    public void setReportHeight(int value){
        editor.putInt(REPORT_POW_HEIGHT, value);
        editor.commit();
    }
    public boolean isFirstOpenReport(){
        String userId = getUserId();
        // Per user with a "_" separator, defaulting to true until setFirstOpenReport(false) is
        // stored for that user.
        return preferences.getBoolean(KEY_REPORT_FIRST_OPEN + "_" + userId, true);

    }

    public void setFirstOpenReport(boolean value){
        String userId = getUserId();
        editor.putBoolean(KEY_REPORT_FIRST_OPEN + "_" + userId, value);
        editor.commit();
    }
    public long getPhyLastTime() {
        // Global timestamp, default 0.
        return preferences.getLong(PHY_LAST_TIME, 0);
    }

    public void setPhyLastTime(long time) {
        editor.putLong(PHY_LAST_TIME, time);
        editor.commit();
    }
    public long getMedicineastTime() {
        // Reads the key written by setMedicineLastTime, default 0.
        return preferences.getLong(MEDICINE_LAST_TIME, 0);
    }

    public void setMedicineLastTime(long time) {
        editor.putLong(MEDICINE_LAST_TIME, time);
        editor.commit();
    }
    public void setPdfPath(long id,String value){
        String userId = getUserId();
        // The key is "pdfPath", then the user id, "_" and the id: user "abc" with id 7 gives
        // "pdfPathabc_7". The setter takes a long and the getter an int, but both print as the
        // same decimal, so equal values map to the same key.
        editor.putString(PDF_PATH+userId+"_"+id, value);
        editor.commit();
    }
    public String getPdfPath(int id){
        String userId = getUserId();
        // "" means no path is stored for this user and id.
        return preferences.getString(PDF_PATH+userId+"_"+id, "");
    }

    /**
     * 获取当前本地商城的版本
     * @return
     */
    public String getLocalShopVersion(){
        // Returns "" when no version is stored.
        return preferences.getString(KEY_LOCAL_SHOP_VERSION,"");
    }

    /**
     * 设置本地商城版本
     * @param version 本地商城版本号
     */
    public void setLocalShopVersion(String version){
        // A null version is ignored and the old value stays. clear() relies on this when it writes
        // back what it read.
        if(version != null) {
            editor.putString(KEY_LOCAL_SHOP_VERSION, version);
            editor.commit();
        }
    }

    public void setIsFirstIn(Boolean isFirstIn){
        // The Boolean parameter is unboxed, so null throws NullPointerException.
        editor.putBoolean(KEY_IS_FIRST_IN,isFirstIn);
        editor.commit();
    }

    public Boolean getIsFirstIn(Boolean def){
        // The caller supplies the default, so each call site decides what an unset flag means. A
        // null def throws on unboxing.
        return preferences.getBoolean(KEY_IS_FIRST_IN,def);
    }

    public void setIsFirstSpeech(Boolean isFirstSpeech){
        editor.putBoolean(KEY_IS_FIRST_SPEECH,isFirstSpeech);
        editor.commit();
    }

    public Boolean getIsFirstSpeech(){
        // Defaults to true until setIsFirstSpeech(false) is stored.
        return preferences.getBoolean(KEY_IS_FIRST_SPEECH,true);
    }

    /**
     * 保存本地商城文件大小
     * @param size
     */
    public void saveLocalShopFileSize(long size){
        // clear() preserves this value together with the version, so the two stay paired across a
        // reset.
        editor.putLong(KEY_LOCAL_SHOP_SIZE,size);
        editor.commit();
    }

    /**
     * 获取本地商城的资源大小
     * @return
     */
    public long getLocalShopFileSize(){
        return preferences.getLong(KEY_LOCAL_SHOP_SIZE,0);
    }

    /**
     * 获取广告最后曝光的日期
     * @param traceId 广告主键
     * @return
     */
    public String getAdsLastPlayDate(String traceId){
        // The key is the constant followed directly by traceId: "key_ad_last_time" plus "42" gives
        // "key_ad_last_time42". The stored date is an opaque string, with "" meaning never shown.
        return preferences.getString(KEY_AD_LAST_TIME + traceId,"");
    }

    /**
     * 保存广告最后曝光的日期
     * @param traceId 广告主键
     * @param lastTime 最后曝光日期
     */
    public void setAdsLastPlayDate(String traceId,String lastTime){
        editor.putString(KEY_AD_LAST_TIME + traceId,lastTime);
        editor.commit();
    }

    /**
     *保存会话id
     */
    public void setSessionId(String sessionId){
        // The session id is global and is not kept by clear().
        editor.putString(KEY_IS_SESSIONID,sessionId);
        editor.commit();
    }

    public String getSessionId(){
        return preferences.getString(KEY_IS_SESSIONID,"");
    }

    public void setSportRunning(boolean isRunning){
        editor.putBoolean(KEY_IS_SPORT_RUNNING,isRunning);
        editor.commit();
    }

    public boolean isSportRunning(){
        // Defaults to false.
        return preferences.getBoolean(KEY_IS_SPORT_RUNNING,false);
    }

    /**
     * 中检api是否可用
     */
    public void setChinaTraceApiUsable(boolean chinatraceApiUsable){
        editor.putBoolean(CHINATRACE_API_USABLE,chinatraceApiUsable);
        editor.commit();
    }

    public boolean isChinaTraceApiUsable(){
       // Defaults to false, so the API counts as unusable until something stores true.
       return  preferences.getBoolean(CHINATRACE_API_USABLE,false);
    }

    /**
     * 中检api今日可用次数
     */
    public void setChinaTraceApiUseNumToday(int num){
        editor.putInt(CHINATRACE_API_USE_NUM_TODAY,num);
        editor.commit();
    }

    public int getChinaTraceApiUseNumToday(){
        // Plain counter, default 0. Nothing here resets it, so a caller must compare
        // getChinaTraceUseLastTime() itself to start a new day.
        return preferences.getInt(CHINATRACE_API_USE_NUM_TODAY,0);
    }

    /**
     * 中检api上次使用的时间
     */
    public void setChinaTraceUseLastTime(long time){
        editor.putLong(CHINATRACE_USE_LAST_TIME,time);
        editor.commit();
    }

    public long getChinaTraceUseLastTime(){
        // Default 0.
        return  preferences.getLong(CHINATRACE_USE_LAST_TIME,0);
    }

    public void setCommonWebviewHeaders(String params) {
        editor.putString(KEY_COMMON_H5_HEADERS, params);
        editor.commit();
    }

    public String getCommonWebviewHeaders() {
        // Headers are kept as one opaque string, with "" when none are set.
        return preferences.getString(KEY_COMMON_H5_HEADERS, "");
    }

    /**
     * 通用的指导页
     */
    public void setJumpGuide(boolean isJumpGuide) {
        editor.putBoolean(KEY_COMMON_JUMP_GUIDE, isJumpGuide);
        editor.commit();
    }

    public boolean jumpGuide() {
        // Defaults to false. clear() preserves it through setJumpGuide.
        return preferences.getBoolean(KEY_COMMON_JUMP_GUIDE, false);
    }

    public boolean isShowNativeHint() {
        return false;
    }

    public void setShowNativeHint(boolean isNativeHint) {
    }

    /**
     * 设置华为权限
     */
    public void setHwPermission(boolean hasPermission) {
        // The value is passed to CLog.e before it is stored.
        CLog.e("setHwPermission:" + hasPermission);
        editor.putBoolean(KEY_COMMON_HW_PERMISSION, hasPermission);
        editor.commit();

    }

    public boolean getHwPermission() {
        // Defaults to false; the value read is passed to CLog.e before being returned.
        boolean hasPermission = preferences.getBoolean(KEY_COMMON_HW_PERMISSION, false);
        CLog.e("getHwPermission:" + hasPermission);
        return hasPermission;
    }

    /**
     * 消息提醒
     */
    public void setSendMsg2Device(boolean isSend) {
        editor.putBoolean(KEY_HW_WEAR_SEND_MSG, isSend);
        editor.commit();
    }

    public boolean getSendMsg2Device() {
        // Wearable toggles such as this one default to true, so each feature counts as on until
        // the user turns it off.
        return preferences.getBoolean(KEY_HW_WEAR_SEND_MSG, true);
    }

    /**
     * APP受保护应用
     */
    public void setWhiteList(String whiteList){
        CLog.e(whiteList);
        editor.putString(KEY_HW_WEAR_WHITE_LIST,whiteList);
        editor.commit();
    }
    public String getWhiteList(){
        // Returns "" when unset; the value goes through CLog.e on read as well as on write.
        String whiteList = preferences.getString(KEY_HW_WEAR_WHITE_LIST,"");
        CLog.e(whiteList);
        return whiteList;
    }

    /**
     * 断连提醒
     */
    public void setBtLostState(boolean btLostState){
        editor.putBoolean(KEY_HW_WEAR_BT_LOST_STATE,btLostState);
        editor.commit();
    }
    public boolean getBtLostState(){
        // Default true, like the other wearable toggles below.
        return preferences.getBoolean(KEY_HW_WEAR_BT_LOST_STATE,true);
    }

    /**
     * 自动亮屏
     */
    public void setAutoLightScreen(boolean autoLightScreen){
        editor.putBoolean(KEY_HW_WEAR_AUTO_LIGHT_SCREEN,autoLightScreen);
        editor.commit();
    }
    public boolean getAutoLightScreen(){
        return preferences.getBoolean(KEY_HW_WEAR_AUTO_LIGHT_SCREEN,true);
    }

    /**
     * 久坐提醒
     */
    public void setActivityReminder(boolean activityReminder){
        editor.putBoolean(KEY_HW_WEAR_ACTIVITY_REMINDER,activityReminder);
        editor.commit();
    }
    public boolean getActivityReminder(){
        return preferences.getBoolean(KEY_HW_WEAR_ACTIVITY_REMINDER,true);
    }

    /**
     * 自动测量血氧
     */
    public void setAutoSpo2Measure(boolean autoSpo2){
        editor.putBoolean(KEY_HW_WEAR_AUTO_SPO2_MEASURE,autoSpo2);
        editor.commit();
    }
    public boolean getAutoSpo2Measure(){
        return preferences.getBoolean(KEY_HW_WEAR_AUTO_SPO2_MEASURE,true);
    }

    /**
     * 持续测量心率
     */
    public void setContinueMeasureHeartRate(boolean continueMeasureHeartRate){
        editor.putBoolean(KEY_HW_WEAR_CONTINUE_MEASURE_HEART_RATE,continueMeasureHeartRate);
        editor.commit();
    }
    public boolean getContinueMeasureHeartRate(){
        return preferences.getBoolean(KEY_HW_WEAR_CONTINUE_MEASURE_HEART_RATE,true);
    }

    /**
     * 基础睡眠
     */
    public void setCoreSleep(boolean coreSleep){
        editor.putBoolean(KEY_HW_WEAR_CORE_SLEEP,coreSleep);
        editor.commit();
    }
    public boolean getCoreSleep(){
        return preferences.getBoolean(KEY_HW_WEAR_CORE_SLEEP,true);
    }

    /**
     * 报警阀值Max
     */
    public void setHrWarmingMax(int warmingMax){
        // No check ties max and min together, so a caller can store a max below the min.
        editor.putInt(KEY_HW_WEAR_HR_WARMING_MAX,warmingMax);
        editor.commit();
    }
    public int getHrWarmingMax(){
        // Default upper threshold 100, paired with a lower default of 50.
        return preferences.getInt(KEY_HW_WEAR_HR_WARMING_MAX,100);
    }

    /**
     * 报警阀值Min
     */
    public void setHrWarmingMin(int warmingMin){
        editor.putInt(KEY_HW_WEAR_HR_WARMING_MIN,warmingMin);
        editor.commit();
    }
    public int getHrWarmingMin(){
        // Default lower threshold 50.
        return preferences.getInt(KEY_HW_WEAR_HR_WARMING_MIN,50);
    }

    /**
     * 心率预警
     */
    public void setHrWarming(boolean hrWarming){
        editor.putBoolean(KEY_HW_WEAR_HEART_RATE_WARMING,hrWarming);
        editor.commit();
    }
    public boolean getHrWarming(){
        return preferences.getBoolean(KEY_HW_WEAR_HEART_RATE_WARMING,true);
    }

    public void setHrWarmingValue(int hrWarmingValue){
        editor.putInt(KEY_HW_WEAR_HEART_RATE_WARMING_VALUE,hrWarmingValue);
        editor.commit();
    }
    public int getHrWarmingValue(){
        // Default 100, stored under its own key apart from the max threshold, though the two
        // defaults are equal.
        return preferences.getInt(KEY_HW_WEAR_HEART_RATE_WARMING_VALUE,100);
    }

    /**
     * 设置问诊imId
     * @param imId
     */
    public void setH5ImId(String imId){
        editor.putString(H5_IM_ID,imId);
        editor.commit();
    }

    public String getH5ImId(){
        // Returns "" when unset; not kept by clear().
        return preferences.getString(H5_IM_ID,"");
    }

    public boolean isUserConfirm(){
        // Defaults to false and survives clear().
        return preferences.getBoolean(KEY_USER_CONFIRM,false);
    }
    public void setUserConfirm(boolean userConfirm){
        editor.putBoolean(KEY_USER_CONFIRM,userConfirm);
        editor.commit();
    }

    public boolean isStepGuide(){
        // Defaults to false and survives clear().
        return preferences.getBoolean(KEY_STEP_GUIDE,false);
    }
    public void setStepGuide(boolean isStepGuide){
        editor.putBoolean(KEY_STEP_GUIDE,isStepGuide);
        editor.commit();
    }

    public boolean isAppStepNotification() {
        // The default depends on the app name: false when ArchitectureApplication.getAppName()
        // equals the fixed name string, true otherwise. It is stored in AppPreferences, so
        // getUserId's clear branch resets it to this default.
        boolean defaultValue = !ArchitectureApplication.getAppName().equals("e鹭健康");
        return appPreferences.getBoolean(KEY_APP_STEP_NOTIFICATION, defaultValue);
    }

    public void setAppStepNotification(boolean isStepNotification) {
        // Written to AppPreferences rather than the shared Editor. clear() calls this to restore
        // the flag, even though editor.clear() does not remove it.
        appPreferences.put(KEY_APP_STEP_NOTIFICATION, isStepNotification);
    }

    /**
     * 缓存的版本号与当前版本号不同即为新版本app
     * @return
     */
    public boolean isNewVersionApp(){
        // The default 0 means no version has been recorded. With a real code of 12, the first
        // check reports true and, after setNewVersionApp() stores 12, reports false. Any
        // difference counts as new, including a lower code.
        int version = preferences.getInt(KEY_CURRENT_APP_VERSION,0);
        int code = AppUtil.getVersionCode(context);
        CLog.e("cacheVersion:" + version + ",code:" + code);
        if (version == code) {
            return false;
        }
        return true;
    }

    public void setNewVersionApp() {
        // Records the running version code so isNewVersionApp() turns false until the code changes
        // or clear() drops the key.
        int code = AppUtil.getVersionCode(context);
        editor.putInt(KEY_CURRENT_APP_VERSION,code);
        editor.commit();
    }

    public void setAutoLoopTime(int autoLoopTime){
        editor.putInt(KEY_HW_AUTO_LOOP_TIME,autoLoopTime);
        editor.commit();
    }
    public int getAutoLoopTime(){
        // Defaults to 60 when unset.
        return preferences.getInt(KEY_HW_AUTO_LOOP_TIME,60);
    }

    public void setAk(String ak) {
        editor.putString(KEY_BAIDU_AK, ak);
        editor.commit();
    }

    public String getAk() {
        // Returns "" when no key string is stored; not kept by clear().
        return preferences.getString(KEY_BAIDU_AK, "");
    }
}
