/*
 * Reads the MiPush app id and key from string resources and registers with MiPushClient, stopping
 * with a log line when either is empty. A logged-in user's personId then becomes the alias, and
 * setTags subscribes to each tag as a topic.
 */
package com.sydevex.application.common.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.application.R;
import com.sydevex.application.common.push.PushLogic;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;

import java.util.Set;

import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 小米推送通道（MIUI设备）：用应用的小米appId/appKey注册，已登录时以personId作为别名
 */
public class MiPushLogic extends PushLogic {

    @Override
    public void registerPush(Context context) {
        Context appContext = context.getApplicationContext();
        String appId = appContext.getString(R.string.mi_push_app_id);
        String appKey = appContext.getString(R.string.mi_push_app_key);
        // Both values must be non-empty; a missing one skips both registration and the alias.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            CLog.e("MiPush: appId/appKey未配置");
            return;
        }
        MiPushClient.registerPush(appContext, appId, appKey);
        if (ArchitectureApplication.mUserCache.isLogined()) {
            setAlias(appContext, ArchitectureApplication.mUserCache.getPersonId());
        }
    }

    @Override
    public void setAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        // The null third argument is the category, so the alias is set without one.
        MiPushClient.setAlias(context.getApplicationContext(), alias, null);
    }

    @Override
    public void setTags(Context context, Set<String> tagSet) {
        // A null set is ignored and an empty set subscribes nothing. Each tag is a separate
        // subscribe call, and nothing here removes earlier topics.
        if (tagSet == null) {
            return;
        }
        for (String tag : tagSet) {
            MiPushClient.subscribe(context.getApplicationContext(), tag, null);
        }
    }
}
