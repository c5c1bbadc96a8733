/*
 * One test writes through each cache and reads back through a separate instance, so only values
 * that actually reached storage pass. The steps depend on their order. The user id set on APPCache
 * is the one CacheUtils files the user under, which is why the stored key is User_10086. Changing
 * that id at the end hides the user.
 */
package com.sydevex.baseframework.model.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The local caches keep what they are given when read back through a new instance: ACache
 * (strings and objects in files), APPCache (preferences; the user id stored encrypted),
 * CacheUtils (one object per class and user, encrypted in ACache) and UserCache (user, token,
 * login state and voice file names on top of CacheUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalCacheTest {

    @Test
    public void cachesKeepTheirValuesAcrossNewInstances() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // ACache: each get() is a new instance over the same files
        ACache.get(context).put("department", "研发部");
        // A real ArrayList is stored, and List equality compares elements, so the list read back
        // equals the original.
        ACache.get(context).put("steps", new ArrayList<>(Arrays.asList("8000", "9000")));
        assertEquals("研发部", ACache.get(context).getAsString("department"));
        assertEquals(Arrays.asList("8000", "9000"), ACache.get(context).getAsObject("steps"));
        // remove returns true for an existing key, and a later read of it returns null.
        assertTrue(ACache.get(context).remove("department"));
        assertNull(ACache.get(context).getAsString("department"));

        // APPCache: a second instance reads the same preferences; the user id round-trips
        // through its encryption
        APPCache appCache = ArchitectureApplication.mAPPCache;
        appCache.setUserId("10086");
        appCache.setLastLoginName("13800000000");
        APPCache freshAppCache = newAppCache();
        assertEquals("10086", freshAppCache.getUserId());
        assertEquals("13800000000", freshAppCache.getLastLoginName());
        assertEquals(appCache.getIMEI(), freshAppCache.getIMEI());

        // CacheUtils: stored per class and user id, not as plain text
        User user = new User();
        user.setName("张三");
        user.setPersonId("p-1");
        CacheUtils.getInstance().save(user);
        // A new CacheUtils reads what the shared instance saved, which proves the user came from
        // storage rather than from memory.
        User readBack = new CacheUtils().read(User.class);
        assertEquals("张三", readBack.getName());
        assertEquals("p-1", readBack.getPersonId());
        // The key is the class name plus the current user id. The stored text is non-empty and
        // lacks the plain name, so the user is not kept as readable text.
        String stored = ACache.get(context).getAsString("User_10086");
        assertFalse(stored.isEmpty());
        assertFalse(stored.contains("张三"));

        // UserCache: a new instance loads what the application's instance saved
        UserCache userCache = ArchitectureApplication.mUserCache;
        userCache.setUser(user);
        userCache.setToken("token-abc");
        userCache.setLogined(true);
        userCache.setVoiceFileName("file-1", "voice1.amr");
        UserCache freshUserCache = new UserCache();
        assertEquals("token-abc", freshUserCache.getToken());
        assertTrue(freshUserCache.isLogined());
        // getPersonId is answered from the stored user, so it gives p-1.
        assertEquals("p-1", freshUserCache.getPersonId());
        assertEquals("张三", freshUserCache.getUser().getName());
        assertEquals("voice1.amr", freshUserCache.getVoiceFileName("file-1"));

        // another user sees nothing of it
        appCache.setUserId("20000");
        // With user id 20000 the lookup key changes, nothing is filed under it, and read returns
        // null.
        assertNull(new CacheUtils().read(User.class));
    }

    /**
     * Builds a second APPCache, separate from the application's one, through its declared no-arg
     * constructor made accessible by reflection.
     */
    private static APPCache newAppCache() throws Exception {
        Constructor<APPCache> constructor = APPCache.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
