/*
 * Checks MPush.I's guard on binding. With the client stopped and unbound, bindAccount leaves no
 * account. After checkInit, a client config and startPush, the same call records both the account
 * and the tags. The singleton outlives a single test, so it is stopped and unbound first.
 */
package com.sydevex.application;

import com.sydevex.application.common.push.mpush.MPush;
import com.mpush.client.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * MPush client: an account is bound only after the client has a config and has started.
 */
@RunWith(RobolectricTestRunner.class)
public class MPushTest {

    @Test
    public void bindAccountNeedsStartedClient() {
        MPush.I.stopPush();
        MPush.I.unbindAccount();
        MPush.I.bindAccount("u1", "mpush:1");
        assertNull(MPush.I.getAccount());

        MPush.I.checkInit(RuntimeEnvironment.getApplication())
                .setClientConfig(ClientConfig.build().setUserId("u1").setAllotServer("https://alloc.example"));
        MPush.I.startPush();
        // isRunning is checked before binding, so a client that failed to start is reported apart
        // from a failed bind.
        assertTrue(MPush.I.isRunning());
        MPush.I.bindAccount("u1", "mpush:1");
        assertEquals("u1", MPush.I.getAccount());
        assertEquals("mpush:1", MPush.I.getTags());
    }
}
