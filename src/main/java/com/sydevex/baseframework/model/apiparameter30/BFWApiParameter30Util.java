/*
 * Resolves named global settings, mostly URLs, from the cached ApiParameter30 response. Every
 * getter funnels into getUrlBykey. That method rebuilds a key-to-value map from the cache on each
 * call, decrypts the stored value and replaces the _PERSONID_ placeholder with the current person
 * id. When nothing is cached, a lookup starts a parameter fetch and returns null, so callers must
 * handle null until the cache is filled. A few getters post-process the result by appending a path
 * or passing it through LinkUtil.addPersonId.
 */
package com.sydevex.baseframework.model.apiparameter30;

import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.util.DesPlus;
import com.sydevex.baseframework.util.LinkUtil;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.ApiParameter30ViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 类    名：com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util
 * 描    述：全局参数取值工具
 */
public class BFWApiParameter30Util {

    /**
     * Goes through the same decrypting lookup as the URL getters, so flags, ids and phone numbers
     * come back in the same way and can also be null.
     */
    public static String getShowQrcodeFlag() {
        return BFWApiParameter30Util.getUrlBykey("showQrcodeFlag");
    }

    public static String getPersonIdEnc() {
        return BFWApiParameter30Util.getUrlBykey("personIdEnc");
    }

    public static String getActivityShopFlag() {
        return getUrlBykey("activityShopFlag");
    }

    public static String getShopFileUrl(){
        return getUrlBykey("shopFileUrl");
    }

    public static String getIntegralRuleUrl() {
        return getUrlBykey("integralRuleUrl");
    }

    public static String getInviteAddEntUrl() {
        return getUrlBykey("inviteAddEntUrl");
    }

    public static String getReceiverDomainUrl(){
        return getUrlBykey("receiverDomain");
    }

    /**
     * Joins receiverDomain and the fixed path by plain concatenation, so any separator between
     * them must already be part of the stored domain value.
     */
    public static String getMyRecodeUrl() {
        return getReceiverDomainUrl()+"sign/dist/index.html#";
    }

    private String getPeopleLifeSuvUrl() {
        return getUrlBykey("peopleLifeSuvUrl");
    }

    private String getYaoFangUrl() {
        return getUrlBykey("yaoFangUrl");
    }

    /**
     * Several getters read a key that differs from their own name, for example this one reads
     * phyurl; check the key string, not the method name, when adding or changing a getter.
     */
    public static String getPeAppointmentUrl() {
        return getUrlBykey("phyurl");
    }

    public static String getMedicalAssistUrl() {
        return getUrlBykey("medicalHistoryList");
    }

    /**
     * Reads the same pointsUrl key as getPointsUrl, so both return the same value for the same
     * cache contents.
     */
    public static String getIntegralMallUrl() {
        return getUrlBykey("pointsUrl");
    }

    //评估专用
    public static String getEvaluationAll() {
        return getUrlBykey("suvListUrl");
    }

    public static String getEvaluationMy() {
        return getUrlBykey("myEval");
    }

    /**
     * The decrypted value is then passed through LinkUtil.addPersonId, on top of the _PERSONID_
     * replacement already done in getUrlBykey.
     */
    public static String getShopUrl() {
        return LinkUtil.addPersonId(getUrlBykey("shopUrl"));
    }

    public static String getPointsUrl() {
        return getUrlBykey("pointsUrl");
    }

    public static String getOrderUrl() {
        return LinkUtil.addPersonId(getUrlBykey("myOrdersUrl"));
    }

    public static String getVoucherUrl() {
        return getUrlBykey("myVouchersUrl");
    }

    public static String getAddressUrl() {
        return LinkUtil.addPersonId(getUrlBykey("myShopAddress"));
    }

    public static String getSannuoUrl() {
        return getUrlBykey("SANNUOUrl");
    }

    public static String getImportReprotUrl() {
        return getUrlBykey("moreMedrptUrl");
    }

    public static String getXiaoMiUrl() {
        return getUrlBykey("xiaomiUrl");
    }

    public static String getBpUrl() {
        return getUrlBykey("cyBpUrl");
    }

    public static String getBwUrl() {
        return getUrlBykey("bwUrl");
    }

    public static String getMuscleFatUrl() {
        return getUrlBykey("muscleFatUrl");
    }

    public static String getEvaAdjustUrl() {
        return getUrlBykey("evaAdjustUrl");
    }

    public static String getXiaomiOauthback() {
        return getUrlBykey("xiaomiOauthback");
    }

    public static String getHealthcardOrderUrl() {
        return getUrlBykey("healthcardOrderUrl");
    }

    public static String getServiceOrderUrl(){
        return getUrlBykey("serviceOrderUrl");
    }

    public static String getXiaoMiShopUrl(){
        return getUrlBykey("xiaomiShopUrl");
    }

    public static String getNdfServerUrl(){
        return getUrlBykey("ndfServerUrl");
    }

    public static String getNdfAppkey(){
        return getUrlBykey("ndfAppkey");
    }

    public static String getNdfAppsecret(){
        return getUrlBykey("ndfAppsecret");
    }

    public static String getLexinAppId(){
        return getUrlBykey("lexinAppid");
    }

    public static String getLexinAppSecret(){
        return getUrlBykey("lexinAppsecret");
    }

    public static String getLexinUrl(){
        return getUrlBykey("lexinUrl");
    }

    /**
     * 获取华米appId
     *
     * @return 华米appId
     */
    public static String getHuamiAppId() {
        return BFWApiParameter30Util.getUrlBykey("huamiAppId");
    }

    public static String getHuamiOauthback() {
        return getUrlBykey("huamiOauthback");
    }

    public static String getHuamiUrl() {
        return getUrlBykey("huamiUrl");
    }

    public static String getApplyEntUrl() { return getUrlBykey("applyEntUrl"); }

    public static String getHuaweiUrl() { return getUrlBykey("huaweiUrl"); }

    public static String getHuaweiAppId() { return getUrlBykey("huaweiAppid"); }

    public static String getHuaweiRedirectUri() { return getUrlBykey("huaweiRedirectUri"); }

    public static String getHuaweiScope() { return getUrlBykey("huaweiScope"); }

    public static String getInterpretHistoryList() { return getUrlBykey("interpretHistoryList"); }

    public static String getCustomerPhone() { return getUrlBykey("customerPhone"); }

    /**
     * Returns true when keyControl is empty by StringUtil.isEmpty or does not contain
     * TaskRemindtime. The emptiness check runs before contains is called. Example: a keyControl of
     * "A,TaskRemindtime" gives false, and "A,B" gives true.
     */
    public static boolean getChangeClock() {
        String keyControl = getUrlBykey("keyControl");
        return StringUtil.isEmpty(keyControl) || !keyControl.contains("TaskRemindtime");
    }

    public static String getPhyCompareUrl() { return getUrlBykey("phyCompareUrl"); }

    public static String getHelpUrl() { return getUrlBykey("helpUrl"); }
    public static String getUploadUrl() { return getUrlBykey("uploadUrl"); }
    public static String getArchiveUrl() { return getUrlBykey("archiveUrl"); }

    public static String getShoppingUrl() { return getUrlBykey("discountUrl"); }

    public static String getMyPlanUrl() { return getUrlBykey("myPlanUrl"); }

    public static String getMedicineUrl() { return getUrlBykey("medicineUrl"); }

    public static String getEvalUrl() {
        return getUrlBykey("evalUrl");
    }

    /**
     * Copies the cached pairs into a new HashMap without decrypting them, skipping null entries
     * and pairs whose key or value is empty. With duplicate keys the later entry wins, because put
     * overwrites. The map is rebuilt on every getter call, so the next lookup sees a cache update.
     */
    protected static Map<String, String> getParameterMap() {
        ApiParameter30Model.ApiParameter30RspModel apiParameter30 = CacheUtils.getInstance().read(ApiParameter30Model.ApiParameter30RspModel.class);
        Map<String, String> result = new HashMap<>();
        if (null != apiParameter30) {
            for (ApiParameter30Model.ApiParameter30RspModel.ApiParameter30RspData data : apiParameter30.getData()) {
                if (null != data && (!TextUtils.isEmpty(data.key) && !TextUtils.isEmpty(data.value))) {
                    result.put(data.key, data.value);
                }
            }
        } else {
            // 无缓存时请求全局参数，本次返回空表
            ApiParameter30ViewModel apiParameter30ViewModel = new ApiParameter30ViewModel();
            // The outcome of this call is not used here; lookups find values only once an
            // ApiParameter30RspModel is present in CacheUtils.
            apiParameter30ViewModel.getApiParameter30Data();
        }

        return result;
    }

    public static String getUrlBykey(String key) {
        Map<String, String> urlMap = getParameterMap();
        // An empty map covers both the no-cache case and a cache whose entries were all skipped;
        // either way null is returned before any decryption is attempted.
        if (urlMap.isEmpty()) {
            return null;
        }
        String url = null;
        // A new DesPlus is built on every lookup from UtilTool.getImei(), and every _PERSONID_ in
        // the decrypted text is replaced with mUserCache.getPersonId(). Any exception in this
        // chain, from decrypting a missing or malformed value through to the replace step, is
        // printed, and null is returned.
        try {
            // 参数值以设备IMEI为密钥加密存放
            url = new DesPlus(UtilTool.getImei()).decrypt(urlMap.get(key)).replace("_PERSONID_", ArchitectureApplication.mUserCache.getPersonId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }
}
