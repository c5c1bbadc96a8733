/*
 * Parses a push message with JsonUtil into a PushEntity, then parses the entity's content string a
 * second time into an InfoPushEntity. An info push (type 6) carries its article as a JSON string
 * nested inside the message. The test also pins the numeric code of CHECK_IN_CENTER at 45.
 */
package com.sydevex.application;

import com.sydevex.application.common.push.InfoPushEntity;
import com.sydevex.application.common.push.PushEntity;
import com.sydevex.application.common.push.PushType;
import com.sydevex.baseframework.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A push message's JSON becomes a PushEntity; an info push (type 6) carries its article as JSON
 * content.
 */
@RunWith(RobolectricTestRunner.class)
public class PushEntityParseTest {

    @Test
    public void messageJsonBecomesEntity() {
        // The inner JSON is escaped twice: once for the Java literal, and once because it is a
        // string value inside the outer JSON.
        String message = "{\"ut\":\"u-1\",\"type\":6,\"id\":\"12\",\"content\":\"{\\\"content\\\":\\\"今日资讯\\\",\\\"appUrl\\\":\\\"https://x/1\\\"}\"}";
        PushEntity entity = JsonUtil.parse(message, PushEntity.class);
        assertEquals("u-1", entity.getUt());
        assertEquals(6, entity.getType());
        // getContent gives the nested JSON as text, which is why it needs its own parse.
        InfoPushEntity info = JsonUtil.parse(entity.getContent(), InfoPushEntity.class);
        assertEquals("今日资讯", info.getContent());
        assertEquals("https://x/1", info.getAppUrl());
        assertEquals(45, PushType.CHECK_IN_CENTER.getCode());
    }
}
