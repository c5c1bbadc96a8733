/*
 * Stores per-user objects in an ACache store. Each value is written as JSON, encrypted with
 * DesPlus using the HTTP DES key, and kept under a key built from the class's simple name plus the
 * current user id; read reverses these steps. The singleton gets the ACache from the application
 * context the first time save, read or remove runs. With no user id, save and read only log, and
 * read returns null. clear wipes the whole store but first takes the user and extra user info from
 * UserCache, sets them back afterwards, then starts an API parameter fetch.
 */
package com.sydevex.baseframework.model.cache;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DesPlus;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.viewmodel.ApiParameter30ViewModel;

public class CacheUtils {
    private static CacheUtils cacheUtils;
    private final static String TAG = "CacheUtils";
    private ACache cache;

    /**
     * Creates the shared instance lazily; the second null check inside the class lock keeps two
     * threads that both saw null from each making one.
     */
    public static CacheUtils getInstance() {
        if (cacheUtils == null) {
            synchronized (CacheUtils.class) {
                if (cacheUtils == null) {
                    cacheUtils = new CacheUtils();
                }
            }
        }
        return cacheUtils;
    }

    /**
     * c picks only the key, not the JSON shape, so an object saved under a base class must be read
     * back with that same base class.
     */
    public void save(Class c, Object object) {
        Context context = ArchitectureApplication.getContext();
        if (cache == null) {
            cache = ACache.get(context);
        }
        // 用用户id作为key
        String personId = getPersonId(c);
        if (TextUtils.isEmpty(personId)) {
            CLog.i("personId is null, save fail");
            return;
        }
        String json = JsonUtil.toJson(object);
        // read must decrypt with this same key; a different key would leave stored values
        // unreadable.
        String desKey = UtilTool.getHttpDesKey();
        String encJson = new DesPlus(desKey).getEncString(json);
        cache.put(personId,
                encJson);
        CLog.i("----save"
                + "----key:" + personId
                + ", ---- value:" + json);
    }

    public void save(Object object) {
        Class c = object.getClass();
        save(c, object);
    }

    /**
     * Mirrors save: builds the key from c and the user id, decrypts the stored string with the
     * HTTP DES key, then parses the JSON into c.
     */
    public <T> T read(Class<T> c) {
        Context context = ArchitectureApplication.getContext();
        if (cache == null) {
            cache = ACache.get(context);
        }
        // 用用户id作为key
        String personId = getPersonId(c);
        if (TextUtils.isEmpty(personId)) {
            CLog.i("personId is null, read fail");
            return null;
        }
        String json = cache.getAsString(personId);
        String desKey = UtilTool.getHttpDesKey();
        json = new DesPlus(desKey).getDesString(json);
        CLog.i("----read"
                + "----key:" + personId
                + ", ---- value:" + json);
        return JsonUtil.parse(json, c);
    }

    public boolean remove(Class c) {
        Context context = ArchitectureApplication.getContext();
        if (cache == null) {
            cache = ACache.get(context);
        }
        // 用用户id作为key
        String personId = getPersonId(c);
        return cache.remove(personId);
    }

    /**
     * Example: class User and user id 42 give the key "User_42"; an empty or null user id returns
     * "", which save and read treat as having no key.
     */
    private String getPersonId(Class c) {
        String userId = APPCache.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        return c.getSimpleName() + "_" + userId;
    }

    /**
     * The user and other user info are read before the store is wiped and set again afterwards, so
     * they are restored after the clear.
     */
    public void clear() {
        Context context = ArchitectureApplication.getContext();
        UserCache userCache = ArchitectureApplication.mUserCache;
        User user = userCache.getUser();
        UserCache.OtherUserInfo otherUserInfo = userCache.getOtherUserInfo();

        ACache.get(context).clear();

        userCache.setUser(user);
        userCache.setOtherUserInfo(otherUserInfo);

        // Fetches the API parameter data again right after the store is emptied.
        new ApiParameter30ViewModel(). getApiParameter30Data();
    }

}
